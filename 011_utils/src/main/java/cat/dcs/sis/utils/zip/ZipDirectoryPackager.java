package cat.dcs.sis.utils.zip;

import cat.dcs.sis.utils.file.DirectoryList;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Take a filesystem directory
 * argument and create a zip file
 * containing all of the directory
 * contents.
 */
public class ZipDirectoryPackager 
{
	/**
	 * The main method
	 * @param args  The argument list
	 */
	public static void main(String[] args) 
	{
		try 
		{
			// Validate the input arguments
			String[] validatedArgs = validateArguments(args);
			zipDirectory(validatedArgs[0], validatedArgs[1]);
		} 
		catch (Exception e) 
		{
			// Failures while zipping are printed here. Like validation errors, they give an
			// exit status of 1.
			e.printStackTrace();
			System.exit(1);
		}
	}

	/**
	 * Make sure the argument list is correct.
	 * Display an error message and usage
	 * instructions if the incorrect number
	 * of arguments is passed.  If appropriate
	 * validate that the directory to be zipped
	 * actually exists and that the output zip file
	 * does not exist.
	 * <br>
	 * @param args  The argument list.
	 * @return  An array of strings containing the
	 *   validated input arguments.  The first entry
	 *   is the source directory to zip.  The second
	 *   is the new zip file to be created.  Any
	 *   validation errors will result in the program
	 *   terminating and return an exit code
	 *   of 1 to the operating system.
	 */
	private static String[] validateArguments(String[] args)
	{
		// Verify correct number of arguments
		if((args == null) ||
		   (   (args.length != 2) &&
			   (args.length != 3) ) )
		{
			displayUsage();
			// The exit keeps the code below from running with fewer than two arguments.
			System.exit(1);
		}
		
		// Assume directory is at index 0 and file
		// is at index 1
		String zipDirName = null;
		String zipFileName = null;
		boolean overWriteZip = false;
		// The overwrite flag is accepted only as the first of three arguments and must be exactly
		// "-o".
		if(args.length == 3)
		{
		    // Assume flag for overwriting the zip file exists
			// was passed
			if("-o".equals(args[0]))
			{
			    // Yes, overwrite the zip file
				overWriteZip = true;
			}
			else
			{
				// Invalid input argument.
				displayUsage();
			    System.exit(1);
			}
			
			// There should be 2 additional input arguments,
			// a source zip directory and destination zip file name
			zipDirName = args[1];
			zipFileName = args[2];
		}
		else
		if(args.length == 2)
		{
		    zipDirName = args[0];
		    zipFileName = args[1];
		}

		// Verify that the directory to be zipped exists
		validateZipDirectory(zipDirName);

		// Verify that the specified zip file does not already exist
		validateZipFile(zipFileName, overWriteZip);
		
		String [] validatedArgs = new String[2];
		validatedArgs[0] = zipDirName;
		validatedArgs[1] = zipFileName;
		return(validatedArgs);
	}

	/**
	 * Validate the zip file name and overwrite flag.
	 * @param zipFileName  The zip file name to verify
	 * @param overWriteZip Flag indicating whether or not to allow
	 *    the zip file to be overwritten if it already exists.
	 */
	private static void validateZipFile(String zipFileName, boolean overWriteZip)
	{
	    // Validate zip file name
		if( (zipFileName == null) ||
		    (zipFileName.trim().length() == 0) )
		{
			System.err.println("The zip output file was not specified.");
			System.exit(1);
		}
		
		File zipFile = new File(zipFileName);
		
		// Should we overwrite the file if it already exists
		if( (zipFile.exists()) &&
			(overWriteZip == false) )
		{
			System.err.println("The zip output file already exists.  Please specify a new file.");
			System.exit(1);
		}
		
		// This is only reachable with -o, because an existing file without -o has already exited.
		// An existing directory cannot be overwritten.
		if( (zipFile.exists()) &&
			(overWriteZip == true) &&
			(zipFile.isDirectory()) )
		{
			System.err.println("The specified zip output file is a directory.");
			System.exit(1);
		}
	}

	/**
	 * Validate the zip directory.
	 * @param zipDirName  The zip directory to validate.
	 */
	private static void validateZipDirectory(String zipDirName)
	{
		// Validate the source directory
		if( (zipDirName == null) ||
			(zipDirName.trim().length() == 0) )
		{
			System.err.println("The directory name to be zipped was not specified.");
			System.exit(1);
		}
		
		File zipDir = new File(zipDirName);
		if(zipDir.exists() == false)
		{
			System.err.println("The directory to be zipped does not exist.");
			System.exit(1);
		}
		
		if(zipDir.isDirectory() == false)
		{
			System.err.println("The specified directory name to be zipped is not a directory.");
			System.exit(1);
		}
	}

	/**
	 * Display the method usage instructions to stdout.
	 */
	private static void displayUsage()
	{
		System.out.print("usage: ");
		System.out.print(ZipDirectoryPackager.class.getName());
		System.out.println(" [-o] sourcedir zipfile");
		System.out.println("       [-o] - Overwrite the zip file if it already exists.");
		System.out.println("       sourcedir - The directory to be zipped.  Must be a directory.");
		System.out.println("       zipfile - The output zip file.  The file must not already exist.");
	}
	
	/**
	 * Create a zip file
	 * from the files below the input directory.
	 * @param zipDir  The directory to zip up.
	 * @param zipFileName  The output zip file.
	 * @throws Exception  An exception during processing. 
	 */
	private static void zipDirectory(String zipDir, String zipFileName) throws Exception
	{
		// Get the complete list of files to be zipped.
		DirectoryList dirList = new DirectoryList(zipDir);
		Iterator fileList = dirList.getFiles();
		if(fileList == null)
		{
			return;
		}
		
		// Open a zip file to write the entries to
		File zipFile = new File(zipFileName);
		System.out.println("Creating file " + zipFile.getCanonicalPath());
		// FileOutputStream truncates an existing file; this is how -o overwrites.
		ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipFile));
		try
		{
		
		// Iterate through the list of entries and
		// add each entry to the zip file
		File currFile = null;
		while(fileList.hasNext())
		{
			currFile = (File) fileList.next();
			// Directories are skipped, so the archive holds only file entries and empty
			// directories are not stored.
			if( (currFile != null) &&
				(currFile.isDirectory() == false) )
			{
				addZipEntry(zipDir, zos, currFile);
			}
		}
		
		}
		finally
		{
			// Close the zip file output stream
			zos.close();
		}
	}
	
	/**
	 * Add an entry to the specified zip file.
	 * @param zipDir  The base directory originally used to create the zip file.
	 * @param zos  A ZipOutputStream used to write the new zip file contents.
	 * @param fileEntry  The file or directory to add to the zip file.
	 * @throws Exception  A processing exception.
	 */
	private static void addZipEntry(String zipDir, ZipOutputStream zos, File fileEntry)
	throws IOException, Exception
	{
	    // Create a zip entry object
		String fileEntryName = getEntryName(zipDir, fileEntry);
		// No newline is printed here, so the compression figure is appended on the same line once
		// the entry is written.
		System.out.print("Adding " + fileEntryName);
		ZipEntry zipFileEntry = new ZipEntry(fileEntryName);
		
		// Set the file entry information
		zipFileEntry.setTime(fileEntry.lastModified());
		
		// Add the entry to the zip output stream
		zos.putNextEntry(zipFileEntry);
		if(fileEntry.isDirectory() == false)
		{
		    // Write the file contents to the zip file
			DataOutputStream fileContents = new DataOutputStream( new BufferedOutputStream(zos) );
			writeContentToZipFile(fileContents, fileEntry);
			// This pushes the buffered bytes into zos while the entry is still open. The wrapper
			// is only flushed, not closed, because closing it would close zos and the whole
			// archive.
			fileContents.flush();
		}

		// Flush the zip file output stream
		zos.flush();

		// Close the zip file entry
		zos.closeEntry();

		// Output how much the file was compressed
		int compressRatio = getCompressionRatio(fileEntry, zipFileEntry);
		// closeEntry must run before this. For a deflated entry, ZipOutputStream fills in the
		// compressed size only when the entry is closed. Read any earlier, the size is -1 and the
		// ratio comes out 0.
		System.out.print(" (Compressed " + compressRatio + "%)");
		System.out.println();
	}

	/**
	 * Calculate the percentage the newly created
	 * zip file entry was compressed from the original file.
	 * @param fileEntry  The original file.
	 * @param zipFileEntry  The newly created zip file entry.
	 * @return  The integer percentage the file was compressed.
	 *    Ie. 26 would mean the file is now 26% of the original size.
	 *    Return zero if it can't be determined or if
	 *    no compression occurred.
	 */
	private static int getCompressionRatio(File fileEntry, ZipEntry zipFileEntry)
	{
		// Create doubles to hold the two numbers so division
		// in the integer format does not affect the result.  The
		// compression ratio needs to be a rough percentage, so
		// seeking accuracy to more than one decimal places is
		// not really necessary.
        Double originalSize = new Double( new Long(fileEntry.length()).doubleValue() );
        Double compressedSize = new Double( new Long(zipFileEntry.getCompressedSize()).doubleValue() );
        int compressRatio = 0;
        // The result is 0 for empty files, for an unknown compressed size (-1) and for entries
        // that did not shrink.
        if( (originalSize.intValue() > 0) &&
        	(compressedSize.intValue() > 0) &&
        	(compressedSize.intValue() < originalSize.intValue()) )
        {
        	// The compressed file is smaller than the
        	// original file and both are greater than
        	// zero bytes in size.  So compression occurred.
        	// Calculate the compression percentage.
        	Double compressPct = new Double(
        			((compressedSize.doubleValue()/originalSize.doubleValue()) * 100.0 ));
        	// This is the compressed size as a percentage of the original, truncated. For example,
        	// 260 of 1000 bytes gives 26.0, so 26.
        	compressRatio = compressPct.intValue();
        }
        
        return(compressRatio);
	}
	
	/**
	 * Get a fully qualified path name
	 * for the input File object in relation
	 * to the parent of the incoming base directory.
	 * ie, if base = C:/temp and
	 * file = C:/temp/data/test1.txt
	 * then return "temp/data/test1.txt"
	 * @param zipDir  The base directory originally used to create the zip file.
	 * @param fileEntry  The current file entry to process.
	 * @return String containing the
	 *    fully qualified path name in relation
	 *    to the input directory.
	 */
	private static String getEntryName(String zipDir, File fileEntry)
	throws Exception
	{
		String fileEntryName = fileEntry.getCanonicalPath();
		
		// The input file parent is used in order
		// to zip up sequential directories.
		// See the example in the method header
		File baseZipDir = new File(zipDir).getCanonicalFile();
		// Entry names are made relative to the parent of the source directory, so the source
		// directory's own name becomes the top level. For example, source /data/logs and file
		// /data/logs/a/b.txt give "logs/a/b.txt". getCanonicalFile lets a relative name like "logs"
		// or "." still have its real parent.
		String parentPathName = baseZipDir.getParent();
		// The parent is null when the source is a filesystem root. Entry names then stay full
		// canonical paths.
		if(parentPathName != null)
		{
			File parentZipDir = new File(parentPathName);
			// This is made canonical to match fileEntryName, which is canonical. Otherwise
			// symbolic links or ".." in the source name would make the prefix test fail.
			parentPathName = parentZipDir.getCanonicalPath();
		}

		// Compare the full qualified path of the two
		// names and remove the base path of each
		// file, if present.
		if( (parentPathName != null) &&
			(parentPathName.length() != 0) )
		{
			// Find the base directory name in the current fileEntryName
			// and remove it
			String partialFileName = getPartialPathName(fileEntryName, parentPathName);
			if( (partialFileName != null) &&
				(partialFileName.length() != 0) )
			{
				fileEntryName = partialFileName;
			}
		}

		// Append the path separator if we are working with a directory
		// so if a directory named 'temp' is used the
		// new entry will be named 'temp/'
		if(fileEntry.isDirectory())
		{
			fileEntryName += File.separator;
		}
		
		fileEntryName = fileEntryName.replace(File.separatorChar, '/');
		return(fileEntryName);
	}

	/**
	 * Remove the parentPathName from the start
	 * of the fileEntryName and return the remainder.
	 * @param fileEntryName  The partial file name, starting
	 *   with the parentPathName.
	 * @param parentPathName  The parent path of the fileEntryName.
	 * @return  The fileEntryName with the base parentPathName
	 *  removed.  Ie, if fileEntryName = /etc/sys/LogFiles/Errors.txt
	 *  and parentPathName is /etc/sys then the result will be
	 *  LogFiles/Errors.txt
	 */
	private static String getPartialPathName(String fileEntryName, String parentPathName)
	{
		// Find the base directory name in the current fileEntryName
		// and remove it
		String partialFileName = null; 
		// The trailing separator makes the match end on a path boundary, so /data/log does not
		// match /data/logs/a.txt.
		String fileEntryNameMatch = parentPathName.endsWith(File.separator) ?
			parentPathName : parentPathName.concat(File.separator);
		int entryIndex = fileEntryName.indexOf(fileEntryNameMatch);
		// Only a match at the very start counts. If there is none, the caller keeps the full
		// canonical path.
		if(entryIndex == 0)
		{
			// We found the base file name in the entry,
			// remove it from the original file
			// entry name so it is relative to the parent path.  The
		    // fileEntryNameMatch variable includes the
			// trailing path separator, so remove that too.
			partialFileName = fileEntryName.substring(fileEntryNameMatch.length());
		}
		
		return(partialFileName);
	}
	
	/**
	 * Write the contents of the input file to the output stream.
	 * @param dos  The output stream to write to.
	 * @param fileEntry  The input file to write.
	 * @throws Exception   A processing exception.
	 */
	private static void writeContentToZipFile(DataOutputStream dos, File fileEntry)
	throws Exception
	{
	    // Don't write any info if we've been
		// passed a directory
		if( (fileEntry == null) ||
			(fileEntry.isDirectory() == true) )
		{
		    // We've been passed an invalid input
			return;
		}
		
		// Open the input file
		FileInputStream fis = new FileInputStream(fileEntry);
		BufferedInputStream bis = new BufferedInputStream(fis);
		
		// Read each byte from the input stream and
		// write the value to the output stream
		int readByte = 0;
		try
		{
		// Bytes are copied one at a time, and the buffered streams on both sides keep this from
		// costing one I/O call per byte.
		while( (readByte = bis.read()) != -1)
		{
			dos.write(readByte);
		}
		}
		finally
		{
			bis.close();
			fis.close();
		}
	}
	
}
