/*
 * Wraps one pooled JDBC connection as a pool entry and picks its concrete subclass at run time.
 * createConnection asks resolveConnectionClass for a subclass, which it chooses once from the
 * prefix of a system property, then builds it through a public (pool, connection, Long)
 * constructor. Statements are recorded in openStatements when registered and dropped when
 * unregistered. rollbackAndClose closes any statements still recorded, logs where each was opened,
 * rolls back and restores auto-commit before handing off to the pool. release keeps the connection
 * while its transaction is still active, and doClose closes the physical connection.
 */
package cat.cis.tuf.server.connector.jdbc;

import cat.cis.tuf.common.util.ErrorEvent;
import cat.cis.tuf.common.logging.LogUtils;
import cat.cis.tuf.common.pool.ConnectionPool;
import cat.cis.tuf.common.pool.PoolException;

import java.lang.reflect.Constructor;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.Transaction;

public abstract class PooledConnection extends cat.cis.tuf.common.pool.PooledObject implements java.sql.Connection {

	/**
	 * Maps each registered statement to a Throwable made at registration, whose stack trace
	 * records the caller so rollbackAndClose can report where a leftover statement came from.
	 */
	private Hashtable openStatements = new Hashtable();
	/**
	 * Cache for resolveConnectionClass; once set, the system property is never read again.
	 */
	private static java.lang.Class selectedClass;
	
	private ConnectionHolder delegate;
	/**
	 * Non-null while the connection is enlisted; enlistStatement and release both change behaviour
	 * on it.
	 */
	private Transaction transaction = null;
	private String tag = null;

	/**
	 * Lazily filled Class.forName results: the first three are candidate subclasses, the last
	 * three are the constructor parameter types used by createConnection.
	 */
	static Class firstClassRef; 
	static Class secondClassRef; 
	static Class thirdClassRef; 
	static Class fourthClassRef; 
	static Class fifthClassRef; 
	static Class sixthClassRef; 
	/**
	 * An int field starts at zero; the comments in this class describe behaviour while guard is
	 * zero.
	 */
	public static int guard;

	private static String[] encodedStrings;

	static {
		// Filled once at class load by decodeString and read by index for log names, messages, the
		// property name and the class names passed to Class.forName.
		encodedStrings = new String[] {
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars(""))};
	}


	/**
	 * Creates a new PooledConnection.
	 * @param pool the ConnectionPool
	 * @param connection the Connection
	 * @param timeout the timeout
	 */
	protected PooledConnection(ConnectionPool pool, Connection connection,
			Long timeout) {
		// The superclass keeps the connection; getConnection later returns it through getObject.
		super(pool, connection, timeout);

	}

	protected void registerStatement(Statement statement) {
		// Creating the Throwable only captures the current stack; nothing is thrown.
		openStatements.put(statement, new Throwable());
		enlistStatement(statement);
	}

	public void close() throws SQLException {
		// intentionally does nothing
	}

	protected void rollbackAndClose() {
		String logName = getLogName();
		int logId = getLogId();
		new cat.cis.tuf.common.logging.TraceEnterLog(logName, logId,
				encodedStrings[8], encodedStrings[10], true);


		// close statements left open and log where each one was registered
		Enumeration keys = openStatements.keys();
		while (true) {
			if (guard == 0) {
				if (!keys.hasMoreElements()) {
					break;
				}
			}
			// Every key is cast to StatementWrapper, so callers of registerStatement must pass
			// StatementWrapper instances.
			StatementWrapper statement = (StatementWrapper) (keys
					.nextElement());
			Throwable stackTrace = (Throwable) openStatements.get(statement);

			try {
				// Warns with the pool name, the statement key and this connection's hash code
				// before closing it.
				new cat.cis.tuf.common.logging.WarnLog(logName, logId,
						encodedStrings[8], encodedStrings[10],
						new StringBuffer().append(encodedStrings[7]).append(
								this.getPool().getName()).append(
								encodedStrings[5]).append(statement.getKey()).append(
								encodedStrings[3]).append(this.hashCode())
								.toString());
				statement.close();

				// The registration stack trace is reported only after a successful close; a
				// failing close logs a warning and the loop moves to the next statement.
				new ErrorEvent(logName, logId, describeError(stackTrace));
			} catch (SQLException e) {
				new cat.cis.tuf.common.logging.WarnLog(logName, logId,
						encodedStrings[8], encodedStrings[10], encodedStrings[9]);
			}
		}
		try {
			// Uncommitted work is discarded even if statements failed to close; a failure is
			// logged, not rethrown.
			this.getConnection().rollback();
		} catch (SQLException e1) {
			new cat.cis.tuf.common.logging.WarnLog(logName, logId,
					encodedStrings[8], encodedStrings[10], new StringBuffer().append(encodedStrings[6])
							.append(e1).toString());
		}
		try {
			// Restores auto-commit so the next user of the pooled connection starts in the default
			// mode.
			this.getConnection().setAutoCommit(true);
		} catch (SQLException e2) {
			new cat.cis.tuf.common.logging.WarnLog(logName, logId,
					encodedStrings[8], encodedStrings[10],encodedStrings[4] + e2);
		}

		// The superclass step runs only after the connection state has been reset.
		super.rollbackAndClose();

		// Pairs with the trace call at the start, which passes true.
		new cat.cis.tuf.common.logging.TraceEnterLog(logName, logId,
				encodedStrings[8], encodedStrings[10], false);

	}

	/* (non-Javadoc)
	 * @see cat.cis.tuf.common.pool.PooledObject#doClose()
	 */
	protected void doClose() throws PoolException {
		// The pool bookkeeping runs first; an SQLException from the physical close then surfaces
		// as a PoolException.
		super.doClose();
		try {
			this.getConnection().close();
		} catch (SQLException e) {
			throw new PoolException(e);
		}
	}

	private String describeError(Throwable e) {
		return cat.cis.tuf.common.util.ThrowableFormatter
				.getInstance().format(e, cat.cis.tuf.common.logging.StackTraceFormat.DEFAULT);
	}

	protected java.sql.Connection getConnection() {
		return (java.sql.Connection) getObject();
	}

	/**
	 * Resolves the connection class.
	 * 
	 * @return a Class.
	 */
	private static java.lang.Class resolveConnectionClass() {
		// Reads the system property named by entry 21 and matches its prefix: entry 16 selects
		// class 18, entry 11 or 15 selects class 17, anything else falls back to class 19. If the
		// property is unset, getProperty returns null and startsWith throws NullPointerException.
		if (guard == 0) {
			if (selectedClass == null) {
				final String property = System
						.getProperty(encodedStrings[21]);
				if (guard == 0) {
					if (property.startsWith(encodedStrings[16])) {
						new cat.cis.tuf.common.logging.DebugLog(encodedStrings[1], 0,
								encodedStrings[8], encodedStrings[14],
								encodedStrings[13]);
						if (guard == 0) {
							if (firstClassRef == null) {
								try {
									firstClassRef = java.lang.Class
										.forName(encodedStrings[18]);
								} catch (java.lang.ClassNotFoundException xNF) {
									// A missing class becomes an Error, so the catch in
									// createConnection, which only handles Exception, does not
									// swallow it.
									throw new java.lang.NoClassDefFoundError(xNF
										.getMessage());
								}
							}
							selectedClass = firstClassRef;
						}
						if (guard == 0) {
							return selectedClass;
						}
					}
				}
				if ((guard == 0)&&(property.startsWith(encodedStrings[11]) || property.startsWith(encodedStrings[15]))) {
					new cat.cis.tuf.common.logging.DebugLog(encodedStrings[1], 0,
							encodedStrings[8], encodedStrings[14],
							encodedStrings[12]);
					if (guard == 0) {
						if (secondClassRef == null)
							try {
								secondClassRef = java.lang.Class
									.forName(encodedStrings[17]);
							} catch (java.lang.ClassNotFoundException xNF) {
								throw new java.lang.NoClassDefFoundError(xNF
									.getMessage());
							}
						selectedClass = secondClassRef;
					}
					if (guard == 0) {
						return selectedClass;
					}
				}
				// Fallback when no prefix matched.
				new cat.cis.tuf.common.logging.DebugLog(encodedStrings[1], 0,
						encodedStrings[8], encodedStrings[14], encodedStrings[20]);
				if (thirdClassRef == null)
					try {
						thirdClassRef = java.lang.Class
							.forName(encodedStrings[19]);
					} catch (java.lang.ClassNotFoundException xNF) {
						throw new java.lang.NoClassDefFoundError(xNF.getMessage());
					}
				selectedClass = thirdClassRef;
			}
		}
		return selectedClass;
	}

	static {
		// Static blocks run in source order, so encodedStrings is already filled when this block
		// looks up the channel. Configuration is skipped if no channel is registered under that
		// name.
		LogUtils.register(decodeString(toXorChars("")));
		cat.cis.tuf.common.logging.LogChannel channel = cat.cis.tuf.common.logging.LogRegistry
				.getInstance().lookup(encodedStrings[1]);
		if (channel != null) {
			channel.configure(decodeString(toXorChars("")),
					LogUtils.resolve(decodeString(toXorChars(""))));
		}
	}
    
	/**
	 * Returns null instead of throwing when the constructor lookup or the call fails; the cause is
	 * logged. The chosen subclass must declare a public constructor whose three parameter types
	 * match those loaded below.
	 */
	public static PooledConnection createConnection(ConnectionPool connectionPool, Connection connection, long timeout) {
		PooledConnection conn = null;
		try {
			Class connectionClass = cat.cis.tuf.server.connector.jdbc.PooledConnection.resolveConnectionClass();

			Class[] classes = null;

			classes = new Class[3];
			if (guard == 0) {
				if (fourthClassRef == null) {
					try {
						fourthClassRef = Class
								.forName(encodedStrings[26]);
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				classes[0] = fourthClassRef;
			}
			if (guard == 0) {
				if (fifthClassRef == null) {
					try {
						fifthClassRef = Class.forName(encodedStrings[23]);
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				classes[1] = fifthClassRef;
			}
			if (guard == 0) {
				if (sixthClassRef == null) {
					try {
						sixthClassRef = Class
								.forName(encodedStrings[22]);
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				classes[2] = sixthClassRef;
			}

			Constructor constructor = connectionClass
					.getConstructor(classes);

			Object[] arguments = new Object[3];

			arguments[0] = connectionPool;
			arguments[1] = connection;
			// The timeout is boxed, so the third parameter type must accept a Long.
			arguments[2] = new Long(timeout);

			conn = (PooledConnection) constructor.newInstance(arguments);
		} catch (Exception ex) {
			// Calling resolveConnectionClass again returns the cached class, so the log names the
			// class that failed.
			new cat.cis.tuf.common.logging.ErrorLog(encodedStrings[1], 0,
					encodedStrings[8], encodedStrings[25], new StringBuffer().append(
							encodedStrings[24]).append(
							resolveConnectionClass()).toString(), ex);

		}
		return conn;
	}

    protected void unregisterStatement(StatementWrapper wrapper) {
        // Once removed, a statement is no longer reported or closed by rollbackAndClose.
        openStatements.remove(wrapper);
    }


    protected boolean isActive() {
		return getPool().isActive();
	}

	protected void setDelegate(ConnectionHolder delegate) {
		this.delegate = delegate;
	}

    protected ConnectionHolder getDelegate() {
        return delegate;
    }

    protected void enlistStatement(Statement statement) {
        // Statements go to the delegate only inside a transaction, so setDelegate must have been
        // called before a transaction-bound statement is registered.
        if (hasTransaction() || guard != 0) {
            getDelegate().addStatement(statement);
        }
    }


    protected boolean hasTransaction() {
        return (this.getTransaction() != null);
    }

    public void release() {
    	// a connection inside an active transaction is not released
		if (guard == 0 && hasTransaction()) {
			// If getStatus throws, the status stays UNKNOWN, which is not ACTIVE, so the error is
			// logged and the connection is released anyway.
			int transactionStatus = Status.STATUS_UNKNOWN;
			try {
				transactionStatus = this.getTransaction().getStatus();
			} catch (SystemException e) {
				new cat.cis.tuf.common.logging.ErrorLog(encodedStrings[1], 0,
						encodedStrings[8], encodedStrings[28],encodedStrings[27]);
			}
			// For example, a transaction that is already committed or marked for rollback lets the
			// release go through; only ACTIVE keeps the connection.
			if (transactionStatus == Status.STATUS_ACTIVE) {
				return;
			}
		}
		super.release();
    }

    /**
	 * @return Returns the Transaction.
	 */
	private Transaction getTransaction() {
		return transaction;
	}

	/**
	 * Sets the Transaction.
	 * 
	 * @param transaction
	 *            The Transaction to set.
	 */
	protected void setTransaction(Transaction transaction) {
		this.transaction = transaction;
	}

	private Collection getStatementKeys() {
		// Copies the keys into a separate list, so logging iterates over a snapshot rather than
		// the live table.
		Collection collection = new ArrayList();
		Enumeration statements = openStatements.keys();
		StatementWrapper statement = null;

		while ((guard != 0) || statements.hasMoreElements()) {
			statement = (StatementWrapper) statements.nextElement();
			collection.add(statement.getKey());
		}
		return collection;
	}

	/**
	 * logOpenStatements - Output the open statment keys to the log.
	 */
	public void logOpenStatements() {
 		// Emits one debug line per open statement key, with a fixed prefix from entry 2.
 		Iterator keys = this.getStatementKeys().iterator();

		while ((guard != 0) || keys.hasNext()) {
			new cat.cis.tuf.common.logging.DebugLog(encodedStrings[1], 0, getClass()
					.getName(), encodedStrings[0], new StringBuffer().append(
					encodedStrings[2]).append(keys.next()).toString());
		}
	}
	private static char[] toXorChars (String s1) {
		char cs1[] = s1.toCharArray ();
		// a one-character string gets its first position XOR'd
		if (cs1.length == 1) {
			// Only one-character input is changed; longer strings come back as their plain
			// character array.
			cs1[0] = (char)(cs1[0] ^ 0x50);
		}
		return cs1;
	} 

	private static String decodeString(char[] encodedString) {
		char[] cs = encodedString;
		for (int i = 0, max = cs.length; i < max; i++) {


			// The XOR key cycles with period five: positions 0, 5, 10 use 0x0c, and position 7 (7
			// % 5 = 2) uses 0x57. Applying the same cycle twice restores the input.
			switch (i % 5) {

			case 0: {
				cs[i] = (char)(cs[i] ^ 0x0c);
				break;
			}

			case 1: {
				cs[i] = (char)(cs[i] ^ 0x44);
				break;
			}

			case 2: {
				cs[i] = (char)(cs[i] ^ 0x57);
				break;
			}

			case 3: {
				cs[i] = (char)(cs[i] ^ 0x71);
				break;
			}

			default: {
				cs[i] = (char)(cs[i] ^ 0x50);
				break;
			}

			}

		}
		// The array is changed in place and the result is interned, so equal results share one
		// String instance.
		return new String (cs).intern ();
	}


}
