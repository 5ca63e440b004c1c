/*
 * Renders a product page for the session user. It reads a settings property set, forwards requests
 * that lack a session or a user base URL, ensures four session-scoped string attributes exist, and
 * stores a combined identifier built from a message bundle and those attributes in the session. It
 * then writes page text around one bean write tag, two tiles insert tags and a dynamic include.
 * Attribute names, text and class names come from the static strings array by index. Tag handlers
 * come from two pools that _jspInit creates and _jspDestroy releases.
 */
package org.apache.jsp.sisweb.product;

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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.tiles.InsertTag;

public final class ProductPage2 extends HttpJspBase implements JspSourceDependent {

    /**
     * Holds the list returned by getDependants; the static block below fills its four entries
     * before any request is served.
     */
    private static Vector dependants = null;

    static {
        dependants = new Vector(4);
        dependants.add(decodeString(prepareChars("")));

        dependants.add(decodeString(prepareChars("")));
        dependants.add(decodeString(prepareChars("")));

        dependants.add(decodeString(prepareChars("")));
    }

    /**
     * Returns the shared static list itself, so a change made through it affects every instance.
     */
    public List getDependants() {
        return dependants;
    }

    private TagHandlerPool write_tagPool;
    private TagHandlerPool insert_tagPool;

    /**
     * Runs before requests are served; the tag helpers draw handlers from these two pools and
     * assume both are set.
     */
    public void _jspInit() {
        this.write_tagPool = TagHandlerPool.getTagHandlerPool(super.getServletConfig());
        this.insert_tagPool = TagHandlerPool.getTagHandlerPool(super.getServletConfig());
    }

    /**
     * Pairs with _jspInit by releasing the handlers held in both pools.
     */
    public void _jspDestroy() {
        this.write_tagPool.release();
        this.insert_tagPool.release();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)throws IOException, ServletException {
        // Copies the static flag once, so every branch of this request sees one value even if the
        // field changes meanwhile.
        boolean bypass = ProductPage2.bypass;

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType(strings[7]);
            // Gets a page context with session support, an 8192-character buffer and autoflush;
            // the catch block clears this buffer before handling an error.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);

            pageContext.getServletContext();
            pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write(strings[11]);
            out.write('\r');
            out.write('\n');

            Properties p = Settings.getInstance().getProperties(strings[19]);

            String forwardPath="";

            SessionUser user;
            // With bypass false, a missing session means no user, so the request is forwarded to
            // property strings[17] plus strings[22], and return stops any further output.
            if(bypass || session!=null){
            	user = (SessionUser) session.getAttribute(strings[4]);
            }else{
            	forwardPath=p.getProperty(strings[17]).concat(strings[22]);
	            request.getRequestDispatcher(forwardPath).forward(request, response);
	            return;
            }

            // A null user gives a null base URL, which the next check handles the same way as a
            // missing session.
            String sisWebBaseUrl = user == null ? null : user.getBaseUrl();

            if(!bypass){

	            if (sisWebBaseUrl == null){
	            	forwardPath=p.getProperty(strings[17]).concat(strings[22]);
	            	request.getRequestDispatcher(forwardPath).forward(request, response);
		            return;
	            }
            }

            out.write(strings[23]);
            out.write('\r');
            out.write('\n');

            String locale;
            locale = null;

            // Each of these four blocks locks the session so the read and the create-and-store of
            // one attribute are not interleaved with another request on that session; with bypass
            // false a missing value becomes a new empty string, so the concat calls below get no
            // null from these attributes.
            synchronized (session) {
                locale = (String) pageContext.getAttribute(strings[16], PageContext.SESSION_SCOPE);
                if (!bypass && locale == null) {
                    locale = new String();
                    pageContext.setAttribute(strings[16], locale, PageContext.SESSION_SCOPE);
                }
            }

            out.write('\r');
            out.write('\n');

            String CATALOGUE_ID_PATH;
            synchronized (session) {
                CATALOGUE_ID_PATH = (String) pageContext.getAttribute(strings[1], PageContext.SESSION_SCOPE);
                if (!bypass && CATALOGUE_ID_PATH == null) {
                    CATALOGUE_ID_PATH = new String();
                    pageContext.setAttribute(strings[1], CATALOGUE_ID_PATH, PageContext.SESSION_SCOPE);
                }
            }

            out.write('\r');
            out.write('\n');

            String company;
            synchronized (session) {
                company = (String) pageContext.getAttribute(strings[8], PageContext.SESSION_SCOPE);
                if (!bypass && company == null) {
                    company = new String();
                    pageContext.setAttribute(strings[8], company, PageContext.SESSION_SCOPE);
                }
            }

            out.write('\r');
            out.write('\n');

            String productLine;
            synchronized (session) {
                productLine = (String) pageContext.getAttribute(strings[18], PageContext.SESSION_SCOPE);
                if (!bypass && productLine == null) {
                    productLine = new String();
                    pageContext.setAttribute(strings[18], productLine, PageContext.SESSION_SCOPE);
                }
            }

            out.write('\r');
            out.write('\n');

            // Base path for the include at the end, made of property strings[17] followed by
            // strings[9]; a single query parameter is appended later.
            String formatedurl = p.getProperty(strings[17]).concat(strings[9]);
            request.getContextPath();

            // The returned properties are not kept.
            Settings.getInstance().getProperties(strings[0]);
            String nextAction =(String)request.getAttribute( strings[5] );

            // With bypass false, locale is at least the empty string stored above, never null,
            // when passed here.
            MessageBundle mba = new MessageBundle(locale, strings[6]);

            // The result joins two bundle messages, the catalogue path, the company and the
            // product line with separator strings[14]; messages A and B, path C, company D, line E
            // and separator S give ASBSCSDSE.
            String catlocaleWc = mba.getMessage(strings[2]).concat(strings[14]).concat(mba.getMessage(strings[21]));
            String catWC = CATALOGUE_ID_PATH.concat(strings[14]).concat(company).concat(strings[14]).concat(productLine);
            String productPageWC=catlocaleWc.concat(strings[14]).concat(catWC);
            // Stored under strings[15], the same name doWriteTag gives the write tag, so the tag
            // prints this value.
            session.setAttribute(strings[15],productPageWC);

            out.write(strings[13]);

            // Each helper returns true when its tag asks to skip the rest of the page, and the
            // service method then returns without writing more.
            if ( doWriteTag(pageContext) ) return;

            out.write(strings[3]);

            if ( doInsertTag(pageContext) ) return;

            out.write(strings[20]);

            if ( doInsertTagAlt(pageContext) ) return;

            out.write(strings[10]);


                StringBuffer b = new StringBuffer().append(formatedurl);
                // 63 is the code of '?' and 38 of '&'; indexOf gives -1 when there is no '?', so
                // with bypass false a missing '?' or one at index 0 yields '?', otherwise '&'. For
                // "x/page?a=1" the '?' is at index 6, so '&' is used.
                int paramSpreadChar = formatedurl.indexOf( 63 );
                if ( !bypass ) paramSpreadChar = ( paramSpreadChar <= 0 ) ? 63 : 38;

                // The name and value are URL-encoded with the request's character encoding;
                // String.valueOf turns a missing nextAction into the text "null" instead of
                // failing.
                b.append( (char) paramSpreadChar )
                    .append(JspRuntimeLibrary.URLEncode(strings[5], request.getCharacterEncoding())).append("")
                    .append(JspRuntimeLibrary.URLEncode(String.valueOf(nextAction), request.getCharacterEncoding()));

                String URUrl=b.toString();
                // Includes the built URL into this response, flushing the writer first because of
                // the final true argument.
                JspRuntimeLibrary.include(request, response, URUrl, out, true);

            out.write(strings[12]);

        } catch (Throwable t) {
            // SkipPageException is passed over; any other throwable clears buffered output and
            // goes to the page's error handling.
            if (bypass || !(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0 || bypass)
                    out.clearBuffer();
                if (pageContext != null || bypass) pageContext.handlePageException(t);
            }
        } finally {
            // Returns the page context to the factory on every exit path, including forwards and
            // early returns.
            if (bypass || _jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }


    /**
     * Writes the bean stored under strings[15] in scope strings[28]. With bypass false, a
     * SKIP_PAGE result returns true and the handler is not returned to the pool. Otherwise the
     * handler is pooled again and the result becomes SKIP_BODY, which is 0, so the method returns
     * false.
     */
    private boolean doWriteTag(PageContext pageContext)throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();

        // Loads the class named strings[27] on the first call and caches it in the static field
        // for later calls.
        WriteTag _jspx_th_bean_write_1 = (WriteTag) this.write_tagPool.get(bypass ? write_tagClass : write_tagClass == null ? write_tagClass = loadClass(strings[27]) : write_tagClass);

        _jspx_th_bean_write_1.setPageContext(pageContext);
        _jspx_th_bean_write_1.setParent(null);
        _jspx_th_bean_write_1.setName(strings[15]);
        _jspx_th_bean_write_1.setScope(strings[28]);
        _jspx_th_bean_write_1.doStartTag();
        int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doEndTag();

        if (!bypass) {
            if (_jspx_eval_bean_write_1 == Tag.SKIP_PAGE) return true;
            this.write_tagPool.reuse(_jspx_th_bean_write_1);
            _jspx_eval_bean_write_1 = Tag.SKIP_BODY;
        }

        return ((_jspx_eval_bean_write_1 & 1) != 0);
    }

    /**
     * Inserts the tiles attribute strings[24] with ignore set, so a missing attribute is not an
     * error; pooling and the return value follow the same rule as doWriteTag.
     */
    private boolean doInsertTag(PageContext pageContext)throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();

        InsertTag _jspx_th_tiles_insert_1 = (InsertTag) this.insert_tagPool.get(bypass ? insertTagClass : insertTagClass == null ? insertTagClass = loadClass(strings[25]) : insertTagClass);
        _jspx_th_tiles_insert_1.setPageContext(pageContext);
        _jspx_th_tiles_insert_1.setParent(null);
        _jspx_th_tiles_insert_1.setAttribute(strings[24]);
        _jspx_th_tiles_insert_1.setIgnore(true);
        _jspx_th_tiles_insert_1.doStartTag();
        int _jspx_eval_tiles_insert_1 = _jspx_th_tiles_insert_1.doEndTag();

        if (!bypass) {
            if (_jspx_eval_tiles_insert_1 == Tag.SKIP_PAGE) return true;
            this.insert_tagPool.reuse(_jspx_th_tiles_insert_1);
            _jspx_eval_tiles_insert_1 = Tag.SKIP_BODY;
        }
        return ((_jspx_eval_tiles_insert_1 & 1) != 0);
    }

    /**
     * Does the same as doInsertTag for attribute strings[26], sharing insert_tagPool and the
     * cached insertTagClass.
     */
    private boolean doInsertTagAlt(PageContext pageContext)throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();

        InsertTag _jspx_th_tiles_insert_1 = (InsertTag) this.insert_tagPool.get(bypass ? insertTagClass : insertTagClass == null ? insertTagClass = loadClass(strings[25]) : insertTagClass);

        _jspx_th_tiles_insert_1.setPageContext(pageContext);
        _jspx_th_tiles_insert_1.setParent(null);
        _jspx_th_tiles_insert_1.setAttribute(strings[26]);
        _jspx_th_tiles_insert_1.setIgnore(true);
        _jspx_th_tiles_insert_1.doStartTag();
        int _jspx_eval_tiles_insert_1 = _jspx_th_tiles_insert_1.doEndTag();

        if (!bypass) {
            if (_jspx_eval_tiles_insert_1 == Tag.SKIP_PAGE) return true;
            this.insert_tagPool.reuse(_jspx_th_tiles_insert_1);
            _jspx_eval_tiles_insert_1 = Tag.SKIP_BODY;
        }
        return ((_jspx_eval_tiles_insert_1 & 1) != 0);
    }

    /**
     * Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError so the tag
     * helpers can call this inside an expression; only the original message is kept.
     */
    static Class loadClass(String name) {
        try {
            Class cls = Class.forName(name);
            return cls;
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static Class write_tagClass;
    static Class insertTagClass;

    /**
     * A public mutable flag that _jspService reads once per request and the tag helpers read
     * directly; when it is false, the session, base URL and attribute checks apply and tag results
     * are handled as described above.
     */
    public static boolean bypass = false;

    /**
     * Returns the characters of s with the first one XORed with 27 only when s has exactly one
     * character; the loop body runs at most once, and an empty array comes back unchanged.
     */
    private static char[] prepareChars(String s) {
        char[] x = s.toCharArray();
        while (x.length < 2) {
            if (x.length == 0) break;
            x[0] ^= 27;
            break;
        }
        return x;
    }

    // XORs every character with a five-byte repeating key
    private static String decodeString(char x[]){
        // Changes the given array in place and selects the key by position modulo 5, so index 7
        // uses the key from case 2.
        char[] str = x;
        for (int j = 0; j < str.length; j++) {
            int code = (int) str[j];
            int key;
            switch (j % 5) {
                case 0:
                    key = 0x0F;
                    break;
                case 1:
                    key = 0x71;
                    break;
                case 2:
                    key = 0x2F;
                    break;
                case 3:
                    key = 0x69;
                    break;
                default:
                    key = 0x1B;
                    break;
            }
            str[j] = (char) (code ^ key);
        }

        // Interning makes equal results share a single String instance.
        return new String(str).intern();
    }

    /**
     * Indexed constants for the content type, attribute and property names, page text and tag
     * class names. _jspService and the tag helpers refer to them only by position, so reordering
     * entries changes behaviour.
     */
    private static String[] strings = {
    	//0
        decodeString(prepareChars("")),
        //1
        decodeString(prepareChars("")),
        //2
        decodeString(prepareChars("")),
        //3
        decodeString(prepareChars("")),
        //4
        decodeString(prepareChars("")),
        //5
        decodeString(prepareChars("")),
        //6
        decodeString(prepareChars("")),
        //7
        decodeString(prepareChars("")),
        //8
        decodeString(prepareChars("")),
        //9
        decodeString(prepareChars("")),
        //10
        decodeString(prepareChars("")),
        //11
        decodeString(prepareChars("")),
        //12
        decodeString(prepareChars("")),
        //13
        decodeString(prepareChars("")),
        //14
        decodeString(prepareChars("")),
        //15
        decodeString(prepareChars("")),
        //16
        decodeString(prepareChars("")),
        //17
        decodeString(prepareChars("")),

        //18
        decodeString(prepareChars("")),
        //19
        decodeString(prepareChars("")),
        //20
        decodeString(prepareChars("")),
        //21
        decodeString(prepareChars("")),
        //22
        decodeString(prepareChars("")),
        //23
        decodeString(prepareChars("")),
        //24
        decodeString(prepareChars("")),
        //25
        decodeString(prepareChars("")),
        //26
        decodeString(prepareChars("")),
        //27
        decodeString(prepareChars("")),
        //28
        decodeString(prepareChars(""))
    };
}
