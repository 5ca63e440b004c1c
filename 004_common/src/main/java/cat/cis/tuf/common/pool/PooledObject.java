package cat.cis.tuf.common.pool;

import cat.cis.tuf.common.logging.LogContext;

/**
 * An object handed out by a ConnectionPool; release() gives it back.
 */
public abstract class PooledObject {

	private ConnectionPool pool;
	private Object object;

	protected PooledObject(ConnectionPool pool, Object object, Long timeout) {
		this.pool = pool;
		this.object = object;
	}

	public ConnectionPool getPool() {
		return pool;
	}

	public Object getObject() {
		return object;
	}

	public String getLogName() {
		return pool.getName();
	}

	public int getLogId() {
		return LogContext.current();
	}

	/**
	 * Gives the object back to its pool.
	 */
	public void release() {
		pool.release(this);
	}

	/**
	 * Called by the pool when the object comes back, to leave it clean for the next user.
	 */
	protected void rollbackAndClose() {
	}

	/**
	 * Frees what the object holds.
	 */
	protected void doClose() throws PoolException {
	}
}
