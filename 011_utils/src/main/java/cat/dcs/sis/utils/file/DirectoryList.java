package cat.dcs.sis.utils.file;

import java.io.File;
import java.util.Iterator;
import java.util.Vector;

/**
 * Retrieve a complete list of directory entries
 * below a given directory.
 */
public class DirectoryList 
{
	// Start directory
	String baseDirectory = null;
	
	/**
	 * Constructor for DirectoryList
	 * @param directory
	 */
	public DirectoryList(String directory)
	{
	    super();
		baseDirectory = directory;
	}
	
	/**
	 * Retrieve the list of directory entries.
	 * @return  An iterator of type File.
	 */
	public Iterator getFiles()
	{
		// Each call walks the filesystem again. The File objects include directories, with the
		// base directory itself first.
		return (getFileList().iterator());
	}
	
	/**
	 * Retrieve the file list.
	 * @return  A vector of File objects.
	 */
	private Vector getFileList()
	{
		Vector fileList = new Vector();
		if( (baseDirectory == null) || 
			(baseDirectory.length() == 0) ) 
		{
			// A null or empty name gives an empty list rather than an error.
			return(fileList);
		}
			
		File baseDir = new File(baseDirectory);
		if( (baseDir.exists() == true) && 
			baseDir.isDirectory() )
		{
	    	getFileList(baseDir, fileList);
		}
		
		return( fileList);
	}
	
	/**
	 * @return  The total number of files in the directory list.
	 */
	public int getTotalFileCount()
	{
		// This count repeats the whole walk and includes directories and the base directory.
		return(getFileList().size());
	}
	
	/**
	 * Retrieve a list of files starting at the specified parent directory,
	 * and traverse all file entries including all sub-directories.
	 * @param inFile  The starting directory or file to process.
	 * @param fileList  A list of files to update.  This method appends the 
	 *    entries starting at inFile to this list.
	 */
	private void getFileList(File inFile, Vector fileList)
	{
		if(inFile == null)
		{
			return;
		}

		// Be sure to add the current file/directory to the list
		fileList.addElement(inFile);
		if(inFile.isDirectory())
		{
            // dirContents contains the files for a directory listing
            File[] dirContents = inFile.listFiles();
            // listFiles returns null when the directory cannot be listed. That case is treated as
            // empty, so the walk continues.
            if( (dirContents == null) ||
        		(dirContents.length <= 0) )
            {
            	// Empty directory
                return;
            }
	
            // Add all directory entries and traverse all subdirectories
            int totalFiles = dirContents.length;
        	for(int i = 0; i < totalFiles; i++)
        	{
        		// Each directory is added before its contents.
        		getFileList(dirContents[i], fileList);
        	}
		}
	}

}
