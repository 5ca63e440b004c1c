package cat.cis.tuf.common.persistence;

/**
 * Failure to convert a value between its stored and its object form.
 */
public class StoreException extends Exception {

	public StoreException(String message) {
		super(message);
	}

	public StoreException(Exception cause) {
		super(String.valueOf(cause), cause);
	}
}
