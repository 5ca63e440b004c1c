/*
 * Renders a page, for a request whose session holds a user, as the HTML wrapper around a list of
 * form rows or an empty-list message. The page context comes from the JSP factory, and tag
 * handlers follow the standard JSP lifecycle. _jspInit creates one handler pool per tag kind,
 * _jspService writes the page through nested html, define, notEmpty, iterate and empty tags, and
 * _jspDestroy releases those pools. Every fixed text, property name, class name and settings key
 * comes from the static encodedStrings table, which toDecodedChars and decodeString fill when the
 * class loads. Each request reads PageFlags.mode once, and that copy chooses between the pooled,
 * full-body path (zero) and a reduced path (non-zero).
 */
package org.apache.jsp.sisweb.sisccr;

import cat.dcs.sis.business.session.SessionUser;
import cat.dcs.sis.ccr.view.RepairTypeForm;
import cat.dcs.sis.utils.Settings;
import cat.dcs.sis.ui.tags.ContentTag;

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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.DefineTag;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.HtmlTag;
import org.apache.struts.taglib.logic.EmptyTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.NotEmptyTag;

/**
 * Jasper's HttpJspBase calls _jspInit once, _jspService per request and _jspDestroy once. That
 * makes the pool fields below per-instance state, while the Class fields are static and shared by
 * all instances.
 */
public final class RepairTypePage
        extends HttpJspBase
        implements JspSourceDependent
{
    /**
     * Holds the four source-dependency entries reported through JspSourceDependent. It is filled
     * once in the static initializer and returned as the same Vector on every call.
     */
    private static Vector dependants;
    /**
     * Six pools, one per tag configuration, each created in _jspInit and released in _jspDestroy.
     * Handlers taken with get go back through reuse only on paths that finish their tag normally.
     */
    private TagHandlerPool htmlTagPool;
    private TagHandlerPool _jspx_tagPool_bean_define_type_name_id_scope;
    private TagHandlerPool _jspx_tagPool_logic_notEmpty_property_name;
    private TagHandlerPool _jspx_tagPool_logic_iterate_id_name_property;
    private TagHandlerPool _jspx_tagPool_bean_write_property_name_nobody;
    private TagHandlerPool _jspx_tagPool_logic_empty_property_name;
    /**
     * Tag handler classes are resolved lazily by loadClass the first time a tag is needed and then
     * cached for all instances. The writes to these fields are not synchronized, so two threads
     * may both load the class, which yields the same Class object.
     */
    static Class htmlTagClass;
    static Class defineTagClass;
    static Class notEmptyTagClass;
    static Class iterateTagClass;
    static Class emptyTagClass;
    static Class writeTagClass;

    /**
     * Lookup table indexed by position throughout the class, so reordering or removing an entry
     * shifts the meaning of every later index. Each literal is first passed through toDecodedChars
     * and then through decodeString while the class initializes.
     */
    private static String[] encodedStrings = {
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars("")),
            decodeString(toDecodedChars(""))
    };

    /**
     * Runs once at class load, after encodedStrings, because static initializers run in textual
     * order. It stores four entries, matching the initial capacity given to the Vector.
     */
    static
    {
        dependants = new Vector(4);
        dependants.add(decodeString(toDecodedChars("")));
        dependants.add(decodeString(toDecodedChars("")));
        dependants.add(decodeString(toDecodedChars("")));
        dependants.add(decodeString(toDecodedChars("")));
    }

    /**
     * Returns the shared static Vector itself rather than a copy, so a caller that changes the
     * list changes it for every instance.
     */
    public List getDependants()
    {
        return dependants;
    }

    /**
     * Each pool is obtained from the servlet config, so pool settings come from the container's
     * configuration for this servlet. This must run before _jspService, which dereferences every
     * pool without null checks.
     */
    public void _jspInit()
    {
        htmlTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_define_type_name_id_scope = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_notEmpty_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_iterate_id_name_property = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_write_property_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_empty_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases each pool created in _jspInit, letting the pooled handlers be released too. After
     * this call no request may use the pools.
     */
    public void _jspDestroy()
    {
        htmlTagPool.release();
        _jspx_tagPool_bean_define_type_name_id_scope.release();
        _jspx_tagPool_logic_notEmpty_property_name.release();
        _jspx_tagPool_logic_iterate_id_name_property.release();
        _jspx_tagPool_bean_write_property_name_nobody.release();
        _jspx_tagPool_logic_empty_property_name.release();
    }

    /**
     * Builds the page context, checks for a logged-in session user, then writes markup while
     * driving the tag handlers. Any Throwable is routed to the page context's error handling, and
     * the finally block gives the page context back on every exit, including the early returns.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException
    {

        // Read once, so every branch in this request sees the same mode even if PageFlags.mode
        // changes meanwhile.
        int skipVar = PageFlags.mode;

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        try
        {
            _jspxFactory = JspFactory.getDefaultFactory();

            // Setting the content type before the page context opens its writer lets the character
            // encoding in it apply to the output.
            response.setContentType(encodedStrings[9]);
            // Arguments after the response are: no error page URL, a session is required, an
            // 8192-character output buffer, and auto-flush when that buffer fills.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the page-level writer, because out is swapped for a BodyContent during
            // iteration; the catch block restores out from this copy before clearing the buffer.
            _jspx_out = out;

            // The fixed prologue is written before the session check, so a later forward only
            // succeeds while this text is still in the unflushed 8192-character buffer.
            out.write(encodedStrings[32]);
            out.write('\r');
            out.write('\n');
            out.write('\t');

            // Two property sets are read from the Settings singleton under two keys. The theme,
            // the style-sheet path, the logo value and the forward target all come from these
            // sets.
            Properties properties = Settings.getInstance().getProperties(encodedStrings[12]);
            String contextPath = request.getContextPath();
            Properties app_props = Settings.getInstance().getProperties(encodedStrings[39]);
            String fontSize = app_props.getProperty(encodedStrings[42]);
            String theme = app_props.getProperty(encodedStrings[22]);

            contextPath.concat(fontSize);

            String styleSheetPath = app_props.getProperty(encodedStrings[35]);
            String logoX = properties.getProperty(encodedStrings[55]);

            // Starts as the HttpSession itself, so a null session can be detected before any
            // attribute is read. On the zero-mode path it is then replaced by the session
            // attribute that holds the user.
            Object sessionUser = session;

            if (skipVar == 0)
            {
                // With no session, the request is forwarded to the path named by key 17 in the
                // application settings. Returning right away means no tag handler has yet been
                // taken from a pool.
                if (sessionUser == null)
                {
                    getServletContext().getRequestDispatcher(app_props.getProperty(encodedStrings[17])).
                            forward(request, response);
                    return;
                }
                sessionUser = session.getAttribute(encodedStrings[38]);
            }
            // A missing user attribute, or a SessionUser whose getUser() is null, gets the same
            // forward as a missing session. Only requests with a real user reach the markup below.
            if (sessionUser == null || ((SessionUser) sessionUser).getUser() == null)
            {
                getServletContext().getRequestDispatcher(app_props.getProperty(encodedStrings[17])).
                        forward(request, response);
                return;
            }
            // JspWriter.print writes the text "null" when the logo property is absent, so a
            // missing setting shows up in the output rather than failing.
            out.write(encodedStrings[51]);
            out.print(logoX);
            out.write(encodedStrings[11]);
            //  html:html
            if (skipVar == 0 && htmlTagClass == null)
            {
                htmlTagClass = loadClass(encodedStrings[18]);
            }
            // The html tag is the outermost handler, so its parent is null and it becomes the
            // parent of the define, notEmpty, empty and content tags inside its body.
            HtmlTag _jspx_th_html_html_0 = (HtmlTag) htmlTagPool.get(htmlTagClass);
            _jspx_th_html_html_0.setPageContext(pageContext);
            _jspx_th_html_html_0.setParent(null);
            // On the non-zero path this start result is never replaced by doEndTag, so the
            // SKIP_PAGE check further down tests the start value instead.
            int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
            if (skipVar == 0)
            {
                // The body loop repeats for as long as doAfterBody returns EVAL_BODY_AGAIN; a
                // single pass is the usual case.
                if (_jspx_eval_html_html_0 != Tag.SKIP_BODY)
                {
                    int _jspx_after_html_html_0;
                    do
                    {
                        out.write(encodedStrings[13]);
                        out.print(theme);
                        out.write(encodedStrings[33]);
                        out.write('\r');
                        out.write('\n');
                        String sessionValue;

                        // Locking the session makes the read-then-create of the session-scoped
                        // value atomic with respect to other code that locks the same session. Two
                        // parallel requests of one session therefore end up with a single stored
                        // value rather than each storing its own.
                        synchronized (session)
                        {
                            sessionValue = (String) pageContext.getAttribute(encodedStrings[52], PageContext.SESSION_SCOPE);
                            if (sessionValue == null)
                            {
                                sessionValue = new String();
                                pageContext.setAttribute(encodedStrings[52], sessionValue, PageContext.SESSION_SCOPE);
                            }
                        }
                        out.write(encodedStrings[43]);
                        // ContentTag is driven through the simple-tag calls setJspContext and
                        // doTag, and a new instance is created for each use instead of coming from
                        // a pool. All three content tags share type entry 10 and the same
                        // sessionValue and differ only in their key (20, 37 and 26).
                        ContentTag _jspx_th_ects_0 = new ContentTag();
                        _jspx_th_ects_0.setJspContext(pageContext);
                        _jspx_th_ects_0.setParent(_jspx_th_html_html_0);
                        _jspx_th_ects_0.setType(encodedStrings[10]);
                        _jspx_th_ects_0.setKey(encodedStrings[20]);
                        _jspx_th_ects_0.setSessionValue(sessionValue);
                        _jspx_th_ects_0.doTag();
                        out.write(encodedStrings[45]);
                        //  bean:define
                        if (defineTagClass == null)
                        {
                            defineTagClass = loadClass(encodedStrings[21]);
                        }
                        // The define tag exposes a bean under id 25, taken from the attribute also
                        // named 25, with type 56 and scope 57. The notEmpty, iterate and empty
                        // tags below all read that same name.
                        DefineTag _jspx_th_bean_define_0 = (DefineTag) _jspx_tagPool_bean_define_type_name_id_scope.get(defineTagClass);
                        _jspx_th_bean_define_0.setPageContext(pageContext);
                        _jspx_th_bean_define_0.setParent(_jspx_th_html_html_0);
                        _jspx_th_bean_define_0.setId(encodedStrings[25]);
                        _jspx_th_bean_define_0.setName(encodedStrings[25]);
                        _jspx_th_bean_define_0.setType(encodedStrings[56]);
                        _jspx_th_bean_define_0.setScope(encodedStrings[57]);
                        _jspx_th_bean_define_0.doStartTag();
                        // A SKIP_PAGE end ends the request at once; the handler is not returned to
                        // its pool, and the finally block still releases the page context.
                        if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE)
                        {
                            return;
                        }
                        _jspx_tagPool_bean_define_type_name_id_scope.reuse(_jspx_th_bean_define_0);
                        RepairTypeForm repairTypeForm = (RepairTypeForm) pageContext.findAttribute(encodedStrings[25]);
                        out.write(encodedStrings[47]);
                        //  logic:notEmpty
                        if (notEmptyTagClass == null)
                        {
                            notEmptyTagClass = loadClass(encodedStrings[28]);
                        }
                        // notEmpty and empty below test the same name 25 and property 49. Under
                        // Struts' logic semantics, exactly one of their bodies is written for a
                        // given value: the row list or the message keyed by 26.
                        NotEmptyTag _jspx_th_logic_notEmpty_0 = (NotEmptyTag) _jspx_tagPool_logic_notEmpty_property_name.get(notEmptyTagClass);
                        _jspx_th_logic_notEmpty_0.setPageContext(pageContext);
                        _jspx_th_logic_notEmpty_0.setParent(_jspx_th_html_html_0);
                        _jspx_th_logic_notEmpty_0.setName(encodedStrings[25]);
                        _jspx_th_logic_notEmpty_0.setProperty(encodedStrings[49]);
                        int _jspx_eval_logic_notEmpty_0 = _jspx_th_logic_notEmpty_0.doStartTag();
                        // The body is repeated while doAfterBody asks for EVAL_BODY_AGAIN. The
                        // iterate tag inside is taken from its pool and put back on each pass.
                        if (_jspx_eval_logic_notEmpty_0 != Tag.SKIP_BODY)
                        {
                            int _jspx_after_logic_notEmpty_0;
                            do
                            {
                                out.write(encodedStrings[36]);
                                ContentTag _jspx_th_ects_1 = new ContentTag();
                                _jspx_th_ects_1.setJspContext(pageContext);
                                _jspx_th_ects_1.setParent(_jspx_th_logic_notEmpty_0);
                                _jspx_th_ects_1.setType(encodedStrings[10]);
                                _jspx_th_ects_1.setKey(encodedStrings[37]);
                                _jspx_th_ects_1.setSessionValue(sessionValue);
                                _jspx_th_ects_1.doTag();
                                out.write(encodedStrings[23]);
                                out.write(encodedStrings[41]);
                                //  logic:iterate
                                if (iterateTagClass == null)
                                {
                                    iterateTagClass = loadClass(encodedStrings[14]);
                                }
                                // The iterate tag walks the collection in property 49 of bean 25
                                // and exposes each element under id 1. All eleven bean:write
                                // helpers read their values from that id.
                                IterateTag _jspx_th_logic_iterate_0 = (IterateTag) _jspx_tagPool_logic_iterate_id_name_property.get(iterateTagClass);
                                _jspx_th_logic_iterate_0.setPageContext(pageContext);
                                _jspx_th_logic_iterate_0.setParent(_jspx_th_logic_notEmpty_0);
                                _jspx_th_logic_iterate_0.setId(encodedStrings[1]);
                                _jspx_th_logic_iterate_0.setName(encodedStrings[25]);
                                _jspx_th_logic_iterate_0.setProperty(encodedStrings[49]);
                                int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
                                if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY)
                                {
                                    // Any result other than SKIP_BODY or EVAL_BODY_INCLUDE means
                                    // the body is buffered. out then becomes a BodyContent owned
                                    // by the tag, and the later popBody must use the same test so
                                    // the writer stack stays balanced.
                                    if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE)
                                    {
                                        out = pageContext.pushBody();
                                        _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
                                        _jspx_th_logic_iterate_0.doInitBody();
                                    }
                                    pageContext.findAttribute(encodedStrings[1]);
                                    int _jspx_after_logic_iterate_0;
                                    do
                                    {
                                        // Each pass writes one row built from fixed fragments and
                                        // the current element's properties. A helper that returns
                                        // true means its write tag ended with SKIP_PAGE, and the
                                        // service then returns immediately.
                                        out.write(encodedStrings[40]);
                                        out.write(encodedStrings[15]);
                                        if (_jspx_meth_bean_write_0(_jspx_th_logic_iterate_0, pageContext))
                                        {
                                            return;
                                        }
                                        // These three character writes emit the separator ','
                                        // between two quoted values. Properties 4, 3 and 2 are
                                        // written in that order, twice: before and after the
                                        // style-sheet path.
                                        out.write('\'');
                                        out.write(',');
                                        out.write('\'');
                                        if (_jspx_meth_bean_write_1(_jspx_th_logic_iterate_0, pageContext))
                                        {
                                            return;
                                        }
                                        out.write('\'');
                                        out.write(',');
                                        out.write('\'');
                                        if (_jspx_meth_bean_write_2(_jspx_th_logic_iterate_0, pageContext))
                                        {
                                            return;
                                        }
                                        out.write(encodedStrings[31]);
                                        out.print(styleSheetPath);
                                        out.write(encodedStrings[24]);
                                        if (_jspx_meth_bean_write_3(_jspx_th_logic_iterate_0, pageContext))
                                        {
                                            return;
                                        }
                                        out.write('\'');
                                        out.write(',');
                                        out.write('\'');
                                        if (_jspx_meth_bean_write_4(_jspx_th_logic_iterate_0, pageContext))
                                        {
                                            return;
                                        }
                                        out.write('\'');
                                        out.write(',');
                                        out.write('\'');
                                        if (_jspx_meth_bean_write_5(_jspx_th_logic_iterate_0, pageContext))
                                        {
                                            return;
                                        }
                                        // Property 2 appears a third time here, followed by
                                        // property 7.
                                        out.write(encodedStrings[30]);
                                        if (_jspx_meth_bean_write_6(_jspx_th_logic_iterate_0, pageContext))
                                        {
                                            return;
                                        }
                                        out.write(encodedStrings[34]);
                                        if (_jspx_meth_bean_write_7(_jspx_th_logic_iterate_0, pageContext))
                                        {
                                            return;
                                        }
                                        out.write(encodedStrings[46]);
                                        // Properties 5 and 8 are written back to back with no
                                        // fixed text between them.
                                        if (_jspx_meth_bean_write_8(_jspx_th_logic_iterate_0, pageContext))
                                        {
                                            return;
                                        }
                                        if (_jspx_meth_bean_write_9(_jspx_th_logic_iterate_0, pageContext))
                                        {
                                            return;
                                        }
                                        out.write(encodedStrings[53]);
                                        if (_jspx_meth_bean_write_10(_jspx_th_logic_iterate_0, pageContext))
                                        {
                                            return;
                                        }
                                        out.write(encodedStrings[50]);
                                        // doAfterBody moves the tag to the next element;
                                        // EVAL_BODY_AGAIN repeats the row, so an N-element
                                        // collection gives N rows.
                                        _jspx_after_logic_iterate_0 = _jspx_th_logic_iterate_0.doAfterBody();
                                        pageContext.findAttribute(encodedStrings[1]);
                                    } while (_jspx_after_logic_iterate_0 == IterationTag.EVAL_BODY_AGAIN);
                                    // Restores the enclosing writer only when pushBody ran, which
                                    // keeps out pointing at the page-level writer for the text
                                    // after the list.
                                    if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE)
                                    {
                                        out = pageContext.popBody();
                                    }
                                }
                                // doEndTag comes after popBody, so a buffering tag can write its
                                // collected BodyContent to the restored writer.
                                if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE)
                                {
                                    return;
                                }
                                // Returning the handler only after a normal end keeps a handler
                                // that asked to skip the page out of the pool.
                                _jspx_tagPool_logic_iterate_id_name_property.reuse(_jspx_th_logic_iterate_0);
                                out.write(encodedStrings[29]);
                                _jspx_after_logic_notEmpty_0 = _jspx_th_logic_notEmpty_0.doAfterBody();
                            } while (_jspx_after_logic_notEmpty_0 == IterationTag.EVAL_BODY_AGAIN);
                        }
                        if (_jspx_th_logic_notEmpty_0.doEndTag() == Tag.SKIP_PAGE)
                        {
                            return;
                        }
                        _jspx_tagPool_logic_notEmpty_property_name.reuse(_jspx_th_logic_notEmpty_0);
                        out.write(encodedStrings[54]);
                        out.write(encodedStrings[16]);
                        //  logic:empty
                        if (emptyTagClass == null)
                        {
                            emptyTagClass = loadClass(encodedStrings[27]);
                        }
                        // Mirrors the notEmpty block, with the same name and property, so its body
                        // runs only when that property is empty.
                        EmptyTag _jspx_th_logic_empty_0 = (EmptyTag) _jspx_tagPool_logic_empty_property_name.get(emptyTagClass);
                        _jspx_th_logic_empty_0.setPageContext(pageContext);
                        _jspx_th_logic_empty_0.setParent(_jspx_th_html_html_0);
                        _jspx_th_logic_empty_0.setName(encodedStrings[25]);
                        _jspx_th_logic_empty_0.setProperty(encodedStrings[49]);
                        int _jspx_eval_logic_empty_0 = _jspx_th_logic_empty_0.doStartTag();
                        if (_jspx_eval_logic_empty_0 != Tag.SKIP_BODY)
                        {
                            // The message for the empty case is the content tag with key 26,
                            // wrapped in fragments 48 and 19.
                            do
                            {
                                out.write(encodedStrings[48]);
                                ContentTag _jspx_th_ects_2 = new ContentTag();
                                _jspx_th_ects_2.setJspContext(pageContext);
                                _jspx_th_ects_2.setParent(_jspx_th_logic_empty_0);
                                _jspx_th_ects_2.setType(encodedStrings[10]);
                                _jspx_th_ects_2.setKey(encodedStrings[26]);
                                _jspx_th_ects_2.setSessionValue(sessionValue);
                                _jspx_th_ects_2.doTag();
                                out.write(encodedStrings[19]);
                            } while (_jspx_th_logic_empty_0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                        }
                        // As with the other tags, SKIP_PAGE ends the request and the handler is
                        // not reused.
                        if (_jspx_th_logic_empty_0.doEndTag() == Tag.SKIP_PAGE)
                        {
                            return;
                        }
                        _jspx_tagPool_logic_empty_property_name.reuse(_jspx_th_logic_empty_0);
                        out.write(encodedStrings[44]);
                        // The whole html body, including the nested tags, repeats if the html tag
                        // asks for EVAL_BODY_AGAIN.
                        _jspx_after_html_html_0 = _jspx_th_html_html_0.doAfterBody();
                    } while (_jspx_after_html_html_0 == IterationTag.EVAL_BODY_AGAIN);
                }
                // Only the zero-mode path calls doEndTag on the html tag, overwriting the start
                // result that the next check reads.
                _jspx_eval_html_html_0 = _jspx_th_html_html_0.doEndTag();
            }
            if (_jspx_eval_html_html_0 == Tag.SKIP_PAGE)
            {
                return;
            }
            // The outer handler goes back to its pool only after its end result allowed the page
            // to continue.
            htmlTagPool.reuse(_jspx_th_html_html_0);
            out.write('\r');
            out.write('\n');
        } catch (Throwable t)
        {
            // On the zero-mode path a SkipPageException ends the page quietly, because a tag
            // already chose to stop it. Every other Throwable, or any Throwable on the non-zero
            // path, goes to error handling.
            if (skipVar != 0 || !(t instanceof SkipPageException))
            {
                if (skipVar == 0)
                {
                    // Restores the page-level writer, since out may still be a BodyContent if the
                    // error happened inside the iterate body.
                    out = _jspx_out;
                }
                // Clearing the buffered but unsent text lets the error page replace it. A writer
                // with a zero buffer size has nothing to clear.
                if (skipVar != 0 || out != null && out.getBufferSize() != 0)
                    if (skipVar == 0)
                    {
                        out.clearBuffer();
                    } else
                    {
                        out.clearBuffer();
                    }
                // handlePageException forwards to the configured error page or wraps and rethrows
                // the Throwable, so the error is not swallowed here.
                if (skipVar != 0 || pageContext != null) pageContext.handlePageException(t);
            }
        } finally
        {
            // Runs on every path, including the forwards and SKIP_PAGE returns above, so the page
            // context obtained from the factory is always given back.
            if (skipVar != 0 || _jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Writes property 4 of the current iterate element (id 1) and returns true when the write
     * tag's end result means the caller must stop the page. All eleven helpers share one write-tag
     * pool and the lazily loaded writeTagClass; they differ only in the property index and the
     * order of the two setter calls.
     */
    private boolean _jspx_meth_bean_write_0(JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
            throws Throwable
    {

        int skipVar = PageFlags.mode;
        pageContext.getOut();
        //  bean:write
        if (skipVar == 0 && writeTagClass == null)
        {
            writeTagClass = loadClass(encodedStrings[0]);
        }
        // The handler's parent is the iterate tag passed in, cast to Tag, so the write tag is
        // nested inside the loop that exposes id 1.
        WriteTag _jspx_th_bean_write_0 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass);
        _jspx_th_bean_write_0.setPageContext(pageContext);
        _jspx_th_bean_write_0.setParent((Tag) _jspx_th_logic_iterate_0);
        _jspx_th_bean_write_0.setName(encodedStrings[1]);
        _jspx_th_bean_write_0.setProperty(encodedStrings[4]);
        _jspx_th_bean_write_0.doStartTag();
        int _jspx_end_bean_write_0 = _jspx_th_bean_write_0.doEndTag();
        // On the zero-mode path the result is compared with SKIP_PAGE and the handler goes back to
        // the pool only when the page continues. On the non-zero path the handler is never
        // returned to the pool.
        if (skipVar == 0)
        {
            if (_jspx_end_bean_write_0 == Tag.SKIP_PAGE)
            {
                return true;
            }
            _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_0);
            return false;
        }
        // without pooling, an odd end code (SKIP_PAGE) stops the page
        return (_jspx_end_bean_write_0 & 1) != 0;
    }

    /**
     * Writes property 3 of the current element, with the property set before the name; the order
     * of these setters does not change the output.
     */
    private boolean _jspx_meth_bean_write_1(JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
            throws Throwable
    {

        int skipVar = PageFlags.mode;
        pageContext.getOut();
        //  bean:write
        if (skipVar == 0 && writeTagClass == null)
        {
            writeTagClass = loadClass(encodedStrings[0]);
        }
        WriteTag _jspx_th_bean_write_1 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass);
        _jspx_th_bean_write_1.setPageContext(pageContext);
        _jspx_th_bean_write_1.setParent((Tag) _jspx_th_logic_iterate_0);
        _jspx_th_bean_write_1.setProperty(encodedStrings[3]);
        _jspx_th_bean_write_1.setName(encodedStrings[1]);
        _jspx_th_bean_write_1.doStartTag();
        int _jspx_end_bean_write_1 = _jspx_th_bean_write_1.doEndTag();
        if (skipVar == 0)
        {
            if (_jspx_end_bean_write_1 == Tag.SKIP_PAGE)
            {
                return true;
            }
            _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_1);
            return false;
        }
        // With SKIP_PAGE equal to 5 and EVAL_PAGE equal to 6, the low bit gives 5 & 1 = 1, so true
        // (stop), and 6 & 1 = 0, so false (continue).
        return (_jspx_end_bean_write_1 & 1) != 0;
    }

    /**
     * Writes property 2 of the current element, the third quoted value in the first group of each
     * row.
     */
    private boolean _jspx_meth_bean_write_2(JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
            throws Throwable
    {

        int skipVar = PageFlags.mode;
        pageContext.getOut();
        //  bean:write
        if (skipVar == 0 && writeTagClass == null)
        {
            writeTagClass = loadClass(encodedStrings[0]);
        }
        WriteTag _jspx_th_bean_write_2 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass);
        _jspx_th_bean_write_2.setPageContext(pageContext);
        _jspx_th_bean_write_2.setParent((Tag) _jspx_th_logic_iterate_0);
        _jspx_th_bean_write_2.setName(encodedStrings[1]);
        _jspx_th_bean_write_2.setProperty(encodedStrings[2]);
        _jspx_th_bean_write_2.doStartTag();
        int _jspx_end_bean_write_2 = _jspx_th_bean_write_2.doEndTag();
        if (skipVar == 0)
        {
            if (_jspx_end_bean_write_2 == Tag.SKIP_PAGE)
            {
                return true;
            }
            _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_2);
            return false;
        }
        return (_jspx_end_bean_write_2 & 1) != 0;
    }

    /**
     * Writes property 4 again, this time as the first quoted value after the style-sheet path.
     */
    private boolean _jspx_meth_bean_write_3(JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
            throws Throwable
    {

        int skipVar = PageFlags.mode;
        pageContext.getOut();
        //  bean:write
        if (skipVar == 0 && writeTagClass == null)
        {
            writeTagClass = loadClass(encodedStrings[0]);
        }
        WriteTag _jspx_th_bean_write_3 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass);
        _jspx_th_bean_write_3.setPageContext(pageContext);
        _jspx_th_bean_write_3.setParent((Tag) _jspx_th_logic_iterate_0);
        _jspx_th_bean_write_3.setName(encodedStrings[1]);
        _jspx_th_bean_write_3.setProperty(encodedStrings[4]);
        _jspx_th_bean_write_3.doStartTag();
        int _jspx_end_bean_write_3 = _jspx_th_bean_write_3.doEndTag();
        if (skipVar == 0)
        {
            if (_jspx_end_bean_write_3 == Tag.SKIP_PAGE)
            {
                return true;
            }
            _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_3);
            return false;
        }
        return (_jspx_end_bean_write_3 & 1) != 0;
    }

    /**
     * Writes property 3 again, the middle quoted value of the second group, with property set
     * before name as in _jspx_meth_bean_write_1.
     */
    private boolean _jspx_meth_bean_write_4(JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
            throws Throwable
    {

        int skipVar = PageFlags.mode;
        pageContext.getOut();
        //  bean:write
        if (skipVar == 0 && writeTagClass == null)
        {
            writeTagClass = loadClass(encodedStrings[0]);
        }
        WriteTag _jspx_th_bean_write_4 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass);
        _jspx_th_bean_write_4.setPageContext(pageContext);
        _jspx_th_bean_write_4.setParent((Tag) _jspx_th_logic_iterate_0);
        _jspx_th_bean_write_4.setProperty(encodedStrings[3]);
        _jspx_th_bean_write_4.setName(encodedStrings[1]);
        _jspx_th_bean_write_4.doStartTag();
        int _jspx_end_bean_write_4 = _jspx_th_bean_write_4.doEndTag();
        if (skipVar == 0)
        {
            if (_jspx_end_bean_write_4 == Tag.SKIP_PAGE)
            {
                return true;
            }
            _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_4);
            return false;
        }
        return (_jspx_end_bean_write_4 & 1) != 0;
    }

    /**
     * Writes property 2 again, closing the second quoted group of the row.
     */
    private boolean _jspx_meth_bean_write_5(JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
            throws Throwable
    {

        int skipVar = PageFlags.mode;
        pageContext.getOut();
        //  bean:write
        if (skipVar == 0 && writeTagClass == null)
        {
            writeTagClass = loadClass(encodedStrings[0]);
        }
        WriteTag _jspx_th_bean_write_5 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass);
        _jspx_th_bean_write_5.setPageContext(pageContext);
        _jspx_th_bean_write_5.setParent((Tag) _jspx_th_logic_iterate_0);
        _jspx_th_bean_write_5.setName(encodedStrings[1]);
        _jspx_th_bean_write_5.setProperty(encodedStrings[2]);
        _jspx_th_bean_write_5.doStartTag();
        int _jspx_end_bean_write_5 = _jspx_th_bean_write_5.doEndTag();
        if (skipVar == 0)
        {
            if (_jspx_end_bean_write_5 == Tag.SKIP_PAGE)
            {
                return true;
            }
            _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_5);
            return false;
        }
        return (_jspx_end_bean_write_5 & 1) != 0;
    }

    /**
     * Writes property 2 a third time, between fragments 30 and 34 of the row.
     */
    private boolean _jspx_meth_bean_write_6(JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
            throws Throwable
    {

        int skipVar = PageFlags.mode;
        pageContext.getOut();
        //  bean:write
        if (skipVar == 0 && writeTagClass == null)
        {
            writeTagClass = loadClass(encodedStrings[0]);
        }
        WriteTag _jspx_th_bean_write_6 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass);
        _jspx_th_bean_write_6.setPageContext(pageContext);
        _jspx_th_bean_write_6.setParent((Tag) _jspx_th_logic_iterate_0);
        _jspx_th_bean_write_6.setName(encodedStrings[1]);
        _jspx_th_bean_write_6.setProperty(encodedStrings[2]);
        _jspx_th_bean_write_6.doStartTag();
        int _jspx_end_bean_write_6 = _jspx_th_bean_write_6.doEndTag();
        if (skipVar == 0)
        {
            if (_jspx_end_bean_write_6 == Tag.SKIP_PAGE)
            {
                return true;
            }
            _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_6);
            return false;
        }
        return (_jspx_end_bean_write_6 & 1) != 0;
    }

    /**
     * Writes property 7 of the current element, between fragments 34 and 46.
     */
    private boolean _jspx_meth_bean_write_7(JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
            throws Throwable
    {

        int skipVar = PageFlags.mode;
        pageContext.getOut();
        //  bean:write
        if (skipVar == 0 && writeTagClass == null)
        {
            writeTagClass = loadClass(encodedStrings[0]);
        }
        WriteTag _jspx_th_bean_write_7 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass);
        _jspx_th_bean_write_7.setPageContext(pageContext);
        _jspx_th_bean_write_7.setParent((Tag) _jspx_th_logic_iterate_0);
        _jspx_th_bean_write_7.setName(encodedStrings[1]);
        _jspx_th_bean_write_7.setProperty(encodedStrings[7]);
        _jspx_th_bean_write_7.doStartTag();
        int _jspx_end_bean_write_7 = _jspx_th_bean_write_7.doEndTag();
        if (skipVar == 0)
        {
            if (_jspx_end_bean_write_7 == Tag.SKIP_PAGE)
            {
                return true;
            }
            _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_7);
            return false;
        }
        return (_jspx_end_bean_write_7 & 1) != 0;
    }

    /**
     * Writes property 5, which the row prints right before property 8 with no separator.
     */
    private boolean _jspx_meth_bean_write_8(JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
            throws Throwable
    {

        int skipVar = PageFlags.mode;
        pageContext.getOut();
        //  bean:write
        if (skipVar == 0 && writeTagClass == null)
        {
            writeTagClass = loadClass(encodedStrings[0]);
        }
        WriteTag _jspx_th_bean_write_8 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass);
        _jspx_th_bean_write_8.setPageContext(pageContext);
        _jspx_th_bean_write_8.setParent((Tag) _jspx_th_logic_iterate_0);
        _jspx_th_bean_write_8.setName(encodedStrings[1]);
        _jspx_th_bean_write_8.setProperty(encodedStrings[5]);
        _jspx_th_bean_write_8.doStartTag();
        int _jspx_end_bean_write_8 = _jspx_th_bean_write_8.doEndTag();
        if (skipVar == 0)
        {
            if (_jspx_end_bean_write_8 == Tag.SKIP_PAGE)
            {
                return true;
            }
            _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_8);
            return false;
        }
        return (_jspx_end_bean_write_8 & 1) != 0;
    }

    /**
     * Writes property 8, placed directly after property 5 and before fragment 53.
     */
    private boolean _jspx_meth_bean_write_9(JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
            throws Throwable
    {

        int skipVar = PageFlags.mode;
        pageContext.getOut();
        //  bean:write
        if (skipVar == 0 && writeTagClass == null)
        {
            writeTagClass = loadClass(encodedStrings[0]);
        }
        WriteTag _jspx_th_bean_write_9 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass);
        _jspx_th_bean_write_9.setPageContext(pageContext);
        _jspx_th_bean_write_9.setParent((Tag) _jspx_th_logic_iterate_0);
        _jspx_th_bean_write_9.setName(encodedStrings[1]);
        _jspx_th_bean_write_9.setProperty(encodedStrings[8]);
        _jspx_th_bean_write_9.doStartTag();
        int _jspx_end_bean_write_9 = _jspx_th_bean_write_9.doEndTag();
        if (skipVar == 0)
        {
            if (_jspx_end_bean_write_9 == Tag.SKIP_PAGE)
            {
                return true;
            }
            _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_9);
            return false;
        }
        return (_jspx_end_bean_write_9 & 1) != 0;
    }

    /**
     * Writes property 6, the last value of each row, followed by fragment 50.
     */
    private boolean _jspx_meth_bean_write_10(JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
            throws Throwable
    {

        int skipVar = PageFlags.mode;
        pageContext.getOut();
        //  bean:write
        if (skipVar == 0 && writeTagClass == null)
        {
            writeTagClass = loadClass(encodedStrings[0]);
        }
        WriteTag _jspx_th_bean_write_10 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass);
        _jspx_th_bean_write_10.setPageContext(pageContext);
        _jspx_th_bean_write_10.setParent((Tag) _jspx_th_logic_iterate_0);
        _jspx_th_bean_write_10.setName(encodedStrings[1]);
        _jspx_th_bean_write_10.setProperty(encodedStrings[6]);
        _jspx_th_bean_write_10.doStartTag();
        int _jspx_end_bean_write_10 = _jspx_th_bean_write_10.doEndTag();
        if (skipVar == 0)
        {
            if (_jspx_end_bean_write_10 == Tag.SKIP_PAGE)
            {
                return true;
            }
            _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_10);
            return false;
        }
        return (_jspx_end_bean_write_10 & 1) != 0;
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an Error rather than a checked exception.
     * Inside _jspService it is still caught by the Throwable handler and passed to
     * handlePageException.
     */
    static Class loadClass(java.lang.String name)
    {
        try
        {
            return Class.forName(name);
        } catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Returns the character array of src, masked only when src is exactly one character long; any
     * other length is returned unchanged.
     */
    private static char[] toDecodedChars(String src)
    {
        final char[] chars = src.toCharArray();
        int length;
        // The loop body runs once: a length other than one returns at once, and a length of one
        // fails the length == 0 test, so the loop exits.
        do
        {
            length = chars.length;
            if (length != 1)
            {
                return chars;
            }
        } while (length == 0);
        // single-character strings carry an extra mask
        chars[0] ^= 0x57;
        // A one-character input is XORed with 0x57 here and then with key 79 (index 0) in
        // decodeString. Since 0x57 ^ 0x4F = 0x18, its net mask is 24.
        return chars;
    }

    /**
     * XORs each character in place with a key that cycles every five positions, then builds a
     * String from the result. Because XOR is its own inverse, applying the same cycle again
     * restores the input.
     */
    private static String decodeString(final char[] chars)
    {
        final int length = chars.length;
        int index = 0;
        while (index < length)
        {
            int key;
            // The key depends only on the position modulo 5. For example, index 7 gives 7 % 5 = 2,
            // so key 124, and index 9 gives 4, so the default key 87.
            switch (index % 5)
            {
                case 0:
                    key = 79;
                    break;
                case 1:
                    key = 16;
                    break;
                case 2:
                    key = 124;
                    break;
                case 3:
                    key = 116;
                    break;
                default:
                    key = 87;
                    break;
            }
            // The cast back to char keeps the 16-bit value; all five keys are below 128, so only
            // the low seven bits of each character can change.
            chars[index] = (char) (chars[index] ^ key);
            index++;
        }
        // Interning makes equal texts share one String instance in the JVM's string pool, so
        // entries with the same text in encodedStrings and dependants refer to the same object.
        return new String(chars).intern();
    }

}
