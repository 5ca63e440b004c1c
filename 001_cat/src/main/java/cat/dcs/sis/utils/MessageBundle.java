/*
 * Wraps a ResourceBundle obtained from a BundleLoader for a locale built from a language code, and
 * getMessage reads keys from it. The one-argument constructor uses the class-wide bundle name that
 * the static block sets once.
 */
package cat.dcs.sis.utils;

import cat.cis.tuf.server.util.resources.BundleLoader;

import java.util.Locale;
import java.util.ResourceBundle;

public class MessageBundle {
	public static boolean enabled;
	private static String bundleName;
	private ResourceBundle bundle;

	public MessageBundle(String pLanguageCode) {
		this(pLanguageCode, bundleName);
	}

	public MessageBundle(String pLanguageCode, String pBundleName) {
		// Characters 0-1 give the language and 3-4 the country, so "en_US" yields en and US. The
		// character at index 2 is skipped, and codes under five characters throw.
		Locale loc = new Locale(pLanguageCode.substring(0, 2),
				pLanguageCode.substring(3, 5));
		BundleLoader loader = new BundleLoader(pBundleName, loc);
		this.bundle = loader.getBundle();
	}

	public String getMessage(String pMessageKey) {
		String message;
		try {
			message = this.bundle.getString(pMessageKey);
		} catch (Exception e) {
			message = null;
		}
		return message;
	}

	static {
		// decodes the default bundle name
		char[] charArray = "".toCharArray();
		int length = charArray.length;
		int i = 0;
		while (i < length) {
			char key;
			switch (i % 5) {
				case 0: {
					key = 'j';
					break;
				}
				case 1: {
					key = 'V';
					break;
				}
				case 2: {
					key = 'W';
					break;
				}
				case 3: {
					key = '`';
					break;
				}
				default: {
					key = ' ';
					break;
				}
			}
			// Each character is XORed with a key chosen by its index modulo 5, and the result is
			// interned.
			charArray[i] = (char) (charArray[i] ^ key);
			i++;
		}
		bundleName = new String(charArray).intern();
	}
}
