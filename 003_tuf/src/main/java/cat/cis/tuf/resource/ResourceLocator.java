package cat.cis.tuf.resource;

import cat.cis.tuf.api.logging.Logger;
import cat.cis.tuf.error.LoggerFactory;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Locates application resources.
 * Resources are looked up in the resources directory below the base directory
 * named by a system property. When a resource file does not exist there it is
 * loaded from the class path.
 */
public class ResourceLocator
{
	private static final Logger logger;

	private static final ResourceLocator INSTANCE;

	private String baseDir	= null;

	/** Class the logger is created for, resolved by name once. */
	static Class ownerClass;

	/** Flow switch; the regular lookup applies while it is zero. */
	public static int mode;

	/** The names used to build resource paths. */
	private static String[] names	= {
		("").intern(),	//Name of system property defining base directory.
		("").intern(),	//Name of resources directory
		("").intern()	//Suffix appended to names without a dot
	};

	static
	{
		Class owner = ownerClass;
		if (owner == null)
		{
			try
			{
				owner = Class.forName("");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
			ownerClass = owner;
		}
		logger = LoggerFactory.getLogger(owner);
		INSTANCE = new ResourceLocator();
	}

	/**
	 * Don't allow other instantiation.
	 */
	private ResourceLocator()
	{
	}

	public static ResourceLocator getInstance()
	{
		return INSTANCE;
	}

	public String getBaseDir()
	{
		// Handle lazy initialization.
		String rootSpecDir = baseDir;

		if (mode == 0) {
			if (rootSpecDir == null) {
				String temp = System.getProperty(names[0]);
				StringBuffer strbuf = new StringBuffer();
				strbuf.append(temp).append(File.separator);
				baseDir = strbuf.toString();
			}
			rootSpecDir = baseDir;
		}

		return rootSpecDir;
	}

	private String ensureExtension(String rsrc)
	{
		String res	= rsrc;
		if (mode == 0)
		{
			if (rsrc.indexOf('.') > 0)
				return res;

			res += names[2];
		}
		return res;
	}

	/**
	 * Locate a resource.
	 * @param resourceSpec - name of the directory or file to be accessed
	 * relative to the resources directory.
	 * @return the URL for the requested resource, or null if no name was given
	 * or the file cannot be expressed as a URL.
	 */
	public URL findResource(String resourceSpec)
	{
		int mode = ResourceLocator.mode;
		String rsrcName	= resourceSpec;
		if (mode == 0)
		{
			if (resourceSpec == null)
				return null;
			rsrcName	= ensureExtension(resourceSpec);
		}
        StringBuffer strbuf = new StringBuffer();
        strbuf.append(names[1]);
        strbuf.append(File.separator).append(rsrcName);
		File file = new File(getBaseDir(), strbuf.toString());
		if (mode == 0 && !file.exists())
		{
			// Try to load the resource from the classpath (e.g. "com/x/y.gif")
            ClassLoader loader = getClass().getClassLoader();
			// A class loaded by the bootstrap class loader reports a null loader.
			if (loader == null)
				loader = ClassLoader.getSystemClassLoader();

			return loader.getResource(rsrcName);
		}
		try
		{
			return file.toURL();
		}
		catch(MalformedURLException e)
		{
			// the file cannot be expressed as a URL
		}
		return null;
	}
}
