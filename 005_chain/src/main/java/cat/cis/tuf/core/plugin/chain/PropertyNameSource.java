/*
 * Reads a properties resource found through ResourceLocator once, at construction, and keeps the
 * names that PropertyNames extracts from it as a fixed collection returned by getNames.
 */
package cat.cis.tuf.core.plugin.chain;

import cat.cis.tuf.resource.ResourceLocator;

import java.io.IOException;
import java.util.Collection;
import java.util.Properties;

public class PropertyNameSource implements NameSource {

	private Collection names = null;

	public PropertyNameSource() {
		loadNames();
	}

	private void loadNames() {
		PropertyNames propertyNames;

		propertyNames = new PropertyNames(loadProperties());
		setNames(propertyNames.getNames());
	}

	public Properties loadProperties() {
		Properties p = new Properties();
		try {
			// The resource is opened through the locator on each call. A read failure is printed
			// to standard output and rethrown as an unchecked ChainException, so constructing this
			// source fails.
			p.load(ResourceLocator.getInstance().findResource(strings[1]).openStream());
		} catch (IOException e) {
			String message = strings[0];
			System.out.println(message);
			throw new ChainException(message);
		}
		return p;
	}

	public Collection getNames() {
		return names;
	}

	private void setNames(Collection names) {
		this.names = names;
	}

	// XOR-decodes an obfuscated literal.
	private static String decode(String text) {
		char[] chars = text.toCharArray();
		for (int idx = 0; idx < chars.length; idx++) {
			int mask;
			switch (idx % 5) {
				case 0:
					mask = 44;
					break;
				case 1:
					mask = 31;
					break;
				case 2:
					mask = 87;
					break;
				case 3:
					mask = 82;
					break;
				default:
					mask = 20;
					break;
			}
			chars[idx] = (char) (chars[idx] ^ mask);
		}
		return new String(chars).intern();
	}

	/**
	 * Also read by PropertyNames and ChainException, which change their behaviour on it.
	 */
	public static boolean debugFlag = false;

	private static String[] strings = { decode(""), decode("") };

}
