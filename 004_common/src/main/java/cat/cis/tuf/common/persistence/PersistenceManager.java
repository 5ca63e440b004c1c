package cat.cis.tuf.common.persistence;

/**
 * Picks how persistable objects are stored.
 */
public class PersistenceManager {

	private static PersistenceManager instance = new PersistenceManager();

	private ValueMapper defaultMapper = new ValueConverter();

	public static PersistenceManager getInstance() {
		return instance;
	}

	/**
	 * @return the mapper for the values of an attribute of the object
	 */
	public ValueMapper resolve(Persistable object, Object attribute) throws StoreException {
		return defaultMapper;
	}

	/**
	 * @return the key of the kind of the object: its class name
	 */
	public String encode(Persistable object) throws StoreException {
		return object.getClass().getName();
	}
}
