package cat.cis.tuf.common.pool.config;

import cat.cis.tuf.common.xml.ValueHandler;
import cat.cis.tuf.common.xml.XmlParseException;

/**
 * Puts an attribute element into its pool, and the text of a value element
 * into its attribute element.
 */
public class DefaultContext implements ValueHandler {

	public void setValue(Object object, Object value, int index) throws XmlParseException {
		if (object instanceof AttributeEntry) {
			((AttributeEntry) object).setValue((String) value);
		} else {
			((Pool) object).add(value);
		}
	}
}
