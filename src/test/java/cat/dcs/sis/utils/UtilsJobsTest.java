/*
 * Runs in-memory checks of code formatting, suffix trimming, the reversible iterator, date ranges,
 * subject codes, random codes and message bundles, with no database.
 */
package cat.dcs.sis.utils;

import static org.junit.Assert.*;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.MissingResourceException;

import org.junit.Test;

import cat.dcs.sis.utils.date.DateRange;

public class UtilsJobsTest {

    @Test
    public void referenceCodesArePadded() {
        // The test expects letters upper-cased, digit groups zero-padded, surrounding spaces
        // trimmed, and a dash only when the flag is true: "12345" becomes "001-2345".
        assertEquals("1A-0023", ReferenceFormatter.formatCode("1a23", true));
        assertEquals("001-2345", ReferenceFormatter.formatCode("12345", true));
        assertEquals("12A0045", ReferenceFormatter.formatCode("12a45", false));
        assertEquals("1234-5678", ReferenceFormatter.formatCode(" 1234-5678 ", true));
    }

    @Test
    public void removeTrailingCutsTheWholeSuffix() {
        // Only a suffix at the very end is cut; input without it is returned unchanged, and null
        // input gives "".
        assertEquals("a, b", TextUtil.removeTrailing(new StringBuffer("a, b, "), ", "));
        assertEquals("abc", TextUtil.removeTrailing(new StringBuffer("abc"), "x"));
        assertEquals("", TextUtil.removeTrailing(null, "x"));
    }

    @Test
    public void reversibleIteratorWalksBothWays() {
        // After reset and reverse, the walk yields c, b, a; a further reset makes next return a,
        // so the collected order is "cbaa".
        ReversibleListIterator it = new ReversibleListIterator(new Object[] {"a", "b", "c"});
        assertEquals("a", it.next());
        it.reset();
        it.reverse();
        StringBuffer order = new StringBuffer();
        while (it.hasNext()) {
            order.append(it.next());
        }
        it.reset();
        order.append(it.next());
        assertEquals("cbaa", order.toString());
    }

    @Test
    public void dateRangeListsYearsMonthsDaysAndFormats() {
        // Start and end fall in three calendar years, so 3 years are listed. Full 12-month and
        // 31-day lists are expected even though the range starts after the first month and day.
        DateRange range = new DateRange(new GregorianCalendar(2001, Calendar.MARCH, 5), new GregorianCalendar(2003, Calendar.DECEMBER, 31));
        assertEquals(3, range.getYears().size());
        assertEquals(12, range.getMonths().size());
        assertEquals(31, range.getDays().size());
        assertEquals("2001-03-05", range.formatStartDate());
        assertEquals("2003-12-31", range.formatEndDate());
    }

    @Test
    public void subjectCodesSplitAndNormalize() {
        // "ABC12" splits into the letter prefix ABC and the digit suffix 12, normalized by padding
        // the suffix to five digits; "DEF1" likewise becomes DEF00001 in joinCodes.
        SubjectCode code = new SubjectCode("ABC12");
        assertEquals("ABC", code.getPrefix());
        assertEquals("12", code.getSuffix());
        assertEquals("ABC00012", code.getNormalized());
        assertTrue(code.isAcceptable("ABC12"));
        assertFalse(code.isAcceptable("AB"));
        assertEquals("ABC00012-DEF00001", code.joinCodes("ABC12", "DEF1"));
    }

    @Test
    public void randomCodesFollowTheirMode() {
        RandomCodeGenerator generator = new RandomCodeGenerator();
        assertTrue(generator.generate(3, RandomCodeGenerator.NUMBERS_MODE).matches("[0-9]{3}"));
        assertTrue(generator.generate(2, RandomCodeGenerator.LETTERS_MODE).matches("[A-Z]{2}"));
        // Mixed mode is expected to give 8 characters even though 40 are asked for.
        assertEquals(8, generator.generate(40, RandomCodeGenerator.MIXED_MODE).length());
    }

    @Test
    public void messageBundleFindsMessagesByLanguage() {
        // The bundle base name is resolved for French; a missing key gives null, while a missing
        // bundle makes the constructor throw MissingResourceException.
        assertEquals("Bonjour", new MessageBundle("fr_FR", "cat.dcs.sis.utils.bundletest").getMessage("greeting"));
        assertNull(new MessageBundle("fr_FR", "cat.dcs.sis.utils.bundletest").getMessage("none"));
        try {
            new MessageBundle("en_US", "no.such.bundle");
            fail();
        } catch (MissingResourceException e) {
        }
    }
}
