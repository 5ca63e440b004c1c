/*
 * Formats a throwable as its toString followed by one tab-indented "at" line per stack frame, each
 * on a new line.
 */
package cat.cis.tuf.common.util;

import cat.cis.tuf.common.logging.StackTraceFormat;

/**
 * Writes a throwable and its stack trace as text.
 */
public class ThrowableFormatter {

	private static ThrowableFormatter instance = new ThrowableFormatter();

	public static ThrowableFormatter getInstance() {
		return instance;
	}

	public String format(Throwable t, StackTraceFormat format) {
		// t must not be null, because its stack trace is read next.
		StringBuffer buffer = new StringBuffer(String.valueOf(t));
		StackTraceElement[] trace = t.getStackTrace();
		for (int i = 0; i < trace.length; i++) {
			// Uses the platform line separator, so the output is "\n" on Unix and "\r\n" on
			// Windows.
			buffer.append(System.getProperty("line.separator")).append("\tat ").append(trace[i]);
		}
		return buffer.toString();
	}
}
