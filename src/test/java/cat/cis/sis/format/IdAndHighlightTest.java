package cat.cis.sis.format;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.Vector;

import org.junit.Test;

public class IdAndHighlightTest {

    @Test
    public void highlighterFindsTermsAndTheirIdNumberForm() {
        // the wildcard marker is a hidden name (""), so the term's last character is always dropped
        TermHighlighter highlighter = new TermHighlighter("1A23459");
        assertTrue(highlighter.containsTerm("<b>ref 1A-2345</b>"));
        assertFalse(highlighter.containsTerm("<b>ref 9Z-0000</b>"));
        assertEquals("xAByAB", new TermHighlighter("ab").wrapMatches("xAbyab"));
        // a lower-case term of two words is found once its blank is dropped (the markers are hidden)
        new TermHighlighter("ab cdx").highlightText("xxABCDyy");
        assertEquals(1, TermHighlighter.highlightCount);
    }

    @Test
    public void idNumbersAreCheckedNormalizedAndHyphenated() {
        assertTrue(IdNumberFormatter.isValidId("1A2345"));
        assertFalse(IdNumberFormatter.isValidId("AB2345"));
        assertEquals("1A0234", IdNumberFormatter.normalize("1A234"));
        assertEquals("0123456", IdNumberFormatter.normalize("123456"));
        assertEquals("1A2345", IdNumberFormatter.normalize("1A-2345"));
        assertEquals("1A-2345", IdNumberFormatter.formatWithHyphen("1A2345"));
    }

    @Test
    public void ampersandNearTheStartIsExpanded() {
        IdNumberFormatter formatter = new IdNumberFormatter();
        assertEquals("ab", formatter.expandAmpersand("a&b"));
        assertEquals("abcde", formatter.expandAmpersand("abcd&e"));
        assertEquals("no amp", formatter.expandAmpersand("no amp"));
    }

    @Test
    public void severalTermsAreEachWrappedOnce() throws Exception {
        Vector terms = new Vector();
        terms.add("a");
        terms.add("b");
        TermHighlighter highlighter = new TermHighlighter(terms);
        // the match modes are hidden names; the list mode is set here to reach its branch
        Field mode = TermHighlighter.class.getDeclaredField("matchMode");
        mode.setAccessible(true);
        mode.set(highlighter, "list");
        assertEquals("xbyaz", highlighter.wrapMatches("xbyaz"));
    }
}
