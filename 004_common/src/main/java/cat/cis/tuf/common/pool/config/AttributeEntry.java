/*
 * Holds one name and value from a configuration element, storing the name in dotted form after
 * trimming leading prefixes. elements() returns an enumeration of just this entry, so a lone entry
 * can be walked through ElementSource the same way as a Pool.
 */
package cat.cis.tuf.common.pool.config;

import java.util.Enumeration;
import java.util.Vector;

public class AttributeEntry implements ElementSource {
	
	private String name = null;
	private String value = null;
	
	/**
	 * Shared by every instance: Pool.add flips it when logging is enabled, which changes how the
	 * next setName call trims prefixes.
	 */
	public static boolean reentryFlag;
	private static String[] prefixes = new String[]{ decode(""), decode("") };
	
	
	public void setName(String name) {
		boolean flag = reentryFlag;
		String stripped = name;
		// When reentryFlag is false, a prefixes[1] match drops 7 characters, and prefixes[0] is
		// then tested on the rest, dropping 9 more on a match. When it is true, only the
		// prefixes[1] test runs, and a match drops 9 characters. A null name throws
		// NullPointerException here.
		boolean matched = stripped.startsWith(prefixes[1]);
		// drop known leading prefixes before turning path separators into dots
		if (!flag) {
			if (matched) {
				stripped = name.substring(7);
			}
			matched = stripped.startsWith(prefixes[0]);
		}
		if (matched) {
			stripped = stripped.substring(9);
		}
		// For example, a/b/c is stored as a.b.c.
		this.name = stripped.replace('/', '.');
	}

	public void setValue(String value) {
		this.value = value;
		
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public Enumeration elements() {
		Vector el = new Vector();
		el.add(this);
		return el.elements();
	}

	// each character is masked with a repeating five-value XOR sequence
	private static String decode(String s) {
		char[] chars = s.toCharArray();
		for (int idx = 0; idx < chars.length; idx++) {
			int mask;
			switch (idx % 5) {
				case 0:
					mask = 70;
					break;
				case 1:
					mask = 110;
					break;
				case 2:
					mask = 93;
					break;
				case 3:
					mask = 118;
					break;
				default:
					mask = 56;
					break;
			}
			chars[idx] = (char) (chars[idx] ^ mask);
		}
		return new String(chars).intern();
	}
}
