/*
 * Signals a failure to load or store a persistent object, given a message, a cause, or both.
 */
package cat.cis.tuf.common.persistence;

/**
 * Failure to load or store a persistent object.
 */
public class PersistenceException extends Exception {

	public PersistenceException() {
		super();
	}

	public PersistenceException(String message) {
		super(message);
	}

	public PersistenceException(Exception cause) {
		// String.valueOf turns the cause into the message text and gives "null" for a null cause.
		super(String.valueOf(cause), cause);
	}

	public PersistenceException(Exception cause, String message) {
		super(message, cause);
	}
}
