/*
 * Renders a page that, for a session whose user carries a list name, sets up session data and
 * writes markup. It inserts two Tiles attributes between markup blocks and then includes a script
 * resource with two request attributes passed as query parameters. Sessions without such a user
 * are forwarded to a path built from a configured base. Every literal comes from the `strings`
 * table, which is decoded once at class load, so `_jspService` addresses it only by index. The
 * tag-handler pool is created in `_jspInit`, borrowed from and returned to by `renderHeader` and
 * `renderFooter`, and released in `_jspDestroy`.
 */
package org.apache.jsp.sisweb.dealercustomer;

import cat.dcs.sis.business.session.SessionUser;
import cat.dcs.sis.utils.MessageBundle;
import cat.dcs.sis.utils.Settings;

import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.tiles.InsertTag;

public final class DealerCustomerPage2 extends HttpJspBase implements JspSourceDependent {

    /**
     * Holds exactly one decoded entry, added in the static block and returned by `getDependants`.
     */
    private static Vector _jspx_dependants;

    /**
     * Shared by both render methods, so `_jspInit` must have run before any request reaches them.
     */
    private TagHandlerPool _jspx_tagPool_tiles_insert_attribute_name;

    /**
     * Loaded lazily by whichever render method runs first, then reused by both.
     */
    static Class insertTagClass;

    /**
     * Each entry passes through `toChars` then `decode` during class initialisation, and the code
     * below uses only positions, so inserting or reordering entries shifts the meaning of every
     * index.
     */
    private static String[] strings = {decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")), decode(toChars(""))};

    static {
        _jspx_dependants = new Vector<>(1);
        _jspx_dependants.add(decode(toChars("")));
    }

    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    public void _jspInit() {
        _jspx_tagPool_tiles_insert_attribute_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy() {
        _jspx_tagPool_tiles_insert_attribute_name.release();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType(strings[18]);
            // Arguments mean no error page URL, a session is required, an 8192-char buffer, and
            // auto-flush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            out.write(strings[6]);
            out.write(strings[14]);

Properties settings = Settings.getInstance().getProperties(strings[19]);

String listName = null;

// `listName` stays null unless a session exists and holds the user attribute, and null sends the
// request to the forward branch.
if(session != null && session.getAttribute(strings[11]) != null) {
    listName = ((SessionUser)session.getAttribute(strings[11])).getListName();
}

if(null!=listName) {
	out.write(strings[14]);
	out.write('\r');
	out.write('\n');

    String localeName;

    // `session` cannot be null here, because a non-null `listName` required it. Locking on it lets
    // only one concurrent request of the same session create and store the locale name, while the
    // others read the stored one.
    synchronized (session) {
        localeName = (String)pageContext.getAttribute(strings[12], PageContext.SESSION_SCOPE);

        if (localeName == null) {
            localeName = new String();
            pageContext.setAttribute(strings[12], localeName, PageContext.SESSION_SCOPE);
        }
    }

	out.write('\r');
	out.write('\n');

    // A missing property makes `getProperty` return null, and the `concat` call then throws, which
    // reaches the catch block and `handlePageException`.
    String scriptURI = settings.getProperty(strings[22]).concat(strings[9]);

    String iframeHeight = settings.getProperty(strings[17]);

    // Either attribute may be absent, and `String.valueOf` later turns a null into the four
    // letters "null" in the query string.
    String firstParamValue = (String)request.getAttribute(strings[15]);
    String secondParamValue = (String)request.getAttribute(strings[20]);

    MessageBundle mb = new MessageBundle(localeName);
    String associationId = mb.getMessage(strings[8]);
    // Stored in the session and also printed into the page below.
    session.setAttribute(strings[2], associationId);

	out.write(strings[7]);
	out.print(iframeHeight );
	out.write(strings[10]);
	out.print(associationId );
	out.write(strings[5]);

                // A true result means the insert tag asked to skip the rest of the page, so the
                // method returns at once, while the finally block still releases the page context.
                boolean tiles = renderHeader(pageContext);

                if (tiles == true) {
                    return;
                }

	out.write(strings[3]);

                tiles = renderFooter(pageContext);
                if (tiles == true) {
                    return;
                }

	out.write(strings[21]);

                // separator depends on whether the script URI already carries a query string
                StringBuffer includeURI = new StringBuffer().append(scriptURI);
                // A '?' at position 0 counts as absent because the test is `> 0`. For example,
                // "/s/run.jsp?a=1" gets '&', while "/s/run.jsp" gets '?'.
                char separator = scriptURI.indexOf('?') > 0 ? '&' : '?';
                // Each of the four pieces is URL-encoded with the request's character encoding,
                // and the final `true` flushes `out` before the include runs.
                JspRuntimeLibrary.include(request, response,
                        includeURI.append(separator)
                        .append(JspRuntimeLibrary.URLEncode(strings[15], request.getCharacterEncoding())).append("")
                        .append(JspRuntimeLibrary.URLEncode(String.valueOf(firstParamValue), request.getCharacterEncoding())).append("")
                        .append(JspRuntimeLibrary.URLEncode(strings[16], request.getCharacterEncoding())).append("")
                        .append(JspRuntimeLibrary.URLEncode(String.valueOf(secondParamValue), request.getCharacterEncoding())).toString(),
                        out, true);

	out.write(strings[13]);

 }
else {
    // Forwarding discards the buffered output written earlier, which fits in the 8192-char buffer,
    // but it fails if the response has already been committed.
    request.getRequestDispatcher(settings.getProperty(strings[22]).concat(strings[4])).forward(request, response);
}

        } catch (Throwable t) {
        	// A `SkipPageException` is swallowed. Any other throwable first clears whatever is
        	// still buffered so partial markup is not sent.
        	if (!(t instanceof SkipPageException)){
        		out = _jspx_out;
        		if (out != null && out.getBufferSize() != 0)
        			out.clearBuffer();
        		if (pageContext != null) pageContext.handlePageException(t);
        		}
        	} finally {
	if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}
    }


    private boolean renderHeader(javax.servlet.jsp.PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        if (insertTagClass == null) {
            insertTagClass = loadClass(strings[1]);
        }
    {
        // The handler goes back to the pool only on the non-skip path, because the SKIP_PAGE
        // return leaves before `reuse`.
        org.apache.struts.taglib.tiles.InsertTag _jspx_th_tiles_insert_0 = (org.apache.struts.taglib.tiles.InsertTag) _jspx_tagPool_tiles_insert_attribute_name.get(insertTagClass);
        _jspx_th_tiles_insert_0.setPageContext(pageContext);
        _jspx_th_tiles_insert_0.setParent(null);
        _jspx_th_tiles_insert_0.setAttribute(strings[23]);
        // With ignore set, the Tiles insert tag skips a missing attribute instead of failing.
        _jspx_th_tiles_insert_0.setIgnore(true);
        _jspx_th_tiles_insert_0.doStartTag();
        if (_jspx_th_tiles_insert_0.doEndTag() == Tag.SKIP_PAGE) return true;
        _jspx_tagPool_tiles_insert_attribute_name.reuse(_jspx_th_tiles_insert_0);
    }     return false;
    }

    /**
     * Works like `renderHeader` but inserts the attribute named by entry 0 and returns the same
     * skip flag.
     */
    private boolean renderFooter(javax.servlet.jsp.PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        if (insertTagClass == null) {
            insertTagClass = loadClass(strings[1]);
        }
    {
        org.apache.struts.taglib.tiles.InsertTag _jspx_th_tiles_insert_1 = (org.apache.struts.taglib.tiles.InsertTag) _jspx_tagPool_tiles_insert_attribute_name.get(insertTagClass);
        _jspx_th_tiles_insert_1.setPageContext(pageContext);
        _jspx_th_tiles_insert_1.setParent(null);
        _jspx_th_tiles_insert_1.setAttribute(strings[0]);
        _jspx_th_tiles_insert_1.setIgnore(true);
        _jspx_th_tiles_insert_1.doStartTag();
        if (_jspx_th_tiles_insert_1.doEndTag() == Tag.SKIP_PAGE) return true;
        _jspx_tagPool_tiles_insert_attribute_name.reuse(_jspx_th_tiles_insert_1);
    }     return false;
    }

    /**
     * Wraps the checked `ClassNotFoundException` in an error so the lazy lookups need no catch.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // single-character strings get their first char masked before decoding
    private static char[] toChars(String s) {
        char[] chars = s.toCharArray();
        int length;
        // The loop body runs once: reaching the condition means length is 1, so the condition is
        // false.
        do {
            length = chars.length;
            if (length != 1) {
                return chars;
            }
        } while (length == 0);
        // Only one-character inputs reach this step, so the mask applies before the cyclic XOR in
        // `decode`.
        chars[0] ^= 0x11;
        return chars;
    }

    // XORs each char with a key cycling over five values
    private static String decode(char[] chars) {
        int length = chars.length;
        int i = 0;
        while (i < length) {
            int key;
            // The key depends only on the position modulo 5. For example, index 7 gives 7 % 5 = 2
            // and key 83, and index 10 gives 0 and key 18.
            switch (i % 5) {
                case 0:
                    key = 18;
                    break;
                case 1:
                    key = 111;
                    break;
                case 2:
                    key = 83;
                    break;
                case 3:
                    key = 91;
                    break;
                default:
                    key = 17;
                    break;
            }
            // XOR with the same key is its own inverse, so applying the same pass again restores
            // the input.
            chars[i] = (char) (chars[i] ^ key);
            i++;
        }
        // Interning makes equal decoded entries share one instance.
        return new String(chars).intern();
    }
}
