package cat.cis.tuf.common.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cat.cis.tuf.server.connector.jdbc.PooledConnection;

import java.io.File;
import java.io.FileWriter;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Test;

public class PoolManagerTest {

	@Test
	public void aPoolFromAConfigurationFileHandsOutAndTakesBackAnH2Connection() throws Exception {
		File dir = Files.createTempDirectory("i4pool").toFile();
		File file = new File(dir, ".properties");
		FileWriter out = new FileWriter(file);
		out.write("i4pool.driver=org.h2.Driver\ni4pool.url=jdbc:h2:mem:i4pool;DB_CLOSE_DELAY=-1\ni4pool.user=sa\n");
		out.close();
		Thread thread = Thread.currentThread();
		ClassLoader loader = thread.getContextClassLoader();
		thread.setContextClassLoader(new URLClassLoader(new URL[] { dir.toURI().toURL() }, null));
		PooledConnection first;
		try {
			first = (PooledConnection) PoolManager.getInstance().acquire("i4pool", 0);
		} finally {
			thread.setContextClassLoader(loader);
			file.delete();
			dir.delete();
		}
		Statement statement = first.createStatement();
		statement.execute("CREATE TABLE t (n INT)");
		first.setAutoCommit(false);
		statement.execute("INSERT INTO t VALUES (1)");
		statement.close();
		first.release();

		// given back: the same connection again, its open work rolled back
		PooledConnection second = (PooledConnection) PoolManager.getInstance().acquire("i4pool", 0);
		assertSame(first, second);
		assertTrue(second.getAutoCommit());
		Statement count = second.createStatement();
		ResultSet rows = count.executeQuery("SELECT COUNT(*) FROM t");
		rows.next();
		assertEquals(0, rows.getInt(1));
		count.close();
		PoolManager.getInstance().release(second);
	}

	@Test
	public void theShippedConfigurationLeadsTheHiddenPoolNameToTheApplicationDatabase() throws Exception {
		PooledConnection connection = (PooledConnection) ConnectionPool.getInstance().get("", 0);
		try {
			Statement statement = connection.createStatement();
			ResultSet rows = statement.executeQuery("SELECT COUNT(*) FROM users");
			assertTrue(rows.next());
			statement.close();
		} finally {
			connection.release();
		}
	}

	@Test(expected = PoolException.class)
	public void aPoolNameWithoutConfigurationIsRefused() throws Exception {
		PoolManager.getInstance().acquire("i4nosuchpool", 0);
	}
}
