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
 * in-memory database of the same name.
 */
public class H2Pools {

	public static String configure(String name) throws Exception {
		File dir = Files.createTempDirectory(name).toFile();
		File file = new File(dir, ".properties");
		Properties settings = new Properties();
		settings.setProperty(name + ".url", "jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1");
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

	/**
	 * Runs the SQL on a connection of the pool.
	 */
	public static void execute(String name, String sql) throws Exception {
		PooledConnection connection = (PooledConnection) PoolManager.getInstance().acquire(name, 0);
		try {
			java.sql.Statement statement = connection.createStatement();
			statement.execute(sql);
			statement.close();
		} finally {
			connection.release();
		}
	}
}
