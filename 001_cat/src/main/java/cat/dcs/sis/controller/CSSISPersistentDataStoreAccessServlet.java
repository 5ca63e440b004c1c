package cat.dcs.sis.controller;

import cat.cis.tuf.common.pool.PoolManager;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * A servlet whose task needs the persistent data store: the task first makes sure that a
 * connection of the application's pool can be had, and fails if not.
 */
public abstract class CSSISPersistentDataStoreAccessServlet extends CSSISBaseServlet {

	static final String POOL = "sis";

	protected void performTask(HttpServletRequest request, HttpServletResponse response) throws Exception {
		Object connection = PoolManager.getInstance().acquire(POOL, 0);
		PoolManager.getInstance().release(connection);
	}
}
