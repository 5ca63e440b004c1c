package cat.cis.tuf.server.connector.jdbc;

import cat.cis.tuf.common.pool.PoolManager;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Properties;

/**
 * Test support: configures a pool of the PoolManager from a pool file made here, naming an H2
 * in-memory database of the same name (or the url given).
 */
public class H2Pools {

	public static String configure(String name) throws Exception {
		return configure(name, "jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1");
	}

	/**
	 * Configures the named pool on the given url (a database, or a directory for "ldap:").
	 */
	public static String configure(String name, String url) throws Exception {
		File dir = Files.createTempDirectory(name).toFile();
		File file = new File(dir, ".properties");
		Properties settings = new Properties();
		settings.setProperty(name + ".url", url);
		FileOutputStream out = new FileOutputStream(file);
		settings.store(out, null);
		out.close();
		Thread thread = Thread.currentThread();
		ClassLoader loader = thread.getContextClassLoader();
		thread.setContextClassLoader(new URLClassLoader(new URL[] { dir.toURI().toURL() }, null));
		try {
			PoolManager.getInstance().getPool(name);
		} finally {
			thread.setContextClassLoader(loader);
			file.delete();
			dir.delete();
		}
		return name;
	}
}
