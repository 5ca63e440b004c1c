package cat.dcs.sis.common.exception;

/**
 * A service could not do its work; a parse error marks input that could
 * not be read.
 */
public class ServiceException extends Exception {

	private boolean parseError;

	public ServiceException(String message) {
		super(message);
	}

	public void setParseError(boolean parseError) {
		this.parseError = parseError;
	}
}
