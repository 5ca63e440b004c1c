package jdbc.searchserver;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.StringTokenizer;

/**
 * This simple class obtains the version information from the VersionCurrent file
 * which should be located in the same package as this class.
 * <br>
 * The results can be viewed by running the class.
 */
public class version
{
	/**
	 * Company name and copyright info.
	 */
	private final static String COMPANY_NAME =
		"Example Vendor Ltd. Copyright (c) 2001.";
		
	private String ProductPackage;
	private String VersionMajor;
	private String VersionMinor;
	private String VersionRevision;
	private String VersionBuild;
	private String m_BuildNum;

/**
 * Reads the version fields from the VersionCurrent resource.
 */
public version()
{
	try 
	{
		// The dotted name, such as "jdbc.searchserver", becomes the path
		// "jdbc/searchserver/VersionCurrent".
		StringBuffer SB = new StringBuffer(getClass().getPackage().getName());
		
		ProductPackage = new String(SB);
		int i;
		for (i=0; i<SB.length(); i++)
		{	// replace every package separator with a path separator.
			if (SB.charAt(i)=='.')
				SB.setCharAt(i, '/');
		}

		// complete the "package" path for the version info file.
		SB.append("/VersionCurrent");
		
		// open a URL connection to the required file.
		ClassLoader cl = getClass().getClassLoader();
		URL URLSource = cl.getResource(SB.toString());

		// Returning here leaves every version field null, and getVersion() then gives
		// "null.null-null (Build null)".
		if (URLSource == null)
		{
			System.err.println("ERRROR: unable to find 'VersionCurrent' in package.");
			return;
		}

		InputStream fI = URLSource.openStream();
		try
		{

		// read the VersionCurrent file
		BufferedReader dataI = new BufferedReader(new InputStreamReader(fI));
		// Only the first line is read; an empty file gives null, the tokenizer throws, and the
		// catch below reports it.
		m_BuildNum = dataI.readLine();
		int stf=0;
		StringTokenizer _version = new StringTokenizer(m_BuildNum, ".");
		while (_version.hasMoreTokens())
		{
			switch(stf)
			{
				case (0):
					VersionMajor = _version.nextToken();
					break;
				case (1):
					VersionMinor = _version.nextToken();
					break;
				case (2):
					VersionRevision = _version.nextToken();
					break;
				case(3):
					VersionBuild = _version.nextToken();
					break;
				default:
					System.err.println("ERRROR: Bad 'VersionCurrent' format");
					_version.nextToken();
			}
			++stf;
		}
		}
		finally
		{
			fI.close();
		}
	}
	catch(Exception e)
	{
		System.err.println("ERRROR: unable to determine Build Number");
		e.printStackTrace(System.out);
	}
}
/**
 * @return A string containing the version.
 */
public String getVersion()
{
	// Major 4, minor 1, revision 2 and build 37 give "4.1-2 (Build 37)".
	return (new StringBuffer().append(VersionMajor).append(".").append(VersionMinor).append("-").append(VersionRevision).append(" (Build ").append(VersionBuild).append(")")).toString();
}

public String getVersionMajor()
{
	return VersionMajor;
}

public String getVersionMinor()
{
	return VersionMinor;
}

public String getVersionRevision()
{
	return VersionRevision;
}

public String getVersionBuild()
{
	return VersionBuild;
}

/**
 * Returns a string with the vendor name and package so there is no doubt what
 * product is being used.
 */
public String getName()
{
	StringBuffer _name = new StringBuffer("\n");
	
	_name.append(COMPANY_NAME).append("\nPackage: ").append(ProductPackage).append("\n");

	return _name.toString();
}

/**
 * Returns the name and version of the product.
 */
public String getNameAndVersion()
{
	return (new StringBuffer().append(getName()).append("Version ").append(getVersion())).toString();
}

/**
 * Reads the version from the VersionCurrent data file, and prints both the 
 * product name, and version to the screen.
 * @param args No arguments are supported.
 */
public static void main(String[] args)
{
	version v = new version();
	System.out.println(v.getNameAndVersion());
}
}
