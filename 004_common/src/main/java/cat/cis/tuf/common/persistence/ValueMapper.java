package cat.cis.tuf.common.persistence;

/**
 * Converts values between their stored and their object form.
 */
public interface ValueMapper {

	/**
	 * @param value the stored value
	 * @param key the key of the template the value belongs to
	 * @return the object form
	 */
	public Object convert(Object value, String key) throws StoreException;

	/**
	 * @return the stored form of the value
	 */
	public Object encode(Object value) throws StoreException;
}
