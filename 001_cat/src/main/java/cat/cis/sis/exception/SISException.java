/*
 * A DataException under another name; its message joins the class, name and detail.
 */
package cat.cis.sis.exception;

import cat.cis.sis.exceptions.DataException;

public class SISException extends DataException {

	public SISException(Exception cause, String name, String detail, String className) {
		super(cause, name, detail, className);
	}
}
