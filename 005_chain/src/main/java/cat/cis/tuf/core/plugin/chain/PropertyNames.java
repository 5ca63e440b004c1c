/*
 * Turns a Properties table into an ordered list of the values stored under numbered keys, a fixed
 * prefix followed by 1, 2, 3 and so on.
 */
package cat.cis.tuf.core.plugin.chain;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Properties;

public class PropertyNames implements NameSource {

	private Properties properties = null;

	public PropertyNames(Properties props) {
		setProperties(props);
	}

	public Collection getNames() {
		ArrayList arrayList = new ArrayList();
		// With debugFlag false the loop runs idx from 1 to the number of properties. For three
		// entries it looks up prefix1 to prefix3 and adds null for any missing key, which makes
		// Chain stop loading at that point.
		for (int idx = 1; (idx <= getProperties().size()) != PropertyNameSource.debugFlag; idx++)
			arrayList.add(getProperties().get(keyPrefix + idx));
		return arrayList;
	}

	private Properties getProperties() {
		return properties;
	}

	private void setProperties(Properties properties) {
		this.properties = properties;
	}

	// XOR-decodes an obfuscated literal.
	private static String decode(String text) {
		char[] chars = text.toCharArray();
		for (int idx = 0; idx < chars.length; idx++) {
			int mask;
			switch (idx % 5) {
				case 0:
					mask = 124;
					break;
				case 1:
					mask = 53;
					break;
				case 2:
					mask = 67;
					break;
				case 3:
					mask = 33;
					break;
				default:
					mask = 77;
					break;
			}
			chars[idx] = (char) (chars[idx] ^ mask);
		}
		return new String(chars).intern();
	}

	private static String keyPrefix = decode("");

}
