/*
 * Renders the response for a logged-in user. _jspService reads settings and the session user, then
 * forwards to a home path when there is no session or no forum root. Otherwise it writes an HTML
 * form built from Struts html, bean and nested tags and the ContentTag and ResultTag tags. All
 * markup fragments, tag attributes and handler class names are looked up in the static strings
 * table, which decode fills once when the class loads. Tag handlers are borrowed from pools made
 * in _jspInit, returned after each use, and released in _jspDestroy; each _jspx_meth helper runs
 * one tag and returns true when rendering must stop.
 */
package org.apache.jsp.sisweb.sisccr;

import cat.dcs.sis.business.session.SessionUser;
import cat.dcs.sis.ccr.tags.ResultTag;
import cat.dcs.sis.ui.tags.ContentTag;
import cat.dcs.sis.utils.Settings;

import java.io.IOException;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.DefineTag;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.nested.logic.NestedEmptyTag;
import org.apache.struts.taglib.nested.logic.NestedEqualTag;
import org.apache.struts.taglib.nested.logic.NestedIterateTag;
import org.apache.struts.taglib.nested.logic.NestedNotEmptyTag;
import org.apache.struts.taglib.nested.logic.NestedNotEqualTag;

/**
 * HttpJspBase turns the servlet init, service and destroy calls into _jspInit, _jspService and
 * _jspDestroy, and JspSourceDependent adds getDependants. The tag pools are per-instance state,
 * while the string table, the dependants list and the cached handler classes are static and shared
 * by every instance.
 */
public final class CcrFormPage extends HttpJspBase implements JspSourceDependent {

    /**
     * Filled once by the static block, and handed out by getDependants as this same shared Vector.
     */
    private static Vector dependants;

    // lazily loaded tag handler classes
    static Class formTagClass;
    /**
     * Shared by both notEmpty call sites, in _jspService and in _jspx_meth_nested_notEmpty_0, even
     * though they borrow from different pools; whichever runs first loads the class from
     * strings[9] and the other reuses it.
     */
    static Class notEmptyTagClass;
    static Class iterateTagClass;
    /**
     * Shared by the two equal call sites, which draw from different pools; both load it by the
     * name in strings[47].
     */
    static Class equalTagClass;
    static Class defineTagClass;
    static Class notEqualTagClass;
    static Class emptyTagClass;
    static Class hiddenTagClass;
    /**
     * Used by every bean:write helper, 0 through 27, across both write pools; the first helper to
     * run loads it from strings[1] and every later one reuses the cached value.
     */
    static Class writeTagClass;

    /**
     * Positional table of every literal the class uses, from markup fragments to tag attribute
     * values and handler class names. Indices 0 to 110 are addressed by number throughout the
     * class, so inserting or reordering an entry shifts every later lookup. Static fields
     * initialize in source order, so this array is complete before the static block below runs.
     */
    private static String[] strings = {
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars(""))};

    static {
        // The five entries pass through the same toChars and decode steps as the string table;
        // because decode interns its result, an entry equal to one in strings is the very same
        // String object.
        dependants = new Vector(5);
        dependants.add(decode(toChars("")));
        dependants.add(decode(toChars("")));
        dependants.add(decode(toChars("")));
        dependants.add(decode(toChars("")));
        dependants.add(decode(toChars("")));
    }

    /**
     * Returns the static Vector itself, not a copy, so a change made through the returned list
     * would be seen by every instance and every later caller.
     */
    public List getDependants() {
        return dependants;
    }

    /**
     * Each pool hands out handlers for one tag used with one fixed attribute set, as the field
     * name lists. A handler taken with get goes back to the same pool with reuse, and only after
     * its doEndTag has returned something other than SKIP_PAGE.
     */
    private TagHandlerPool _jspx_tagPool_html_form_method_action;
    private TagHandlerPool _jspx_tagPool_html_hidden_property_name;
    /**
     * Serves the notEmpty tag that gets only a name, in _jspx_meth_nested_notEmpty_0; the notEmpty
     * tag in _jspService that gets both a name and a property uses the pool two fields below.
     */
    private TagHandlerPool _jspx_tagPool_nested_notEmpty_name;
    /**
     * Write handlers that also get a scope, used by helpers 0 to 3; helpers 4 to 27 use the nobody
     * pool below, which sets no scope.
     */
    private TagHandlerPool _jspx_tagPool_bean_write_property_name;
    private TagHandlerPool _jspx_tagPool_nested_notEmpty_property_name;
    private TagHandlerPool _jspx_tagPool_nested_iterate_property_name_indexId_id_scope;
    private TagHandlerPool _jspx_tagPool_nested_equal_value_name;
    private TagHandlerPool _jspx_tagPool_bean_define_property_name_id;
    /**
     * Shared by helpers 4 to 27, each of which takes a handler and returns it before the next
     * helper runs, so in the normal path one instance can serve all 24 writes of an element.
     */
    private TagHandlerPool _jspx_tagPool_bean_write_property_name_nobody;
    private TagHandlerPool _jspx_tagPool_nested_equal_value_property_name;
    private TagHandlerPool _jspx_tagPool_nested_notEqual_value_property_name;
    private TagHandlerPool _jspx_tagPool_nested_empty_property_name;

    /**
     * HttpJspBase calls this once from init, before any request reaches _jspService, which relies
     * on every pool field being set. Each pool takes its options from this servlet's config.
     */
    public void _jspInit() {
        _jspx_tagPool_html_form_method_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_hidden_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_nested_notEmpty_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_write_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_nested_notEmpty_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_nested_iterate_property_name_indexId_id_scope = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_nested_equal_value_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_define_property_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_write_property_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_nested_equal_value_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_nested_notEqual_value_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_nested_empty_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Called when the servlet is taken out of service; it releases the handlers each pool still
     * holds, and the pools are not used after this.
     */
    public void _jspDestroy() {
        _jspx_tagPool_html_form_method_action.release();
        _jspx_tagPool_html_hidden_property_name.release();
        _jspx_tagPool_nested_notEmpty_name.release();
        _jspx_tagPool_bean_write_property_name.release();
        _jspx_tagPool_nested_notEmpty_property_name.release();
        _jspx_tagPool_nested_iterate_property_name_indexId_id_scope.release();
        _jspx_tagPool_nested_equal_value_name.release();
        _jspx_tagPool_bean_define_property_name_id.release();
        _jspx_tagPool_bean_write_property_name_nobody.release();
        _jspx_tagPool_nested_equal_value_property_name.release();
        _jspx_tagPool_nested_notEqual_value_property_name.release();
        _jspx_tagPool_nested_empty_property_name.release();
    }

    /**
     * Handles one request from start to finish. It gathers settings and the session user, then
     * either forwards or writes the whole form, running each tag in document order through its
     * start, body loop, end and reuse steps. Any Throwable goes to the page's error handling, and
     * the page context is released on every exit, including the early returns after SKIP_PAGE.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        // Keeps the writer the page context first handed out, because out is later swapped for a
        // BodyContent when the iterate tag buffers its body, and the catch block must go back to
        // the original.
        JspWriter _jspx_out = null;


        try {
            // Assigned inside try so that the finally block can tell whether a factory was ever
            // obtained; while it is still null, nothing is released.
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before getPageContext creates the writer, because the response character
            // encoding can no longer change once a writer has been obtained.
            response.setContentType(strings[56]);
            // The arguments are the error page URL in strings[72], true to join or create an HTTP
            // session, an 8192-character output buffer, and autoflush on, so a full buffer is
            // flushed rather than raising an error.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			strings[72], true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

// This fragment and the CR LF after it go into the buffer before either forward below; forwarding
// discards buffered output that has not yet been committed.
out.write(strings[83]);
out.write('\r');
out.write('\n');
  // Settings.getInstance() is asked for two property groups, strings[51] here for page settings
  // and strings[63] below for the URL table.
  Properties settings = Settings.getInstance().getProperties(strings[51]);
  String contextPath = request.getContextPath(); // Ritorna il context path dell'applicazione.
  Properties sisUrls = Settings.getInstance().getProperties(strings[63]);
  String urlLogin = contextPath.concat(sisUrls.getProperty(strings[44]));
  // Printed later with out.print, which writes the text null if the setting is absent.
  String title = settings.getProperty(strings[91]); // titolo presente sulla pagina
  // The cast requires the request attribute to be a String or absent; any other type throws
  // ClassCastException, which the catch block passes to the error page.
  String forum= (String)request.getAttribute(strings[60]);

SessionUser user=null;
if(session == null) {
        // The target is the URL table's entry strings[95] with strings[68] appended, the same path
        // the missing-forum-root branch uses; after forward returns, nothing more is written for
        // this request.
        String path=sisUrls.getProperty(strings[95]).concat(strings[68]);
        request.getRequestDispatcher(path).forward(request, response);
} else {
	// The session attribute strings[58] must hold a SessionUser or be absent; a missing user leads
	// to the same forward as a user without a forum root.
	user = (SessionUser) session.getAttribute(strings[58]);
	String forumRoot = user == null ? null : user.getForumRoot();
	// Rendering happens only for a user whose forum root is non-null; every other case ends in the
	// forward below.
	if (forumRoot == null) {
   		String urlHome = sisUrls.getProperty(strings[95]).concat(strings[68]);
   		request.getRequestDispatcher(urlHome).forward(request, response);

	} else {

out.write('\r');
out.write('\n');
out.write('\r');
out.write('\n');
	    // Locks on the session object, so that for requests synchronizing on that same object the
	    // read and the possible store of the content attribute happen as one step and all of them
	    // end up sharing one stored value.
	    Object lock = session;
	    String content;
	    synchronized (lock) {
	            // content is passed to every ContentTag on the page, so it is fetched once per
	            // request from session scope under the key strings[19].
	            content = (String)pageContext.getAttribute(strings[19],PageContext.SESSION_SCOPE);
	            if (content == null) {
	            // When the attribute is absent, a new String is stored, so later requests in this
	            // session read back a non-null value and skip this branch.
	            content = new String();
	            pageContext.setAttribute(strings[19], content,PageContext.SESSION_SCOPE);
	        }
	    }
// The title is placed between the fragments strings[74] and strings[49], ahead of the form.
out.write(strings[74]);
out.print(title);
out.write(strings[49]);
//  html:form
FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_method_action.get(formTagClass == null ? (formTagClass = loadClass(strings[45])) : formTagClass);
_jspx_th_html_form_0.setPageContext(pageContext);
// A null parent marks the form as the outermost tag; every tag below has it as an ancestor, either
// directly or through its own parent.
_jspx_th_html_form_0.setParent(null);
_jspx_th_html_form_0.setMethod(strings[88]);
_jspx_th_html_form_0.setAction(strings[106]);
// The body, up to the doAfterBody call near the end, is written only when doStartTag does not
// answer SKIP_BODY, and it repeats while doAfterBody answers EVAL_BODY_AGAIN.
int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
do {
out.write('\r');
out.write('\n');
out.write('\t');
// Each helper returns true when its tag asked to skip the rest of the page; returning at once
// still runs the finally block, which releases the page context.
if (_jspx_meth_html_hidden_0((JspTag)_jspx_th_html_form_0, pageContext))
return;
out.write(strings[37]);
// The forum request attribute read at the top goes between strings[37] and strings[24].
out.print(forum);
out.write(strings[24]);
out.write(strings[102]);
// Renders the optional block driven by the bean named strings[8]; see
// _jspx_meth_nested_notEmpty_0.
if (_jspx_meth_nested_notEmpty_0((JspTag)_jspx_th_html_form_0, pageContext))
return;
out.write(strings[70]);
out.write(strings[50]);
//  nested:notEmpty
NestedNotEmptyTag _jspx_th_nested_notEmpty_1 = (NestedNotEmptyTag) _jspx_tagPool_nested_notEmpty_property_name.get(notEmptyTagClass == null ? (notEmptyTagClass = loadClass(strings[9])) : notEmptyTagClass);
_jspx_th_nested_notEmpty_1.setPageContext(pageContext);
_jspx_th_nested_notEmpty_1.setParent(_jspx_th_html_form_0);
_jspx_th_nested_notEmpty_1.setName(strings[17]);
_jspx_th_nested_notEmpty_1.setProperty(strings[98]);
int _jspx_eval_nested_notEmpty_1 = _jspx_th_nested_notEmpty_1.doStartTag();
if (_jspx_eval_nested_notEmpty_1 != Tag.SKIP_BODY) {
do {
out.write(strings[41]);
//  nested:iterate
NestedIterateTag _jspx_th_nested_iterate_0 = (NestedIterateTag) _jspx_tagPool_nested_iterate_property_name_indexId_id_scope.get(iterateTagClass == null ? (iterateTagClass = loadClass(strings[30])) : iterateTagClass);
_jspx_th_nested_iterate_0.setPageContext(pageContext);
_jspx_th_nested_iterate_0.setParent(_jspx_th_nested_notEmpty_1);
_jspx_th_nested_iterate_0.setId(strings[2]);
_jspx_th_nested_iterate_0.setName(strings[17]);
_jspx_th_nested_iterate_0.setProperty(strings[98]);
_jspx_th_nested_iterate_0.setIndexId(strings[61]);
_jspx_th_nested_iterate_0.setScope(strings[13]);
int _jspx_eval_nested_iterate_0 = _jspx_th_nested_iterate_0.doStartTag();
if (_jspx_eval_nested_iterate_0 != Tag.SKIP_BODY) {
	// Any start result other than EVAL_BODY_INCLUDE asks for a buffered body. pushBody swaps out
	// for a BodyContent, and the helpers fetch their writer through pageContext.getOut, so they
	// write into the same buffer.
	if (_jspx_eval_nested_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
		out = pageContext.pushBody();
		((BodyTag) _jspx_th_nested_iterate_0).setBodyContent((BodyContent) out);
		((BodyTag) _jspx_th_nested_iterate_0).doInitBody();
	}
	pageContext.findAttribute(strings[2]);
	// i holds the position the iterate tag published for the current element; it is read again
	// after each doAfterBody because the tag moves on and publishes the next position.
	Integer i = (Integer) pageContext.findAttribute(strings[61]);
	// One pass per element: an index-guarded group of seven ContentTag texts, the define of node,
	// rows of written properties, the ResultTag output, and the complementary equal and notEqual
	// blocks.
	do {
		out.write(strings[64]);
		//  nested:equal
		NestedEqualTag _jspx_th_nested_equal_0 = (NestedEqualTag) _jspx_tagPool_nested_equal_value_name.get(equalTagClass == null ? (equalTagClass = loadClass(strings[47])) : equalTagClass);
		_jspx_th_nested_equal_0.setPageContext(pageContext);
		_jspx_th_nested_equal_0.setParent(_jspx_th_nested_iterate_0);
		_jspx_th_nested_equal_0.setName(strings[61]);
		_jspx_th_nested_equal_0.setValue("");
		int _jspx_eval_nested_equal_0 = _jspx_th_nested_equal_0.doStartTag();
		if (_jspx_eval_nested_equal_0 != Tag.SKIP_BODY) {
			do {
				out.write(strings[25]);
				// ContentTag is a simple tag, built new for each use rather than pooled, so it
				// needs only setJspContext, setParent and doTag, and it is never returned to a
				// pool.
				ContentTag _jspx_th_content_0 = new ContentTag();
				_jspx_th_content_0.setJspContext(pageContext);
				_jspx_th_content_0.setParent(_jspx_th_nested_equal_0);
				// Most ContentTag uses have mode strings[34]; the second in this group uses
				// strings[39], and the seventh, like content_7 later, uses strings[65].
				_jspx_th_content_0.setMode(strings[34]);
				_jspx_th_content_0.setText(strings[92]);
				// Every ContentTag gets the same content value, read from the session at the top
				// of the request.
				_jspx_th_content_0.setContent(content);
				_jspx_th_content_0.doTag();
				out.write(strings[31]);
				ContentTag _jspx_th_content_1 = new ContentTag();
				_jspx_th_content_1.setJspContext(pageContext);
				_jspx_th_content_1.setParent(_jspx_th_nested_equal_0);
				_jspx_th_content_1.setMode(strings[39]);
				_jspx_th_content_1.setText(strings[53]);
				_jspx_th_content_1.setContent(content);
				_jspx_th_content_1.doTag();
				out.write(strings[73]);
				ContentTag _jspx_th_content_2 = new ContentTag();
				_jspx_th_content_2.setJspContext(pageContext);
				_jspx_th_content_2.setParent(_jspx_th_nested_equal_0);
				_jspx_th_content_2.setMode(strings[34]);
				_jspx_th_content_2.setText(strings[55]);
				_jspx_th_content_2.setContent(content);
				_jspx_th_content_2.doTag();
				out.write(strings[28]);
				ContentTag _jspx_th_content_3 = new ContentTag();
				_jspx_th_content_3.setJspContext(pageContext);
				_jspx_th_content_3.setParent(_jspx_th_nested_equal_0);
				_jspx_th_content_3.setMode(strings[34]);
				_jspx_th_content_3.setText(strings[86]);
				_jspx_th_content_3.setContent(content);
				_jspx_th_content_3.doTag();
				out.write(strings[29]);
				ContentTag _jspx_th_content_4 = new ContentTag();
				_jspx_th_content_4.setJspContext(pageContext);
				_jspx_th_content_4.setParent(_jspx_th_nested_equal_0);
				_jspx_th_content_4.setMode(strings[34]);
				_jspx_th_content_4.setText(strings[57]);
				_jspx_th_content_4.setContent(content);
				_jspx_th_content_4.doTag();
				out.write(strings[84]);
				ContentTag _jspx_th_content_5 = new ContentTag();
				_jspx_th_content_5.setJspContext(pageContext);
				_jspx_th_content_5.setParent(_jspx_th_nested_equal_0);
				_jspx_th_content_5.setMode(strings[34]);
				_jspx_th_content_5.setText(strings[33]);
				_jspx_th_content_5.setContent(content);
				_jspx_th_content_5.doTag();
				out.write(strings[52]);
				ContentTag _jspx_th_content_6 = new ContentTag();
				_jspx_th_content_6.setJspContext(pageContext);
				_jspx_th_content_6.setParent(_jspx_th_nested_equal_0);
				_jspx_th_content_6.setMode(strings[65]);
				_jspx_th_content_6.setText(strings[22]);
				_jspx_th_content_6.setContent(content);
				_jspx_th_content_6.doTag();
				out.write(strings[32]);
				// A condition tag does not repeat its body, so this loop runs once and stops as
				// soon as doAfterBody answers anything other than EVAL_BODY_AGAIN.
				int evalDoAfterBody = _jspx_th_nested_equal_0.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		// On SKIP_PAGE the method returns before reuse, so this handler is not given back to its
		// pool; the finally block still releases the page context.
		if (_jspx_th_nested_equal_0.doEndTag() == Tag.SKIP_PAGE)
			return;
		// Returned only after doEndTag, since the pool may hand the same instance out again on the
		// next element.
		_jspx_tagPool_nested_equal_value_name.reuse(_jspx_th_nested_equal_0);
		out.write(strings[27]);
		//  bean:define
		DefineTag _jspx_th_bean_define_0 = (DefineTag) _jspx_tagPool_bean_define_property_name_id.get(defineTagClass == null ? (defineTagClass = loadClass(strings[75])) : defineTagClass);
		_jspx_th_bean_define_0.setPageContext(pageContext);
		_jspx_th_bean_define_0.setParent(_jspx_th_nested_iterate_0);
		_jspx_th_bean_define_0.setId(strings[103]);
		_jspx_th_bean_define_0.setName(strings[2]);
		_jspx_th_bean_define_0.setProperty(strings[18]);
		int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0.doStartTag();
		// Only the end result is checked here; once doEndTag has returned, the defined attribute
		// can be found.
		if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE)
			return;
		_jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_0);
		// node is the value just defined, found by searching the page, request, session and
		// application scopes in that order; it feeds ResultTag and the notEqual text below.
		Object node = pageContext.findAttribute(strings[103]);
		out.write(strings[71]);
		out.write(strings[66]);
		// Writes properties of the current element in pairs separated by strings[67]: strings[0]
		// paired with strings[12], then with strings[11], strings[110], strings[10] and
		// strings[14]. Each helper stops the page if its tag asks to.
		if (_jspx_meth_bean_write_4((JspTag)_jspx_th_nested_iterate_0, pageContext))
			return;
		out.write(strings[67]);
		if (_jspx_meth_bean_write_5((JspTag)_jspx_th_nested_iterate_0, pageContext))
			return;
		out.write(strings[97]);
		if (_jspx_meth_bean_write_6((JspTag)_jspx_th_nested_iterate_0, pageContext))
			return;
		out.write(strings[67]);
		if (_jspx_meth_bean_write_7((JspTag)_jspx_th_nested_iterate_0, pageContext))
			return;
		out.write(strings[26]);
		if (_jspx_meth_bean_write_8((JspTag)_jspx_th_nested_iterate_0, pageContext))
			return;
		out.write(strings[67]);
		if (_jspx_meth_bean_write_9((JspTag)_jspx_th_nested_iterate_0, pageContext))
			return;
		out.write(strings[43]);
		if (_jspx_meth_bean_write_10((JspTag)_jspx_th_nested_iterate_0, pageContext))
			return;
		out.write(strings[67]);
		if (_jspx_meth_bean_write_11((JspTag)_jspx_th_nested_iterate_0, pageContext))
			return;
		out.write(strings[59]);
		if (_jspx_meth_bean_write_12((JspTag)_jspx_th_nested_iterate_0, pageContext))
			return;
		out.write(strings[67]);
		if (_jspx_meth_bean_write_13((JspTag)_jspx_th_nested_iterate_0, pageContext))
			return;
		out.write(strings[20]);
		// Helpers 14 and 15 pair strings[0] with strings[18], the same property define copied into
		// node, separated by strings[21] instead of strings[67].
		if (_jspx_meth_bean_write_14((JspTag)_jspx_th_nested_iterate_0, pageContext))
			return;
		out.write(strings[21]);
		if (_jspx_meth_bean_write_15((JspTag)_jspx_th_nested_iterate_0, pageContext))
			return;
		out.write(strings[81]);
		out.write(strings[101]);
		// ResultTag receives the element's index i and the defined node; as a simple tag it is
		// created for each element and dropped after doTag.
		ResultTag onoffForum = new ResultTag();
		onoffForum.setJspContext(pageContext);
		onoffForum.setParent(_jspx_th_nested_iterate_0);
		onoffForum.setIndex(i);
		onoffForum.setNode(node);
		onoffForum.doTag();
		// The same fragment, strings[101], is written on both sides of the ResultTag output.
		out.write(strings[101]);
		out.write(strings[82]);
		if (_jspx_meth_bean_write_16((JspTag)_jspx_th_nested_iterate_0, pageContext))
			return;
		out.write(strings[108]);
		// content_7 hangs directly under the iterate tag, not inside a condition, so it is written
		// on every element.
		ContentTag _jspx_th_content_7 = new ContentTag();
		_jspx_th_content_7.setJspContext(pageContext);
		_jspx_th_content_7.setParent(_jspx_th_nested_iterate_0);
		_jspx_th_content_7.setMode(strings[65]);
		_jspx_th_content_7.setText(strings[46]);
		_jspx_th_content_7.setContent(content);
		_jspx_th_content_7.doTag();
		out.write(strings[40]);
		if (_jspx_meth_bean_write_17((JspTag)_jspx_th_nested_iterate_0, pageContext))
			return;
		out.write(strings[35]);
		out.write(strings[69]);
		// Helpers 18 to 23 again pair strings[0] with strings[12], strings[110] and strings[10],
		// separated by strings[93] and closed by strings[35] or, for the last pair, strings[89].
		if (_jspx_meth_bean_write_18((JspTag)_jspx_th_nested_iterate_0, pageContext))
			return;
		out.write(strings[93]);
		if (_jspx_meth_bean_write_19((JspTag)_jspx_th_nested_iterate_0, pageContext))
			return;
		out.write(strings[35]);
		out.write(strings[90]);
		if (_jspx_meth_bean_write_20((JspTag)_jspx_th_nested_iterate_0, pageContext))
			return;
		out.write(strings[93]);
		if (_jspx_meth_bean_write_21((JspTag)_jspx_th_nested_iterate_0, pageContext))
			return;
		out.write(strings[35]);
		out.write(strings[90]);
		if (_jspx_meth_bean_write_22((JspTag)_jspx_th_nested_iterate_0, pageContext))
			return;
		out.write(strings[93]);
		if (_jspx_meth_bean_write_23((JspTag)_jspx_th_nested_iterate_0, pageContext))
			return;
		out.write(strings[89]);
		out.write(strings[87]);
		// Helpers 24 to 27 pair strings[0] first with strings[14] and then with strings[109],
		// separated by strings[85].
		if (_jspx_meth_bean_write_24((JspTag)_jspx_th_nested_iterate_0, pageContext))
			return;
		out.write(strings[85]);
		if (_jspx_meth_bean_write_25((JspTag)_jspx_th_nested_iterate_0, pageContext))
			return;
		out.write(strings[36]);
		out.write(strings[23]);
		if (_jspx_meth_bean_write_26((JspTag)_jspx_th_nested_iterate_0, pageContext))
			return;
		out.write(strings[85]);
		if (_jspx_meth_bean_write_27((JspTag)_jspx_th_nested_iterate_0, pageContext))
			return;
		out.write(strings[77]);
		out.write(strings[104]);
		//  nested:equal
		NestedEqualTag _jspx_th_nested_equal_1 = (NestedEqualTag) _jspx_tagPool_nested_equal_value_property_name.get(equalTagClass == null ? (equalTagClass = loadClass(strings[47])) : equalTagClass);
		_jspx_th_nested_equal_1.setPageContext(pageContext);
		_jspx_th_nested_equal_1.setParent(_jspx_th_nested_iterate_0);
		_jspx_th_nested_equal_1.setName(strings[2]);
		_jspx_th_nested_equal_1.setProperty(strings[18]);
		_jspx_th_nested_equal_1.setValue("");
		int _jspx_eval_nested_equal_1 = _jspx_th_nested_equal_1.doStartTag();
		if (_jspx_eval_nested_equal_1 != Tag.SKIP_BODY) {
			do {
				out.write(strings[48]);
				ContentTag _jspx_th_content_8 = new ContentTag();
				_jspx_th_content_8.setJspContext(pageContext);
				_jspx_th_content_8.setParent(_jspx_th_nested_equal_1);
				_jspx_th_content_8.setMode(strings[34]);
				_jspx_th_content_8.setText(strings[78]);
				_jspx_th_content_8.setContent(content);
				_jspx_th_content_8.doTag();
				out.write(strings[38]);
				int evalDoAfterBody = _jspx_th_nested_equal_1.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_nested_equal_1.doEndTag() == Tag.SKIP_PAGE)
			return;
		_jspx_tagPool_nested_equal_value_property_name.reuse(_jspx_th_nested_equal_1);
		out.write(strings[96]);
		//  nested:notEqual
		NestedNotEqualTag _jspx_th_nested_notEqual_0 = (NestedNotEqualTag) _jspx_tagPool_nested_notEqual_value_property_name.get(notEqualTagClass == null ? (notEqualTagClass = loadClass(strings[94])) : notEqualTagClass);
		_jspx_th_nested_notEqual_0.setPageContext(pageContext);
		_jspx_th_nested_notEqual_0.setParent(_jspx_th_nested_iterate_0);
		_jspx_th_nested_notEqual_0.setName(strings[2]);
		_jspx_th_nested_notEqual_0.setProperty(strings[18]);
		_jspx_th_nested_notEqual_0.setValue("");
		int _jspx_eval_nested_notEqual_0 = _jspx_th_nested_notEqual_0.doStartTag();
		if (_jspx_eval_nested_notEqual_0 != Tag.SKIP_BODY) {
			do {
				out.write(strings[76]);
				ContentTag _jspx_th_content_9 = new ContentTag();
				_jspx_th_content_9.setJspContext(pageContext);
				_jspx_th_content_9.setParent(_jspx_th_nested_notEqual_0);
				_jspx_th_content_9.setMode(strings[34]);
				// The text is strings[42] followed by node, which must be a non-null String at
				// this point; any other value makes the cast or concat throw, and the catch block
				// passes that to the error page.
				_jspx_th_content_9.setText(strings[42].concat((String) node));
				_jspx_th_content_9.setContent(content);
				_jspx_th_content_9.doTag();
				out.write(strings[62]);
				int evalDoAfterBody = _jspx_th_nested_notEqual_0.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_nested_notEqual_0.doEndTag() == Tag.SKIP_PAGE)
			return;
		_jspx_tagPool_nested_notEqual_value_property_name.reuse(_jspx_th_nested_notEqual_0);
		out.write(strings[99]);
		// Asks the iterate tag whether another element remains; the tag moves on before answering,
		// so the element and index attributes are read again before the loop test.
		int evalDoAfterBody = _jspx_th_nested_iterate_0.doAfterBody();
		pageContext.findAttribute(strings[2]);
		i = (Integer) pageContext.findAttribute(strings[61]);
		// Leaves the per-element loop once the collection is used up.
		if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
			break;
	} while (true);
	// Pops only if the start pushed a body, restoring out to the writer in use before the iterate
	// tag.
	if (_jspx_eval_nested_iterate_0 != Tag.EVAL_BODY_INCLUDE)
		out = pageContext.popBody();
}
// On SKIP_PAGE the iterate handler is not returned to its pool, and the page ends.
if (_jspx_th_nested_iterate_0.doEndTag() == Tag.SKIP_PAGE)
	return;
_jspx_tagPool_nested_iterate_property_name_indexId_id_scope.reuse(_jspx_th_nested_iterate_0);
out.write(strings[50]);
// The notEmpty body ends with strings[50] and, as a condition tag, runs a single pass.
int evalDoAfterBody = _jspx_th_nested_notEmpty_1.doAfterBody();
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
break;
} while (true);
}
if (_jspx_th_nested_notEmpty_1.doEndTag() == Tag.SKIP_PAGE)
 return;
_jspx_tagPool_nested_notEmpty_property_name.reuse(_jspx_th_nested_notEmpty_1);
// Two more strings[50] fragments separate the list block from the empty-list block.
out.write(strings[50]);
out.write(strings[50]);
//  nested:empty
NestedEmptyTag _jspx_th_nested_empty_0 = (NestedEmptyTag) _jspx_tagPool_nested_empty_property_name.get(emptyTagClass == null ? (emptyTagClass = loadClass(strings[105])) : emptyTagClass);
_jspx_th_nested_empty_0.setPageContext(pageContext);
_jspx_th_nested_empty_0.setParent(_jspx_th_html_form_0);
_jspx_th_nested_empty_0.setName(strings[17]);
_jspx_th_nested_empty_0.setProperty(strings[98]);
int _jspx_eval_nested_empty_0 = _jspx_th_nested_empty_0.doStartTag();
if (_jspx_eval_nested_empty_0 != Tag.SKIP_BODY) {
do {
out.write(strings[80]);
ContentTag _jspx_th_content_10 = new ContentTag();
_jspx_th_content_10.setJspContext(pageContext);
_jspx_th_content_10.setParent(_jspx_th_nested_empty_0);
_jspx_th_content_10.setMode(strings[34]);
_jspx_th_content_10.setText(strings[107]);
_jspx_th_content_10.setContent(content);
_jspx_th_content_10.doTag();
out.write(strings[79]);
int evalDoAfterBody = _jspx_th_nested_empty_0.doAfterBody();
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
break;
} while (true);
}
if (_jspx_th_nested_empty_0.doEndTag() == Tag.SKIP_PAGE)
 return;
_jspx_tagPool_nested_empty_property_name.reuse(_jspx_th_nested_empty_0);
out.write(strings[54]);
// The form tag does not repeat its body; the closing form markup comes from its doEndTag below.
int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
break;
} while (true);
}
if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE)
 return;
// Returned to the pool only after the whole form, including every nested handler, has finished.
_jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
// The closing fragment is written only on the rendering path; both forward paths skip it.
out.write(strings[100]);
	}
}

        } catch (Throwable t) {
            // SkipPageException marks a deliberate stop and is not reported; every other Throwable
            // goes through the page's error handling.
            if (!(t instanceof SkipPageException)){
                // Restores the original writer, since an exception inside the iterate body can
                // leave out pointing at a BodyContent.
                out = _jspx_out;
                // Partial output still in the buffer is discarded before the error page is shown;
                // a buffer size of zero means output was unbuffered and there is nothing to clear.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Runs on every exit, including the early returns after SKIP_PAGE and the forward
            // paths, and gives the page context back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Writes a hidden input for property strings[15] of the bean strings[17], the same bean the
     * list tags walk. Returns true only if the tag asks to skip the rest of the page.
     */
    private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  html:hidden
        HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) _jspx_tagPool_html_hidden_property_name.get(hiddenTagClass == null ? (hiddenTagClass = loadClass(strings[16])) : hiddenTagClass);
        _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
        _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_hidden_0.setProperty(strings[15]);
        _jspx_th_html_hidden_0.setName(strings[17]);
        int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
        // The start result is ignored because the tag has no body here; only the end result
        // decides whether the page goes on.
        if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        // Returned to the pool only on the normal path, as in every helper below.
        _jspx_tagPool_html_hidden_property_name.reuse(_jspx_th_html_hidden_0);
        return false;
    }

    /**
     * Writes a block for the bean strings[8] when it is not empty: four property writes of that
     * bean, looked up in scope strings[13], set between five fixed fragments. Returns true as soon
     * as an inner write or the notEmpty end asks to skip the page, and the caller then stops.
     */
    private boolean _jspx_meth_nested_notEmpty_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  nested:notEmpty
        NestedNotEmptyTag _jspx_th_nested_notEmpty_0 = (NestedNotEmptyTag) _jspx_tagPool_nested_notEmpty_name.get(notEmptyTagClass == null ? (notEmptyTagClass = loadClass(strings[9])) : notEmptyTagClass);
        _jspx_th_nested_notEmpty_0.setPageContext(_jspx_page_context);
        _jspx_th_nested_notEmpty_0.setParent((Tag) _jspx_th_html_form_0);
        // Only a name is set, so the emptiness test applies to the bean itself rather than to one
        // of its properties.
        _jspx_th_nested_notEmpty_0.setName(strings[8]);
        int _jspx_eval_nested_notEmpty_0 = _jspx_th_nested_notEmpty_0.doStartTag();
        if (_jspx_eval_nested_notEmpty_0 != Tag.SKIP_BODY) {
            do {
                out.write(strings[4]);
                // The inner writes get this notEmpty handler as their parent; a true result also
                // leaves this handler outside its pool.
                if (_jspx_meth_bean_write_0((JspTag) _jspx_th_nested_notEmpty_0, _jspx_page_context))
                    return true;
                out.write(strings[3]);
                if (_jspx_meth_bean_write_1((JspTag) _jspx_th_nested_notEmpty_0, _jspx_page_context))
                    return true;
                out.write(strings[7]);
                if (_jspx_meth_bean_write_2((JspTag) _jspx_th_nested_notEmpty_0, _jspx_page_context))
                    return true;
                out.write(strings[6]);
                if (_jspx_meth_bean_write_3((JspTag) _jspx_th_nested_notEmpty_0, _jspx_page_context))
                    return true;
                out.write(strings[5]);
                int evalDoAfterBody = _jspx_th_nested_notEmpty_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_nested_notEmpty_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_nested_notEmpty_name.reuse(_jspx_th_nested_notEmpty_0);
        return false;
    }

    /**
     * Writes property strings[12] of the bean strings[8]; helpers 5 and 19 write a property of the
     * same name, but of the iteration element.
     */
    private boolean _jspx_meth_bean_write_0(JspTag _jspx_th_nested_notEmpty_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        WriteTag _jspx_th_bean_write_0 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass(strings[1])) : writeTagClass);
        _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_0.setParent((Tag) _jspx_th_nested_notEmpty_0);
        _jspx_th_bean_write_0.setName(strings[8]);
        _jspx_th_bean_write_0.setProperty(strings[12]);
        // With a scope set, only that scope is searched for the bean, not all four.
        _jspx_th_bean_write_0.setScope(strings[13]);
        int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
        if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_0);
        return false;
    }

    /**
     * Writes property strings[110] of the bean strings[8]; helpers 9 and 21 write the same
     * property name on the iteration element.
     */
    private boolean _jspx_meth_bean_write_1(JspTag _jspx_th_nested_notEmpty_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        WriteTag _jspx_th_bean_write_1 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass(strings[1])) : writeTagClass);
        _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_1.setParent((Tag) _jspx_th_nested_notEmpty_0);
        _jspx_th_bean_write_1.setName(strings[8]);
        _jspx_th_bean_write_1.setProperty(strings[110]);
        _jspx_th_bean_write_1.setScope(strings[13]);
        int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
        if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_1);
        return false;
    }

    /**
     * Writes property strings[10] of the bean strings[8]; helpers 11 and 23 write the same
     * property name on the iteration element.
     */
    private boolean _jspx_meth_bean_write_2(JspTag _jspx_th_nested_notEmpty_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        WriteTag _jspx_th_bean_write_2 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass(strings[1])) : writeTagClass);
        _jspx_th_bean_write_2.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_2.setParent((Tag) _jspx_th_nested_notEmpty_0);
        _jspx_th_bean_write_2.setName(strings[8]);
        _jspx_th_bean_write_2.setProperty(strings[10]);
        _jspx_th_bean_write_2.setScope(strings[13]);
        int _jspx_eval_bean_write_2 = _jspx_th_bean_write_2.doStartTag();
        if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_2);
        return false;
    }

    /**
     * Writes property strings[14] of the bean strings[8], the last of the four writes in the
     * notEmpty block; helpers 13 and 25 write the same property name on the iteration element.
     */
    private boolean _jspx_meth_bean_write_3(JspTag _jspx_th_nested_notEmpty_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        WriteTag _jspx_th_bean_write_3 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass(strings[1])) : writeTagClass);
        _jspx_th_bean_write_3.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_3.setParent((Tag) _jspx_th_nested_notEmpty_0);
        _jspx_th_bean_write_3.setName(strings[8]);
        _jspx_th_bean_write_3.setProperty(strings[14]);
        _jspx_th_bean_write_3.setScope(strings[13]);
        int _jspx_eval_bean_write_3 = _jspx_th_bean_write_3.doStartTag();
        if (_jspx_th_bean_write_3.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_3);
        return false;
    }

    /**
     * Writes property strings[0] of the current element, which it finds in any scope under
     * strings[2], the id the iterate tag publishes. Its parent is the iterate handler, and the
     * even helpers 6 to 26 write the same property at other places in the row.
     */
    private boolean _jspx_meth_bean_write_4(JspTag _jspx_th_nested_iterate_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        WriteTag _jspx_th_bean_write_4 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass == null ? (writeTagClass = loadClass(strings[1])) : writeTagClass);
        _jspx_th_bean_write_4.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_4.setParent((Tag) _jspx_th_nested_iterate_0);
        _jspx_th_bean_write_4.setName(strings[2]);
        _jspx_th_bean_write_4.setProperty(strings[0]);
        int _jspx_eval_bean_write_4 = _jspx_th_bean_write_4.doStartTag();
        // With no body, the start result is ignored; a SKIP_PAGE end result makes the helper
        // return true without returning the handler, and the caller then returns from _jspService.
        if (_jspx_th_bean_write_4.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_4);
        return false;
    }

    /**
     * Writes property strings[12] of the current element, as helper 19 does later in the row.
     */
    private boolean _jspx_meth_bean_write_5(JspTag _jspx_th_nested_iterate_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        WriteTag _jspx_th_bean_write_5 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass == null ? (writeTagClass = loadClass(strings[1])) : writeTagClass);
        _jspx_th_bean_write_5.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_5.setParent((Tag) _jspx_th_nested_iterate_0);
        _jspx_th_bean_write_5.setName(strings[2]);
        _jspx_th_bean_write_5.setProperty(strings[12]);
        int _jspx_eval_bean_write_5 = _jspx_th_bean_write_5.doStartTag();
        if (_jspx_th_bean_write_5.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_5);
        return false;
    }

    /**
     * The second write of strings[0] in the row, the left side of the strings[11] pair.
     */
    private boolean _jspx_meth_bean_write_6(JspTag _jspx_th_nested_iterate_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        WriteTag _jspx_th_bean_write_6 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass == null ? (writeTagClass = loadClass(strings[1])) : writeTagClass);
        _jspx_th_bean_write_6.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_6.setParent((Tag) _jspx_th_nested_iterate_0);
        _jspx_th_bean_write_6.setName(strings[2]);
        _jspx_th_bean_write_6.setProperty(strings[0]);
        int _jspx_eval_bean_write_6 = _jspx_th_bean_write_6.doStartTag();
        if (_jspx_th_bean_write_6.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_6);
        return false;
    }

    /**
     * Writes property strings[11] of the current element, as helper 17 does after the content_7
     * cell.
     */
    private boolean _jspx_meth_bean_write_7(JspTag _jspx_th_nested_iterate_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        WriteTag _jspx_th_bean_write_7 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass == null ? (writeTagClass = loadClass(strings[1])) : writeTagClass);
        _jspx_th_bean_write_7.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_7.setParent((Tag) _jspx_th_nested_iterate_0);
        _jspx_th_bean_write_7.setName(strings[2]);
        _jspx_th_bean_write_7.setProperty(strings[11]);
        int _jspx_eval_bean_write_7 = _jspx_th_bean_write_7.doStartTag();
        if (_jspx_th_bean_write_7.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_7);
        return false;
    }

    /**
     * Left side of the strings[110] pair, again property strings[0].
     */
    private boolean _jspx_meth_bean_write_8(JspTag _jspx_th_nested_iterate_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        WriteTag _jspx_th_bean_write_8 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass == null ? (writeTagClass = loadClass(strings[1])) : writeTagClass);
        _jspx_th_bean_write_8.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_8.setParent((Tag) _jspx_th_nested_iterate_0);
        _jspx_th_bean_write_8.setName(strings[2]);
        _jspx_th_bean_write_8.setProperty(strings[0]);
        int _jspx_eval_bean_write_8 = _jspx_th_bean_write_8.doStartTag();
        if (_jspx_th_bean_write_8.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_8);
        return false;
    }

    /**
     * Writes property strings[110] of the current element, as helper 21 does later.
     */
    private boolean _jspx_meth_bean_write_9(JspTag _jspx_th_nested_iterate_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        WriteTag _jspx_th_bean_write_9 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass == null ? (writeTagClass = loadClass(strings[1])) : writeTagClass);
        _jspx_th_bean_write_9.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_9.setParent((Tag) _jspx_th_nested_iterate_0);
        _jspx_th_bean_write_9.setName(strings[2]);
        _jspx_th_bean_write_9.setProperty(strings[110]);
        int _jspx_eval_bean_write_9 = _jspx_th_bean_write_9.doStartTag();
        if (_jspx_th_bean_write_9.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_9);
        return false;
    }

    /**
     * Left side of the strings[10] pair, again property strings[0].
     */
    private boolean _jspx_meth_bean_write_10(JspTag _jspx_th_nested_iterate_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        WriteTag _jspx_th_bean_write_10 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass == null ? (writeTagClass = loadClass(strings[1])) : writeTagClass);
        _jspx_th_bean_write_10.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_10.setParent((Tag) _jspx_th_nested_iterate_0);
        _jspx_th_bean_write_10.setName(strings[2]);
        _jspx_th_bean_write_10.setProperty(strings[0]);
        int _jspx_eval_bean_write_10 = _jspx_th_bean_write_10.doStartTag();
        if (_jspx_th_bean_write_10.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_10);
        return false;
    }

    /**
     * Writes property strings[10] of the current element, as helper 23 does later.
     */
    private boolean _jspx_meth_bean_write_11(JspTag _jspx_th_nested_iterate_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        WriteTag _jspx_th_bean_write_11 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass == null ? (writeTagClass = loadClass(strings[1])) : writeTagClass);
        _jspx_th_bean_write_11.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_11.setParent((Tag) _jspx_th_nested_iterate_0);
        _jspx_th_bean_write_11.setName(strings[2]);
        _jspx_th_bean_write_11.setProperty(strings[10]);
        int _jspx_eval_bean_write_11 = _jspx_th_bean_write_11.doStartTag();
        if (_jspx_th_bean_write_11.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_11);
        return false;
    }

    /**
     * Left side of the strings[14] pair, again property strings[0].
     */
    private boolean _jspx_meth_bean_write_12(JspTag _jspx_th_nested_iterate_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        WriteTag _jspx_th_bean_write_12 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass == null ? (writeTagClass = loadClass(strings[1])) : writeTagClass);
        _jspx_th_bean_write_12.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_12.setParent((Tag) _jspx_th_nested_iterate_0);
        _jspx_th_bean_write_12.setName(strings[2]);
        _jspx_th_bean_write_12.setProperty(strings[0]);
        int _jspx_eval_bean_write_12 = _jspx_th_bean_write_12.doStartTag();
        if (_jspx_th_bean_write_12.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_12);
        return false;
    }

    /**
     * Writes property strings[14] of the current element, as helper 25 does later.
     */
    private boolean _jspx_meth_bean_write_13(JspTag _jspx_th_nested_iterate_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        WriteTag _jspx_th_bean_write_13 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass == null ? (writeTagClass = loadClass(strings[1])) : writeTagClass);
        _jspx_th_bean_write_13.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_13.setParent((Tag) _jspx_th_nested_iterate_0);
        _jspx_th_bean_write_13.setName(strings[2]);
        _jspx_th_bean_write_13.setProperty(strings[14]);
        int _jspx_eval_bean_write_13 = _jspx_th_bean_write_13.doStartTag();
        if (_jspx_th_bean_write_13.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_13);
        return false;
    }

    /**
     * Left side of the strings[18] pair, again property strings[0].
     */
    private boolean _jspx_meth_bean_write_14(JspTag _jspx_th_nested_iterate_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        WriteTag _jspx_th_bean_write_14 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass == null ? (writeTagClass = loadClass(strings[1])) : writeTagClass);
        _jspx_th_bean_write_14.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_14.setParent((Tag) _jspx_th_nested_iterate_0);
        _jspx_th_bean_write_14.setName(strings[2]);
        _jspx_th_bean_write_14.setProperty(strings[0]);
        int _jspx_eval_bean_write_14 = _jspx_th_bean_write_14.doStartTag();
        if (_jspx_th_bean_write_14.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_14);
        return false;
    }

    /**
     * Writes property strings[18] of the current element, the same value define stores as node and
     * the equal and notEqual tags test.
     */
    private boolean _jspx_meth_bean_write_15(JspTag _jspx_th_nested_iterate_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        WriteTag _jspx_th_bean_write_15 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass == null ? (writeTagClass = loadClass(strings[1])) : writeTagClass);
        _jspx_th_bean_write_15.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_15.setParent((Tag) _jspx_th_nested_iterate_0);
        _jspx_th_bean_write_15.setName(strings[2]);
        _jspx_th_bean_write_15.setProperty(strings[18]);
        int _jspx_eval_bean_write_15 = _jspx_th_bean_write_15.doStartTag();
        if (_jspx_th_bean_write_15.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_15);
        return false;
    }

    /**
     * A single write of strings[0], just before the content_7 cell that every element gets.
     */
    private boolean _jspx_meth_bean_write_16(JspTag _jspx_th_nested_iterate_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        WriteTag _jspx_th_bean_write_16 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass == null ? (writeTagClass = loadClass(strings[1])) : writeTagClass);
        _jspx_th_bean_write_16.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_16.setParent((Tag) _jspx_th_nested_iterate_0);
        _jspx_th_bean_write_16.setName(strings[2]);
        _jspx_th_bean_write_16.setProperty(strings[0]);
        int _jspx_eval_bean_write_16 = _jspx_th_bean_write_16.doStartTag();
        if (_jspx_th_bean_write_16.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_16);
        return false;
    }

    /**
     * Writes property strings[11] after the content_7 cell, the second write of that property per
     * element.
     */
    private boolean _jspx_meth_bean_write_17(JspTag _jspx_th_nested_iterate_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        WriteTag _jspx_th_bean_write_17 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass == null ? (writeTagClass = loadClass(strings[1])) : writeTagClass);
        _jspx_th_bean_write_17.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_17.setParent((Tag) _jspx_th_nested_iterate_0);
        _jspx_th_bean_write_17.setName(strings[2]);
        _jspx_th_bean_write_17.setProperty(strings[11]);
        int _jspx_eval_bean_write_17 = _jspx_th_bean_write_17.doStartTag();
        if (_jspx_th_bean_write_17.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_17);
        return false;
    }

    /**
     * Left side of the strings[12] pair in the group of helpers 18 to 23.
     */
    private boolean _jspx_meth_bean_write_18(JspTag _jspx_th_nested_iterate_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        WriteTag _jspx_th_bean_write_18 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass == null ? (writeTagClass = loadClass(strings[1])) : writeTagClass);
        _jspx_th_bean_write_18.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_18.setParent((Tag) _jspx_th_nested_iterate_0);
        _jspx_th_bean_write_18.setName(strings[2]);
        _jspx_th_bean_write_18.setProperty(strings[0]);
        int _jspx_eval_bean_write_18 = _jspx_th_bean_write_18.doStartTag();
        if (_jspx_th_bean_write_18.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_18);
        return false;
    }

    /**
     * Writes property strings[12] of the current element, after the strings[93] separator.
     */
    private boolean _jspx_meth_bean_write_19(JspTag _jspx_th_nested_iterate_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        WriteTag _jspx_th_bean_write_19 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass == null ? (writeTagClass = loadClass(strings[1])) : writeTagClass);
        _jspx_th_bean_write_19.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_19.setParent((Tag) _jspx_th_nested_iterate_0);
        _jspx_th_bean_write_19.setName(strings[2]);
        _jspx_th_bean_write_19.setProperty(strings[12]);
        int _jspx_eval_bean_write_19 = _jspx_th_bean_write_19.doStartTag();
        if (_jspx_th_bean_write_19.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_19);
        return false;
    }

    /**
     * Left side of the strings[110] pair in the group of helpers 18 to 23.
     */
    private boolean _jspx_meth_bean_write_20(JspTag _jspx_th_nested_iterate_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        WriteTag _jspx_th_bean_write_20 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass == null ? (writeTagClass = loadClass(strings[1])) : writeTagClass);
        _jspx_th_bean_write_20.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_20.setParent((Tag) _jspx_th_nested_iterate_0);
        _jspx_th_bean_write_20.setName(strings[2]);
        _jspx_th_bean_write_20.setProperty(strings[0]);
        int _jspx_eval_bean_write_20 = _jspx_th_bean_write_20.doStartTag();
        if (_jspx_th_bean_write_20.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_20);
        return false;
    }

    /**
     * Writes property strings[110] of the current element, after the strings[93] separator.
     */
    private boolean _jspx_meth_bean_write_21(JspTag _jspx_th_nested_iterate_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        WriteTag _jspx_th_bean_write_21 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass == null ? (writeTagClass = loadClass(strings[1])) : writeTagClass);
        _jspx_th_bean_write_21.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_21.setParent((Tag) _jspx_th_nested_iterate_0);
        _jspx_th_bean_write_21.setName(strings[2]);
        _jspx_th_bean_write_21.setProperty(strings[110]);
        int _jspx_eval_bean_write_21 = _jspx_th_bean_write_21.doStartTag();
        if (_jspx_th_bean_write_21.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_21);
        return false;
    }

    /**
     * Left side of the strings[10] pair, the last pair in the group of helpers 18 to 23.
     */
    private boolean _jspx_meth_bean_write_22(JspTag _jspx_th_nested_iterate_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        WriteTag _jspx_th_bean_write_22 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass == null ? (writeTagClass = loadClass(strings[1])) : writeTagClass);
        _jspx_th_bean_write_22.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_22.setParent((Tag) _jspx_th_nested_iterate_0);
        _jspx_th_bean_write_22.setName(strings[2]);
        _jspx_th_bean_write_22.setProperty(strings[0]);
        int _jspx_eval_bean_write_22 = _jspx_th_bean_write_22.doStartTag();
        if (_jspx_th_bean_write_22.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_22);
        return false;
    }

    /**
     * Writes property strings[10] of the current element; strings[89] follows and closes that
     * group.
     */
    private boolean _jspx_meth_bean_write_23(JspTag _jspx_th_nested_iterate_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        WriteTag _jspx_th_bean_write_23 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass == null ? (writeTagClass = loadClass(strings[1])) : writeTagClass);
        _jspx_th_bean_write_23.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_23.setParent((Tag) _jspx_th_nested_iterate_0);
        _jspx_th_bean_write_23.setName(strings[2]);
        _jspx_th_bean_write_23.setProperty(strings[10]);
        int _jspx_eval_bean_write_23 = _jspx_th_bean_write_23.doStartTag();
        if (_jspx_th_bean_write_23.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_23);
        return false;
    }

    /**
     * Left side of the strings[14] pair in the group of helpers 24 to 27.
     */
    private boolean _jspx_meth_bean_write_24(JspTag _jspx_th_nested_iterate_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        WriteTag _jspx_th_bean_write_24 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass == null ? (writeTagClass = loadClass(strings[1])) : writeTagClass);
        _jspx_th_bean_write_24.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_24.setParent((Tag) _jspx_th_nested_iterate_0);
        _jspx_th_bean_write_24.setName(strings[2]);
        _jspx_th_bean_write_24.setProperty(strings[0]);
        int _jspx_eval_bean_write_24 = _jspx_th_bean_write_24.doStartTag();
        if (_jspx_th_bean_write_24.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_24);
        return false;
    }

    /**
     * Writes property strings[14] of the current element, after the strings[85] separator.
     */
    private boolean _jspx_meth_bean_write_25(JspTag _jspx_th_nested_iterate_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        WriteTag _jspx_th_bean_write_25 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass == null ? (writeTagClass = loadClass(strings[1])) : writeTagClass);
        _jspx_th_bean_write_25.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_25.setParent((Tag) _jspx_th_nested_iterate_0);
        _jspx_th_bean_write_25.setName(strings[2]);
        _jspx_th_bean_write_25.setProperty(strings[14]);
        int _jspx_eval_bean_write_25 = _jspx_th_bean_write_25.doStartTag();
        if (_jspx_th_bean_write_25.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_25);
        return false;
    }

    /**
     * Left side of the final pair; it is followed by helper 27.
     */
    private boolean _jspx_meth_bean_write_26(JspTag _jspx_th_nested_iterate_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        WriteTag _jspx_th_bean_write_26 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass == null ? (writeTagClass = loadClass(strings[1])) : writeTagClass);
        _jspx_th_bean_write_26.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_26.setParent((Tag) _jspx_th_nested_iterate_0);
        _jspx_th_bean_write_26.setName(strings[2]);
        _jspx_th_bean_write_26.setProperty(strings[0]);
        int _jspx_eval_bean_write_26 = _jspx_th_bean_write_26.doStartTag();
        if (_jspx_th_bean_write_26.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_26);
        return false;
    }

    /**
     * Writes property strings[109] of the current element, the only place that property is used.
     */
    private boolean _jspx_meth_bean_write_27(JspTag _jspx_th_nested_iterate_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        WriteTag _jspx_th_bean_write_27 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(writeTagClass == null ? (writeTagClass = loadClass(strings[1])) : writeTagClass);
        _jspx_th_bean_write_27.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_27.setParent((Tag) _jspx_th_nested_iterate_0);
        _jspx_th_bean_write_27.setName(strings[2]);
        _jspx_th_bean_write_27.setProperty(strings[109]);
        int _jspx_eval_bean_write_27 = _jspx_th_bean_write_27.doStartTag();
        if (_jspx_th_bean_write_27.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_27);
        return false;
    }

    /**
     * Resolves a handler class by name with Class.forName, which uses this class's loader. A
     * missing class becomes NoClassDefFoundError, an unchecked Error, so the callers can use it
     * inside expressions without a throws clause.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // a one-character string has its character flipped before decoding
    private static char[] toChars(String text) {
        // toCharArray returns a new array, so decode can change it in place without touching the
        // argument string.
        char[] chars = text.toCharArray();
        // Only single-character input gets this extra step; decode then XORs index 0 with 28, so
        // such a character ends up XORed with 0x66 ^ 28, which is 0x7A.
        if (chars.length == 1) {
            chars[0] ^= 0x66;
        }
        return chars;
    }

    // xors each character with a five-value rotating key
    private static String decode(char[] chars) {
        // Each position i is XORed with a key picked by i % 5, so the cycle 28, 76, 31, 126, 102
        // starts over every fifth character; for example, position 7 gives 7 % 5 = 2 and uses 31.
        int i = 0;
        while (i < chars.length) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 28;
                    break;
                case 1:
                    key = 76;
                    break;
                case 2:
                    key = 31;
                    break;
                case 3:
                    key = 126;
                    break;
                default:
                    key = 102;
                    break;
            }
            // XOR is its own inverse, so running decode twice over one array gives back the
            // characters it started with.
            chars[i] ^= key;
            i++;
        }
        // intern returns the pooled instance for equal text, so identical entries in strings and
        // dependants share one object.
        return new String(chars).intern();
    }
}
