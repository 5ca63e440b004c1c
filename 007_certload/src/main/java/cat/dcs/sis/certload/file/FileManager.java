/*
 * Copies a file one byte at a time, creating the output path or truncating it if it exists.
 */
package cat.dcs.sis.certload.file;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileManager
{
			
	 public void copyFile(String lstrInFile, String lstrOutFile) throws FileNotFoundException, IOException {
	        FileInputStream 	lfisInFile = null;
	        FileOutputStream 	lfosOutFile = null;
	        int					ch = 0;
	        
	        try {
	            // The input is opened first, so a missing source file throws before the output
	            // file is created or truncated.
	            lfisInFile = new FileInputStream(lstrInFile);
	            lfosOutFile = new FileOutputStream(lstrOutFile);
	            
	            // read() gives -1 only at end of input, which ends the loop.
	            while ((ch = lfisInFile.read()) != -1) {
	            	lfosOutFile.write(ch);
	            }
	            
	        } catch (FileNotFoundException fnfe) {
	        		throw fnfe;
	        } catch (IOException ioe) {
	            throw ioe;
	        } finally {
	            // Close failures are ignored so they cannot replace an exception thrown by the
	            // copy.
	            if (lfisInFile != null) {
	                try {
	                		lfisInFile.close();
	                } catch (IOException ioex) {}
	            }
	            if (lfosOutFile != null) {
	                try {
	                		lfosOutFile.close();
	                } catch (IOException ioex) {}
	            }
	        }
	    }

}
