/*
 * Renders a page for requests whose session holds a user object with a non-null id, and forwards
 * every other request to a URL built from a loaded settings property. For a user it makes sure a
 * session-scoped bundle name exists, looks up a message in that bundle, stores it in the session
 * and writes it with a configured property value. It then inserts two Struts Tiles attributes
 * through pooled InsertTag handlers and includes a further URL that carries two request attributes
 * as encoded query parameters. The tag pool is created in _jspInit, shared by all requests and
 * released in _jspDestroy. Page text, property keys and the tag class name come from a static
 * array built once at class load by the two decoding helpers.
 */
package org.apache.jsp.sisweb.dealercustomer;

import cat.dcs.sis.business.session.SessionUser;
import cat.dcs.sis.utils.Settings;
import cat.dcs.sis.utils.MessageBundle;

import java.io.IOException;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.tiles.InsertTag;

public final class DealerCustomerJsp extends HttpJspBase implements JspSourceDependent {
    /**
     * Single-entry list handed to the JSP container through getDependants.
     */
    private static Vector dependants;
    
    /**
     * Created in _jspInit and released in _jspDestroy; both insert helpers borrow handlers from
     * it.
     */
    private TagHandlerPool tagPool;
    /**
     * Filled lazily by the first insert helper call and reused by later calls.
     */
    static Class insertTagClass;
    /**
     * Constants indexed throughout the class, built in the static initializer.
     */
    private static String[] strings;
    
    
    public List getDependants() {
        return DealerCustomerJsp.dependants;
    }
    
    public void _jspInit() {
        this.tagPool = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
    }
    
    public void _jspDestroy() {
        this.tagPool.release();
    }
    
    public void _jspService(final HttpServletRequest request, final HttpServletResponse response) throws IOException, ServletException {
        // The branches below are described for the flag being false.
        final boolean debug = Globals.flag;
        JspFactory jspFactory = null;
        PageContext pageContext = null;
        JspWriter jspWriter = null;
        JspWriter jspWriter2 = null;
        try {
            jspFactory = JspFactory.getDefaultFactory();
            response.setContentType(DealerCustomerJsp.strings[18]);
            // The 8192-char buffer means output written before the forward below is still
            // uncommitted and can be discarded.
            pageContext = jspFactory.getPageContext(this, request, response, null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            final HttpSession session = pageContext.getSession();
            jspWriter = pageContext.getOut();
            // Kept so the catch block can reach the writer.
            jspWriter2 = jspWriter;
            jspWriter.write(DealerCustomerJsp.strings[12]);
            jspWriter.write(DealerCustomerJsp.strings[3]);
            // The property read with key strings[8] is the base of both the forward target and the
            // include URL.
            final Properties load = Settings.getInstance().load(DealerCustomerJsp.strings[15]);
            String attribute;
            // Starting from the session lets a missing session fall into the forward branch.
            Object user = session;
            resolveTarget: {
                if (!debug) {
                    if (user == null) {
                        // No session: forward to the base URL plus strings[13].
                        attribute = load.getProperty(DealerCustomerJsp.strings[8]).concat(DealerCustomerJsp.strings[13]);
                        break resolveTarget;
                    }
                    user = session.getAttribute(DealerCustomerJsp.strings[22]);
                }
                // A missing user attribute or a null id both leave attribute null, which is
                // treated as not logged in.
                attribute = user == null ? null : ((SessionUser) user).getId();
                if (!debug) {
                    if (attribute != null) {
                        jspWriter.write(DealerCustomerJsp.strings[3]);
                        jspWriter.write(13);
                        jspWriter.write(10);
                        String bundleName;
                        // Locking the session keeps two concurrent requests of the same session
                        // from each storing their own bundle name.
                        synchronized (session) {
                            // Scope 3 is PageContext.SESSION_SCOPE; when absent, a new empty
                            // string is stored and used as the bundle name.
                            bundleName = (String) pageContext.getAttribute(DealerCustomerJsp.strings[4], 3);
                            if (bundleName == null) {
                                bundleName = new String();
                                pageContext.setAttribute(DealerCustomerJsp.strings[4], bundleName, 3);
                            }
                        }
                        jspWriter.write(13);
                        jspWriter.write(10);
                        final String includeUrl = load.getProperty(DealerCustomerJsp.strings[8]).concat(DealerCustomerJsp.strings[16]);
                        final String property = load.getProperty(DealerCustomerJsp.strings[9]);
                        // Either attribute may be null.
                        final String firstParam = (String) request.getAttribute(DealerCustomerJsp.strings[21]);
                        final String secondParam = (String) request.getAttribute(DealerCustomerJsp.strings[19]);
                        final String message = new MessageBundle(bundleName).getMessage(DealerCustomerJsp.strings[11]);
                        // The looked-up message is kept in the session as well as written to the
                        // page.
                        session.setAttribute(DealerCustomerJsp.strings[10], message);
                        jspWriter.write(DealerCustomerJsp.strings[14]);
                        jspWriter.print(property);
                        jspWriter.write(DealerCustomerJsp.strings[2]);
                        jspWriter.print(message);
                        jspWriter.write(DealerCustomerJsp.strings[20]);
                        // A true result ends the request without the rest of the page or the
                        // include; the finally block still releases the page context.
                        if (insertTileTop(pageContext)) {
                            return;
                        }
                        jspWriter.write(DealerCustomerJsp.strings[5]);
                        if (insertTileBottom(pageContext)) {
                            return;
                        }
                        jspWriter.write(DealerCustomerJsp.strings[6]);
                        // '&' when the URL already has a query string, '?' otherwise
                        int separator = includeUrl.indexOf(63);
                        // Example: for "/a/b.jsp?x=1" indexOf gives 8, so '&' is used; a '?' at
                        // index 0 yields 0 and still picks '?'.
                        separator = separator > 0 ? 38 : 63;
                        // String.valueOf turns a null attribute into the text "null" before
                        // encoding; the final true flushes the page's output before including.
                        JspRuntimeLibrary.include(request, response, new StringBuffer().append(includeUrl).append((char) separator).append(JspRuntimeLibrary.URLEncode(DealerCustomerJsp.strings[21], request.getCharacterEncoding())).append("").append(JspRuntimeLibrary.URLEncode(String.valueOf(firstParam), request.getCharacterEncoding())).append("").append(JspRuntimeLibrary.URLEncode(DealerCustomerJsp.strings[17], request.getCharacterEncoding())).append("").append(JspRuntimeLibrary.URLEncode(String.valueOf(secondParam), request.getCharacterEncoding())).toString(), jspWriter, true);
                        jspWriter.write(DealerCustomerJsp.strings[7]);
                        // Returning here keeps the logged-in path from reaching the forward.
                        return;
                    }
                    // No usable user: use the same forward target as the no-session case.
                    attribute = load.getProperty(DealerCustomerJsp.strings[8]).concat(DealerCustomerJsp.strings[13]);
                }
            }
            // The forward discards the buffered text written earlier, which is why the buffer must
            // not have been flushed yet.
            request.getRequestDispatcher(attribute).forward(request, response);
        }
        catch (Throwable t) {
            // SkipPageException is a normal early stop and is not reported.
            if (debug || !(t instanceof SkipPageException)) {
                jspWriter = jspWriter2;
                if (debug || jspWriter != null) {
                    if (debug || jspWriter.getBufferSize() != 0) {
                        jspWriter.clearBuffer();
                    }
                }
                if (debug || pageContext != null) {
                    pageContext.handlePageException(t);
                }
            }
        }
        finally {
            if (debug || jspFactory != null) {
                // Runs on every exit path, including the early returns after the tile inserts.
                jspFactory.releasePageContext(pageContext);
            }
        }
    }
    
    // Returns true when the tag asks to skip the rest of the page.
    private boolean insertTileTop(final PageContext pageContext) throws Throwable {
        final boolean debug = Globals.flag;
        pageContext.getOut();
        final TagHandlerPool tagPool = this.tagPool;
        Class tagClass = DealerCustomerJsp.insertTagClass;
        // The first call loads the handler class by name and caches it in the static field.
        if (!debug && tagClass == null) {
            tagClass = loadClass(DealerCustomerJsp.strings[1]);
            DealerCustomerJsp.insertTagClass = tagClass;
        }
        final InsertTag insertTag = (InsertTag)tagPool.get(tagClass);
        insertTag.setPageContext(pageContext);
        insertTag.setParent(null);
        // The Tiles attribute inserted at the top is named by strings[23].
        insertTag.setAttribute(DealerCustomerJsp.strings[23]);
        // With ignore set, Tiles does not report an error when the attribute is missing.
        insertTag.setIgnore(true);
        insertTag.doStartTag();
        final int endTag = insertTag.doEndTag();
        if (!debug) {
            // 5 is Tag.SKIP_PAGE; in that case the handler is not handed back to the pool.
            if (endTag == 5) {
                return true;
            }
            // Any other end code, such as EVAL_PAGE (6), returns the handler to the pool.
            this.tagPool.reuse(insertTag);
            return false;
        }
        // Example: SKIP_PAGE 5 & 1 is 1, giving true; EVAL_PAGE 6 & 1 is 0, giving false.
        return (endTag & 1) != 0;
    }
    
    // Returns true when the tag asks to skip the rest of the page.
    private boolean insertTileBottom(final PageContext pageContext) throws Throwable {
        final boolean debug = Globals.flag;
        pageContext.getOut();
        final TagHandlerPool tagPool = this.tagPool;
        Class tagClass = DealerCustomerJsp.insertTagClass;
        if (!debug && tagClass == null) {
            tagClass = loadClass(DealerCustomerJsp.strings[1]);
            DealerCustomerJsp.insertTagClass = tagClass;
        }
        final InsertTag insertTag = (InsertTag)tagPool.get(tagClass);
        insertTag.setPageContext(pageContext);
        insertTag.setParent(null);
        // Differs from the top insert only in taking the attribute name from strings[0].
        insertTag.setAttribute(DealerCustomerJsp.strings[0]);
        insertTag.setIgnore(true);
        insertTag.doStartTag();
        final int endTag = insertTag.doEndTag();
        if (!debug) {
            if (endTag == 5) {
                return true;
            }
            this.tagPool.reuse(insertTag);
            return false;
        }
        return (endTag & 1) != 0;
    }
    
    /**
     * Turns a missing class into an unchecked NoClassDefFoundError that carries the same message.
     */
    static Class loadClass(final String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    // First step of decoding a string constant: single-character input gets its only char masked.
    private static char[] toCharBuffer(final String s) {
        final char[] charArray = s.toCharArray();
        int length;
        do {
            length = charArray.length;
            // Arrays of any length other than one, including empty ones, are returned unchanged,
            // so the loop body runs only once.
            if (length != 1) {
                return charArray;
            }
        } while (length == 0);
        // Example: 0x61 ^ 0x4E gives 0x2F.
        charArray[0] ^= '\u004e';
        return charArray;
    }
    
    // Second step of decoding a string constant: XORs every char with a five-value cycling key.
    private static String buildText(final char[] array) {
        final int length = array.length;
        int index = 0;
        // A one-char array skips the first end check and goes straight to the XOR step, since it
        // cannot be empty.
        boolean checkEnd = length != 1;
        while (true) {
            if (checkEnd) {
                if (length <= index) {
                    // Interning makes equal decoded constants share one instance; an empty array
                    // yields "" immediately.
                    return new String(array).intern();
                }
                checkEnd = false;
                continue;
            }
            int key;
            // Keys repeat every five chars: 64, 72, 6, 109, 78; index 7 uses 7 % 5 = 2, key 6.
            switch (index % 5) {
                case 0: {
                    key = 64;
                    break;
                }
                case 1: {
                    key = 72;
                    break;
                }
                case 2: {
                    key = 6;
                    break;
                }
                case 3: {
                    key = 109;
                    break;
                }
                default: {
                    key = 78;
                    break;
                }
            }
            // A one-char input was already XORed with 0x4E in toCharBuffer, so its net mask is
            // 0x4E ^ 0x40 = 0x0E.
            array[index] = (char) (array[index] ^ key);
            ++index;
            checkEnd = true;
        }
    }
    
    static {
        // Capacity 1 matches the single dependant added next.
        DealerCustomerJsp.dependants = new Vector(1);
        DealerCustomerJsp.dependants.add(buildText(toCharBuffer("")));
        // Built once at class load; every strings index used above must exist in this array or the
        // access throws.
        DealerCustomerJsp.strings = new String[] { buildText(toCharBuffer("")), buildText(toCharBuffer("")), buildText(toCharBuffer("")), buildText(toCharBuffer("")), buildText(toCharBuffer("")), buildText(toCharBuffer("")), buildText(toCharBuffer("")), buildText(toCharBuffer("")), buildText(toCharBuffer("")), buildText(toCharBuffer("")), buildText(toCharBuffer("")), buildText(toCharBuffer("")), buildText(toCharBuffer("")), buildText(toCharBuffer("")), buildText(toCharBuffer("")), buildText(toCharBuffer("")), buildText(toCharBuffer("")), buildText(toCharBuffer("")), buildText(toCharBuffer("")), buildText(toCharBuffer("")), buildText(toCharBuffer("")), buildText(toCharBuffer("")), buildText(toCharBuffer("")), buildText(toCharBuffer("")) };
    }
}
