package cat.cis.tuf.common.pool;

import cat.cis.tuf.common.pool.config.ConfigLoader;

import java.util.Hashtable;
import java.util.Properties;

/**
 * Keeps the pools by name. A pool is made on its first use from the pool
 * configuration (keys "<pool>.driver", "<pool>.url", "<pool>.user", "<pool>.password").
 */
public class PoolManager {

	private static final String[] SETTINGS = { "driver", "url", "user", "password" };

	private static PoolManager instance = new PoolManager();

	private Hashtable pools = new Hashtable();

	public static PoolManager getInstance() {
		return instance;
	}

	/**
	 * Hands out an object of the named pool: a PooledConnection for a database,
	 * an LdapConnection for a directory. Give it back with its release().
	 */
	public Object acquire(String name, int timeout) throws PoolException {
		return getPool(name).checkOut(timeout);
	}

	public void release(Object object) {
		((PooledObject) object).release();
	}

	public synchronized ConnectionPool getPool(String name) throws PoolException {
		ConnectionPool pool = (ConnectionPool) pools.get(name);
		if (pool == null) {
			ConfigLoader config = new ConfigLoader();
			Properties settings = new Properties();
			for (int i = 0; i < SETTINGS.length; i++) {
				String value = config.getString(name + "." + SETTINGS[i]);
				if (value != null) {
					settings.setProperty(SETTINGS[i], value);
				}
			}
			if (settings.getProperty("url") == null) {
				throw new PoolException("No pool configured: " + name);
			}
			pool = new ConnectionPool(name, settings);
			pools.put(name, pool);
		}
		return pool;
	}
}
