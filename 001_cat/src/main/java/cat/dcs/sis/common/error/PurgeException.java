package cat.dcs.sis.common.error;

/**
 * A step of a record purge failed.
 */
public class PurgeException extends Exception {

	public PurgeException(String message) {
		super(message);
	}

	public PurgeException(Exception cause) {
		super(cause);
	}
}
