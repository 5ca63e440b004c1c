/*
 * Checks that QuerySequence runs its SQL on a pool configured by H2Pools and returns the number
 * selected, and that a failing query surfaces as a SequenceException.
 */
package cat.cis.tuf.server.persistence.jdbc.sequence;

import static org.junit.Assert.assertEquals;

import cat.cis.tuf.server.connector.jdbc.H2Pools;
import cat.dcs.sis.testing.Database;

import org.junit.BeforeClass;
import org.junit.Test;

public class QuerySequenceTest {

	static final String POOL = "i5sequence";

	@BeforeClass
	public static void sequence() throws Exception {
		H2Pools.configure(POOL);
		// The sequence starts at 7, so the first two nextValue calls in this class return 7 and
		// then 8.
		Database.run(POOL, "CREATE SEQUENCE part_seq START WITH 7");
	}

	@Test
	public void nextValueReadsTheSequenceOnAPooledConnection() throws Exception {
		QuerySequence sequence = new QuerySequence(POOL, "SELECT NEXT VALUE FOR part_seq");
		assertEquals(7, sequence.nextValue());
		assertEquals(8, sequence.nextValue());
	}

	@Test(expected = SequenceException.class)
	public void aFailingQueryIsASequenceException() throws Exception {
		new QuerySequence(POOL, "SELECT NEXT VALUE FOR no_such_seq").nextValue();
	}
}
