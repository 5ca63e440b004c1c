package cat.cis.tuf.common.exception;

/**
 * Failure reported by the framework to the application.
 */
public class TufException extends Exception {

	public TufException(String message) {
		super(message);
	}

	public TufException(String message, Throwable cause) {
		super(message, cause);
	}
}
