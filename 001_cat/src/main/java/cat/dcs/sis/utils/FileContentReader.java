/*
 * Reads a file into one string; the constructor's name is a key that resolvePath looks up through
 * ResourceManager to get the path readContents opens.
 */
package cat.dcs.sis.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.MissingResourceException;

public class FileContentReader {
    private String fileName;
    public FileContentReader(String fileName){
        this.fileName = fileName;
    }
    
    public String readContents() throws IOException,Exception{
	    StringBuffer sb = new StringBuffer();
        FileInputStream fis = null;
        try{
		    fis = new FileInputStream(resolvePath(this.fileName));
		    // If available() is zero, the read into an empty array returns 0, so the result is
		    // empty; bytes decode with the platform default charset.
		    byte[] by = new byte [fis.available()];
		    while( fis.read( by ) > 0 )
		    {
                sb.append(new String(by));
		    		by = new byte [fis.available()];
		    }
	    }finally{
            if(fis!=null)fis.close();
        }

		return sb.toString();
    }
    
	private String resolvePath(String name) throws MissingResourceException,Exception{
		return ResourceManager.getInstance().getString(name);
	}
}
