/*
 * Exposes four string constants that are decoded by decodeString when the class loads. Each
 * instance wraps one string, set by the constructor and read by getValue.
 */
package cat.dcs.sis.business.common;

/**
 * Holds a string value.
 */
public class ConstantHolder {

	public static final String FIRST_CONSTANT = decodeString("".toCharArray());

	public static final String SECOND_CONSTANT = decodeString("".toCharArray());

	public static final String THIRD_CONSTANT = decodeString("".toCharArray());

	public static final String FOURTH_CONSTANT = decodeString("".toCharArray());

	public ConstantHolder(String value) {
		this.value = value;
	}

	private String value;

	public String getValue() {
		return value;
	}

	// Restores an obfuscated string constant
	private static String decodeString(char[] chars) {
		// Each char is XORed in place with a key chosen by index % 5, so index 7 uses key 0x37.
		// The string is interned before it is returned.
		for (int index = 0; index < chars.length; index++) {
			int key;
			switch (index % 5) {
				case 0: key = 0x6; break;
				case 1: key = 0xA; break;
				case 2: key = 0x37; break;
				case 3: key = 0x57; break;
				default: key = 0x10; break;
			}

			chars[index] = (char)(chars[index] ^ key);
		}

		return new String(chars).intern();
	}
}
