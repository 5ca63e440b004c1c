/*
 * Renders a page that lists customer equipment records, each with a checkbox, inside a Struts
 * form, as an HttpJspBase servlet. The request handler writes fixed template text taken from the
 * texts table and, between chunks, runs pooled Struts tag handlers through small helpers. Each
 * helper returns true when its tag's doEndTag answers SKIP_PAGE, and the caller then returns at
 * once, so nothing after that point is written. The tag pools are created in _jspInit and released
 * in _jspDestroy, so requests can only be served between those two calls. Every string constant is
 * unmasked by prepare and decode when the class is initialized.
 */
package org.apache.jsp.sisweb.equipmentlist;

import cat.dcs.sis.equipmentlist.beans.CustomerEquipmentDTO;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

/**
 * The container drives this servlet through _jspInit, _jspService and _jspDestroy, which
 * HttpJspBase wires to the servlet lifecycle; JspSourceDependent adds getDependants so the runtime
 * can read the list of source resources.
 */
public final class JspFlags
  extends HttpJspBase
  implements JspSourceDependent
{
  /**
   * Holds the five resource names added in the static block. getDependants hands out this same
   * shared Vector, not a copy.
   */
  private static java.util.Vector dependants;
  /**
   * Each pool hands out a tag handler with get and takes it back with reuse after doEndTag. This
   * pool serves every bean:message helper, whether the tag sits at top level, under the form, or
   * under a logic tag.
   */
  private org.apache.jasper.runtime.TagHandlerPool messagePool;
  private org.apache.jasper.runtime.TagHandlerPool insertPool;
  private org.apache.jasper.runtime.TagHandlerPool formPool;
  private org.apache.jasper.runtime.TagHandlerPool hiddenPool;
  private org.apache.jasper.runtime.TagHandlerPool textPool;
  private org.apache.jasper.runtime.TagHandlerPool presentPool;
  private org.apache.jasper.runtime.TagHandlerPool iteratePool;
  private org.apache.jasper.runtime.TagHandlerPool checkboxPool;
  private org.apache.jasper.runtime.TagHandlerPool writePool;
  private org.apache.jasper.runtime.TagHandlerPool notEmptyPool;
  private org.apache.jasper.runtime.TagHandlerPool emptyPool;

  /**
   * Every entry is built at class initialization by passing a masked array through prepare and
   * then decode. Call sites pick content types, message keys, property names, class names and
   * paths purely by index, so inserting or reordering entries silently changes what every later
   * index refers to.
   */
  private static String[] texts = {
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare("")),
    decode(prepare("")), decode(prepare(""))
  };

  static {
    // The initial capacity of five matches the five adds below, so the Vector never has to grow.
    dependants = new java.util.Vector(5);
  dependants.add(decode(prepare("")));
  dependants.add(decode(prepare("")));
  dependants.add(decode(prepare("")));
  dependants.add(decode(prepare("")));
  dependants.add(decode(prepare("")));
  }

  /**
   * Returns the shared static Vector itself, so a caller that changes the list changes it for
   * every instance.
   */
  public java.util.List getDependants() {
    return dependants;
  }

  /**
   * All helpers call get on these fields, so this must run before _jspService. Until it does, each
   * pool field is null, and the first tag lookup would throw a NullPointerException.
   */
  public void _jspInit() {
    messagePool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    insertPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    formPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    hiddenPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    textPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    presentPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    iteratePool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    checkboxPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    writePool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    notEmptyPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    emptyPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool once the servlet is taken out of service. No helper may run after this,
   * because the pools would then hand out handlers from a released pool.
   */
  public void _jspDestroy() {
    messagePool.release();
    insertPool.release();
    formPool.release();
    hiddenPool.release();
    textPool.release();
    presentPool.release();
    iteratePool.release();
    checkboxPool.release();
    writePool.release();
    notEmptyPool.release();
    emptyPool.release();
  }

  /**
   * Writes the page top to bottom: header messages and a Tiles insert, then the form body with its
   * fields and the equipment loop, then two conditional blocks, a closing message, and finally an
   * included resource. Any helper that returns true ends the method early, and the finally block
   * still releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // The content type is set before the page context and its writer are created, so the writer
      // and response headers use it.
      response.setContentType(texts[74]);
      // The arguments are: no error page URL, a session is required, an 8192-character buffer, and
      // autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the top-level writer. out is reassigned when the iterate tag pushes a body buffer,
      // so the catch block needs this copy to get back to the real response writer.
      _jspx_out = out;
      out.write(texts[79]);
      out.write(texts[73]);
      // A true result means a tag asked to skip the rest of the page. Returning here stops all
      // further output, and the finally block still releases the page context.
      if (renderHeaderMessage(pageContext))
        return;
      out.write(texts[63]);
      if (renderTitleMessage(pageContext))
        return;
      out.write(texts[75]);
      out.write(texts[56]);
      if (renderSubtitleMessage(pageContext))
        return;
      out.write(texts[55]);
      if (renderLabelMessage(pageContext))
        return;
      out.write(texts[53]);
      if (renderFooterMessage(pageContext))
        return;
      out.write(texts[51]);
      if (renderInsertSection(pageContext))
        return;
      out.write(texts[65]);
      
  // The form handler comes from formPool. Its class is loaded only on first use and then cached in
  // formTagClass. The focus uses the same index, texts[33], as the property and name of the text
  // field rendered by renderTextField, so focus lands on that input.
  org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) formPool.get(formTagClass == null ? (formTagClass = loadClass(texts[68])) : formTagClass);
  _jspx_th_html_form_0.setPageContext(pageContext);
  _jspx_th_html_form_0.setParent(null);
  _jspx_th_html_form_0.setAction(texts[42]);
  _jspx_th_html_form_0.setFocus(texts[33]);
  int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
  // The body is written unless doStartTag returns SKIP_BODY, and it repeats for as long as
  // doAfterBody returns EVAL_BODY_AGAIN.
  if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    do {
      out.write(texts[70]);
      // From here on, every helper receives the form tag as its parent, so the nested tags are set
      // up with the form as their enclosing tag.
      if (renderNestedMessage((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
        return;
      out.write(texts[49]);
      if (renderHiddenField((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
        return;
      // A literal line break and tab are written directly instead of being taken from the texts
      // table.
      out.write("\r\n");
      out.write('\t');
      if (renderHiddenId((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
        return;
      out.write(texts[44]);
      if (renderNestedLabel((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
        return;
      out.write(texts[85]);
      if (renderTextField((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
        return;
      out.write(texts[60]);
      if (renderCellMessage((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
        return;
      out.write(texts[59]);
      if (renderRowMessage((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
        return;
      out.write(texts[54]);
      if (renderEmptyMessage((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
        return;
      out.write(texts[50]);
      if (renderErrorMessage((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
        return;
      out.write(texts[48]);
      if (renderNoteMessage((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
        return;
      out.write(texts[43]);
      if (renderFootnoteMessage((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
        return;
      out.write(texts[82]);
      if (renderWarningMessage((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
        return;
      out.write(texts[52]);
      out.write(texts[62]);
      
        // This present tag checks the bean named by texts[12]. The iterate, notEmpty, second
        // present and empty tags below use the same name, so all of them test or walk the same
        // bean.
        org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_0 = (org.apache.struts.taglib.logic.PresentTag) presentPool.get(presentTagClass == null ? (presentTagClass = loadClass(texts[38])) : presentTagClass);
        _jspx_th_logic_present_0.setPageContext(pageContext);
        _jspx_th_logic_present_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
        _jspx_th_logic_present_0.setName(texts[12]);
        int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
        if (_jspx_eval_logic_present_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write(texts[78]);
            
            // Struts iterate walks the collection named by texts[12]. On each pass it exposes the
            // current element under the id texts[17] and its position under texts[58], which the
            // loop body then reads back with findAttribute.
            org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_0 = (org.apache.struts.taglib.logic.IterateTag) iteratePool.get(iterateTagClass == null ? (iterateTagClass = loadClass(texts[61])) : iterateTagClass);
            _jspx_th_logic_iterate_0.setPageContext(pageContext);
            _jspx_th_logic_iterate_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_0);
            _jspx_th_logic_iterate_0.setId(texts[17]);
            _jspx_th_logic_iterate_0.setName(texts[12]);
            _jspx_th_logic_iterate_0.setIndexId(texts[58]);
            int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
            if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              // When doStartTag asks for buffered evaluation, output goes into a pushed
              // BodyContent. out is reassigned so the literal writes land in that buffer. The
              // helpers call pageContext.getOut(), so they pick up the same buffer.
              if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_logic_iterate_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                _jspx_th_logic_iterate_0.doInitBody();
              }
              Object dataSource = null;
              Integer indx = null;
              do {
                out.write(texts[77]);
                // findAttribute searches page, request, session and application scope in that
                // order, returning the first match for the iterate id.
                dataSource =  pageContext.findAttribute(texts[17]);
                indx = (Integer) pageContext.findAttribute(texts[58]);
                
		// The element must be a CustomerEquipmentDTO, or the cast throws ClassCastException. A
		// null element would make the getEquipmentRid call below throw NullPointerException.
		CustomerEquipmentDTO customerEquipment = (CustomerEquipmentDTO) dataSource;
		String value;

		// The equipment id when one is set, otherwise the customer id
		if (customerEquipment.getEquipmentRid() > 0) {
			value = String.valueOf(customerEquipment.getEquipmentRid());
		} else {
			value = String.valueOf(customerEquipment.getCustomerRid());
		}
            
                out.write(texts[76]);
                
		// The checkbox is bound to property texts[67], takes the id chosen above as its submitted
		// value, and has the iterate tag as its parent. Only doEndTag is checked for SKIP_PAGE;
		// the result of doStartTag is not used.
		org.apache.struts.taglib.html.CheckboxTag _jspx_th_html_checkbox_0 = (org.apache.struts.taglib.html.CheckboxTag) checkboxPool.get(checkboxTagClass == null ? (checkboxTagClass = loadClass(texts[84])) : checkboxTagClass);
		_jspx_th_html_checkbox_0.setPageContext(pageContext);
		_jspx_th_html_checkbox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
		_jspx_th_html_checkbox_0.setProperty(texts[67]);
                _jspx_th_html_checkbox_0.setValue(value);
 		_jspx_th_html_checkbox_0.doStartTag();
 		if (_jspx_th_html_checkbox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
 			return;
 		// The handler goes back to the pool only when the page continues, and the next pass of the
 		// loop gets a handler from the pool again.
 		checkboxPool.reuse(_jspx_th_html_checkbox_0);
                out.write(texts[72]);
                // Three write tags print properties texts[21], texts[19] and texts[24] of the same
                // current element, texts[17], each separated by fixed template text.
                if (renderWriteValue((javax.servlet.jsp.tagext.JspTag) _jspx_th_logic_iterate_0, pageContext))
                  return;
                out.write(texts[57]);
                if (renderWriteProperty((javax.servlet.jsp.tagext.JspTag) _jspx_th_logic_iterate_0, pageContext))
                  return;
                out.write(texts[47]);
                if (renderWriteAlt((javax.servlet.jsp.tagext.JspTag) _jspx_th_logic_iterate_0, pageContext))
                  return;
                out.write(texts[69]);
                // The iterate tag returns EVAL_BODY_AGAIN while elements remain. Any other value
                // ends the loop.
                int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
              } while (true);
              // This pops exactly the body pushed above and only under the same condition, so out
              // is back to the form-level writer before the iterate tag ends.
              if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
            }
            if (_jspx_th_logic_iterate_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
              return;
            iteratePool.reuse(_jspx_th_logic_iterate_0);
            out.write(texts[45]);
            // The present tag's body normally runs once. It repeats only if doAfterBody asks for
            // EVAL_BODY_AGAIN.
            int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
          } while (true);
        }
        if (_jspx_th_logic_present_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return;
        presentPool.reuse(_jspx_th_logic_present_0);
        out.write(texts[46]);
        // The notEmpty block and the present/empty block come next, both still inside the form,
        // followed by a closing message.
        if (renderNotEmptyBlock((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
          return;
        out.write(texts[80]);
        if (renderPresentBlock((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
          return;
        out.write(texts[81]);
        if (renderClosingMessage((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext))
          return;
        out.write(texts[64]);
        // Ends one pass of the form body. A value other than EVAL_BODY_AGAIN closes the form loop.
        int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // doEndTag finishes the form. The handler is returned to formPool only when the page
    // continues.
    if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return;
    formPool.reuse(_jspx_th_html_form_0);
    out.write(texts[71]);
          // The resource at texts[83] is included with flush set to true, so everything buffered
          // so far is sent before the included output and the two stay in order.
          org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, texts[83], out, true);
          out.write(texts[66]);
        } catch (Throwable t) {
          // SkipPageException ends the page without error handling. Any other Throwable restores
          // the top-level writer, drops output that is still buffered (only when the writer has a
          // buffer), and passes the error to handlePageException.
          if (!(t instanceof SkipPageException)){
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
              out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
          }
        } finally {
          // Runs on normal completion, on early returns and after errors, giving the page context
          // back to the factory.
          if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
      }
/**
 * All message helpers follow the same pattern: take a handler from messagePool, bind it to the
 * page context, set the parent and key, run start and end, and return true only when doEndTag says
 * SKIP_PAGE. This one has no parent because it sits outside the form. Its key, texts[5], is the
 * same one used by renderTitleMessage and renderNestedMessage, so all three print the same
 * resource message.
 */
private boolean renderHeaderMessage(PageContext pageContext) throws Throwable {
                 PageContext captureContext = pageContext;
                 JspWriter out = pageContext.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass(texts[1])) : messageTagClass);
      _jspx_th_bean_message_0.setPageContext(pageContext);
      _jspx_th_bean_message_0.setParent(null);
      _jspx_th_bean_message_0.setKey(texts[5]);
      int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
      if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      messagePool.reuse(_jspx_th_bean_message_0);
      return false;
    }
/**
 * Uses the same key index as renderHeaderMessage, so it prints the same message a second time at
 * this point of the page.
 */
private boolean renderTitleMessage(PageContext pageContext) throws Throwable {
                 PageContext captureContext = pageContext;
                 JspWriter out = pageContext.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass(texts[1])) : messageTagClass);
      _jspx_th_bean_message_1.setPageContext(pageContext);
      _jspx_th_bean_message_1.setParent(null);
      _jspx_th_bean_message_1.setKey(texts[5]);
      int _jspx_eval_bean_message_1 = _jspx_th_bean_message_1.doStartTag();
      if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      messagePool.reuse(_jspx_th_bean_message_1);
      return false;
    }
/**
 * Top-level message for key texts[16]. It is written right after template text texts[56].
 */
private boolean renderSubtitleMessage(PageContext pageContext) throws Throwable {
                 PageContext captureContext = pageContext;
                 JspWriter out = pageContext.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass(texts[1])) : messageTagClass);
      _jspx_th_bean_message_2.setPageContext(pageContext);
      _jspx_th_bean_message_2.setParent(null);
      _jspx_th_bean_message_2.setKey(texts[16]);
      int _jspx_eval_bean_message_2 = _jspx_th_bean_message_2.doStartTag();
      if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      messagePool.reuse(_jspx_th_bean_message_2);
      return false;
    }
/**
 * Top-level message for key texts[41]. Like the other top-level helpers, it has a null parent.
 */
private boolean renderLabelMessage(PageContext pageContext) throws Throwable {
                 PageContext captureContext = pageContext;
                 JspWriter out = pageContext.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass(texts[1])) : messageTagClass);
      _jspx_th_bean_message_3.setPageContext(pageContext);
      _jspx_th_bean_message_3.setParent(null);
      _jspx_th_bean_message_3.setKey(texts[41]);
      int _jspx_eval_bean_message_3 = _jspx_th_bean_message_3.doStartTag();
      if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      messagePool.reuse(_jspx_th_bean_message_3);
      return false;
    }
/**
 * Top-level message for key texts[23]. It is the last message written before the Tiles insert.
 */
private boolean renderFooterMessage(PageContext pageContext) throws Throwable {
                 PageContext captureContext = pageContext;
                 JspWriter out = pageContext.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass(texts[1])) : messageTagClass);
      _jspx_th_bean_message_4.setPageContext(pageContext);
      _jspx_th_bean_message_4.setParent(null);
      _jspx_th_bean_message_4.setKey(texts[23]);
      int _jspx_eval_bean_message_4 = _jspx_th_bean_message_4.doStartTag();
      if (_jspx_th_bean_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      messagePool.reuse(_jspx_th_bean_message_4);
      return false;
    }
/**
 * A Tiles insert of the attribute named by texts[32]. With ignore set to true, Tiles skips the
 * insert instead of raising an error when that attribute is missing from the current definition.
 */
private boolean renderInsertSection(PageContext pageContext) throws Throwable {
                 PageContext captureContext = pageContext;
                 JspWriter out = pageContext.getOut();
      org.apache.struts.taglib.tiles.InsertTag _jspx_th_tiles_insert_0 = (org.apache.struts.taglib.tiles.InsertTag) insertPool.get(insertTagClass == null ? (insertTagClass = loadClass(texts[31])) : insertTagClass);
      _jspx_th_tiles_insert_0.setPageContext(pageContext);
      _jspx_th_tiles_insert_0.setParent(null);
      _jspx_th_tiles_insert_0.setAttribute(texts[32]);
      _jspx_th_tiles_insert_0.setIgnore(true);
      int _jspx_eval_tiles_insert_0 = _jspx_th_tiles_insert_0.doStartTag();
      if (_jspx_th_tiles_insert_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      insertPool.reuse(_jspx_th_tiles_insert_0);
      return false;
    }
/**
 * Same key as renderHeaderMessage, but with the form as its parent. Its output lands inside the
 * form body.
 */
private boolean renderNestedMessage(JspTag _jspx_th_html_form_0 , PageContext pageContext) throws Throwable {
                 PageContext captureContext = pageContext;
                 JspWriter out = pageContext.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_5 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass(texts[1])) : messageTagClass);
      _jspx_th_bean_message_5.setPageContext(pageContext);
      _jspx_th_bean_message_5.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_bean_message_5.setKey(texts[5]);
      int _jspx_eval_bean_message_5 = _jspx_th_bean_message_5.doStartTag();
      if (_jspx_th_bean_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      messagePool.reuse(_jspx_th_bean_message_5);
      return false;
    }
/**
 * Hidden field for property texts[15]. It shares hiddenPool and the cached hiddenTagClass with
 * renderHiddenId.
 */
private boolean renderHiddenField(JspTag _jspx_th_html_form_0 , PageContext pageContext) throws Throwable {
                 PageContext captureContext = pageContext;
                 JspWriter out = pageContext.getOut();
      org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) hiddenPool.get(hiddenTagClass == null ? (hiddenTagClass = loadClass(texts[14])) : hiddenTagClass);
      _jspx_th_html_hidden_0.setPageContext(pageContext);
      _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_html_hidden_0.setProperty(texts[15]);
      int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
      if (_jspx_th_html_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      hiddenPool.reuse(_jspx_th_html_hidden_0);
      return false;
    }
/**
 * Hidden field for property texts[22], rendered after a literal line break and tab.
 */
private boolean renderHiddenId(JspTag _jspx_th_html_form_0 , PageContext pageContext) throws Throwable {
                 PageContext captureContext = pageContext;
                 JspWriter out = pageContext.getOut();
      org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = (org.apache.struts.taglib.html.HiddenTag) hiddenPool.get(hiddenTagClass == null ? (hiddenTagClass = loadClass(texts[14])) : hiddenTagClass);
      _jspx_th_html_hidden_1.setPageContext(pageContext);
      _jspx_th_html_hidden_1.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_html_hidden_1.setProperty(texts[22]);
      int _jspx_eval_html_hidden_1 = _jspx_th_html_hidden_1.doStartTag();
      if (_jspx_th_html_hidden_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      hiddenPool.reuse(_jspx_th_html_hidden_1);
      return false;
    }
/**
 * Key texts[20] is also used by renderNoteMessage, so the same message appears twice inside the
 * form.
 */
private boolean renderNestedLabel(JspTag _jspx_th_html_form_0 , PageContext pageContext) throws Throwable {
                 PageContext captureContext = pageContext;
                 JspWriter out = pageContext.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_6 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass(texts[1])) : messageTagClass);
      _jspx_th_bean_message_6.setPageContext(pageContext);
      _jspx_th_bean_message_6.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_bean_message_6.setKey(texts[20]);
      int _jspx_eval_bean_message_6 = _jspx_th_bean_message_6.doStartTag();
      if (_jspx_th_bean_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      messagePool.reuse(_jspx_th_bean_message_6);
      return false;
    }
/**
 * The text input uses texts[33] for both property and name, and size and maxlength come from
 * texts[36] and texts[35]. These setters take strings, so both limits stay as text here.
 */
private boolean renderTextField(JspTag _jspx_th_html_form_0 , PageContext pageContext) throws Throwable {
                 PageContext captureContext = pageContext;
                 JspWriter out = pageContext.getOut();
      org.apache.struts.taglib.html.TextTag _jspx_th_html_text_0 = (org.apache.struts.taglib.html.TextTag) textPool.get(textTagClass == null ? (textTagClass = loadClass(texts[34])) : textTagClass);
      _jspx_th_html_text_0.setPageContext(pageContext);
      _jspx_th_html_text_0.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_html_text_0.setProperty(texts[33]);
      _jspx_th_html_text_0.setName(texts[33]);
      _jspx_th_html_text_0.setSize(texts[36]);
      _jspx_th_html_text_0.setMaxlength(texts[35]);
      _jspx_th_html_text_0.setValue("");
      int _jspx_eval_html_text_0 = _jspx_th_html_text_0.doStartTag();
      if (_jspx_th_html_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      textPool.reuse(_jspx_th_html_text_0);
      return false;
    }
/**
 * Message inside the form for key texts[8], written between template chunks texts[60] and
 * texts[59].
 */
private boolean renderCellMessage(JspTag _jspx_th_html_form_0 , PageContext pageContext) throws Throwable {
                 PageContext captureContext = pageContext;
                 JspWriter out = pageContext.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_7 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass(texts[1])) : messageTagClass);
      _jspx_th_bean_message_7.setPageContext(pageContext);
      _jspx_th_bean_message_7.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_bean_message_7.setKey(texts[8]);
      int _jspx_eval_bean_message_7 = _jspx_th_bean_message_7.doStartTag();
      if (_jspx_th_bean_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      messagePool.reuse(_jspx_th_bean_message_7);
      return false;
    }
/**
 * Message inside the form for key texts[40].
 */
private boolean renderRowMessage(JspTag _jspx_th_html_form_0 , PageContext pageContext) throws Throwable {
                 PageContext captureContext = pageContext;
                 JspWriter out = pageContext.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_8 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass(texts[1])) : messageTagClass);
      _jspx_th_bean_message_8.setPageContext(pageContext);
      _jspx_th_bean_message_8.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_bean_message_8.setKey(texts[40]);
      int _jspx_eval_bean_message_8 = _jspx_th_bean_message_8.doStartTag();
      if (_jspx_th_bean_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      messagePool.reuse(_jspx_th_bean_message_8);
      return false;
    }
/**
 * Message inside the form for key texts[7].
 */
private boolean renderEmptyMessage(JspTag _jspx_th_html_form_0 , PageContext pageContext) throws Throwable {
                 PageContext captureContext = pageContext;
                 JspWriter out = pageContext.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_9 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass(texts[1])) : messageTagClass);
      _jspx_th_bean_message_9.setPageContext(pageContext);
      _jspx_th_bean_message_9.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_bean_message_9.setKey(texts[7]);
      int _jspx_eval_bean_message_9 = _jspx_th_bean_message_9.doStartTag();
      if (_jspx_th_bean_message_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      messagePool.reuse(_jspx_th_bean_message_9);
      return false;
    }
/**
 * Message inside the form for key texts[30].
 */
private boolean renderErrorMessage(JspTag _jspx_th_html_form_0 , PageContext pageContext) throws Throwable {
                 PageContext captureContext = pageContext;
                 JspWriter out = pageContext.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_10 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass(texts[1])) : messageTagClass);
      _jspx_th_bean_message_10.setPageContext(pageContext);
      _jspx_th_bean_message_10.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_bean_message_10.setKey(texts[30]);
      int _jspx_eval_bean_message_10 = _jspx_th_bean_message_10.doStartTag();
      if (_jspx_th_bean_message_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      messagePool.reuse(_jspx_th_bean_message_10);
      return false;
    }
/**
 * Repeats key texts[20] from renderNestedLabel.
 */
private boolean renderNoteMessage(JspTag _jspx_th_html_form_0 , PageContext pageContext) throws Throwable {
                 PageContext captureContext = pageContext;
                 JspWriter out = pageContext.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_11 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass(texts[1])) : messageTagClass);
      _jspx_th_bean_message_11.setPageContext(pageContext);
      _jspx_th_bean_message_11.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_bean_message_11.setKey(texts[20]);
      int _jspx_eval_bean_message_11 = _jspx_th_bean_message_11.doStartTag();
      if (_jspx_th_bean_message_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      messagePool.reuse(_jspx_th_bean_message_11);
      return false;
    }
/**
 * Message inside the form for key texts[0].
 */
private boolean renderFootnoteMessage(JspTag _jspx_th_html_form_0 , PageContext pageContext) throws Throwable {
                 PageContext captureContext = pageContext;
                 JspWriter out = pageContext.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_12 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass(texts[1])) : messageTagClass);
      _jspx_th_bean_message_12.setPageContext(pageContext);
      _jspx_th_bean_message_12.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_bean_message_12.setKey(texts[0]);
      int _jspx_eval_bean_message_12 = _jspx_th_bean_message_12.doStartTag();
      if (_jspx_th_bean_message_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      messagePool.reuse(_jspx_th_bean_message_12);
      return false;
    }
/**
 * Message inside the form for key texts[4]. It is the last helper called before the present and
 * iterate section.
 */
private boolean renderWarningMessage(JspTag _jspx_th_html_form_0 , PageContext pageContext) throws Throwable {
                 PageContext captureContext = pageContext;
                 JspWriter out = pageContext.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_13 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass(texts[1])) : messageTagClass);
      _jspx_th_bean_message_13.setPageContext(pageContext);
      _jspx_th_bean_message_13.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_bean_message_13.setKey(texts[4]);
      int _jspx_eval_bean_message_13 = _jspx_th_bean_message_13.doStartTag();
      if (_jspx_th_bean_message_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      messagePool.reuse(_jspx_th_bean_message_13);
      return false;
    }
/**
 * Write tags take the iterate tag as parent and print a property of the current element. Because
 * out comes from pageContext.getOut(), their output goes into the pushed body buffer while the
 * iterate tag is buffering.
 */
private boolean renderWriteValue(JspTag _jspx_th_logic_iterate_0 , PageContext pageContext) throws Throwable {
                 PageContext captureContext = pageContext;
                 JspWriter out = pageContext.getOut();
      org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) writePool.get(writeTagClass == null ? (writeTagClass = loadClass(texts[18])) : writeTagClass);
      _jspx_th_bean_write_0.setPageContext(pageContext);
      _jspx_th_bean_write_0.setParent((Tag) _jspx_th_logic_iterate_0);
      _jspx_th_bean_write_0.setName(texts[17]);
      _jspx_th_bean_write_0.setProperty(texts[21]);
      int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
      if (_jspx_th_bean_write_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      writePool.reuse(_jspx_th_bean_write_0);
      return false;
    }
/**
 * Prints property texts[19] of the current element. Otherwise it works the same way as
 * renderWriteValue.
 */
private boolean renderWriteProperty(JspTag _jspx_th_logic_iterate_0 , PageContext pageContext) throws Throwable {
                 PageContext captureContext = pageContext;
                 JspWriter out = pageContext.getOut();
      org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_1 = (org.apache.struts.taglib.bean.WriteTag) writePool.get(writeTagClass == null ? (writeTagClass = loadClass(texts[18])) : writeTagClass);
      _jspx_th_bean_write_1.setPageContext(pageContext);
      _jspx_th_bean_write_1.setParent((Tag) _jspx_th_logic_iterate_0);
      _jspx_th_bean_write_1.setName(texts[17]);
      _jspx_th_bean_write_1.setProperty(texts[19]);
      int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
      if (_jspx_th_bean_write_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      writePool.reuse(_jspx_th_bean_write_1);
      return false;
    }
/**
 * Prints property texts[24] of the current element, the last value written on each row.
 */
private boolean renderWriteAlt(JspTag _jspx_th_logic_iterate_0 , PageContext pageContext) throws Throwable {
                 PageContext captureContext = pageContext;
                 JspWriter out = pageContext.getOut();
      org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_2 = (org.apache.struts.taglib.bean.WriteTag) writePool.get(writeTagClass == null ? (writeTagClass = loadClass(texts[18])) : writeTagClass);
      _jspx_th_bean_write_2.setPageContext(pageContext);
      _jspx_th_bean_write_2.setParent((Tag) _jspx_th_logic_iterate_0);
      _jspx_th_bean_write_2.setName(texts[17]);
      _jspx_th_bean_write_2.setProperty(texts[24]);
      int _jspx_eval_bean_write_2 = _jspx_th_bean_write_2.doStartTag();
      if (_jspx_th_bean_write_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      writePool.reuse(_jspx_th_bean_write_2);
      return false;
    }
/**
 * Struts notEmpty writes its body only when the bean named by texts[12] exists and is not empty.
 * Inside, three messages are separated by template chunks. Any nested true result is passed
 * straight back to _jspService.
 */
private boolean renderNotEmptyBlock(JspTag _jspx_th_html_form_0 , PageContext pageContext) throws Throwable {
                 PageContext captureContext = pageContext;
                 JspWriter out = pageContext.getOut();
      org.apache.struts.taglib.logic.NotEmptyTag _jspx_th_logic_notEmpty_0 = (org.apache.struts.taglib.logic.NotEmptyTag) notEmptyPool.get(notEmptyTagClass == null ? (notEmptyTagClass = loadClass(texts[27])) : notEmptyTagClass);
      _jspx_th_logic_notEmpty_0.setPageContext(pageContext);
      _jspx_th_logic_notEmpty_0.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_logic_notEmpty_0.setName(texts[12]);
      int _jspx_eval_logic_notEmpty_0 = _jspx_th_logic_notEmpty_0.doStartTag();
      if (_jspx_eval_logic_notEmpty_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write(texts[25]);
          if (renderBlockTitle((javax.servlet.jsp.tagext.JspTag) _jspx_th_logic_notEmpty_0, pageContext))
            return true;
          out.write(texts[29]);
          if (renderBlockNote((javax.servlet.jsp.tagext.JspTag) _jspx_th_logic_notEmpty_0, pageContext))
            return true;
          out.write(texts[28]);
          if (renderBlockFooter((javax.servlet.jsp.tagext.JspTag) _jspx_th_logic_notEmpty_0, pageContext))
            return true;
          out.write(texts[26]);
          int evalDoAfterBody = _jspx_th_logic_notEmpty_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_notEmpty_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      notEmptyPool.reuse(_jspx_th_logic_notEmpty_0);
      return false;
    }
/**
 * Message under the notEmpty tag for key texts[3].
 */
private boolean renderBlockTitle(JspTag _jspx_th_logic_notEmpty_0 , PageContext pageContext) throws Throwable {
                 PageContext captureContext = pageContext;
                 JspWriter out = pageContext.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_14 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass(texts[1])) : messageTagClass);
      _jspx_th_bean_message_14.setPageContext(pageContext);
      _jspx_th_bean_message_14.setParent((Tag) _jspx_th_logic_notEmpty_0);
      _jspx_th_bean_message_14.setKey(texts[3]);
      int _jspx_eval_bean_message_14 = _jspx_th_bean_message_14.doStartTag();
      if (_jspx_th_bean_message_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      messagePool.reuse(_jspx_th_bean_message_14);
      return false;
    }
/**
 * Message under the notEmpty tag for key texts[37].
 */
private boolean renderBlockNote(JspTag _jspx_th_logic_notEmpty_0 , PageContext pageContext) throws Throwable {
                 PageContext captureContext = pageContext;
                 JspWriter out = pageContext.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_15 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass(texts[1])) : messageTagClass);
      _jspx_th_bean_message_15.setPageContext(pageContext);
      _jspx_th_bean_message_15.setParent((Tag) _jspx_th_logic_notEmpty_0);
      _jspx_th_bean_message_15.setKey(texts[37]);
      int _jspx_eval_bean_message_15 = _jspx_th_bean_message_15.doStartTag();
      if (_jspx_th_bean_message_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      messagePool.reuse(_jspx_th_bean_message_15);
      return false;
    }
/**
 * Message under the notEmpty tag for key texts[6].
 */
private boolean renderBlockFooter(JspTag _jspx_th_logic_notEmpty_0 , PageContext pageContext) throws Throwable {
                 PageContext captureContext = pageContext;
                 JspWriter out = pageContext.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_16 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass(texts[1])) : messageTagClass);
      _jspx_th_bean_message_16.setPageContext(pageContext);
      _jspx_th_bean_message_16.setParent((Tag) _jspx_th_logic_notEmpty_0);
      _jspx_th_bean_message_16.setKey(texts[6]);
      int _jspx_eval_bean_message_16 = _jspx_th_bean_message_16.doStartTag();
      if (_jspx_th_bean_message_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      messagePool.reuse(_jspx_th_bean_message_16);
      return false;
    }
/**
 * A second present check on the same bean name, texts[12]. Its body only wraps the empty block, so
 * the note below can appear only when the bean exists.
 */
private boolean renderPresentBlock(JspTag _jspx_th_html_form_0 , PageContext pageContext) throws Throwable {
                 PageContext captureContext = pageContext;
                 JspWriter out = pageContext.getOut();
      org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_2 = (org.apache.struts.taglib.logic.PresentTag) presentPool.get(presentTagClass == null ? (presentTagClass = loadClass(texts[38])) : presentTagClass);
      _jspx_th_logic_present_2.setPageContext(pageContext);
      _jspx_th_logic_present_2.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_logic_present_2.setName(texts[12]);
      int _jspx_eval_logic_present_2 = _jspx_th_logic_present_2.doStartTag();
      if (_jspx_eval_logic_present_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write(texts[11]);
          if (renderEmptyBlock((javax.servlet.jsp.tagext.JspTag) _jspx_th_logic_present_2, pageContext))
            return true;
          out.write(texts[39]);
          int evalDoAfterBody = _jspx_th_logic_present_2.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_present_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      presentPool.reuse(_jspx_th_logic_present_2);
      return false;
    }
/**
 * Together with the enclosing present tag, Struts empty means this body runs only when the bean
 * exists but is empty. This is the opposite case from renderNotEmptyBlock, so at most one of the
 * two blocks writes its body.
 */
private boolean renderEmptyBlock(JspTag _jspx_th_logic_present_2 , PageContext pageContext) throws Throwable {
                 PageContext captureContext = pageContext;
                 JspWriter out = pageContext.getOut();
      org.apache.struts.taglib.logic.EmptyTag _jspx_th_logic_empty_0 = (org.apache.struts.taglib.logic.EmptyTag) emptyPool.get(emptyTagClass == null ? (emptyTagClass = loadClass(texts[10])) : emptyTagClass);
      _jspx_th_logic_empty_0.setPageContext(pageContext);
      _jspx_th_logic_empty_0.setParent((Tag) _jspx_th_logic_present_2);
      _jspx_th_logic_empty_0.setName(texts[12]);
      int _jspx_eval_logic_empty_0 = _jspx_th_logic_empty_0.doStartTag();
      if (_jspx_eval_logic_empty_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write(texts[11]);
          if (renderEmptyNote((javax.servlet.jsp.tagext.JspTag) _jspx_th_logic_empty_0, pageContext))
            return true;
          out.write(texts[13]);
          int evalDoAfterBody = _jspx_th_logic_empty_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_empty_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      emptyPool.reuse(_jspx_th_logic_empty_0);
      return false;
    }
/**
 * The message for key texts[9], written only in the exists-but-empty case.
 */
private boolean renderEmptyNote(JspTag _jspx_th_logic_empty_0 , PageContext pageContext) throws Throwable {
                 PageContext captureContext = pageContext;
                 JspWriter out = pageContext.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_17 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass(texts[1])) : messageTagClass);
      _jspx_th_bean_message_17.setPageContext(pageContext);
      _jspx_th_bean_message_17.setParent((Tag) _jspx_th_logic_empty_0);
      _jspx_th_bean_message_17.setKey(texts[9]);
      int _jspx_eval_bean_message_17 = _jspx_th_bean_message_17.doStartTag();
      if (_jspx_th_bean_message_17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      messagePool.reuse(_jspx_th_bean_message_17);
      return false;
    }
/**
 * The last message inside the form body, for key texts[2]. It is written before the form's
 * doAfterBody call.
 */
private boolean renderClosingMessage(JspTag _jspx_th_html_form_0 , PageContext pageContext) throws Throwable {
                 PageContext captureContext = pageContext;
                 JspWriter out = pageContext.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_18 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass(texts[1])) : messageTagClass);
      _jspx_th_bean_message_18.setPageContext(pageContext);
      _jspx_th_bean_message_18.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_bean_message_18.setKey(texts[2]);
      int _jspx_eval_bean_message_18 = _jspx_th_bean_message_18.doStartTag();
      if (_jspx_th_bean_message_18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      messagePool.reuse(_jspx_th_bean_message_18);
      return false;
    }
/**
 * Class caches: each is null until the first helper needs it, then it is filled by loadClass and
 * shared by all instances of the servlet.
 */
static java.lang.Class formTagClass;
static java.lang.Class presentTagClass;
static java.lang.Class iterateTagClass;
static java.lang.Class checkboxTagClass;
static java.lang.Class messageTagClass;
static java.lang.Class insertTagClass;
static java.lang.Class hiddenTagClass;
static java.lang.Class textTagClass;
static java.lang.Class writeTagClass;
static java.lang.Class notEmptyTagClass;
static java.lang.Class emptyTagClass;

	/**
	 * Class.forName resolves the name through the caller's class loader. A missing class is
	 * rethrown as NoClassDefFoundError, which carries the original message and is unchecked.
	 * Inside _jspService it is caught by the Throwable handler.
	 */
	static java.lang.Class loadClass(java.lang.String name) {
		try {
			return java.lang.Class.forName(name);
		} catch (java.lang.ClassNotFoundException ex) {
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}

	// Strings shorter than two characters get an extra mask on their first character
	private static char[] prepare(String text) {
		// toCharArray gives a fresh array, so decode can change the characters in place without
		// touching the string passed in.
		char[] chars = text.toCharArray();
		int length;
		// The loop body runs exactly once. An empty array returns at the length test, and a
		// one-character array falls through to the mask because the while condition is false.
		do {
			length = chars.length;
			if (length != 1) {
				return chars;
			}
		} while (length == 0);
		// Only a one-character array reaches this line. decode later XORs index 0 with 26, so the
		// net mask on that character is 0x1f ^ 26, which is 5.
		chars[0] ^= 0x1f;
		return chars;
	}

	// Undoes the rolling five-value XOR mask on every character
	private static String decode(char[] chars) {
		// The key cycles through five values by position: index 0 uses 26, index 4 uses 31, index
		// 5 uses 26 again, and index 7 uses 13.
		int i = 0;
		while (i < chars.length) {
			int key;
			switch (i % 5) {
				case 0:
					key = 26;
					break;
				case 1:
					key = 15;
					break;
				case 2:
					key = 13;
					break;
				case 3:
					key = 28;
					break;
				default:
					key = 31;
					break;
			}
			// XOR with the same key is its own inverse, so applying this table to text masked with
			// it gives back the original characters.
			chars[i] = (char) (chars[i] ^ key);
			i++;
		}
		// Interning makes every equal result share one String instance across the whole JVM.
		return new String(chars).intern();
	}
}
