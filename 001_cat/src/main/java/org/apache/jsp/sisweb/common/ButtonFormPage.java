/*
 * Renders one page as a servlet. It sets the response content type, writes fixed text, then emits
 * a Struts html form whose body holds an image, a link, two buttons and four logic equal blocks
 * that each wrap one more button. _jspService drives the output and renderForm walks the form body
 * in source order. Each render method takes a tag handler from one of five pools, sets its page
 * context, parent and attributes, runs the tag life cycle, and on the zero-flag path returns the
 * handler to its pool. All literal output, attribute values and tag class names come from the
 * texts table, built when the class loads. Every render method first reads the shared
 * PageFlags.flag value, and the body loops and handler reuse run only when that value is zero.
 */
package org.apache.jsp.sisweb.common;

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
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.ButtonTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.ImageTag;
import org.apache.struts.taglib.html.LinkTag;
import org.apache.struts.taglib.logic.EqualTag;

/**
 * Keeps one handler pool per tag kind for the life of the servlet instance. The loaded tag classes
 * and the text table are static, so all instances share them.
 */
public final class ButtonFormPage extends HttpJspBase implements JspSourceDependent {

    /**
     * Entries reported through getDependants for the JspSourceDependent contract; the static block
     * builds them once from four decoded strings.
     */
    private static Vector dependants;
    /**
     * Handler pools, one per tag kind. _jspInit creates them and _jspDestroy releases them, so
     * they are null until init has run.
     */
    private TagHandlerPool formPool;
    private TagHandlerPool imagePool;
    private TagHandlerPool linkPool;
    /**
     * Shared by all six button render methods, which differ only in their property, onclick and
     * body text entries.
     */
    private TagHandlerPool buttonPool;
    /**
     * Shared by the four equal blocks, which differ in the value they compare against and the
     * button they wrap.
     */
    private TagHandlerPool equalPool;

    /**
     * Encoded page text, tag attribute values and tag class names.
     */
    private static String[] texts = {
        decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
        decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
        decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
        decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
        decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
        decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
        decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
        decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
        decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
        decodeString(decodeChars("")), decodeString(decodeChars("")) };

    static {

        // Four entries, decoded the same way as the text table. The initial capacity matches the
        // count, so the vector never grows.
        dependants = new Vector(4);
        dependants.add( decodeString(decodeChars("")));
        dependants.add( decodeString(decodeChars("")));
        dependants.add( decodeString(decodeChars("")));
        dependants.add( decodeString(decodeChars("")));

    }
    /**
     * Returns the static vector itself, so a caller that changes the list changes it for every
     * instance.
     */
    public List getDependants() {
        return dependants;
    }

    /**
     * Must run before any request, since each render method reads its pool field and _jspDestroy
     * releases all five.
     */
    public void _jspInit() {
        // Reads the shared flag before the pools are made. The value written at the end is based
        // on this read, not on a fresh one.
        int loop = PageFlags.flag;
        formPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        imagePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        linkPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        buttonPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        equalPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        // With Settings.enabled true, the flag becomes one more than its value at entry, e.g. 0
        // becomes 1. From then on every render method skips its zero-flag branch.
        if (Settings.enabled) PageFlags.flag = loop + 1;
    }

    /**
     * Returns the pooled handlers. A prior _jspInit is required, since the five pool fields are
     * only set there.
     */
    public void _jspDestroy() {
        formPool.release();
        imagePool.release();
        linkPool.release();
        buttonPool.release();
        equalPool.release();
    }

    /**
     * Handles one request. It builds a page context, writes the leading text and renders the form,
     * then writes the trailing text unless a tag asked to skip the page. Any throwable goes to the
     * page's error handling, and the context is released in finally.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        // Taken once per request, so a flag change made during this request does not alter the
        // branches already chosen here.
        int loop = PageFlags.flag;
        PageContext pageContext = null;
        JspFactory servletFactory = null;
        JspWriter out = null;
        try {
            servletFactory = JspFactory.getDefaultFactory();
            response.setContentType(texts[22] );
            // Arguments: no error page URL, a session is required, an 8192-character buffer and
            // auto flush. Output is therefore held until the buffer fills or the response ends.
            pageContext = servletFactory.getPageContext(this, request, response, null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            // Later writes, including those of the render methods, go through this writer or
            // through a body content pushed on top of it.
            out = pageContext.getOut();
            // Leading page text, written before the form into the buffered page writer.
            out.write(texts[19] );
            out.write(texts[21] );
            // The form is rendered only on the zero-flag path. A true result means some tag
            // returned SKIP_PAGE, so the trailing text is not written.
            if (loop == 0) {
                if (!renderForm(pageContext))
                {
                    out.write(texts[20] );
                }
            }
        }
        catch (Throwable jsp_local8) {
            // A SkipPageException ends the page quietly, with no buffer clearing and no error
            // handling.
            if (loop == 0) {
                if (jsp_local8 instanceof SkipPageException) return;
            }
            // Pending output is discarded so error handling starts from an empty buffer. With the
            // zero flag this happens only when a writer exists and holds a buffer.
            if (loop != 0) {
                out.clearBuffer();
            }
            else if (out != null && out.getBufferSize() != 0) {
                out.clearBuffer();
            }
            // Without a page context there is nothing to hand the throwable to, so the method
            // returns.
            if (loop == 0 && pageContext == null) return;
            // Passes the throwable to the page context's error handling.
            pageContext.handlePageException(jsp_local8);
        }
        finally {
            // Returns the context to the factory once the request is done. This runs on normal
            // exit, after a skipped page and after error handling alike.
            if (loop != 0 || servletFactory != null) {
                servletFactory.releasePageContext(pageContext);
            }
        }
    }

    /**
     * Renders the form tag and its whole body in source order. On the zero-flag path it returns
     * true only when some tag inside returned SKIP_PAGE, which tells _jspService to stop writing.
     */
    private boolean renderForm(PageContext _jspx_page_context)
            throws Throwable {
        int loop = PageFlags.flag;
        JspWriter out = _jspx_page_context.getOut();
        TagHandlerPool pool = formPool;
        // The form tag class is loaded by name on first use and cached in a static field, so later
        // requests skip Class.forName.
        Class tagClass = formTagClass;
        if (loop == 0) {
            if (tagClass == null)
            {
                tagClass = loadClass( texts[34] );
                formTagClass = tagClass;
            }
            else {
                tagClass = formTagClass;
            }
        }
        // Takes a pooled or new handler of that class. On the normal path it goes back through
        // reuse once the tag is done.
        FormTag tag = (FormTag) pool.get(tagClass);
        tag.setPageContext(_jspx_page_context);
        // A null parent marks the form as a top-level tag. The nested tags below get this handler
        // as their parent.
        tag.setParent(null);
        tag.setAction( texts[32] );
        // SKIP_BODY means the body is never written. Any other code enters the loop, which repeats
        // the whole body while doAfterBody returns EVAL_BODY_AGAIN.
        int analyzedResult0 = tag.doStartTag();
        if (loop == 0) {
            if (analyzedResult0 != Tag.SKIP_BODY) {
                do {
                    out.write(texts[33] );
                    // Each child returns true when its own tag returned SKIP_PAGE. The form then
                    // stops at once, without doEndTag or reuse, and the true travels up to
                    // _jspService.
                    if (renderImage(tag, _jspx_page_context)) {
                        return true;
                    }
                    out.write(texts[36] );
                    if (renderLink(tag, _jspx_page_context)) {
                        return true;
                    }
                    out.write(texts[36] );
                    if (renderFirstButton(tag, _jspx_page_context)) {
                        return true;
                    }
                    out.write(texts[36] );
                    if (renderSecondButton(tag, _jspx_page_context)) {
                        return true;
                    }
                    out.write(texts[36] );
                    if (renderFirstEqualBlock(tag, _jspx_page_context)) {
                        return true;
                    }
                    // Line breaks between some blocks are written as single characters rather than
                    // taken from the text table.
                    out.write('\r');
                    out.write('\n');
                    if (renderSecondEqualBlock(tag, _jspx_page_context)) {
                        return true;
                    }
                    out.write(texts[31] );
                    if (renderThirdEqualBlock(tag, _jspx_page_context)) {
                        return true;
                    }
                    out.write('\r');
                    out.write('\n');
                    if (renderFourthEqualBlock(tag, _jspx_page_context)) {
                        return true;
                    }
                    // Closing text of the form body. After it, doAfterBody decides whether the
                    // whole body runs again.
                    out.write(texts[35] );
                }
                while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            }
            // doEndTag runs whether or not the body ran. SKIP_PAGE here also ends the page and
            // leaves the handler out of the pool.
            analyzedResult0 = tag.doEndTag();
            if (analyzedResult0 == Tag.SKIP_PAGE) {
                return true;
            }
            // Only a handler whose tag finished normally goes back for reuse. The result is then
            // zeroed, so this path reports false.
            formPool.reuse(tag);
            analyzedResult0 = 0;
        }
        // Tests the low bit of the code. SKIP_PAGE is 5, so 5 & 1 = 1 gives true; EVAL_PAGE is 6,
        // and 6 & 1 = 0 gives false.
        return (analyzedResult0 & 1) != 0;
    }

    /**
     * Renders an image tag with a fixed src inside the form. No body is written, so only
     * doStartTag and doEndTag run.
     */
    private boolean renderImage(JspTag _jspx_th_form_0, PageContext _jspx_page_context)
            throws Throwable {
        int loop = PageFlags.flag;
        _jspx_page_context.getOut();
        TagHandlerPool pool = imagePool;
        Class tagClass = imageTagClass;
        if (loop == 0) {
            if (tagClass == null)
            {
                tagClass = loadClass( texts[23] );
                imageTagClass = tagClass;
            }
            else {
                tagClass = imageTagClass;
            }
        }
        ImageTag tag = (ImageTag) pool.get(tagClass);
        tag.setPageContext(_jspx_page_context);
        // The form handler passed in becomes the parent, linking the image into the tag tree under
        // the form.
        tag.setParent((Tag) _jspx_th_form_0);
        tag.setSrc( texts[24] );
        // Its return code is not examined, because this tag has no body to include or buffer.
        tag.doStartTag();
        int analyzedResult1 = tag.doEndTag();
        if (loop == 0) {
            if (analyzedResult1 == Tag.SKIP_PAGE) {
                return true;
            }
            imagePool.reuse(tag);
            analyzedResult1 = 0;
        }
        return (analyzedResult1 & 1) != 0;
    }

    /**
     * Renders a link with a fixed href and a fixed body text. Depending on doStartTag, the body
     * goes straight to the page or into a pushed body content.
     */
    private boolean renderLink(JspTag _jspx_th_form_0, PageContext _jspx_page_context)
            throws Throwable {
        int loop = PageFlags.flag;
        // Declared as Object because it may be replaced by the BodyContent from pushBody; it is
        // cast back to JspWriter for each write.
        Object out = _jspx_page_context.getOut();
        TagHandlerPool pool = linkPool;
        Class tagClass = linkTagClass;
        if (loop == 0) {
            if (tagClass == null)
            {
                tagClass = loadClass( texts[10] );
                linkTagClass = tagClass;
            }
            else {
                tagClass = linkTagClass;
            }
        }
        LinkTag tag = (LinkTag) pool.get(tagClass);
        tag.setPageContext(_jspx_page_context);
        tag.setParent((Tag) _jspx_th_form_0);
        tag.setHref( texts[11] );
        int analyzedResult2 = tag.doStartTag();
        if (loop == 0) {
            if (analyzedResult2 != Tag.SKIP_BODY) {
                // a buffered body is written into a pushed body content
                if (analyzedResult2 != Tag.EVAL_BODY_INCLUDE) {
                    // pushBody makes the new body content the current writer. The popBody below
                    // must match it, or later page output would land in the tag's body.
                    out = _jspx_page_context.pushBody();
                    tag.setBodyContent((BodyContent) out);
                    tag.doInitBody();
                }
                // With EVAL_BODY_INCLUDE this writes to the page writer fetched above. Otherwise
                // it collects in the body content handed to the tag.
                do {
                    ((JspWriter) out).write( texts[12] );
                }
                while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                // Pops exactly when a body was pushed, keyed on the same doStartTag code as the
                // push.
                if (analyzedResult2 != Tag.EVAL_BODY_INCLUDE) {
                    _jspx_page_context.popBody();
                }
            }
            analyzedResult2 = tag.doEndTag();
            if (analyzedResult2 == Tag.SKIP_PAGE) {
                return true;
            }
            linkPool.reuse(tag);
            analyzedResult2 = 0;
        }
        return (analyzedResult2 & 1) != 0;
    }

    /**
     * Renders the first button with a property, an onclick handler and a body text. It follows the
     * same pushed-body steps as renderLink.
     */
    private boolean renderFirstButton(JspTag _jspx_th_form_0, PageContext _jspx_page_context)
            throws Throwable {
        int loop = PageFlags.flag;
        Object out = _jspx_page_context.getOut();
        TagHandlerPool pool = buttonPool;
        // buttonTagClass is shared with the other five button methods, so whichever of them runs
        // first loads it.
        Class tagClass = buttonTagClass;
        if (loop == 0) {
            if (tagClass == null)
            {
                tagClass = loadClass( texts[2] );
                buttonTagClass = tagClass;
            }
            else {
                tagClass = buttonTagClass;
            }
        }
        ButtonTag tag = (ButtonTag) pool.get(tagClass);
        tag.setPageContext(_jspx_page_context);
        tag.setParent((Tag) _jspx_th_form_0);
        // These two table entries and the body text are what tell the six buttons apart.
        // Everything else about the buttons is identical.
        tag.setProperty( texts[6] );
        tag.setOnclick( texts[5] );
        int analyzedResult3 = tag.doStartTag();
        if (loop == 0) {
            if (analyzedResult3 != Tag.SKIP_BODY) {
                if (analyzedResult3 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    tag.setBodyContent((BodyContent) out);
                    tag.doInitBody();
                }
                do {
                    ((JspWriter) out).write( texts[4] );
                }
                while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                if (analyzedResult3 != Tag.EVAL_BODY_INCLUDE) {
                    _jspx_page_context.popBody();
                }
            }
            analyzedResult3 = tag.doEndTag();
            if (analyzedResult3 == Tag.SKIP_PAGE) {
                return true;
            }
            buttonPool.reuse(tag);
            analyzedResult3 = 0;
        }
        return (analyzedResult3 & 1) != 0;
    }

    /**
     * Second button in the form body, rendered right after the first. It follows the same steps as
     * renderFirstButton, with its own property, onclick and body entries.
     */
    private boolean renderSecondButton(JspTag _jspx_th_form_0, PageContext _jspx_page_context)
            throws Throwable {
        int loop = PageFlags.flag;
        Object out = _jspx_page_context.getOut();
        TagHandlerPool pool = buttonPool;
        Class tagClass = buttonTagClass;
        if (loop == 0) {
            if (tagClass == null)
            {
                tagClass = loadClass( texts[2] );
                buttonTagClass = tagClass;
            }
            else {
                tagClass = buttonTagClass;
            }
        }
        ButtonTag tag = (ButtonTag) pool.get(tagClass);
        tag.setPageContext(_jspx_page_context);
        tag.setParent((Tag) _jspx_th_form_0);
        tag.setProperty( texts[15] );
        tag.setOnclick( texts[14] );
        int analyzedResult4 = tag.doStartTag();
        if (loop == 0) {
            if (analyzedResult4 != Tag.SKIP_BODY) {
                if (analyzedResult4 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    tag.setBodyContent((BodyContent) out);
                    tag.doInitBody();
                }
                do {
                    ((JspWriter) out).write( texts[13] );
                }
                while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                if (analyzedResult4 != Tag.EVAL_BODY_INCLUDE) {
                    _jspx_page_context.popBody();
                }
            }
            analyzedResult4 = tag.doEndTag();
            if (analyzedResult4 == Tag.SKIP_PAGE) {
                return true;
            }
            buttonPool.reuse(tag);
            analyzedResult4 = 0;
        }
        return (analyzedResult4 & 1) != 0;
    }

    /**
     * Renders a logic equal tag. Its body (a line break, the third button, another line break) is
     * written only when doStartTag does not return SKIP_BODY, i.e. when the tag's comparison lets
     * it through.
     */
    private boolean renderFirstEqualBlock(JspTag _jspx_th_form_0, PageContext _jspx_page_context)
            throws Throwable {
        int loop = PageFlags.flag;
        JspWriter out = _jspx_page_context.getOut();
        TagHandlerPool pool = equalPool;
        Class tagClass = equalTagClass;
        if (loop == 0) {
            if (tagClass == null)
            {
                tagClass = loadClass( texts[25] );
                equalTagClass = tagClass;
            }
            else {
                tagClass = equalTagClass;
            }
        }
        EqualTag tag = (EqualTag) pool.get(tagClass);
        tag.setPageContext(_jspx_page_context);
        tag.setParent((Tag) _jspx_th_form_0);
        tag.setName( texts[26] );
        // Same name as the second block but a different value. Blocks one and three compare
        // against this value; blocks two and four compare against the other.
        tag.setValue( texts[37] );
        int analyzedResult5 = tag.doStartTag();
        if (loop == 0) {
            if (analyzedResult5 != Tag.SKIP_BODY) {
                // The body is written straight to the page writer. Unlike the link and button
                // methods, no body content is pushed here.
                do {
                    out.write('\r');
                    out.write('\n');
                    // A SKIP_PAGE from the nested button ends the block at once, skipping doEndTag
                    // and reuse of this handler.
                    if (renderThirdButton(tag, _jspx_page_context)) {
                        return true;
                    }
                    out.write('\r');
                    out.write('\n');
                }
                while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            }
            analyzedResult5 = tag.doEndTag();
            if (analyzedResult5 == Tag.SKIP_PAGE) {
                return true;
            }
            equalPool.reuse(tag);
            analyzedResult5 = 0;
        }
        return (analyzedResult5 & 1) != 0;
    }

    /**
     * Button nested in the first equal block. Its parent is the equal handler, not the form.
     */
    private boolean renderThirdButton(JspTag _jspx_th_equal_0, PageContext _jspx_page_context)
            throws Throwable {
        int loop = PageFlags.flag;
        Object out = _jspx_page_context.getOut();
        TagHandlerPool pool = buttonPool;
        Class tagClass = buttonTagClass;
        if (loop == 0) {
            if (tagClass == null)
            {
                tagClass = loadClass( texts[2] );
                buttonTagClass = tagClass;
            }
            else {
                tagClass = buttonTagClass;
            }
        }
        ButtonTag tag = (ButtonTag) pool.get(tagClass);
        tag.setPageContext(_jspx_page_context);
        tag.setParent((Tag) _jspx_th_equal_0);
        tag.setProperty( texts[29] );
        tag.setOnclick( texts[30] );
        int analyzedResult6 = tag.doStartTag();
        if (loop == 0) {
            if (analyzedResult6 != Tag.SKIP_BODY) {
                if (analyzedResult6 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    tag.setBodyContent((BodyContent) out);
                    tag.doInitBody();
                }
                do {
                    ((JspWriter) out).write( texts[28] );
                }
                while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                if (analyzedResult6 != Tag.EVAL_BODY_INCLUDE) {
                    _jspx_page_context.popBody();
                }
            }
            analyzedResult6 = tag.doEndTag();
            if (analyzedResult6 == Tag.SKIP_PAGE) {
                return true;
            }
            buttonPool.reuse(tag);
            analyzedResult6 = 0;
        }
        return (analyzedResult6 & 1) != 0;
    }

    /**
     * Second equal block. Like the first, but it compares against the other value and wraps the
     * fourth button.
     */
    private boolean renderSecondEqualBlock(JspTag _jspx_th_form_0, PageContext _jspx_page_context)
            throws Throwable {
        int loop = PageFlags.flag;
        JspWriter out = _jspx_page_context.getOut();
        TagHandlerPool pool = equalPool;
        Class tagClass = equalTagClass;
        if (loop == 0) {
            if (tagClass == null)
            {
                tagClass = loadClass( texts[25] );
                equalTagClass = tagClass;
            }
            else {
                tagClass = equalTagClass;
            }
        }
        EqualTag tag = (EqualTag) pool.get(tagClass);
        tag.setPageContext(_jspx_page_context);
        tag.setParent((Tag) _jspx_th_form_0);
        tag.setName( texts[26] );
        // texts[27] here, versus texts[37] in the first and third blocks.
        tag.setValue( texts[27] );
        int analyzedResult7 = tag.doStartTag();
        if (loop == 0) {
            if (analyzedResult7 != Tag.SKIP_BODY) {
                do {
                    out.write('\r');
                    out.write('\n');
                    if (renderFourthButton(tag, _jspx_page_context)) {
                        return true;
                    }
                    out.write('\r');
                    out.write('\n');
                }
                while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            }
            analyzedResult7 = tag.doEndTag();
            if (analyzedResult7 == Tag.SKIP_PAGE) {
                return true;
            }
            equalPool.reuse(tag);
            analyzedResult7 = 0;
        }
        return (analyzedResult7 & 1) != 0;
    }

    /**
     * Button nested in the second equal block, with its own property, onclick and body entries.
     */
    private boolean renderFourthButton(JspTag _jspx_th_equal_1, PageContext _jspx_page_context)
            throws Throwable {
        int loop = PageFlags.flag;
        Object out = _jspx_page_context.getOut();
        TagHandlerPool pool = buttonPool;
        Class tagClass = buttonTagClass;
        if (loop == 0) {
            if (tagClass == null)
            {
                tagClass = loadClass( texts[2] );
                buttonTagClass = tagClass;
            }
            else {
                tagClass = buttonTagClass;
            }
        }
        ButtonTag tag = (ButtonTag) pool.get(tagClass);
        tag.setPageContext(_jspx_page_context);
        // The parent is the second equal handler passed in by renderSecondEqualBlock.
        tag.setParent((Tag) _jspx_th_equal_1);
        tag.setProperty( texts[3] );
        tag.setOnclick( texts[0] );
        int analyzedResult8 = tag.doStartTag();
        if (loop == 0) {
            if (analyzedResult8 != Tag.SKIP_BODY) {
                if (analyzedResult8 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    tag.setBodyContent((BodyContent) out);
                    tag.doInitBody();
                }
                do {
                    ((JspWriter) out).write( texts[1] );
                }
                while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                if (analyzedResult8 != Tag.EVAL_BODY_INCLUDE) {
                    _jspx_page_context.popBody();
                }
            }
            analyzedResult8 = tag.doEndTag();
            if (analyzedResult8 == Tag.SKIP_PAGE) {
                return true;
            }
            buttonPool.reuse(tag);
            analyzedResult8 = 0;
        }
        return (analyzedResult8 & 1) != 0;
    }

    /**
     * Third equal block. It sets the same name and value as the first block but wraps the fifth
     * button.
     */
    private boolean renderThirdEqualBlock(JspTag _jspx_th_form_0, PageContext _jspx_page_context)
            throws Throwable {
        int loop = PageFlags.flag;
        JspWriter out = _jspx_page_context.getOut();
        TagHandlerPool pool = equalPool;
        Class tagClass = equalTagClass;
        if (loop == 0) {
            if (tagClass == null)
            {
                tagClass = loadClass( texts[25] );
                equalTagClass = tagClass;
            }
            else {
                tagClass = equalTagClass;
            }
        }
        EqualTag tag = (EqualTag) pool.get(tagClass);
        tag.setPageContext(_jspx_page_context);
        tag.setParent((Tag) _jspx_th_form_0);
        tag.setName( texts[26] );
        tag.setValue( texts[37] );
        int analyzedResult9 = tag.doStartTag();
        if (loop == 0) {
            if (analyzedResult9 != Tag.SKIP_BODY) {
                do {
                    out.write('\r');
                    out.write('\n');
                    if (renderFifthButton(tag, _jspx_page_context)) {
                        return true;
                    }
                    out.write('\r');
                    out.write('\n');
                }
                while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            }
            analyzedResult9 = tag.doEndTag();
            if (analyzedResult9 == Tag.SKIP_PAGE) {
                return true;
            }
            equalPool.reuse(tag);
            analyzedResult9 = 0;
        }
        return (analyzedResult9 & 1) != 0;
    }

    /**
     * Button nested in the third equal block, built the same way as the other five buttons.
     */
    private boolean renderFifthButton(JspTag _jspx_th_equal_2, PageContext _jspx_page_context)
            throws Throwable {
        int loop = PageFlags.flag;
        Object out = _jspx_page_context.getOut();
        TagHandlerPool pool = buttonPool;
        Class tagClass = buttonTagClass;
        if (loop == 0) {
            if (tagClass == null)
            {
                tagClass = loadClass( texts[2] );
                buttonTagClass = tagClass;
            }
            else {
                tagClass = buttonTagClass;
            }
        }
        ButtonTag tag = (ButtonTag) pool.get(tagClass);
        tag.setPageContext(_jspx_page_context);
        tag.setParent((Tag) _jspx_th_equal_2);
        tag.setProperty( texts[7] );
        tag.setOnclick( texts[8] );
        int analyzedResult10 = tag.doStartTag();
        if (loop == 0) {
            if (analyzedResult10 != Tag.SKIP_BODY) {
                if (analyzedResult10 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    tag.setBodyContent((BodyContent) out);
                    tag.doInitBody();
                }
                do {
                    ((JspWriter) out).write( texts[9] );
                }
                while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                if (analyzedResult10 != Tag.EVAL_BODY_INCLUDE) {
                    _jspx_page_context.popBody();
                }
            }
            analyzedResult10 = tag.doEndTag();
            if (analyzedResult10 == Tag.SKIP_PAGE) {
                return true;
            }
            buttonPool.reuse(tag);
            analyzedResult10 = 0;
        }
        return (analyzedResult10 & 1) != 0;
    }

    /**
     * Fourth equal block. It sets the same name and value as the second block and wraps the sixth
     * button.
     */
    private boolean renderFourthEqualBlock(JspTag _jspx_th_form_0, PageContext _jspx_page_context)
            throws Throwable {
        int loop = PageFlags.flag;
        JspWriter out = _jspx_page_context.getOut();
        TagHandlerPool pool = equalPool;
        Class tagClass = equalTagClass;
        if (loop == 0) {
            if (tagClass == null)
            {
                tagClass = loadClass( texts[25] );
                equalTagClass = tagClass;
            }
            else {
                tagClass = equalTagClass;
            }
        }
        EqualTag tag = (EqualTag) pool.get(tagClass);
        tag.setPageContext(_jspx_page_context);
        tag.setParent((Tag) _jspx_th_form_0);
        tag.setName( texts[26] );
        tag.setValue( texts[27] );
        int analyzedResult11 = tag.doStartTag();
        if (loop == 0) {
            if (analyzedResult11 != Tag.SKIP_BODY) {
                do {
                    out.write('\r');
                    out.write('\n');
                    if (renderSixthButton(tag, _jspx_page_context)) {
                        return true;
                    }
                    out.write('\r');
                    out.write('\n');
                }
                while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            }
            analyzedResult11 = tag.doEndTag();
            if (analyzedResult11 == Tag.SKIP_PAGE) {
                return true;
            }
            equalPool.reuse(tag);
            analyzedResult11 = 0;
        }
        return (analyzedResult11 & 1) != 0;
    }

    /**
     * Button nested in the fourth equal block; it is the last tag in the form body before the
     * closing text.
     */
    private boolean renderSixthButton(JspTag _jspx_th_equal_3, PageContext _jspx_page_context)
            throws Throwable {
        int loop = PageFlags.flag;
        Object out = _jspx_page_context.getOut();
        TagHandlerPool pool = buttonPool;
        Class tagClass = buttonTagClass;
        if (loop == 0) {
            if (tagClass == null)
            {
                tagClass = loadClass( texts[2] );
                buttonTagClass = tagClass;
            }
            else {
                tagClass = buttonTagClass;
            }
        }
        ButtonTag tag = (ButtonTag) pool.get(tagClass);
        tag.setPageContext(_jspx_page_context);
        tag.setParent((Tag) _jspx_th_equal_3);
        tag.setProperty( texts[18] );
        tag.setOnclick( texts[17] );
        int analyzedResult12 = tag.doStartTag();
        if (loop == 0) {
            if (analyzedResult12 != Tag.SKIP_BODY) {
                if (analyzedResult12 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    tag.setBodyContent((BodyContent) out);
                    tag.doInitBody();
                }
                do {
                    ((JspWriter) out).write( texts[16] );
                }
                while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                if (analyzedResult12 != Tag.EVAL_BODY_INCLUDE) {
                    _jspx_page_context.popBody();
                }
            }
            analyzedResult12 = tag.doEndTag();
            if (analyzedResult12 == Tag.SKIP_PAGE) {
                return true;
            }
            buttonPool.reuse(tag);
            analyzedResult12 = 0;
        }
        return (analyzedResult12 & 1) != 0;
    }


    /**
     * Static cache of loaded tag classes shared by every instance. Each stays null until a render
     * method loads it by name.
     */
    static java.lang.Class formTagClass;
    static java.lang.Class imageTagClass;
    static java.lang.Class linkTagClass;
    static java.lang.Class buttonTagClass;
    static java.lang.Class equalTagClass;

    /**
     * Looks up a class by fully qualified name with Class.forName, which uses the caller's class
     * loader and initializes the class.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException ex) {
            // Turns the checked lookup failure into an Error that keeps only the message, so
            // callers need no handler for it.
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }
    /**
     * Returns the characters of str. Only an input of exactly one character is changed, by XOR
     * with 0x39; empty and longer inputs come back as is. key is the same array as txt, not a
     * copy, so its length test is the input's length.
     */
    private static char[] decodeChars(String str) {
        char[] txt = str.toCharArray();
        final char[] key = txt;
        if (key.length < 2) {
            if (key.length != 0) {
            txt[0] ^= 0x39;
            }
            return txt;
        }
        return txt;
    }
    /**
     * XORs each character in place with a mask chosen by its position, then builds a String from
     * the array.
     */
    private static String decodeString(char[] txt) {
        final int ran = 5;
        int upper = txt.length;
        for(int x=0;x<upper;x++) {
            // Position picks the mask: x % 5 of 0 to 4 selects '%', '{', '"', 'm', '9' in turn.
            // For example, position 7 gives 7 % 5 = 2 and uses '"'. Applying the same pass twice
            // restores the input.
            txt[x] ^= x%ran == 0 ? '%' : x%ran == 1 ? '{' : x%ran == 2 ? '\"' : x%ran == 3 ? 'm' : '9';
        }
        // intern returns the pooled instance, so equal decoded strings share one object.
        return new String(txt).intern();
    }
}
