/*
 * Turns each matched XML element into an AttributeEntry whose name is the element's tag name and
 * whose value is one fixed attribute of that element. ConfigLoader registers several of these, one
 * per element tag. The tag name passes through AttributeEntry.setName, so the stored name has its
 * prefixes trimmed and its slashes turned into dots.
 */
package cat.cis.tuf.common.pool.config;

import cat.cis.tuf.common.xml.ElementMapper;
import cat.cis.tuf.common.xml.NamedValues;
import cat.cis.tuf.common.xml.ParseContext;
import cat.cis.tuf.common.xml.ValueHandler;
import cat.cis.tuf.common.xml.XmlParseException;

public class AttributeMapper extends ElementMapper {
	
	/**
	 * Name of the attribute read as the entry value, built once when the class loads.
	 */
	private static String attrKey = decode("");
	
	public AttributeMapper(String elementTag,String namespace,String namespacePath,ValueHandler handler) {
		super( elementTag, namespace, namespacePath, handler);
	}
	
	public Object createObject(ParseContext context,NamedValues args) throws XmlParseException {
		
		AttributeEntry entry = new AttributeEntry();
		entry.setName(context.getTagName());
		entry.setValue(context.getAttributes().getValue(attrKey));
		
		return entry;
	}

	// each character is masked with a repeating five-value XOR sequence
	private static String decode(String s) {
		char[] chars = s.toCharArray();
		for (int idx = 0; idx < chars.length; idx++) {
			int mask;
			switch (idx % 5) {
				case 0:
					mask = 23;
					break;
				case 1:
					mask = 122;
					break;
				case 2:
					mask = 18;
					break;
				case 3:
					mask = 43;
					break;
				default:
					mask = 89;
					break;
			}
			chars[idx] = (char) (chars[idx] ^ mask);
		}
		return new String(chars).intern();
	}
	
}
