/*
 * Renders an HTML page with a Struts form that lists the beans of a named collection as table
 * rows, one checkbox per row, followed by labelled buttons and a submit control. _jspService walks
 * a fixed tree of Struts tags (html, form, present, iterate, equal, notEqual, notPresent,
 * checkbox) and hands the leaf tags to the private _jspx_meth_ helpers. Each helper takes a
 * handler from a pool, configures it from the shared strings table, runs it and reports whether
 * the rest of the page must be skipped. The value of RenderFlags.flag, read at the start of most
 * methods, chooses between two paths. _jspInit must create the pools before any request is served,
 * and _jspDestroy releases them.
 */
package org.apache.jsp.sisweb.equipmentlist;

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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.DefineTag;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.ButtonTag;
import org.apache.struts.taglib.html.CheckboxTag;
import org.apache.struts.taglib.html.ErrorsTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.HtmlTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.logic.EqualTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.NotEqualTag;
import org.apache.struts.taglib.logic.NotPresentTag;
import org.apache.struts.taglib.logic.PresentTag;
import org.apache.struts.taglib.tiles.InsertTag;

/**
 * Instance fields (the pools) are shared by every request this servlet instance handles, and the
 * class$ fields and strings are static, so per-request state lives only in the locals of
 * _jspService: page context, writer, rowText and index. Every handler taken from a pool in this
 * class goes back to the pool it came from, and only when its doEndTag did not return SKIP_PAGE.
 */
public final class EquipmentListPage3
        extends HttpJspBase
        implements JspSourceDependent {

    /**
     * Lookup table read by literal index all through the class: fixed text fragments, tag
     * attribute values, class names for loadClass and message keys. Each entry is built once at
     * class initialisation by passing its source through toChars and then decode, so the position
     * of each entry is part of the contract. Inserting or removing one shifts every later index
     * used below. Because decode interns its result, identical entries share one String instance.
     */
    private static String[] strings = {decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars(""))};

    /**
     * Dependency list returned by getDependants. It is filled once by the static block below and
     * nothing in this class changes it afterwards.
     */
    private static java.util.Vector _jspx_includes;
    static {
        // The initial capacity of 5 matches the five add calls that follow, so the vector never
        // has to grow while it is filled.
        _jspx_includes = new java.util.Vector(5);
        _jspx_includes.add(decode(toChars("")));
        _jspx_includes.add(decode(toChars("")));
        _jspx_includes.add(decode(toChars("")));
        _jspx_includes.add(decode(toChars("")));
        _jspx_includes.add(decode(toChars("")));
    }

    /**
     * Each pool holds reusable handlers for one tag with one fixed set of attributes, as the field
     * names show. Handlers taken with get are reconfigured by the caller before use and are later
     * handed back with reuse.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_html;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_tiles_insert_ignore_attribute;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_errors_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_action;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_property;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_property_value;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_present_name;
    /**
     * Handlers for the iterate tag that sets name, id and indexId; only the row loop in
     * _jspService uses it.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_iterate_name_indexId_id;
    /**
     * Shared by three sites: the row test at the propertyPresentTag step, the checkbox branch at
     * checkboxPresentTag and the helper _jspx_meth_logic_present_3. It works because each site
     * returns its handler before the next one takes one.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_present_property_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_equal_value_property_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_notEqual_value_property_name;
    /**
     * Used twice per row, once for the rowText branch and once for the enabled-checkbox branch,
     * each time returned before the next get.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_notPresent_property_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_value_id;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_checkbox_value_property;
    /**
     * Kept apart from the plain checkbox pool because these handlers also have disabled set to
     * true.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_checkbox_value_property_disabled;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_property_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_button_onclick_property;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_submit_onclick_property;

    /**
     * Returns the shared static vector itself rather than a copy, so a caller that modified it
     * would change what every later call returns.
     */
    public List getDependants() {
        return _jspx_includes;
    }

    /**
     * Must run before the first _jspService call: every pool field starts null, and get on a null
     * field would throw a NullPointerException. Pools are created in the same order that
     * _jspDestroy releases them. When the flag value is nonzero, Settings.toggled is flipped after
     * all pools exist, so two initialisations with a nonzero flag leave it where it started
     * (false, then true, then false).
     */
    public void _jspInit() {
        // Captured once into a local so the check at the end of this method uses the same value
        // that was read at entry.
        int mode = RenderFlags.flag;
        _jspx_tagPool_html_html = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_message_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_tiles_insert_ignore_attribute = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_errors_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_form_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_hidden_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_hidden_property_value = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_present_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_iterate_name_indexId_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_present_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_equal_value_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_notEqual_value_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_notPresent_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_define_value_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_checkbox_value_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_checkbox_value_property_disabled = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_write_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_message_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_button_onclick_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_submit_onclick_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        // Flips rather than sets the static setting, so the result depends on how many times
        // initialisation has run with a nonzero flag.
        if (mode != 0) {
            Settings.toggled = !Settings.toggled;
        }
    }

    /**
     * Releases each pool created in _jspInit. Afterwards the pools must not be used, so this
     * belongs after the last request has finished. Calling it before _jspInit would dereference
     * null fields.
     */
    public void _jspDestroy() {
        _jspx_tagPool_html_html.release();
        _jspx_tagPool_bean_message_key.release();
        _jspx_tagPool_tiles_insert_ignore_attribute.release();
        _jspx_tagPool_html_errors_nobody.release();
        _jspx_tagPool_html_form_action.release();
        _jspx_tagPool_html_hidden_property.release();
        _jspx_tagPool_html_hidden_property_value.release();
        _jspx_tagPool_logic_present_name.release();
        _jspx_tagPool_logic_iterate_name_indexId_id.release();
        _jspx_tagPool_logic_present_property_name.release();
        _jspx_tagPool_logic_equal_value_property_name.release();
        _jspx_tagPool_logic_notEqual_value_property_name.release();
        _jspx_tagPool_logic_notPresent_property_name.release();
        _jspx_tagPool_bean_define_value_id.release();
        _jspx_tagPool_html_checkbox_value_property.release();
        _jspx_tagPool_html_checkbox_value_property_disabled.release();
        _jspx_tagPool_bean_write_property_name.release();
        _jspx_tagPool_bean_message_property_name.release();
        _jspx_tagPool_html_button_onclick_property.release();
        _jspx_tagPool_html_submit_onclick_property.release();
    }

    /**
     * Lazily filled caches of the tag handler classes, shared by every request because they are
     * static. Each site that fills one of them passes the same strings index for that class (for
     * example 11 for PresentTag and 71 for CheckboxTag), so whichever site runs first fills it for
     * the others. A null field means the class has not been loaded yet.
     */
    static Class class$org$apache$struts$taglib$html$HtmlTag;
    static Class class$org$apache$struts$taglib$html$FormTag;
    static Class class$org$apache$struts$taglib$logic$PresentTag;
    static Class class$org$apache$struts$taglib$logic$IterateTag;
    static Class class$org$apache$struts$taglib$logic$EqualTag;
    static Class class$org$apache$struts$taglib$logic$NotEqualTag;
    static Class class$org$apache$struts$taglib$logic$NotPresentTag;
    static Class class$org$apache$struts$taglib$bean$DefineTag;
    static Class class$org$apache$struts$taglib$html$CheckboxTag;
    static Class class$org$apache$struts$taglib$bean$MessageTag;
    static Class class$org$apache$struts$taglib$tiles$InsertTag;
    static Class class$org$apache$struts$taglib$html$ErrorsTag;
    static Class class$org$apache$struts$taglib$html$HiddenTag;
    static Class class$org$apache$struts$taglib$bean$WriteTag;
    static Class class$org$apache$struts$taglib$html$ButtonTag;
    static Class class$org$apache$struts$taglib$html$SubmitTag;

    /**
     * The value of RenderFlags.flag is read once into mode and only that copy is used, so one
     * request never mixes the two paths. With mode 0 the whole tag tree is rendered. With any
     * other mode only the html tag's doStartTag runs, its result is compared against SKIP_PAGE,
     * and the handler goes back to its pool. Any Throwable is handed to
     * pageContext.handlePageException, and the page context is released in finally.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        int mode = RenderFlags.flag;
        // These start as null so the catch and finally blocks can tell which resources were
        // obtained before a failure.
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The response type is set before the page context and its writer are obtained below.
            response.setContentType(strings[63]);
            // Arguments: no error page URL, a session is required, an 8192-character buffer and
            // autoFlush on. With autoFlush on, a full buffer is flushed instead of raising an
            // overflow, which is why the clearBuffer call in the catch block can only drop output
            // not yet sent.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            // The results of these three getters are not kept, and nothing below reads them.
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the page-level writer, because out is replaced by pushed body content while
            // the iterate tag buffers its body. The catch block restores out from this copy so
            // error handling clears the page buffer and not a nested one.
            _jspx_out = out;

            out.write(strings[57]);
            out.write(strings[36]);

            // The class is loaded only in mode 0 when the cache is empty. In any other mode the
            // cached value is passed to the pool exactly as it is.
            Class htmlTagClass = class$org$apache$struts$taglib$html$HtmlTag;
            if (mode == 0 && htmlTagClass == null) {
                htmlTagClass = loadClass(strings[101]);
                class$org$apache$struts$taglib$html$HtmlTag = htmlTagClass;
            }
            // setPageContext and setParent must both be called before doStartTag. A null parent
            // marks this as the outermost tag of the page.
            HtmlTag htmlTag = (HtmlTag) _jspx_tagPool_html_html.get(htmlTagClass);
            htmlTag.setPageContext(pageContext);
            htmlTag.setParent(null);
            // Kept in htmlEval because in nonzero modes this start result is the only value
            // checked against SKIP_PAGE further down.
            int htmlEval = htmlTag.doStartTag();
            // Only mode 0 runs the body and doEndTag. Other modes go straight to the SKIP_PAGE
            // check with the start result.
            if (mode == 0) {
                if (htmlEval != Tag.SKIP_BODY) {
                    // The body repeats while doAfterBody returns EVAL_BODY_AGAIN. A helper
                    // returning true means a nested tag's end returned SKIP_PAGE, so the method
                    // returns at once and skips all remaining writes and pool returns.
                    do {
                        out.write(strings[76]);
                        // Four message-keyed texts come first, separated by fixed fragments.
                        // Helpers 0 and 1 use different keys, and helper 2 repeats helper 1's key.
                        if (_jspx_meth_bean_message_0(htmlTag, pageContext)) {
                            return;
                        }
                        out.write(strings[50]);
                        if (_jspx_meth_bean_message_1(htmlTag, pageContext)) {
                            return;
                        }
                        out.write(strings[99]);
                        if (_jspx_meth_bean_message_2(htmlTag, pageContext)) {
                            return;
                        }
                        out.write(strings[67]);
                        if (_jspx_meth_bean_message_3(htmlTag, pageContext)) {
                            return;
                        }
                        out.write(strings[61]);
                        // The tiles insert runs with ignore set, then the errors tag writes any
                        // queued messages, and then one more message follows.
                        if (_jspx_meth_tiles_insert_0(htmlTag, pageContext)) {
                            return;
                        }
                        out.write(strings[83]);
                        if (_jspx_meth_html_errors_0(htmlTag, pageContext)) {
                            return;
                        }
                        out.write(strings[54]);
                        if (_jspx_meth_bean_message_4(htmlTag, pageContext)) {
                            return;
                        }
                        out.write(strings[80]);

                        // We are already inside the mode 0 branch here, so the class is loaded
                        // whenever the cache is empty, with no mode test.
                        Class formTagClass = class$org$apache$struts$taglib$html$FormTag;
                        if (formTagClass == null) {
                            formTagClass = loadClass(strings[88]);
                            class$org$apache$struts$taglib$html$FormTag = formTagClass;
                        }
                        FormTag formTag = (FormTag) _jspx_tagPool_html_form_action.get(formTagClass);
                        formTag.setPageContext(pageContext);
                        formTag.setParent(htmlTag);
                        // The form action comes from strings[46]. The form handler is parented to
                        // the html tag to match the nesting of the markup.
                        formTag.setAction(strings[46]);
                        int formEval = formTag.doStartTag();
                        // The form body holds two hidden fields, six labels, the optional row
                        // table and the button bar, in that order.
                        if (formEval != Tag.SKIP_BODY) {
                            do {
                                out.write('\r');
                                out.write('\n');
                                // The first hidden field sets only a property. The second sets
                                // property strings[2] plus a fixed value strings[29].
                                if (_jspx_meth_html_hidden_0(formTag, pageContext)) {
                                    return;
                                }
                                out.write(strings[103]);
                                if (_jspx_meth_html_hidden_1(formTag, pageContext)) {
                                    return;
                                }
                                out.write(strings[94]);
                                if (_jspx_meth_bean_message_5(formTag, pageContext)) {
                                    return;
                                }
                                out.write(strings[96]);
                                if (_jspx_meth_bean_message_6(formTag, pageContext)) {
                                    return;
                                }
                                out.write(strings[68]);
                                if (_jspx_meth_bean_message_7(formTag, pageContext)) {
                                    return;
                                }
                                // strings[73] is written twice, once before each of the two labels
                                // it separates.
                                out.write(strings[73]);
                                if (_jspx_meth_bean_message_8(formTag, pageContext)) {
                                    return;
                                }
                                out.write(strings[73]);
                                if (_jspx_meth_bean_message_9(formTag, pageContext)) {
                                    return;
                                }
                                out.write(strings[98]);
                                if (_jspx_meth_bean_message_10(formTag, pageContext)) {
                                    return;
                                }
                                out.write(strings[95]);

                                Class presentTagClass = class$org$apache$struts$taglib$logic$PresentTag;
                                if (presentTagClass == null) {
                                    presentTagClass = loadClass(strings[11]);
                                    class$org$apache$struts$taglib$logic$PresentTag = presentTagClass;
                                }
                                // The whole row table is written only when an attribute named
                                // strings[93] is found in some scope. When it is absent, output
                                // goes straight from strings[95] to strings[43] and the buttons.
                                PresentTag listPresentTag = (PresentTag) _jspx_tagPool_logic_present_name.get(presentTagClass);
                                listPresentTag.setPageContext(pageContext);
                                listPresentTag.setParent(formTag);
                                listPresentTag.setName(strings[93]);
                                int listPresentEval = listPresentTag.doStartTag();
                                // PresentTag has no buffering branch here, so its body is written
                                // straight to the current writer.
                                if (listPresentEval != Tag.SKIP_BODY) {
                                    do {
                                        out.write(strings[78]);
                                        // Declared outside the iterate loop, so its value carries
                                        // from row to row. Each row overwrites it before printing
                                        // it: through the equal or notEqual branch when property
                                        // strings[8] is present, or through the notPresent branch
                                        // when it is absent. It starts as strings[59].
                                        String rowText = strings[59];
                                        out.write(strings[77]);
                                        // The iterate handler walks the same attribute strings[93]
                                        // that the enclosing present tag checked. It exposes each
                                        // element as strings[7] and its position as strings[87].
                                        // The position starts at zero because no offset is set.
                                        IterateTag iterateTag = (IterateTag) _jspx_tagPool_logic_iterate_name_indexId_id.get(
                                                class$org$apache$struts$taglib$logic$IterateTag == null
                                                        ? (class$org$apache$struts$taglib$logic$IterateTag = loadClass(strings[105]))
                                                        : class$org$apache$struts$taglib$logic$IterateTag);
                                        iterateTag.setPageContext(pageContext);
                                        iterateTag.setParent(listPresentTag);
                                        iterateTag.setId(strings[7]);
                                        iterateTag.setName(strings[93]);
                                        iterateTag.setIndexId(strings[87]);
                                        int iterateEval = iterateTag.doStartTag();
                                        // SKIP_BODY here means there are no elements, so no rows
                                        // are written and control goes to doEndTag.
                                        if (iterateEval != Tag.SKIP_BODY) {
                                            // For a buffered body, out is switched to body content
                                            // pushed onto the page context, and every row write
                                            // below goes into that buffer. The matching popBody
                                            // after the loop gives back the enclosing writer.
                                            // Without it, later output would stay in the tag's
                                            // buffer.
                                            if (iterateEval != Tag.EVAL_BODY_INCLUDE) {
                                                out = pageContext.pushBody();
                                                iterateTag.setBodyContent((BodyContent) out);
                                                iterateTag.doInitBody();
                                            }
                                            // The lookup of the row bean is not stored. Only the
                                            // index is kept. On the third row, for example, index
                                            // is 2.
                                            pageContext.findAttribute(strings[7]);
                                            Integer index = (Integer) pageContext.findAttribute(strings[87]);
                                            // Holds the result of doAfterBody, which is taken at
                                            // the end of the body so that the index can be
                                            // refreshed before the loop test.
                                            int iterateAgain;
                                            do {
                                                out.write(strings[65]);
                                                // Tests whether the current row bean strings[7] has
                                                // a non-null value for property strings[8]. Its body
                                                // chooses rowText.
                                                PresentTag propertyPresentTag = (PresentTag) _jspx_tagPool_logic_present_property_name.get(
                                                        class$org$apache$struts$taglib$logic$PresentTag == null
                                                                ? (class$org$apache$struts$taglib$logic$PresentTag = loadClass(strings[11]))
                                                                : class$org$apache$struts$taglib$logic$PresentTag);
                                                propertyPresentTag.setPageContext(pageContext);
                                                propertyPresentTag.setParent(iterateTag);
                                                propertyPresentTag.setProperty(strings[8]);
                                                propertyPresentTag.setName(strings[7]);
                                                if (propertyPresentTag.doStartTag() != Tag.SKIP_BODY) {
                                                    do {
                                                        out.write(strings[53]);
                                                        EqualTag equalTag = (EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(
                                                                class$org$apache$struts$taglib$logic$EqualTag == null
                                                                        ? (class$org$apache$struts$taglib$logic$EqualTag = loadClass(strings[90]))
                                                                        : class$org$apache$struts$taglib$logic$EqualTag);
                                                        equalTag.setPageContext(pageContext);
                                                        equalTag.setParent(propertyPresentTag);
                                                        equalTag.setProperty(strings[8]);
                                                        equalTag.setName(strings[7]);
                                                        // The equal and notEqual tags compare the same
                                                        // property with the same value strings[40], so for a
                                                        // present property exactly one of them runs.
                                                        // Example: a value equal to strings[40] sets rowText
                                                        // to strings[59]. Any other non-null value sets
                                                        // strings[58].
                                                        equalTag.setValue(strings[40]);
                                                        if (equalTag.doStartTag() != Tag.SKIP_BODY) {
                                                            do {
                                                                out.write(strings[52]);
                                                                rowText = strings[59];
                                                                out.write(strings[72]);
                                                            } while (equalTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                        }
                                                        // On SKIP_PAGE the method returns without giving the
                                                        // handler back to its pool. This pattern repeats
                                                        // after every doEndTag below.
                                                        if (equalTag.doEndTag() == Tag.SKIP_PAGE) {
                                                            return;
                                                        }
                                                        _jspx_tagPool_logic_equal_value_property_name.reuse(equalTag);
                                                        out.write(strings[74]);

                                                        // The notEqual class is cached exactly like the
                                                        // other tag classes, using class name strings[47].
                                                        Class notEqualTagClass = class$org$apache$struts$taglib$logic$NotEqualTag;
                                                        if (notEqualTagClass == null) {
                                                            notEqualTagClass = loadClass(strings[47]);
                                                            class$org$apache$struts$taglib$logic$NotEqualTag = notEqualTagClass;
                                                        }
                                                        NotEqualTag notEqualTag = (NotEqualTag) _jspx_tagPool_logic_notEqual_value_property_name.get(notEqualTagClass);
                                                        notEqualTag.setPageContext(pageContext);
                                                        notEqualTag.setParent(propertyPresentTag);
                                                        notEqualTag.setProperty(strings[8]);
                                                        notEqualTag.setName(strings[7]);
                                                        notEqualTag.setValue(strings[40]);
                                                        if (notEqualTag.doStartTag() != Tag.SKIP_BODY) {
                                                            do {
                                                                out.write(strings[82]);
                                                                // This is the only branch that sets rowText to
                                                                // something other than strings[59].
                                                                rowText = strings[58];
                                                                out.write(strings[74]);
                                                            } while (notEqualTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                        }
                                                        if (notEqualTag.doEndTag() == Tag.SKIP_PAGE) {
                                                            return;
                                                        }
                                                        _jspx_tagPool_logic_notEqual_value_property_name.reuse(notEqualTag);
                                                        out.write(strings[91]);
                                                    } while (propertyPresentTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                }
                                                // The handler goes back to the shared present pool
                                                // here, before checkboxPresentTag takes one from the
                                                // same pool further down.
                                                if (propertyPresentTag.doEndTag() == Tag.SKIP_PAGE) {
                                                    return;
                                                }
                                                _jspx_tagPool_logic_present_property_name.reuse(propertyPresentTag);
                                                out.write(strings[45]);

                                                Class notPresentTagClass = class$org$apache$struts$taglib$logic$NotPresentTag;
                                                if (notPresentTagClass == null) {
                                                    notPresentTagClass = loadClass(strings[106]);
                                                    class$org$apache$struts$taglib$logic$NotPresentTag = notPresentTagClass;
                                                }
                                                // This is the inverse of the presence test above. A
                                                // row whose property strings[8] is absent resets
                                                // rowText to strings[59], so no value from an
                                                // earlier row carries over.
                                                NotPresentTag notPresentTag = (NotPresentTag) _jspx_tagPool_logic_notPresent_property_name.get(notPresentTagClass);
                                                notPresentTag.setPageContext(pageContext);
                                                notPresentTag.setParent(iterateTag);
                                                notPresentTag.setProperty(strings[8]);
                                                notPresentTag.setName(strings[7]);
                                                if (notPresentTag.doStartTag() != Tag.SKIP_BODY) {
                                                    do {
                                                        out.write(strings[70]);
                                                        rowText = strings[59];
                                                        out.write(strings[55]);
                                                    } while (notPresentTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                }
                                                if (notPresentTag.doEndTag() == Tag.SKIP_PAGE) {
                                                    return;
                                                }
                                                _jspx_tagPool_logic_notPresent_property_name.reuse(notPresentTag);
                                                out.write(strings[39]);

                                                // A second notPresent test on the same property
                                                // opens the enabled-checkbox branch. Together with
                                                // the present branch that follows, each row gets one
                                                // checkbox: enabled when the property is absent,
                                                // disabled when it is present.
                                                Class checkboxNotPresentClass = class$org$apache$struts$taglib$logic$NotPresentTag;
                                                if (checkboxNotPresentClass == null) {
                                                    checkboxNotPresentClass = loadClass(strings[106]);
                                                    class$org$apache$struts$taglib$logic$NotPresentTag = checkboxNotPresentClass;
                                                }
                                                NotPresentTag checkboxNotPresentTag = (NotPresentTag) _jspx_tagPool_logic_notPresent_property_name.get(checkboxNotPresentClass);
                                                checkboxNotPresentTag.setPageContext(pageContext);
                                                checkboxNotPresentTag.setParent(iterateTag);
                                                checkboxNotPresentTag.setProperty(strings[8]);
                                                checkboxNotPresentTag.setName(strings[7]);
                                                if (checkboxNotPresentTag.doStartTag() != Tag.SKIP_BODY) {
                                                    do {
                                                        out.write(strings[72]);
                                                        // Stores the fixed value strings[85] as attribute
                                                        // strings[37]. The start result is ignored and no
                                                        // body is run; only the end result is checked.
                                                        DefineTag defineTag = (DefineTag) _jspx_tagPool_bean_define_value_id.get(
                                                                class$org$apache$struts$taglib$bean$DefineTag == null
                                                                        ? (class$org$apache$struts$taglib$bean$DefineTag = loadClass(strings[84]))
                                                                        : class$org$apache$struts$taglib$bean$DefineTag);
                                                        defineTag.setPageContext(pageContext);
                                                        defineTag.setParent(checkboxNotPresentTag);
                                                        defineTag.setId(strings[37]);
                                                        defineTag.setValue(strings[85]);
                                                        defineTag.doStartTag();
                                                        if (defineTag.doEndTag() == Tag.SKIP_PAGE) {
                                                            return;
                                                        }
                                                        _jspx_tagPool_bean_define_value_id.reuse(defineTag);
                                                        // findAttribute searches the page, request, session
                                                        // and application scopes in that order, so this
                                                        // reads back the value the define tag just stored.
                                                        String definedValue = (String) pageContext.findAttribute(strings[37]);
                                                        out.write(strings[49]);
                                                        // rowText, chosen above for this row, is written
                                                        // between fixed fragments around the checkbox cell.
                                                        out.print(rowText);
                                                        out.write(strings[62]);

                                                        Class checkboxTagClass = class$org$apache$struts$taglib$html$CheckboxTag;
                                                        if (checkboxTagClass == null) {
                                                            checkboxTagClass = loadClass(strings[71]);
                                                            class$org$apache$struts$taglib$html$CheckboxTag = checkboxTagClass;
                                                        }
                                                        CheckboxTag checkboxTag = (CheckboxTag) _jspx_tagPool_html_checkbox_value_property.get(checkboxTagClass);
                                                        checkboxTag.setPageContext(pageContext);
                                                        checkboxTag.setParent(checkboxNotPresentTag);
                                                        // The checkbox is bound to form property
                                                        // strings[42], not to the row bean, so every row's
                                                        // checkbox feeds the same property.
                                                        checkboxTag.setProperty(strings[42]);
                                                        // The checkbox value is the row position as text, so
                                                        // a checked box on the third row submits "2".
                                                        // String.valueOf on a null Integer gives the text
                                                        // "null".
                                                        checkboxTag.setValue(String.valueOf(index));
                                                        checkboxTag.doStartTag();
                                                        if (checkboxTag.doEndTag() == Tag.SKIP_PAGE) {
                                                            return;
                                                        }
                                                        // The plain checkbox pool is separate from the
                                                        // disabled one used below, so handlers with and
                                                        // without disabled set never mix.
                                                        _jspx_tagPool_html_checkbox_value_property.reuse(checkboxTag);
                                                        out.write(strings[107]);
                                                    } while (checkboxNotPresentTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                }
                                                if (checkboxNotPresentTag.doEndTag() == Tag.SKIP_PAGE) {
                                                    return;
                                                }
                                                _jspx_tagPool_logic_notPresent_property_name.reuse(checkboxNotPresentTag);
                                                out.write(strings[69]);

                                                // The present class is loaded here only if no
                                                // earlier site has filled the cache.
                                                Class checkboxPresentClass = class$org$apache$struts$taglib$logic$PresentTag;
                                                if (checkboxPresentClass == null) {
                                                    checkboxPresentClass = loadClass(strings[11]);
                                                    class$org$apache$struts$taglib$logic$PresentTag = checkboxPresentClass;
                                                }
                                                // This can be the same handler that
                                                // propertyPresentTag used, since that one went back
                                                // to the pool at its reuse call. Every attribute it
                                                // needs is set again here.
                                                PresentTag checkboxPresentTag = (PresentTag) _jspx_tagPool_logic_present_property_name.get(checkboxPresentClass);
                                                checkboxPresentTag.setPageContext(pageContext);
                                                checkboxPresentTag.setParent(iterateTag);
                                                checkboxPresentTag.setProperty(strings[8]);
                                                checkboxPresentTag.setName(strings[7]);
                                                if (checkboxPresentTag.doStartTag() != Tag.SKIP_BODY) {
                                                    do {
                                                        out.write(strings[89]);
                                                        out.print(rowText);
                                                        out.write(strings[66]);
                                                        CheckboxTag disabledCheckboxTag = (CheckboxTag) _jspx_tagPool_html_checkbox_value_property_disabled.get(
                                                                class$org$apache$struts$taglib$html$CheckboxTag == null
                                                                        ? (class$org$apache$struts$taglib$html$CheckboxTag = loadClass(strings[71]))
                                                                        : class$org$apache$struts$taglib$html$CheckboxTag);
                                                        disabledCheckboxTag.setPageContext(pageContext);
                                                        disabledCheckboxTag.setParent(checkboxPresentTag);
                                                        disabledCheckboxTag.setProperty(strings[42]);
                                                        disabledCheckboxTag.setValue(String.valueOf(index));
                                                        // Browsers do not submit disabled controls, so rows
                                                        // whose property strings[8] is present cannot add
                                                        // their index to the submitted values.
                                                        disabledCheckboxTag.setDisabled(true);
                                                        disabledCheckboxTag.doStartTag();
                                                        if (disabledCheckboxTag.doEndTag() == Tag.SKIP_PAGE) {
                                                            return;
                                                        }
                                                        _jspx_tagPool_html_checkbox_value_property_disabled.reuse(disabledCheckboxTag);
                                                        out.write(strings[97]);
                                                    } while (checkboxPresentTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                }
                                                if (checkboxPresentTag.doEndTag() == Tag.SKIP_PAGE) {
                                                    return;
                                                }
                                                _jspx_tagPool_logic_present_property_name.reuse(checkboxPresentTag);
                                                // rowText is printed before each of the next four
                                                // cells, so every cell of a row shares one value.
                                                out.write(strings[75]);
                                                out.print(rowText);
                                                out.write(strings[64]);
                                                // Three write cells follow, showing properties
                                                // strings[110], strings[20] and strings[19] of the
                                                // row bean. The fragments strings[56] and
                                                // strings[60] repeat between them.
                                                if (_jspx_meth_bean_write_0(iterateTag, pageContext)) {
                                                    return;
                                                }
                                                out.write(strings[56]);
                                                out.print(rowText);
                                                out.write(strings[60]);
                                                if (_jspx_meth_bean_write_1(iterateTag, pageContext)) {
                                                    return;
                                                }
                                                out.write(strings[56]);
                                                out.print(rowText);
                                                out.write(strings[60]);
                                                if (_jspx_meth_bean_write_2(iterateTag, pageContext)) {
                                                    return;
                                                }
                                                out.write(strings[56]);
                                                out.print(rowText);
                                                out.write(strings[100]);
                                                // The last cell shows a message whose key is the
                                                // row's strings[8] property, and only when that
                                                // property is present.
                                                if (_jspx_meth_logic_present_3(iterateTag, pageContext)) {
                                                    return;
                                                }
                                                out.write(strings[104]);
                                                // doAfterBody is called only after the whole row has
                                                // been written. Its result decides whether another
                                                // row follows.
                                                iterateAgain = iterateTag.doAfterBody();
                                                pageContext.findAttribute(strings[7]);
                                                // The index is refreshed so that the checkbox values
                                                // on the next row use that row's position.
                                                index = (Integer) pageContext.findAttribute(strings[87]);
                                            } while (iterateAgain == IterationTag.EVAL_BODY_AGAIN);
                                            // popBody is called only when pushBody was, which
                                            // keeps the push and pop calls balanced.
                                            if (iterateEval != Tag.EVAL_BODY_INCLUDE) {
                                                out = pageContext.popBody();
                                            }
                                        }
                                        if (iterateTag.doEndTag() == Tag.SKIP_PAGE) {
                                            return;
                                        }
                                        // The iterate handler goes back to its pool only after
                                        // doEndTag has finished with the rows.
                                        _jspx_tagPool_logic_iterate_name_indexId_id.reuse(iterateTag);
                                        out.write(strings[79]);
                                    } while (listPresentTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                }
                                if (listPresentTag.doEndTag() == Tag.SKIP_PAGE) {
                                    return;
                                }
                                _jspx_tagPool_logic_present_name.reuse(listPresentTag);
                                // After the list come two labels, three buttons, a submit control
                                // and one more button, each written by its own helper.
                                out.write(strings[43]);
                                if (_jspx_meth_bean_message_12(formTag, pageContext)) {
                                    return;
                                }
                                out.write(strings[41]);
                                if (_jspx_meth_bean_message_13(formTag, pageContext)) {
                                    return;
                                }
                                out.write(strings[86]);
                                if (_jspx_meth_html_button_0(formTag, pageContext)) {
                                    return;
                                }
                                out.write(strings[102]);
                                if (_jspx_meth_html_button_1(formTag, pageContext)) {
                                    return;
                                }
                                out.write(strings[81]);
                                if (_jspx_meth_html_submit_0(formTag, pageContext)) {
                                    return;
                                }
                                out.write(strings[44]);
                                if (_jspx_meth_html_button_2(formTag, pageContext)) {
                                    return;
                                }
                                out.write(strings[38]);
                                if (_jspx_meth_html_button_3(formTag, pageContext)) {
                                    return;
                                }
                                out.write(strings[51]);
                            } while (formTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                        }
                        if (formTag.doEndTag() == Tag.SKIP_PAGE) {
                            return;
                        }
                        _jspx_tagPool_html_form_action.reuse(formTag);
                        // The resource strings[92] is included with flush on, so the output
                        // buffered so far is sent before the included content and the order on the
                        // page is kept.
                        out.write(strings[48]);
                        JspRuntimeLibrary.include(request, response, strings[92], out, true);
                        out.write('\t');
                        out.write('\r');
                        out.write('\n');
                    } while (htmlTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                }
                // The end result replaces the start result, so the SKIP_PAGE test below checks
                // doEndTag in mode 0.
                htmlEval = htmlTag.doEndTag();
            }
            // On SKIP_PAGE the html handler is not returned to its pool.
            if (htmlEval == Tag.SKIP_PAGE) {
                return;
            }
            _jspx_tagPool_html_html.reuse(htmlTag);
            out.write('\r');
            out.write('\n');
        } catch (Throwable t) {
            // In mode 0, a SkipPageException means a tag asked to stop the page. The method
            // returns without error handling.
            if (mode == 0) {
                if (t instanceof SkipPageException) {
                    return;
                }
                // out is restored to the page-level writer, and its buffer is cleared only when it
                // is buffered, that is when its size is nonzero.
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0) {
                    out.clearBuffer();
                }
                if (pageContext != null) {
                    pageContext.handlePageException(t);
                }
            } else {
                // Other modes clear and report without testing out and pageContext for null first.
                out.clearBuffer();
                pageContext.handlePageException(t);
            }
        } finally {
            // The page context is released whether or not rendering succeeded. In mode 0 this
            // happens only when the factory was obtained.
            if (mode != 0 || _jspxFactory != null) {
                _jspxFactory.releasePageContext(pageContext);
            }
        }
    }

    /**
     * Runs a message tag with key strings[1] under the given parent. In mode 0 it returns true
     * only when doEndTag gives SKIP_PAGE, and otherwise returns the handler to its pool and
     * returns false. In other modes it returns the low bit of the end result: SKIP_PAGE (5) gives
     * true, EVAL_PAGE (6) gives false, and the handler is not returned to its pool. Every message,
     * tiles, errors, hidden and write helper below follows this same shape.
     */
    private boolean _jspx_meth_bean_message_0(JspTag parent, PageContext pageContext) throws Throwable {
        int mode = RenderFlags.flag;
        // The writer is fetched but not kept. The tag writes through its own page context.
        pageContext.getOut();
        Class tagClass = class$org$apache$struts$taglib$bean$MessageTag;
        if (mode == 0 && tagClass == null) {
            tagClass = loadClass(strings[0]);
            class$org$apache$struts$taglib$bean$MessageTag = tagClass;
        }
        MessageTag tag = (MessageTag) _jspx_tagPool_bean_message_key.get(tagClass);
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setKey(strings[1]);
        tag.doStartTag();
        // The start result is ignored because a message tag has no body. Only the end result
        // matters.
        int result = tag.doEndTag();
        if (mode == 0) {
            if (result == Tag.SKIP_PAGE) {
                return true;
            }
            _jspx_tagPool_bean_message_key.reuse(tag);
            return false;
        }
        return (result & 1) != 0;
    }

    /**
     * Same pattern as helper 0, with key strings[35].
     */
    private boolean _jspx_meth_bean_message_1(JspTag parent, PageContext pageContext) throws Throwable {
        int mode = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = class$org$apache$struts$taglib$bean$MessageTag;
        if (mode == 0 && tagClass == null) {
            tagClass = loadClass(strings[0]);
            class$org$apache$struts$taglib$bean$MessageTag = tagClass;
        }
        MessageTag tag = (MessageTag) _jspx_tagPool_bean_message_key.get(tagClass);
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        // This key is also used by _jspx_meth_bean_message_2, so both places show the same text.
        tag.setKey(strings[35]);
        tag.doStartTag();
        int result = tag.doEndTag();
        if (mode == 0) {
            if (result == Tag.SKIP_PAGE) {
                return true;
            }
            _jspx_tagPool_bean_message_key.reuse(tag);
            return false;
        }
        return (result & 1) != 0;
    }

    /**
     * A second use of key strings[35]. It is written between strings[99] and strings[67] in the
     * page head.
     */
    private boolean _jspx_meth_bean_message_2(JspTag parent, PageContext pageContext) throws Throwable {
        int mode = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = class$org$apache$struts$taglib$bean$MessageTag;
        if (mode == 0 && tagClass == null) {
            tagClass = loadClass(strings[0]);
            class$org$apache$struts$taglib$bean$MessageTag = tagClass;
        }
        MessageTag tag = (MessageTag) _jspx_tagPool_bean_message_key.get(tagClass);
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setKey(strings[35]);
        tag.doStartTag();
        int result = tag.doEndTag();
        if (mode == 0) {
            if (result == Tag.SKIP_PAGE) {
                return true;
            }
            _jspx_tagPool_bean_message_key.reuse(tag);
            return false;
        }
        return (result & 1) != 0;
    }

    /**
     * Same pattern, with key strings[26]. It is the last text written before the tiles insert.
     */
    private boolean _jspx_meth_bean_message_3(JspTag parent, PageContext pageContext) throws Throwable {
        int mode = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = class$org$apache$struts$taglib$bean$MessageTag;
        if (mode == 0 && tagClass == null) {
            tagClass = loadClass(strings[0]);
            class$org$apache$struts$taglib$bean$MessageTag = tagClass;
        }
        MessageTag tag = (MessageTag) _jspx_tagPool_bean_message_key.get(tagClass);
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setKey(strings[26]);
        tag.doStartTag();
        int result = tag.doEndTag();
        if (mode == 0) {
            if (result == Tag.SKIP_PAGE) {
                return true;
            }
            _jspx_tagPool_bean_message_key.reuse(tag);
            return false;
        }
        return (result & 1) != 0;
    }

    /**
     * Inserts the tiles attribute named strings[28]. Because ignore is set, a missing attribute is
     * skipped instead of raising an error. In nonzero modes, like the message helpers, it returns
     * the low bit of the end result.
     */
    private boolean _jspx_meth_tiles_insert_0(JspTag parent, PageContext pageContext) throws Throwable {
        int mode = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = class$org$apache$struts$taglib$tiles$InsertTag;
        if (mode == 0 && tagClass == null) {
            tagClass = loadClass(strings[27]);
            class$org$apache$struts$taglib$tiles$InsertTag = tagClass;
        }
        InsertTag tag = (InsertTag) _jspx_tagPool_tiles_insert_ignore_attribute.get(tagClass);
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setAttribute(strings[28]);
        tag.setIgnore(true);
        tag.doStartTag();
        int result = tag.doEndTag();
        if (mode == 0) {
            if (result == Tag.SKIP_PAGE) {
                return true;
            }
            _jspx_tagPool_tiles_insert_ignore_attribute.reuse(tag);
            return false;
        }
        return (result & 1) != 0;
    }

    /**
     * Writes the errors tag with no attributes set, so it uses the tag's own defaults for what to
     * show. It uses the body-less errors pool.
     */
    private boolean _jspx_meth_html_errors_0(JspTag parent, PageContext pageContext) throws Throwable {
        int mode = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = class$org$apache$struts$taglib$html$ErrorsTag;
        if (mode == 0 && tagClass == null) {
            tagClass = loadClass(strings[114]);
            class$org$apache$struts$taglib$html$ErrorsTag = tagClass;
        }
        ErrorsTag tag = (ErrorsTag) _jspx_tagPool_html_errors_nobody.get(tagClass);
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.doStartTag();
        int result = tag.doEndTag();
        if (mode == 0) {
            if (result == Tag.SKIP_PAGE) {
                return true;
            }
            _jspx_tagPool_html_errors_nobody.reuse(tag);
            return false;
        }
        return (result & 1) != 0;
    }

    /**
     * Reuses key strings[1], the same key as helper 0, so this text appears twice.
     */
    private boolean _jspx_meth_bean_message_4(JspTag parent, PageContext pageContext) throws Throwable {
        int mode = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = class$org$apache$struts$taglib$bean$MessageTag;
        if (mode == 0 && tagClass == null) {
            tagClass = loadClass(strings[0]);
            class$org$apache$struts$taglib$bean$MessageTag = tagClass;
        }
        MessageTag tag = (MessageTag) _jspx_tagPool_bean_message_key.get(tagClass);
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setKey(strings[1]);
        tag.doStartTag();
        int result = tag.doEndTag();
        if (mode == 0) {
            if (result == Tag.SKIP_PAGE) {
                return true;
            }
            _jspx_tagPool_bean_message_key.reuse(tag);
            return false;
        }
        return (result & 1) != 0;
    }

    /**
     * Writes a hidden field for property strings[12] with no fixed value, so its value comes from
     * the form bean. The class name strings[13] is shared with the second hidden helper.
     */
    private boolean _jspx_meth_html_hidden_0(JspTag parent, PageContext pageContext) throws Throwable {
        int mode = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = class$org$apache$struts$taglib$html$HiddenTag;
        if (mode == 0 && tagClass == null) {
            tagClass = loadClass(strings[13]);
            class$org$apache$struts$taglib$html$HiddenTag = tagClass;
        }
        HiddenTag tag = (HiddenTag) _jspx_tagPool_html_hidden_property.get(tagClass);
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setProperty(strings[12]);
        tag.doStartTag();
        int result = tag.doEndTag();
        if (mode == 0) {
            if (result == Tag.SKIP_PAGE) {
                return true;
            }
            _jspx_tagPool_html_hidden_property.reuse(tag);
            return false;
        }
        return (result & 1) != 0;
    }

    /**
     * Writes a hidden field for property strings[2] with the fixed value strings[29]. It uses a
     * separate pool because it also sets a value. Property strings[2] is also the one given to
     * every button and the submit control.
     */
    private boolean _jspx_meth_html_hidden_1(JspTag parent, PageContext pageContext) throws Throwable {
        int mode = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = class$org$apache$struts$taglib$html$HiddenTag;
        if (mode == 0 && tagClass == null) {
            tagClass = loadClass(strings[13]);
            class$org$apache$struts$taglib$html$HiddenTag = tagClass;
        }
        HiddenTag tag = (HiddenTag) _jspx_tagPool_html_hidden_property_value.get(tagClass);
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setProperty(strings[2]);
        tag.setValue(strings[29]);
        tag.doStartTag();
        int result = tag.doEndTag();
        if (mode == 0) {
            if (result == Tag.SKIP_PAGE) {
                return true;
            }
            _jspx_tagPool_html_hidden_property_value.reuse(tag);
            return false;
        }
        return (result & 1) != 0;
    }

    /**
     * Same pattern, and the third use of key strings[1]. It is the first label inside the form.
     */
    private boolean _jspx_meth_bean_message_5(JspTag parent, PageContext pageContext) throws Throwable {
        int mode = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = class$org$apache$struts$taglib$bean$MessageTag;
        if (mode == 0 && tagClass == null) {
            tagClass = loadClass(strings[0]);
            class$org$apache$struts$taglib$bean$MessageTag = tagClass;
        }
        MessageTag tag = (MessageTag) _jspx_tagPool_bean_message_key.get(tagClass);
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setKey(strings[1]);
        tag.doStartTag();
        int result = tag.doEndTag();
        if (mode == 0) {
            if (result == Tag.SKIP_PAGE) {
                return true;
            }
            _jspx_tagPool_bean_message_key.reuse(tag);
            return false;
        }
        return (result & 1) != 0;
    }

    /**
     * Same pattern, with key strings[32].
     */
    private boolean _jspx_meth_bean_message_6(JspTag parent, PageContext pageContext) throws Throwable {
        int mode = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = class$org$apache$struts$taglib$bean$MessageTag;
        if (mode == 0 && tagClass == null) {
            tagClass = loadClass(strings[0]);
            class$org$apache$struts$taglib$bean$MessageTag = tagClass;
        }
        MessageTag tag = (MessageTag) _jspx_tagPool_bean_message_key.get(tagClass);
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setKey(strings[32]);
        tag.doStartTag();
        int result = tag.doEndTag();
        if (mode == 0) {
            if (result == Tag.SKIP_PAGE) {
                return true;
            }
            _jspx_tagPool_bean_message_key.reuse(tag);
            return false;
        }
        return (result & 1) != 0;
    }

    /**
     * Same pattern, with key strings[113].
     */
    private boolean _jspx_meth_bean_message_7(JspTag parent, PageContext pageContext) throws Throwable {
        int mode = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = class$org$apache$struts$taglib$bean$MessageTag;
        if (mode == 0 && tagClass == null) {
            tagClass = loadClass(strings[0]);
            class$org$apache$struts$taglib$bean$MessageTag = tagClass;
        }
        MessageTag tag = (MessageTag) _jspx_tagPool_bean_message_key.get(tagClass);
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setKey(strings[113]);
        tag.doStartTag();
        int result = tag.doEndTag();
        if (mode == 0) {
            if (result == Tag.SKIP_PAGE) {
                return true;
            }
            _jspx_tagPool_bean_message_key.reuse(tag);
            return false;
        }
        return (result & 1) != 0;
    }

    /**
     * Same pattern, with key strings[15]. It is followed by strings[73], the same fragment that
     * comes before it.
     */
    private boolean _jspx_meth_bean_message_8(JspTag parent, PageContext pageContext) throws Throwable {
        int mode = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = class$org$apache$struts$taglib$bean$MessageTag;
        if (mode == 0 && tagClass == null) {
            tagClass = loadClass(strings[0]);
            class$org$apache$struts$taglib$bean$MessageTag = tagClass;
        }
        MessageTag tag = (MessageTag) _jspx_tagPool_bean_message_key.get(tagClass);
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setKey(strings[15]);
        tag.doStartTag();
        int result = tag.doEndTag();
        if (mode == 0) {
            if (result == Tag.SKIP_PAGE) {
                return true;
            }
            _jspx_tagPool_bean_message_key.reuse(tag);
            return false;
        }
        return (result & 1) != 0;
    }

    /**
     * Same pattern, with key strings[14].
     */
    private boolean _jspx_meth_bean_message_9(JspTag parent, PageContext pageContext) throws Throwable {
        int mode = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = class$org$apache$struts$taglib$bean$MessageTag;
        if (mode == 0 && tagClass == null) {
            tagClass = loadClass(strings[0]);
            class$org$apache$struts$taglib$bean$MessageTag = tagClass;
        }
        MessageTag tag = (MessageTag) _jspx_tagPool_bean_message_key.get(tagClass);
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setKey(strings[14]);
        tag.doStartTag();
        int result = tag.doEndTag();
        if (mode == 0) {
            if (result == Tag.SKIP_PAGE) {
                return true;
            }
            _jspx_tagPool_bean_message_key.reuse(tag);
            return false;
        }
        return (result & 1) != 0;
    }

    /**
     * Same pattern, with key strings[16]. It is the last label before the row table.
     */
    private boolean _jspx_meth_bean_message_10(JspTag parent, PageContext pageContext) throws Throwable {
        int mode = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = class$org$apache$struts$taglib$bean$MessageTag;
        if (mode == 0 && tagClass == null) {
            tagClass = loadClass(strings[0]);
            class$org$apache$struts$taglib$bean$MessageTag = tagClass;
        }
        MessageTag tag = (MessageTag) _jspx_tagPool_bean_message_key.get(tagClass);
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setKey(strings[16]);
        tag.doStartTag();
        int result = tag.doEndTag();
        if (mode == 0) {
            if (result == Tag.SKIP_PAGE) {
                return true;
            }
            _jspx_tagPool_bean_message_key.reuse(tag);
            return false;
        }
        return (result & 1) != 0;
    }

    /**
     * Writes property strings[110] of the current row bean strings[7]. It must run inside the
     * iterate body, because the row bean exists only there.
     */
    private boolean _jspx_meth_bean_write_0(JspTag parent, PageContext pageContext) throws Throwable {
        int mode = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = class$org$apache$struts$taglib$bean$WriteTag;
        if (mode == 0 && tagClass == null) {
            tagClass = loadClass(strings[18]);
            class$org$apache$struts$taglib$bean$WriteTag = tagClass;
        }
        WriteTag tag = (WriteTag) _jspx_tagPool_bean_write_property_name.get(tagClass);
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setName(strings[7]);
        tag.setProperty(strings[110]);
        tag.doStartTag();
        int result = tag.doEndTag();
        if (mode == 0) {
            if (result == Tag.SKIP_PAGE) {
                return true;
            }
            _jspx_tagPool_bean_write_property_name.reuse(tag);
            return false;
        }
        return (result & 1) != 0;
    }

    /**
     * Same as bean_write_0 but shows property strings[20]. It shares the write pool, and the
     * previous handler has already been returned to it.
     */
    private boolean _jspx_meth_bean_write_1(JspTag parent, PageContext pageContext) throws Throwable {
        int mode = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = class$org$apache$struts$taglib$bean$WriteTag;
        if (mode == 0 && tagClass == null) {
            tagClass = loadClass(strings[18]);
            class$org$apache$struts$taglib$bean$WriteTag = tagClass;
        }
        WriteTag tag = (WriteTag) _jspx_tagPool_bean_write_property_name.get(tagClass);
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setName(strings[7]);
        tag.setProperty(strings[20]);
        tag.doStartTag();
        int result = tag.doEndTag();
        if (mode == 0) {
            if (result == Tag.SKIP_PAGE) {
                return true;
            }
            _jspx_tagPool_bean_write_property_name.reuse(tag);
            return false;
        }
        return (result & 1) != 0;
    }

    /**
     * Same again, with property strings[19].
     */
    private boolean _jspx_meth_bean_write_2(JspTag parent, PageContext pageContext) throws Throwable {
        int mode = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = class$org$apache$struts$taglib$bean$WriteTag;
        if (mode == 0 && tagClass == null) {
            tagClass = loadClass(strings[18]);
            class$org$apache$struts$taglib$bean$WriteTag = tagClass;
        }
        WriteTag tag = (WriteTag) _jspx_tagPool_bean_write_property_name.get(tagClass);
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setName(strings[7]);
        tag.setProperty(strings[19]);
        tag.doStartTag();
        int result = tag.doEndTag();
        if (mode == 0) {
            if (result == Tag.SKIP_PAGE) {
                return true;
            }
            _jspx_tagPool_bean_write_property_name.reuse(tag);
            return false;
        }
        return (result & 1) != 0;
    }

    /**
     * Checks property strings[8] on the row bean and, if it is present, writes strings[10], the
     * message from bean_message_11, and strings[9]. In mode 0 it returns true only on SKIP_PAGE.
     * In other modes it returns the low bit of doStartTag: EVAL_BODY_INCLUDE (1) gives true and
     * SKIP_BODY (0) gives false, and the body is not run.
     */
    private boolean _jspx_meth_logic_present_3(JspTag parent, PageContext pageContext) throws Throwable {
        int mode = RenderFlags.flag;
        // Body writes go to this writer, which is the one current at the time of the call. That
        // may be the iterate tag's pushed body content.
        JspWriter out = pageContext.getOut();
        Class tagClass = class$org$apache$struts$taglib$logic$PresentTag;
        if (mode == 0 && tagClass == null) {
            tagClass = loadClass(strings[11]);
            class$org$apache$struts$taglib$logic$PresentTag = tagClass;
        }
        PresentTag tag = (PresentTag) _jspx_tagPool_logic_present_property_name.get(tagClass);
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setProperty(strings[8]);
        tag.setName(strings[7]);
        int result = tag.doStartTag();
        if (mode != 0) {
            return (result & 1) != 0;
        }
        if (result != Tag.SKIP_BODY) {
            do {
                out.write(strings[10]);
                if (_jspx_meth_bean_message_11(tag, pageContext)) {
                    return true;
                }
                out.write(strings[9]);
            } while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        // Goes back to the same pool the row's presence checks use. This happens before the next
        // row takes handlers from it.
        _jspx_tagPool_logic_present_property_name.reuse(tag);
        return false;
    }

    /**
     * The message key is read from property strings[8] of the row bean instead of a fixed key, so
     * each row can show different text. It uses the pool for name and property.
     */
    private boolean _jspx_meth_bean_message_11(JspTag parent, PageContext pageContext) throws Throwable {
        int mode = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = class$org$apache$struts$taglib$bean$MessageTag;
        if (mode == 0 && tagClass == null) {
            tagClass = loadClass(strings[0]);
            class$org$apache$struts$taglib$bean$MessageTag = tagClass;
        }
        MessageTag tag = (MessageTag) _jspx_tagPool_bean_message_property_name.get(tagClass);
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setProperty(strings[8]);
        tag.setName(strings[7]);
        tag.doStartTag();
        int result = tag.doEndTag();
        if (mode == 0) {
            if (result == Tag.SKIP_PAGE) {
                return true;
            }
            _jspx_tagPool_bean_message_property_name.reuse(tag);
            return false;
        }
        return (result & 1) != 0;
    }

    /**
     * Same fixed-key pattern, with key strings[25]. It is written after the row table.
     */
    private boolean _jspx_meth_bean_message_12(JspTag parent, PageContext pageContext) throws Throwable {
        int mode = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = class$org$apache$struts$taglib$bean$MessageTag;
        if (mode == 0 && tagClass == null) {
            tagClass = loadClass(strings[0]);
            class$org$apache$struts$taglib$bean$MessageTag = tagClass;
        }
        MessageTag tag = (MessageTag) _jspx_tagPool_bean_message_key.get(tagClass);
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setKey(strings[25]);
        tag.doStartTag();
        int result = tag.doEndTag();
        if (mode == 0) {
            if (result == Tag.SKIP_PAGE) {
                return true;
            }
            _jspx_tagPool_bean_message_key.reuse(tag);
            return false;
        }
        return (result & 1) != 0;
    }

    /**
     * Same pattern, with key strings[115].
     */
    private boolean _jspx_meth_bean_message_13(JspTag parent, PageContext pageContext) throws Throwable {
        int mode = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = class$org$apache$struts$taglib$bean$MessageTag;
        if (mode == 0 && tagClass == null) {
            tagClass = loadClass(strings[0]);
            class$org$apache$struts$taglib$bean$MessageTag = tagClass;
        }
        MessageTag tag = (MessageTag) _jspx_tagPool_bean_message_key.get(tagClass);
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setKey(strings[115]);
        tag.doStartTag();
        int result = tag.doEndTag();
        if (mode == 0) {
            if (result == Tag.SKIP_PAGE) {
                return true;
            }
            _jspx_tagPool_bean_message_key.reuse(tag);
            return false;
        }
        return (result & 1) != 0;
    }

    /**
     * Writes a button for property strings[2] with the onclick handler strings[108], labelled by
     * message key strings[17]. In mode 0, when doStartTag asks for buffering, the label is written
     * into pushed body content given to the tag, and popBody restores the page writer. The local
     * out is not read after that, so the popped writer need not be stored. In other modes it
     * returns the low bit of the start result and skips the body.
     */
    private boolean _jspx_meth_html_button_0(JspTag parent, PageContext pageContext) throws Throwable {
        int mode = RenderFlags.flag;
        JspWriter out = pageContext.getOut();
        Class tagClass = class$org$apache$struts$taglib$html$ButtonTag;
        if (mode == 0 && tagClass == null) {
            tagClass = loadClass(strings[22]);
            class$org$apache$struts$taglib$html$ButtonTag = tagClass;
        }
        ButtonTag tag = (ButtonTag) _jspx_tagPool_html_button_onclick_property.get(tagClass);
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setProperty(strings[2]);
        tag.setOnclick(strings[108]);
        int eval = tag.doStartTag();
        if (mode != 0) {
            return (eval & 1) != 0;
        }
        if (eval != Tag.SKIP_BODY) {
            if (eval != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                tag.setBodyContent((BodyContent) out);
                tag.doInitBody();
            }
            do {
                // Only this button's body starts with strings[109]. The other buttons start with
                // strings[24], and all of them end with strings[23].
                out.write(strings[109]);
                if (_jspx_meth_bean_message_14(tag, pageContext)) {
                    return true;
                }
                out.write(strings[23]);
            } while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            if (eval != Tag.EVAL_BODY_INCLUDE) {
                pageContext.popBody();
            }
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_html_button_onclick_property.reuse(tag);
        return false;
    }

    /**
     * Label for the first button, with key strings[17].
     */
    private boolean _jspx_meth_bean_message_14(JspTag parent, PageContext pageContext) throws Throwable {
        int mode = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = class$org$apache$struts$taglib$bean$MessageTag;
        if (mode == 0 && tagClass == null) {
            tagClass = loadClass(strings[0]);
            class$org$apache$struts$taglib$bean$MessageTag = tagClass;
        }
        MessageTag tag = (MessageTag) _jspx_tagPool_bean_message_key.get(tagClass);
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setKey(strings[17]);
        tag.doStartTag();
        int result = tag.doEndTag();
        if (mode == 0) {
            if (result == Tag.SKIP_PAGE) {
                return true;
            }
            _jspx_tagPool_bean_message_key.reuse(tag);
            return false;
        }
        return (result & 1) != 0;
    }

    /**
     * Same as button_0 but with the onclick handler strings[111] and the label from
     * bean_message_15.
     */
    private boolean _jspx_meth_html_button_1(JspTag parent, PageContext pageContext) throws Throwable {
        int mode = RenderFlags.flag;
        JspWriter out = pageContext.getOut();
        Class tagClass = class$org$apache$struts$taglib$html$ButtonTag;
        if (mode == 0 && tagClass == null) {
            tagClass = loadClass(strings[22]);
            class$org$apache$struts$taglib$html$ButtonTag = tagClass;
        }
        ButtonTag tag = (ButtonTag) _jspx_tagPool_html_button_onclick_property.get(tagClass);
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setProperty(strings[2]);
        tag.setOnclick(strings[111]);
        int eval = tag.doStartTag();
        if (mode != 0) {
            return (eval & 1) != 0;
        }
        if (eval != Tag.SKIP_BODY) {
            if (eval != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                tag.setBodyContent((BodyContent) out);
                tag.doInitBody();
            }
            do {
                out.write(strings[24]);
                if (_jspx_meth_bean_message_15(tag, pageContext)) {
                    return true;
                }
                out.write(strings[23]);
            } while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            if (eval != Tag.EVAL_BODY_INCLUDE) {
                pageContext.popBody();
            }
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_html_button_onclick_property.reuse(tag);
        return false;
    }

    /**
     * Label for the second button, with key strings[31].
     */
    private boolean _jspx_meth_bean_message_15(JspTag parent, PageContext pageContext) throws Throwable {
        int mode = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = class$org$apache$struts$taglib$bean$MessageTag;
        if (mode == 0 && tagClass == null) {
            tagClass = loadClass(strings[0]);
            class$org$apache$struts$taglib$bean$MessageTag = tagClass;
        }
        MessageTag tag = (MessageTag) _jspx_tagPool_bean_message_key.get(tagClass);
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setKey(strings[31]);
        tag.doStartTag();
        int result = tag.doEndTag();
        if (mode == 0) {
            if (result == Tag.SKIP_PAGE) {
                return true;
            }
            _jspx_tagPool_bean_message_key.reuse(tag);
            return false;
        }
        return (result & 1) != 0;
    }

    /**
     * The same buffered-body pattern as the buttons, but with a submit tag for property strings[2]
     * and onclick strings[5]. The label comes from bean_message_16 and is surrounded by strings[4]
     * and strings[6]. It has its own pool and class cache.
     */
    private boolean _jspx_meth_html_submit_0(JspTag parent, PageContext pageContext) throws Throwable {
        int mode = RenderFlags.flag;
        JspWriter out = pageContext.getOut();
        Class tagClass = class$org$apache$struts$taglib$html$SubmitTag;
        if (mode == 0 && tagClass == null) {
            tagClass = loadClass(strings[3]);
            class$org$apache$struts$taglib$html$SubmitTag = tagClass;
        }
        SubmitTag tag = (SubmitTag) _jspx_tagPool_html_submit_onclick_property.get(tagClass);
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setProperty(strings[2]);
        tag.setOnclick(strings[5]);
        int eval = tag.doStartTag();
        if (mode != 0) {
            return (eval & 1) != 0;
        }
        if (eval != Tag.SKIP_BODY) {
            if (eval != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                tag.setBodyContent((BodyContent) out);
                tag.doInitBody();
            }
            do {
                out.write(strings[4]);
                if (_jspx_meth_bean_message_16(tag, pageContext)) {
                    return true;
                }
                out.write(strings[6]);
            } while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            if (eval != Tag.EVAL_BODY_INCLUDE) {
                pageContext.popBody();
            }
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_html_submit_onclick_property.reuse(tag);
        return false;
    }

    /**
     * Label for the submit control, with key strings[34].
     */
    private boolean _jspx_meth_bean_message_16(JspTag parent, PageContext pageContext) throws Throwable {
        int mode = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = class$org$apache$struts$taglib$bean$MessageTag;
        if (mode == 0 && tagClass == null) {
            tagClass = loadClass(strings[0]);
            class$org$apache$struts$taglib$bean$MessageTag = tagClass;
        }
        MessageTag tag = (MessageTag) _jspx_tagPool_bean_message_key.get(tagClass);
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setKey(strings[34]);
        tag.doStartTag();
        int result = tag.doEndTag();
        if (mode == 0) {
            if (result == Tag.SKIP_PAGE) {
                return true;
            }
            _jspx_tagPool_bean_message_key.reuse(tag);
            return false;
        }
        return (result & 1) != 0;
    }

    /**
     * The third button: onclick strings[33] and the label from bean_message_17.
     */
    private boolean _jspx_meth_html_button_2(JspTag parent, PageContext pageContext) throws Throwable {
        int mode = RenderFlags.flag;
        JspWriter out = pageContext.getOut();
        Class tagClass = class$org$apache$struts$taglib$html$ButtonTag;
        if (mode == 0 && tagClass == null) {
            tagClass = loadClass(strings[22]);
            class$org$apache$struts$taglib$html$ButtonTag = tagClass;
        }
        ButtonTag tag = (ButtonTag) _jspx_tagPool_html_button_onclick_property.get(tagClass);
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setProperty(strings[2]);
        tag.setOnclick(strings[33]);
        int eval = tag.doStartTag();
        if (mode != 0) {
            return (eval & 1) != 0;
        }
        if (eval != Tag.SKIP_BODY) {
            if (eval != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                tag.setBodyContent((BodyContent) out);
                tag.doInitBody();
            }
            do {
                out.write(strings[24]);
                if (_jspx_meth_bean_message_17(tag, pageContext)) {
                    return true;
                }
                out.write(strings[23]);
            } while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            if (eval != Tag.EVAL_BODY_INCLUDE) {
                pageContext.popBody();
            }
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_html_button_onclick_property.reuse(tag);
        return false;
    }

    /**
     * Label for the third button, with key strings[112].
     */
    private boolean _jspx_meth_bean_message_17(JspTag parent, PageContext pageContext) throws Throwable {
        int mode = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = class$org$apache$struts$taglib$bean$MessageTag;
        if (mode == 0 && tagClass == null) {
            tagClass = loadClass(strings[0]);
            class$org$apache$struts$taglib$bean$MessageTag = tagClass;
        }
        MessageTag tag = (MessageTag) _jspx_tagPool_bean_message_key.get(tagClass);
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setKey(strings[112]);
        tag.doStartTag();
        int result = tag.doEndTag();
        if (mode == 0) {
            if (result == Tag.SKIP_PAGE) {
                return true;
            }
            _jspx_tagPool_bean_message_key.reuse(tag);
            return false;
        }
        return (result & 1) != 0;
    }

    /**
     * The last button: onclick strings[21] and the label from bean_message_18. Its fragments match
     * button_1 and button_2.
     */
    private boolean _jspx_meth_html_button_3(JspTag parent, PageContext pageContext) throws Throwable {
        int mode = RenderFlags.flag;
        JspWriter out = pageContext.getOut();
        Class tagClass = class$org$apache$struts$taglib$html$ButtonTag;
        if (mode == 0 && tagClass == null) {
            tagClass = loadClass(strings[22]);
            class$org$apache$struts$taglib$html$ButtonTag = tagClass;
        }
        ButtonTag tag = (ButtonTag) _jspx_tagPool_html_button_onclick_property.get(tagClass);
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setProperty(strings[2]);
        tag.setOnclick(strings[21]);
        int eval = tag.doStartTag();
        if (mode != 0) {
            return (eval & 1) != 0;
        }
        if (eval != Tag.SKIP_BODY) {
            if (eval != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                tag.setBodyContent((BodyContent) out);
                tag.doInitBody();
            }
            do {
                out.write(strings[24]);
                if (_jspx_meth_bean_message_18(tag, pageContext)) {
                    return true;
                }
                out.write(strings[23]);
            } while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            if (eval != Tag.EVAL_BODY_INCLUDE) {
                pageContext.popBody();
            }
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_html_button_onclick_property.reuse(tag);
        return false;
    }

    /**
     * Label for the last button, with key strings[30].
     */
    private boolean _jspx_meth_bean_message_18(JspTag parent, PageContext pageContext) throws Throwable {
        int mode = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = class$org$apache$struts$taglib$bean$MessageTag;
        if (mode == 0 && tagClass == null) {
            tagClass = loadClass(strings[0]);
            class$org$apache$struts$taglib$bean$MessageTag = tagClass;
        }
        MessageTag tag = (MessageTag) _jspx_tagPool_bean_message_key.get(tagClass);
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setKey(strings[30]);
        tag.doStartTag();
        int result = tag.doEndTag();
        if (mode == 0) {
            if (result == Tag.SKIP_PAGE) {
                return true;
            }
            _jspx_tagPool_bean_message_key.reuse(tag);
            return false;
        }
        return (result & 1) != 0;
    }

    /**
     * Class.forName loads and initialises the class through this class's loader. A missing class
     * becomes a NoClassDefFoundError carrying the original message. It is an Error, so it passes
     * the throws clauses of the helpers and reaches the Throwable catch in _jspService.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Applies the single-character key to one-character constants before decoding.
    private static char[] toChars(String s) {
        // The array belongs to this call, so decode can change it in place.
        char[] chars = s.toCharArray();
        int length;
        // The loop body runs once: any length other than 1 returns at once, and length 1 leaves
        // the loop. So arrays of any other length come back unchanged.
        do {
            length = chars.length;
            if (length != 1) {
                return chars;
            }
        } while (length == 0);
        // The single character is XORed with 9 here and then with 85 at position 0 in decode. The
        // net effect on one-character input is an XOR with 92, because 85 XOR 9 is 92.
        chars[0] ^= 9;
        return chars;
    }

    // Decodes an encoded string constant with a five-character repeating XOR key.
    private static String decode(char[] chars) {
        // XOR is its own inverse, so the same key schedule turns an encoded character back into
        // the original. The work is done in place on the caller's array.
        int length = chars.length;
        int i = 0;
        while (i < length) {
            int key;
            // The key depends only on the position modulo 5. For example, position 12 gives 12 % 5
            // = 2 and key 75, and position 9 gives 4 and key 9.
            switch (i % 5) {
                case 0:
                    key = 85;
                    break;
                case 1:
                    key = 40;
                    break;
                case 2:
                    key = 75;
                    break;
                case 3:
                    key = 65;
                    break;
                default:
                    key = 9;
                    break;
            }
            // The cast back to char keeps the value in 16 bits. The keys are all below 128, so
            // only the low bits change.
            chars[i] = (char) (chars[i] ^ key);
            i++;
        }
        // Interning makes equal decoded values share one String instance across the strings table
        // and the dependency list.
        return new String(chars).intern();
    }
}
