package cat.cis.tuf.common.pool;

import cat.cis.tuf.common.directory.ldap.LdapConnection;
import cat.cis.tuf.server.connector.jdbc.wrapper.ConnectionWrapper;
import cat.cis.tuf.server.transaction.TransactionFactory;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.directory.InitialDirContext;

/**
 * A pool of connections to one database or directory, made from its settings
 * (driver, url, user, password): an url starting with "ldap:" gives directory
 * connections, any other JDBC connections.
 * getInstance() serves every pool of the PoolManager by name.
 */
public class ConnectionPool {

	private static ConnectionPool instance = new ConnectionPool(null, new Properties());

	private String name;
	private Properties settings;
	private Vector free = new Vector();

	public ConnectionPool(String name, Properties settings) {
		this.name = name;
		this.settings = settings;
	}

	public static ConnectionPool getInstance() {
		return instance;
	}

	/**
	 * Hands out an object of the pool with the given name.
	 */
	public Object get(String name, int timeout) throws PoolException {
		return PoolManager.getInstance().acquire(name, timeout);
	}

	public String getName() {
		return name;
	}

	/**
	 * A pool stays open while the program runs.
	 */
	public boolean isActive() {
		return true;
	}

	/**
	 * Inside a local transaction on this thread, the connection that it holds for this pool;
	 * else a free object, or a new one.
	 */
	synchronized Object checkOut(int timeout) throws PoolException {
		Object held = TransactionFactory.getInstance().getConnection(this);
		if (held != null) {
			return held;
		}
		if (!free.isEmpty()) {
			return free.remove(free.size() - 1);
		}
		return open(timeout);
	}

	/**
	 * Takes an object back once; a connection that this thread's transaction holds comes back
	 * when the transaction ends.
	 */
	synchronized void release(PooledObject object) {
		if (free.contains(object) || TransactionFactory.getInstance().getConnection(this) == object) {
			return;
		}
		object.rollbackAndClose();
		free.add(object);
	}

	private PooledObject open(int timeout) throws PoolException {
		String url = settings.getProperty("url");
		String user = settings.getProperty("user");
		String password = settings.getProperty("password");
		try {
			if (url.startsWith("ldap:")) {
				Hashtable env = new Hashtable();
				env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
				env.put(Context.PROVIDER_URL, url);
				if (user != null) {
					env.put(Context.SECURITY_PRINCIPAL, user);
					env.put(Context.SECURITY_CREDENTIALS, password == null ? "" : password);
				}
				return new LdapConnection(this, new InitialDirContext(env), new Long(timeout));
			}
			String driver = settings.getProperty("driver");
			if (driver != null) {
				Class.forName(driver);
			}
			Connection connection = DriverManager.getConnection(url, user, password);
			// the JDBC 3 layer of the pooled connections (PooledConnection.createConnection
			// picks one by a system property whose name is hidden, so it cannot be used)
			return new ConnectionWrapper(this, connection, new Long(timeout));
		} catch (Exception e) {
			throw new PoolException(e);
		}
	}
}
