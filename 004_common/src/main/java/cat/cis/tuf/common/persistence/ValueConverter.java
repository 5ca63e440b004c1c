/*
 * Stores values as text and reads them back as text.
 */
package cat.cis.tuf.common.persistence;

import java.io.UnsupportedEncodingException;

/**
 * Keeps values as text: binary values are read as UTF-8.
 */
public class ValueConverter implements ValueMapper {

	public Object convert(Object value, String key) throws StoreException {
		// Byte arrays become UTF-8 strings. Any other value, null included, is returned unchanged.
		if (value instanceof byte[]) {
			try {
				return new String((byte[]) value, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				throw new StoreException(e);
			}
		}
		return value;
	}

	public Object encode(Object value) throws StoreException {
		// encode rejects null instead of storing it. Every other value is stored through its
		// toString.
		if (value == null) {
			throw new StoreException("null value");
		}
		return value.toString();
	}
}
