package cat.dcs.sis.equipmentlist.exceptions;

/**
 * A customer or an equipment could not be stored.
 */
public class PersistenceException extends Exception {

	public PersistenceException(Exception cause) {
		super(cause);
	}
}
