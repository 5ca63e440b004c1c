/*
 * Renders a page response. It takes a page context from the default JSP factory, writes fixed text
 * plus one value read from the Settings singleton, then runs a CcrTag handler against the same
 * context. The string table and the dependants list are built once, at class load, through
 * charsToString(stringToChars(...)). Failures clear the buffered output and go to the page
 * context's exception handler. The context is released in finally.
 */
package org.apache.jsp.sisweb.sisccr;

import cat.dcs.sis.ccr.tags.CcrTag;
import cat.dcs.sis.utils.Settings;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

public final class CcrJspPage extends HttpJspBase
    implements JspSourceDependent {
    private static Vector dependants;
    /**
     * Each entry is decoded once. _jspService picks entries by index: 1 is the content type, 5 the
     * error-page argument, 6 and 3 the property group and key, and 4, 2 and 0 literal output.
     */
    private static String[] encodedStrings = new String[]{
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars(""))};

    static {
        dependants = new Vector<>(1);
        dependants.add(charsToString(stringToChars("")));
    }

    /**
     * Returns the static vector itself, not a copy.
     */
    public List getDependants() {
        return dependants;
    }

    public void _jspService(HttpServletRequest httpServletRequest,
                            HttpServletResponse httpServletResponse)
        throws IOException, ServletException {
        // A non-zero mode skips the usual null and state checks in the error and cleanup paths
        int mode = PageFlags.mode;
        JspFactory factory = null;
        JspWriter out = null;
        JspWriter jspOut = null;
        PageContext pageContext = null;
        try {
            factory = JspFactory.getDefaultFactory();
            httpServletResponse.setContentType(encodedStrings[1]);
            // The arguments ask for a session, an 8192-character buffer and autoflush.
            pageContext = factory.getPageContext(this, httpServletRequest, httpServletResponse,
                encodedStrings[5], true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the writer so the catch block can reach it.
            jspOut = out;
            out.write(encodedStrings[4]);
            // Character codes 13 and 10 write a carriage return and a line feed.
            out.write(13);
            out.write(10);
            String property = Settings.getInstance().getProperties(encodedStrings[6])
                .getProperty(encodedStrings[3]);
            out.write(encodedStrings[2]);
            out.print(property);
            out.write(encodedStrings[0]);
            // invokeTagHandler always returns false, so this return is never taken.
            if (invokeTagHandler(pageContext)) {
                return;
            }
        } catch (Throwable t) {
            // With mode zero, a SkipPageException is dropped silently. Every other throwable is
            // handled.
            if (mode != 0 || !(t instanceof SkipPageException)) {
                out = jspOut;
                if (mode != 0) {
                    out.clearBuffer();
                } else if (out != null && out.getBufferSize() != 0) {
                    out.clearBuffer();
                }
                if (mode != 0 || pageContext != null) {
                    pageContext.handlePageException(t);
                }
            }
        } finally {
            // Runs on every exit, including the early return and exceptions.
            if (mode != 0 || factory != null) {
                factory.releasePageContext(pageContext);
            }
        }
    }

    /**
     * Makes a new tag for each request. Anything doTag throws reaches the catch in _jspService.
     */
    private boolean invokeTagHandler(PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        CcrTag tag = new CcrTag();
        tag.setJspContext(pageContext);
        tag.doTag();
        return false;
    }

    // Strings shorter than two characters get their first character XORed with a fixed key
    private static char[] stringToChars(final String s) {
        final char[] charArray = s.toCharArray();
        int length;
        // The loop body runs only once. A length of 0 returns at once, because 0 differs from 1,
        // so only a one-character string reaches the XOR.
        do {
            length = charArray.length;
            if (length != 1) {
                return charArray;
            }
        } while (length == 0);
        // charsToString then XORs position 0 with 102, so one character ends up XORed with 117 ^
        // 102 = 19.
        charArray[0] ^= 0x75;
        return charArray;
    }

    // Reverses the position-dependent XOR applied to the string table
    private static String charsToString(final char[] array) {
        int length = array.length;
        int n = 0;
        // Works in place. The key repeats every five positions, so index 7 takes 7 % 5 = 2, which
        // is key 126.
        while (n < length) {
            int key;
            switch (n % 5) {
                case 0:
                    key = 102;
                    break;
                case 1:
                    key = 78;
                    break;
                case 2:
                    key = 126;
                    break;
                case 3:
                    key = 37;
                    break;
                default:
                    key = 117;
                    break;
            }
            array[n] = (char) (array[n] ^ key);
            n++;
        }
        // Interning lets equal decoded entries share one instance.
        return new String(array).intern();
    }
}
