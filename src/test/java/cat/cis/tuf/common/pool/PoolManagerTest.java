/*
 * Configures an H2 in-memory pool and takes a connection from it. The test leaves an uncommitted
 * insert with autocommit off and releases the connection. The next acquire returns the same
 * object, with autocommit back on and the insert rolled back. A name that was never configured
 * makes acquire throw PoolException.
 */
package cat.cis.tuf.common.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cat.cis.tuf.server.connector.jdbc.H2Pools;
import cat.cis.tuf.server.connector.jdbc.PooledConnection;

import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Test;

public class PoolManagerTest {

	@Test
	public void aPoolFromAConfigurationFileHandsOutAndTakesBackAnH2Connection() throws Exception {
		// configure returns the pool name, which goes straight to acquire.
		PooledConnection first = (PooledConnection) PoolManager.getInstance().acquire(H2Pools.configure("i4pool"), 0);
		Statement statement = first.createStatement();
		// The table is created while autocommit is still on, so it survives the later rollback and
		// only the insert is undone.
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
		// A count of 0 shows release rolled back the open insert rather than committing it.
		assertEquals(0, rows.getInt(1));
		count.close();
		PoolManager.getInstance().release(second);
	}

	@Test(expected = PoolException.class)
	public void aPoolNameWithoutConfigurationIsRefused() throws Exception {
		PoolManager.getInstance().acquire("i4nosuchpool", 0);
	}
}
