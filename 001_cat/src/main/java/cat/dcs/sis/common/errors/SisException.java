package cat.dcs.sis.common.errors;

/**
 * An application error with its cause.
 */
public class SisException extends Exception {

	public SisException(Exception cause, String message) {
		super(message, cause);
	}
}
