/*
 * Captures what the java.util.logging logger i4app receives, using a handler that collects
 * records, then creates an error, a warning and a debug entry. Constructing an entry is enough to
 * log it. The test expects exactly two records, the debug entry not among them, and checks the
 * error's level, message, source method and cause.
 */
package cat.cis.tuf.common.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

public class LogEntriesTest {

	@Test
	public void entriesGoToTheLoggerOfTheirApplicationAtTheirLevel() {
		final List records = new ArrayList();
		Logger logger = Logger.getLogger("i4app");
		// Keeps the records from also reaching the parent handlers, such as the console.
		logger.setUseParentHandlers(false);
		Handler handler = new Handler() {
			public void publish(LogRecord record) {
				records.add(record);
			}

			public void flush() {
			}

			public void close() {
			}
		};
		logger.addHandler(handler);
		try {
			Exception cause = new IllegalStateException("broken");
			new ErrorLog("i4app", 7, "cat.Some", "run", "failed", cause);
			new WarningLogEntry("i4app", 8, "cat.Some", "run", "slow");
			new DebugLog("i4app", 9, "cat.Some", "run", "detail");

			assertEquals(2, records.size());
			LogRecord error = (LogRecord) records.get(0);
			assertEquals(Level.SEVERE, error.getLevel());
			// The entry number is put in brackets before the text: 7 and "failed" give "[7]
			// failed".
			assertEquals("[7] failed", error.getMessage());
			assertEquals("run", error.getSourceMethodName());
			assertSame(cause, error.getThrown());
			assertEquals(Level.WARNING, ((LogRecord) records.get(1)).getLevel());
		} finally {
			// Removing the handler stops later tests that use the same logger from adding to this
			// list.
			logger.removeHandler(handler);
		}
	}
}
