/*
 * Serves a JSP page that sets the response content type, opens a page context with a session and
 * gets its writer, writes no body, and then releases the context. The content type comes from a
 * static block that XORs a character array in place against a repeating cycle of five keys. Each
 * request reads DownloadAdminStatePage.guard once. When it was set, the request flips the shared
 * Settings.toggled flag, and DownloadAdminStatePage checks that flag before it flips guard.
 */
package org.apache.jsp.sisweb.downloadadmin;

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

public final class DownloadAdminPage extends HttpJspBase implements JspSourceDependent
{
    /**
     * Static, so all instances of the page share one list, which getDependants returns.
     */
    private static Vector dependants;
    private static String contentType;
    
    /**
     * Gives the Jasper runtime the list of source files this page depends on.
     */
    public List getDependants() {
        return DownloadAdminPage.dependants;
    }
    
    public void _jspService(final HttpServletRequest request, final HttpServletResponse response) throws IOException, ServletException {
        // Takes a snapshot of the shared guard before any work. Every branch below and the toggle
        // at the end then see one value, even if another request changes guard during this one.
        final boolean flag = DownloadAdminStatePage.guard;
        JspFactory jspFactory = null;
        JspWriter out = null;
        final Object app = null;
        final Object config = null;
        final Object exception = null;
        final Object page = null;
        JspWriter out2 = null;
        PageContext pageContext = null;
        try {
            jspFactory = JspFactory.getDefaultFactory();
            response.setContentType(DownloadAdminPage.contentType);
            // Asks for a session, an 8192-character buffer and autoflush.
            pageContext = jspFactory.getPageContext(this, request, response, null, true, 8192, true);
            // These results are thrown away; the calls only touch the context, session included.
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            out2 = out;
        }
        catch (Throwable t) {
            // A SkipPageException marks a page that stopped on purpose. It is handled as an error
            // only when the guard snapshot was set.
            if (flag || !(t instanceof SkipPageException)) {
                if (!flag) {
                    out = out2;
                }
                if (flag) {
                    out.clearBuffer();
                }
                else if (out != null) {
                    // Clears any buffered output so the error handling starts from an empty
                    // response.
                    if (out.getBufferSize() != 0) {
                        out.clearBuffer();
                    }
                }
                if (flag || pageContext != null) {
                    pageContext.handlePageException(t);
                }
            }
        }
        finally {
            // Runs whether or not the try block failed, so the context always goes back to the
            // factory.
            if (flag) {
                jspFactory.releasePageContext(pageContext);
            }
            else if (jspFactory != null) {
                jspFactory.releasePageContext(pageContext);
            }
        }
        if (flag) {
            // Reached only when nothing escaped the try block. Flipping the flag here is what lets
            // a later DownloadAdminStatePage request invert guard.
            Settings.toggled = !Settings.toggled;
        }
    }
    
    static {
        // Transforms the array in place. State 0 XORs the character at position n with a key
        // picked by n % 5, and state 1 checks whether n has reached the length. For example,
        // position 7 gives 7 % 5 = 2, so key 104.
        final char[] charArray = "".toCharArray();
        final int length = charArray.length;
        int n = 0;
        int remaining = length;
        final char[] chars = charArray;
        int state;
        if (length == 1) {
            state = 0;
        }
        else {
            state = 1;
        }
        while (true) {
            if (state == 0) {
                char[] array = chars;
                int index = n;
                while (true) {
                    final char c = array[index];
                    int key;
                    switch (n % 5) {
                        case 0: {
                            key = 48;
                            break;
                        }
                        case 1: {
                            key = 38;
                            break;
                        }
                        case 2: {
                            key = 104;
                            break;
                        }
                        case 3: {
                            key = 121;
                            break;
                        }
                        default: {
                            key = 110;
                            break;
                        }
                    }
                    array[index] = (char)(c ^ key);
                    ++n;
                    // State 0 is entered only while n is below the nonzero length, so this always
                    // breaks after one character and goes back to the state check.
                    if (remaining != 0) {
                        break;
                    }
                    array = chars;
                    index = remaining;
                }
                state = 1;
                continue;
            }
            if (remaining <= n) {
                // Interning makes the content type share one String instance with any equal
                // interned string.
                DownloadAdminPage.contentType = new String(chars).intern();
                break;
            }
            state = 0;
        }
    }
}
