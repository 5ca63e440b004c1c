/*
 * Checks that connections acquired from PoolManager for the pool named by POOL return wrapper
 * statements and result sets. It also checks that null date, time, timestamp and byte values bind
 * as SQL NULL, and that releasing a connection closes statements still open on it. The last test
 * builds the jdbc2 ConnectionWrapper directly over a DriverManager connection and expects that
 * generation's own wrapper classes. The class setup configures the pool once through H2Pools and
 * creates the part table that the first test writes into.
 */
package cat.cis.tuf.server.connector.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cat.cis.tuf.common.pool.ConnectionPool;
import cat.cis.tuf.common.pool.PoolManager;
import cat.dcs.sis.testing.Database;

import java.sql.CallableStatement;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Calendar;
import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;

public class StatementWrapperTest {

	/**
	 * Pool name, passed to H2Pools.configure and PoolManager.acquire, and also the name of the H2
	 * in-memory database opened in the jdbc2 test.
	 */
	static final String POOL = "i5wrappers";

	@BeforeClass
	public static void table() throws Exception {
		H2Pools.configure(POOL);
		// Created once for the whole class; id is the primary key, so each id inserted during a
		// run must be new.
		Database.run(POOL, "CREATE TABLE part (id INT PRIMARY KEY, name VARCHAR(32))");
	}

	@Test
	public void statementsAndResultSetsOfAPooledConnectionGoThroughTheWrappers() throws Exception {
		PooledConnection connection = (PooledConnection) PoolManager.getInstance().acquire(POOL, 0);
		PreparedStatement insert = connection.prepareStatement("INSERT INTO part VALUES (?, ?)");
		// The pooled connection hands back a CallableStatementWrapper even when prepareStatement
		// is called.
		assertTrue(insert instanceof cat.cis.tuf.server.connector.jdbc.wrapper.CallableStatementWrapper);
		insert.setInt(1, 1);
		insert.setString(2, "bolt");
		assertEquals(1, insert.executeUpdate());
		insert.close();

		PreparedStatement select = connection.prepareStatement("SELECT name FROM part WHERE id = ?");
		select.setInt(1, 1);
		ResultSet rows = select.executeQuery();
		assertTrue(rows instanceof cat.cis.tuf.server.connector.jdbc.wrapper.ResultSetWrapper);
		assertTrue(rows.next());
		assertEquals("bolt", rows.getString("name"));
		// Reads the same column again by index with a target type, through the wrapper's
		// getObject(int, Class).
		assertEquals("bolt", rows.getObject(1, String.class));
		assertFalse(rows.next());
		rows.close();
		// The wrapper must report closed once close has been called on it.
		assertTrue(rows.isClosed());
		select.close();
		connection.release();
	}

	@Test
	public void nullValuesBindAsSqlNull() throws Exception {
		PooledConnection connection = (PooledConnection) PoolManager.getInstance().acquire(POOL, 0);
		PreparedStatement select = connection.prepareStatement("SELECT CAST(? AS DATE), CAST(? AS TIME), CAST(? AS TIMESTAMP)");
		Calendar calendar = Calendar.getInstance();
		// Each setter gets a null value together with a Calendar; all three casts must then read
		// back as NULL.
		select.setDate(1, null, calendar);
		select.setTime(2, null, calendar);
		select.setTimestamp(3, null, calendar);
		ResultSet rows = select.executeQuery();
		assertTrue(rows.next());
		assertNull(rows.getObject(1));
		assertNull(rows.getObject(2));
		assertNull(rows.getObject(3));
		select.close();

		CallableStatement call = connection.prepareCall("SELECT CAST(? AS VARBINARY) AS B");
		// Binds by parameter name rather than by index; a null byte array must still reach the
		// database as NULL.
		call.setBytes("B", null);
		rows = call.executeQuery();
		assertTrue(rows.next());
		assertNull(rows.getObject(1));
		call.close();
		connection.release();
	}

	@Test
	public void releaseClosesTheStatementsLeftOpen() throws Exception {
		PooledConnection connection = (PooledConnection) PoolManager.getInstance().acquire(POOL, 0);
		Statement leaked = connection.createStatement();
		// The statement is deliberately not closed, so release itself has to close it.
		connection.release();
		assertTrue(leaked.isClosed());
	}

	@Test
	public void theJdbc2GenerationWrapsInItsOwnClassesAndReadsAPlainStatementsType() throws Exception {
		Properties settings = new Properties();
		ConnectionPool pool = new ConnectionPool(POOL, settings);
		// Bypasses PoolManager: a ConnectionPool with empty settings and a raw H2 connection are
		// handed straight to the jdbc2 wrapper, with 0 as the third argument.
		PooledConnection connection = new cat.cis.tuf.server.connector.jdbc.jdbc2.ConnectionWrapper(pool,
				DriverManager.getConnection("jdbc:h2:mem:" + POOL), new Long(0));
		Statement statement = connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		assertTrue(statement instanceof cat.cis.tuf.server.connector.jdbc.jdbc2.ExtendedStatementWrapper);
		// Type and concurrency are read back from the wrapped statement exactly as requested at
		// creation.
		assertEquals(ResultSet.TYPE_SCROLL_INSENSITIVE, statement.getResultSetType());
		assertEquals(ResultSet.CONCUR_READ_ONLY, statement.getResultSetConcurrency());
		ResultSet rows = statement.executeQuery("SELECT X FROM SYSTEM_RANGE(1, 3)");
		assertTrue(rows instanceof cat.cis.tuf.server.connector.jdbc.jdbc2.ResultSetWrapper);
		// absolute(3) needs the scrollable type requested above; SYSTEM_RANGE(1, 3) yields rows 1,
		// 2 and 3, so row 3 holds the value 3.
		assertTrue(rows.absolute(3));
		assertEquals(3, rows.getInt(1));
		statement.close();
		connection.release();
	}
}
