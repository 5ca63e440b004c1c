package cat.cis.sis.exceptions;

/**
 * A failed data access: the cause, the query or method that failed, the detail and the class.
 */
public class DataException extends Exception {

	public DataException(Exception cause, String name, String detail, String className) {
		super(className + " " + name + ": " + detail, cause);
	}
}
