/*
 * Unchecked exception for the plugin chain that can hold an underlying cause in its own field.
 * While PropertyNameSource.debugFlag is false and a cause is held, the message, toString and stack
 * trace show the cause, prefixed by this class's name and a separator, instead of this exception's
 * own details. Otherwise the standard Throwable behaviour applies.
 */
package cat.cis.tuf.core.plugin.chain;

import java.io.PrintStream;
import java.io.PrintWriter;

public class ChainException extends RuntimeException {

	public ChainException() {
	}

	public ChainException(String message) {
		super(message);
	}

	/**
	 * The cause is kept here rather than passed to the superclass, so the inherited message stays
	 * null and only the overrides below bring the cause out.
	 */
	public ChainException(Throwable x) {
		cause = x;
	}

	public String getMessage() {
		if (!PropertyNameSource.debugFlag && cause != null) return cause.getMessage();
		return super.getMessage();
	}

	public void printStackTrace() {
		if (!PropertyNameSource.debugFlag && cause != null)
			cause.printStackTrace(System.err);
		else super.printStackTrace();
	}

	public void printStackTrace(PrintStream s) {
		// Locking the stream keeps the class name, separator and cause trace together when other
		// threads print to it.
		synchronized (s) {
			if (!PropertyNameSource.debugFlag && cause != null) {
				s.print(getClass().getName());
				s.print(separator);
				cause.printStackTrace(s);
			} else
				super.printStackTrace(s);
		}
	}

	public void printStackTrace(PrintWriter s) {
		synchronized (s) {
			if (!PropertyNameSource.debugFlag && cause != null) {
				s.print(getClass().getName());
				s.print(separator);
				cause.printStackTrace(s);
			} else
				super.printStackTrace(s);
		}
		if (debugFlag) PropertyNameSource.debugFlag = !PropertyNameSource.debugFlag;
	}

	public String toString() {
		if (!PropertyNameSource.debugFlag && cause != null) {
			StringBuffer report = new StringBuffer();
			report.append(getClass().getName());
			report.append(separator);
			report.append(cause.toString());
			return report.toString();
		} else
			return super.toString();
	}

	// XOR-decodes an obfuscated literal.
	private static String decode(String text) {
		char[] chars = text.toCharArray();
		for (int idx = 0; idx < chars.length; idx++) {
			int mask;
			switch (idx % 5) {
				case 0:
					mask = 115;
					break;
				case 1:
					mask = 50;
					break;
				case 2:
					mask = 6;
					break;
				case 3:
					mask = 118;
					break;
				default:
					mask = 28;
					break;
			}
			chars[idx] = (char) (chars[idx] ^ mask);
		}
		return new String(chars).intern();
	}

	private Throwable cause = null;

	private static String separator = decode("");
	public static boolean debugFlag = false;
}
