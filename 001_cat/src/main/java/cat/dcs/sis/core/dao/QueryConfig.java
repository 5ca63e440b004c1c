/*
 * Reads one configuration value: it fetches the property set named by CONFIG_NAME from the
 * Settings singleton and looks up CONFIG_KEY in it.
 */
package cat.dcs.sis.core.dao;

import cat.dcs.sis.utils.Settings;

public class QueryConfig {
	private static final String CONFIG_KEY;
	private static String CONFIG_NAME;

	static {
		CONFIG_NAME = decode("");
		CONFIG_KEY = decode("");
	}

	/** Reverses the repeating five-value XOR mask applied to the literal. */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		int index = 0;
		while (index < chars.length) {
			int mask;
			// The mask is chosen by index mod 5; index 3, for example, is XORed with 37.
			switch (index % 5) {
			case 0:
				mask = 69;
				break;
			case 1:
				mask = 38;
				break;
			case 2:
				mask = 76;
				break;
			case 3:
				mask = 37;
				break;
			default:
				mask = 113;
				break;
			}
			chars[index] = (char) (chars[index] ^ mask);
			index++;
		}
		return new String(chars).intern();
	}

	public String getProperty2() {
		return Settings.getInstance().getProperties(CONFIG_NAME).getProperty(CONFIG_KEY);
	}
}
