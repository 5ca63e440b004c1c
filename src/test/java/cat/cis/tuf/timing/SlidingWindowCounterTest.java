/*
 * Tests SlidingWindowCounter with a clock the test sets by hand, so each tick lands in a chosen
 * bucket of the window.
 */
package cat.cis.tuf.timing;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SlidingWindowCounterTest {

	static class SetClock implements TimeSource {
		long time;

		public long now() {
			return time;
		}
	}

	@Test
	public void countsTheTicksOfTheWindowAgainstTheClock() {
		SetClock clock = new SetClock();
		clock.time = 1000;
		SlidingWindowCounter counter = new SlidingWindowCounter(100, 5, clock);
		counter.tick();
		clock.time = 1250;
		// The ticks at 1000 and 1250 all fall within one window, so the count is 3.
		counter.tick();
		counter.tick();
		assertEquals(3, counter.getCount());

		// 1000..1499 is the window; at 1620 the buckets of 1000..1199 have left it
		clock.time = 1620;
		counter.tick();
		// At 1620 the tick at 1000 has left the window; the two at 1250 remain, plus the new tick:
		// 3.
		assertEquals(3, counter.getCount());
	}

	@Test
	public void aTickAfterMoreThanAWholeWindowStartsAgain() {
		SetClock clock = new SetClock();
		SlidingWindowCounter counter = new SlidingWindowCounter(100, 5, clock);
		counter.tick();
		counter.tick();
		// 5000 is more than a whole window after time 0, so only the new tick counts.
		clock.time = 5000;
		counter.tick();
		assertEquals(1, counter.getCount());
	}
}
