/*
 * A pool failure. The cause form needs a non-null cause.
 */
package cat.cis.tuf.common.pool;

public class PoolException extends Exception {

	public PoolException(String message) {
		super(message);
	}

	public PoolException(Exception cause) {
		super(cause.toString(), cause);
	}
}
