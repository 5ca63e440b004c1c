/*
 * Builds an empty Pool for each matched XML element and names it from one fixed attribute of that
 * element. ConfigLoader registers one of these mappers. The Pools built here are the ElementSource
 * objects that collectProperties walks when it turns parsed pools into properties.
 */
package cat.cis.tuf.common.pool.config;

import cat.cis.tuf.common.xml.ElementMapper;
import cat.cis.tuf.common.xml.NamedValues;
import cat.cis.tuf.common.xml.ParseContext;
import cat.cis.tuf.common.xml.XmlParseException;

public class PoolMapper extends ElementMapper {

	/**
	 * Name of the attribute that supplies the pool name, built once when the class loads.
	 */
	private static String poolKey = decode("");
	
	public PoolMapper(String elemTag,String namespace, String namespacePath) {
		super( elemTag, namespace, namespacePath);
	}

	public Object createObject(ParseContext ctx,NamedValues args) throws XmlParseException {
		Pool pool = new Pool();
		// This name later prefixes every entry added to the pool, giving keys of the form
		// pool.entry.
		pool.setName(ctx.getAttributes().getValue(poolKey));
		
		return pool;
	}

	// each character is masked with a repeating five-value XOR sequence
	private static String decode(String s) {
		char[] chars = s.toCharArray();
		for (int idx = 0; idx < chars.length; idx++) {
			int mask;
			switch (idx % 5) {
				case 0:
					mask = 91;
					break;
				case 1:
					mask = 93;
					break;
				case 2:
					mask = 38;
					break;
				case 3:
					mask = 82;
					break;
				default:
					mask = 63;
					break;
			}
			chars[idx] = (char) (chars[idx] ^ mask);
		}
		return new String(chars).intern();
	}
}
