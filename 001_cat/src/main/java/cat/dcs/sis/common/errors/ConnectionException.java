package cat.dcs.sis.common.errors;

/**
 * A data source could not be reached.
 */
public class ConnectionException extends Exception {

	public ConnectionException(Exception cause) {
		super(cause);
	}
}
