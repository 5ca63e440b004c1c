package cat.dcs.sis.common.exception;

/**
 * A store could not read or write its entries.
 */
public class StoreException extends ServiceException {

	public StoreException(String message) {
		super(message);
	}
}
