/*
 * A directory-store failure that extends the persistence PersistenceException, so catching that
 * type catches this one too.
 */
package cat.cis.tuf.common.schema;

/**
 * Failure of a directory store.
 */
public class PersistenceException extends cat.cis.tuf.common.persistence.PersistenceException {

	public PersistenceException(String message) {
		super(message);
	}

	public PersistenceException(Exception cause) {
		super(cause);
	}
}
