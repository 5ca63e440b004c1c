/*
 * Checks the local UserTransaction from TransactionFactory against connections of the pool named
 * by POOL. Work done between begin and rollback or commit is undone or kept along with the
 * transaction. That holds both for Database.run and for a connection acquired from PoolManager. A
 * connection acquired inside a transaction is not handed to another thread until the transaction
 * ends, and it goes back to the pool once. purge_log rows are never deleted, so each test uses
 * step values no other test uses.
 */
package cat.cis.tuf.server.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cat.cis.tuf.common.pool.PoolManager;
import cat.cis.tuf.server.connector.jdbc.H2Pools;
import cat.cis.tuf.server.connector.jdbc.PooledConnection;
import cat.dcs.sis.testing.Database;

import java.sql.ResultSet;
import java.sql.Statement;

import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.UserTransaction;

import org.junit.BeforeClass;
import org.junit.Test;

public class LocalTransactionTest {

	static final String POOL = "i5transaction";

	@BeforeClass
	public static void table() throws Exception {
		H2Pools.configure(POOL);
		Database.run(POOL, "CREATE TABLE purge_log (step VARCHAR(16))");
	}

	/**
	 * Counts purge_log rows with the given step on an acquired connection. The finally block
	 * releases it even if the query throws. Inside a transaction the count also sees that
	 * transaction's uncommitted rows.
	 */
	static int count(String step) throws Exception {
		PooledConnection connection = (PooledConnection) PoolManager.getInstance().acquire(POOL, 0);
		try {
			Statement statement = connection.createStatement();
			ResultSet rows = statement.executeQuery("SELECT COUNT(*) FROM purge_log WHERE step = '" + step + "'");
			rows.next();
			int count = rows.getInt(1);
			statement.close();
			return count;
		} finally {
			connection.release();
		}
	}

	@Test
	public void workOnPooledConnectionsIsRolledBackOrCommittedWithTheTransaction() throws Exception {
		UserTransaction transaction = TransactionFactory.getInstance().getLocalTransaction();
		transaction.begin();
		Database.run(POOL, "INSERT INTO purge_log VALUES ('rolled')");
		transaction.rollback();
		assertEquals(0, count("rolled"));
		// After rollback the status is STATUS_NO_TRANSACTION, so the same object can begin again
		// below.
		assertEquals(Status.STATUS_NO_TRANSACTION, transaction.getStatus());

		transaction.begin();
		Database.run(POOL, "INSERT INTO purge_log VALUES ('kept')");
		Database.run(POOL, "INSERT INTO purge_log VALUES ('kept')");
		transaction.commit();
		// Both inserts of the second transaction are committed together, giving a count of 2.
		assertEquals(2, count("kept"));
	}

	@Test
	public void aConnectionStaysOutOfThePoolUntilTheTransactionEnds() throws Exception {
		UserTransaction transaction = TransactionFactory.getInstance().getLocalTransaction();
		transaction.begin();
		PooledConnection connection = (PooledConnection) PoolManager.getInstance().acquire(POOL, 0);
		connection.createStatement().execute("INSERT INTO purge_log VALUES ('held')");
		// A release made inside the transaction must keep the connection out of the pool while the
		// insert is still uncommitted.
		connection.release();
		final PooledConnection[] other = new PooledConnection[1];
		// A separate thread acquires from the pool, so it must get a connection other than the one
		// held by this thread's transaction.
		Thread thread = new Thread() {
			public void run() {
				try {
					other[0] = (PooledConnection) PoolManager.getInstance().acquire(POOL, 0);
					other[0].release();
				} catch (Exception e) {
				}
			}
		};
		thread.start();
		// join makes sure the other thread has finished and stored its connection before the
		// comparison.
		thread.join();
		assertNotSame(connection, other[0]);
		transaction.commit();
		// Commit returns the connection to auto-commit mode.
		assertTrue(connection.getAutoCommit());
		assertEquals(1, count("held"));
	}

	@Test
	public void aTransactionMarkedRollbackOnlyRollsBackOnCommit() throws Exception {
		UserTransaction transaction = TransactionFactory.getInstance().getLocalTransaction();
		transaction.begin();
		Database.run(POOL, "INSERT INTO purge_log VALUES ('marked')");
		// Once marked rollback-only, commit throws RollbackException and the insert is undone.
		transaction.setRollbackOnly();
		try {
			transaction.commit();
			fail();
		} catch (RollbackException expected) {
		}
		assertEquals(0, count("marked"));
	}

	@Test
	public void everyCommandOfATransactionRunsOnItsOneConnection() throws Exception {
		UserTransaction transaction = TransactionFactory.getInstance().getLocalTransaction();
		transaction.begin();
		Database.run(POOL, "INSERT INTO purge_log VALUES ('own')");
		// count acquires inside the transaction and sees the uncommitted row, so it was given the
		// transaction's connection.
		assertEquals(1, count("own"));
		Database.run(POOL, "UPDATE purge_log SET step = 'own2' WHERE step = 'own'");
		Database.run(POOL, "UPDATE purge_log SET step = 'own3' WHERE step = 'own2'");
		transaction.commit();
		// The two updates chain on one row: own becomes own2, then own3.
		assertEquals(1, count("own3"));
	}

	@Test
	public void aConnectionGoesBackToThePoolOnce() throws Exception {
		UserTransaction transaction = TransactionFactory.getInstance().getLocalTransaction();
		transaction.begin();
		PooledConnection connection = (PooledConnection) PoolManager.getInstance().acquire(POOL, 0);
		connection.createStatement().execute("INSERT INTO purge_log VALUES ('once')");
		transaction.setRollbackOnly();
		// The connection is released twice: once inside the transaction and once after rollback.
		connection.release();
		transaction.rollback();
		connection.release();
		PooledConnection first = (PooledConnection) PoolManager.getInstance().acquire(POOL, 0);
		PooledConnection second = (PooledConnection) PoolManager.getInstance().acquire(POOL, 0);
		// Two back-to-back acquires must return distinct connections, so the connection released
		// twice is in the pool at most once.
		assertNotSame(first, second);
		first.release();
		second.release();
		assertEquals(0, count("once"));
	}
}
