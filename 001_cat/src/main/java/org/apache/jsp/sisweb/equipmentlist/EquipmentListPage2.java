/*
 * Renders an HTML page containing a form with a file field, a submit button and a plain button.
 * The service method writes fixed text from the fragments table between calls to helper methods.
 * Each helper takes a Struts or Tiles tag handler from a pool, sets its attributes, runs its
 * lifecycle and reports whether the rest of the page must be skipped. The form helper runs the
 * message, file, submit and button helpers inside its body, and the submit and button helpers each
 * run a message helper in turn. Pools exist only between _jspInit and _jspDestroy, and every text
 * segment, class name and attribute value is looked up by position in fragments.
 */
package org.apache.jsp.sisweb.equipmentlist;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.ButtonTag;
import org.apache.struts.taglib.html.ErrorsTag;
import org.apache.struts.taglib.html.FileTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.tiles.InsertTag;

public final class EquipmentListPage2 extends HttpJspBase implements JspSourceDependent
{
  /**
   * Holds the five dependency paths that getDependants reports to the JSP container, which uses
   * them to judge whether the page is stale.
   */
  private static Vector dependants;
  static
  {
    // The initial capacity of five matches the five entries added below.
    dependants = new Vector(5);
    dependants.add(buildString(prepareChars("")));
    dependants.add(buildString(prepareChars("")));
    dependants.add(buildString(prepareChars("")));
    dependants.add(buildString(prepareChars("")));
    dependants.add(buildString(prepareChars("")));
  }
  /**
   * Returns the shared static Vector itself, so any change a caller makes to it is seen by every
   * instance.
   */
  public List getDependants()
  {
    return dependants;
  }
  /**
   * One pool per tag handler class; the message pool serves five different helper methods.
   */
  private TagHandlerPool insertTagPool;
  private TagHandlerPool errorsTagPool;
  private TagHandlerPool messageTagPool;
  private TagHandlerPool formTagPool;
  private TagHandlerPool fileTagPool;
  private TagHandlerPool submitTagPool;
  private TagHandlerPool buttonTagPool;
  /**
   * Must run before any request, because every helper calls get and reuse on these pools and they
   * are null until assigned here.
   */
  public void _jspInit()
  {
    insertTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    errorsTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    messageTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    formTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    fileTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    submitTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    buttonTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }
  /**
   * Releases the handlers held by each pool; no helper may run after this.
   */
  public void _jspDestroy()
  {
    insertTagPool.release();
    errorsTagPool.release();
    messageTagPool.release();
    formTagPool.release();
    fileTagPool.release();
    submitTagPool.release();
    buttonTagPool.release();
  }
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {
    // Read once per request; zero takes the full helper sequence below, while any other value
    // skips straight from doInsert to the include check and changes the guards in the catch and
    // finally blocks.
    int flag = RenderFlags.flag;
    JspFactory _jspxFactory = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext pageContext = null;
    try
    {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType(fragments[2]);
      // Arguments are no error page URL, a session is needed, an 8192-character buffer and
      // autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Kept so the catch block can reach the page's top-level writer even if out is later
      // reassigned.
      _jspx_out = out;
      out.write(fragments[0]);
      out.write(fragments[6]);
      // Each helper returns true when its tag asked to skip the rest of the page, and false to
      // continue.
      boolean doDefaultRendering = doInsert(pageContext);
      // When flag is zero, the helpers run in page order with fixed text between them, and the
      // first helper that returns true ends the request at once with no further output.
      if (flag == 0) {
        if (doDefaultRendering) return;
        out.write(fragments[3]);
        doDefaultRendering = doErrors(pageContext);
        if (doDefaultRendering) return;
        out.write(fragments[1]);
        doDefaultRendering = doMessage(pageContext);
        if (doDefaultRendering) return;
        out.write(fragments[9]);
        doDefaultRendering = doSecondMessage(pageContext);
        if (doDefaultRendering) return;
        out.write(fragments[8]);
        doDefaultRendering = doForm(pageContext);
      }
      // The include runs only when the last helper that ran returned false; with a nonzero flag
      // that is doInsert alone.
      if (!doDefaultRendering) {
        out.write(fragments[5]);
        // The final true flushes out before the resource named by fragments[7] is included, so
        // that resource's output follows the text already written.
        JspRuntimeLibrary.include(request, response, fragments[7], out, true);
        out.write(fragments[4]);
      }
    }
    catch (Throwable t)
    {
      // SkipPageException is the normal way a tag stops a page, so with flag zero it is swallowed
      // silently; any other throwable discards buffered output and is passed to
      // handlePageException.
      if (flag != 0 || !(t instanceof SkipPageException)) {
        out = _jspx_out;
        // Clearing only a buffered writer throws away the partly written page so it is not mixed
        // with the error output.
        if (flag != 0 || out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (flag != 0 || pageContext != null)
          pageContext.handlePageException(t);
      }
    }
    finally
    {
      // Runs on every exit, including the early returns inside try, so the page context always
      // goes back to the factory.
      if (flag != 0 || _jspxFactory != null)
        _jspxFactory.releasePageContext(pageContext);
    }
  }
  /**
   * Inserts a Tiles attribute named by fragments[32]; setIgnore(true) lets the tag pass quietly
   * when that attribute cannot be found.
   */
  private boolean doInsert(PageContext _jspx_page_context)
          throws Throwable
  {
    int flag = RenderFlags.flag;
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // With flag zero, the first call loads the handler class by the name in fragments[31] and
    // caches it in insertTagClass; later calls reuse the cached Class.
    InsertTag _jspx_th_tiles_insert_0 = (InsertTag) insertTagPool.get(flag == 0 && insertTagClass == null ? (insertTagClass = loadClass(fragments[31])) : insertTagClass);
        _jspx_th_tiles_insert_0.setPageContext(_jspx_page_context);
        _jspx_th_tiles_insert_0.setParent(null);
        _jspx_th_tiles_insert_0.setAttribute(fragments[32]);
        _jspx_th_tiles_insert_0.setIgnore(true);
        _jspx_th_tiles_insert_0.doStartTag();
        int _jspx_eval_end = _jspx_th_tiles_insert_0.doEndTag();
        // With a nonzero flag the result is the low bit of doEndTag's value: SKIP_PAGE (5) gives
        // true and EVAL_PAGE (6) gives false, matching the check below for those two values.
        if (flag != 0)
          return (_jspx_eval_end & 1) != 0;
        if (_jspx_eval_end == Tag.SKIP_PAGE)
          return true;
        // The handler goes back to the pool only on the path that returns false.
        insertTagPool.reuse(_jspx_th_tiles_insert_0);
    return false;
  }

  /**
   * Writes the Struts errors tag with no attributes and no parent, since it sits at the top level
   * of the page.
   */
  private boolean doErrors(PageContext _jspx_page_context)
          throws Throwable
  {
    int flag = RenderFlags.flag;
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    ErrorsTag _jspx_th_html_errors_0 = (ErrorsTag) errorsTagPool.get(flag == 0 && errorsTagClass == null ? (errorsTagClass = loadClass(fragments[38])) : errorsTagClass);
        _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
        _jspx_th_html_errors_0.setParent(null);
        _jspx_th_html_errors_0.doStartTag();
        int _jspx_eval_end = _jspx_th_html_errors_0.doEndTag();
        if (flag != 0)
          return (_jspx_eval_end & 1) != 0;
        if (_jspx_eval_end == Tag.SKIP_PAGE)
          return true;
        errorsTagPool.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Writes a top-level message whose key is fragments[24].
   */
  private boolean doMessage(PageContext _jspx_page_context)
          throws Throwable
  {
    int flag = RenderFlags.flag;
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(flag == 0 && messageTagClass == null ? (messageTagClass = loadClass(fragments[25])) : messageTagClass);
        _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_0.setParent(null);
        _jspx_th_bean_message_0.setKey(fragments[24]);
        _jspx_th_bean_message_0.doStartTag();
        int _jspx_eval_end = _jspx_th_bean_message_0.doEndTag();
        if (flag != 0)
          return (_jspx_eval_end & 1) != 0;
        if (_jspx_eval_end == Tag.SKIP_PAGE)
          return true;
        messageTagPool.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Uses the same class and key fragment as doMessage, but takes its own handler from the shared
   * message pool.
   */
  private boolean doSecondMessage(PageContext _jspx_page_context)
          throws Throwable
  {
    int flag = RenderFlags.flag;
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(flag == 0 && messageTagClass == null ? (messageTagClass = loadClass(fragments[25])) : messageTagClass);
        _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_1.setParent(null);
        _jspx_th_bean_message_1.setKey(fragments[24]);
        _jspx_th_bean_message_1.doStartTag();
        int _jspx_eval_end = _jspx_th_bean_message_1.doEndTag();
        if (flag != 0)
          return (_jspx_eval_end & 1) != 0;
        if (_jspx_eval_end == Tag.SKIP_PAGE)
          return true;
        messageTagPool.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Opens the form with action, enctype and method from fragments[10], [17] and [16], then writes
   * its body with the nested helpers.
   */
  private boolean doForm(PageContext _jspx_page_context)
          throws Throwable
  {
    int flag = RenderFlags.flag;
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    FormTag _jspx_th_html_form_0 = (FormTag) formTagPool.get(flag == 0 && formTagClass == null ? (formTagClass = loadClass(fragments[18])) : formTagClass);
        _jspx_th_html_form_0.setPageContext(_jspx_page_context);
        _jspx_th_html_form_0.setParent(null);
        _jspx_th_html_form_0.setAction(fragments[10]);
        _jspx_th_html_form_0.setEnctype(fragments[17]);
        _jspx_th_html_form_0.setMethod(fragments[16]);
        int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
        // With a nonzero flag, a start value of EVAL_BODY_INCLUDE (1) gives true and SKIP_BODY (0)
        // gives false, and the body is not written.
        if (flag != 0)
          return (_jspx_eval_html_form_0 & 1) != 0;
        // Only SKIP_BODY is tested, and no pushBody follows, so any other start value writes the
        // body straight into the page's writer.
        if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
          // Each pass writes fixed text and the four nested tags, repeating only while doAfterBody
          // returns EVAL_BODY_AGAIN.
          do {
            out.write(fragments[11]);
            // Passing the form handler lets each nested tag use it as its parent; a true result
            // returns at once, skipping the form's doEndTag and its return to the pool.
            if (doFormMessage((JspTag) _jspx_th_html_form_0, _jspx_page_context)) {
              return true;
            }
            out.write(fragments[14]);
            if (doFileField((JspTag) _jspx_th_html_form_0, _jspx_page_context)) {
              return true;
            }
            out.write(fragments[15]);
            if (doSubmit((JspTag) _jspx_th_html_form_0, _jspx_page_context)) {
              return true;
            }
            out.write(fragments[12]);
            if (doButton((JspTag) _jspx_th_html_form_0, _jspx_page_context)) {
              return true;
            }
            out.write(fragments[13]);
            int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) break;
          } while (true);
        }
        // A SKIP_PAGE from the end tag is passed up to _jspService, which then stops writing.
        if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        formTagPool.reuse(_jspx_th_html_form_0);
    return false;
  }

  /**
   * Writes a message with key fragments[37], parented to the enclosing form.
   */
  private boolean doFormMessage(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable
  {
    int flag = RenderFlags.flag;
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(flag == 0 && messageTagClass == null ? (messageTagClass = loadClass(fragments[25])) : messageTagClass);
        _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_2.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_2.setKey(fragments[37]);
        _jspx_th_bean_message_2.doStartTag();
        int _jspx_eval_end = _jspx_th_bean_message_2.doEndTag();
        if (flag != 0)
          return (_jspx_eval_end & 1) != 0;
        if (_jspx_eval_end == Tag.SKIP_PAGE)
          return true;
        messageTagPool.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Writes the file input; property, size and maxlength are all set as strings from fragments[28],
   * [26] and [29].
   */
  private boolean doFileField(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable
  {
    int flag = RenderFlags.flag;
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    FileTag _jspx_th_html_file_0 = (FileTag) fileTagPool.get(flag == 0 && fileTagClass == null ? (fileTagClass = loadClass(fragments[27])) : fileTagClass);
        _jspx_th_html_file_0.setPageContext(_jspx_page_context);
        _jspx_th_html_file_0.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_file_0.setProperty(fragments[28]);
        _jspx_th_html_file_0.setSize(fragments[26]);
        _jspx_th_html_file_0.setMaxlength(fragments[29]);
        _jspx_th_html_file_0.doStartTag();
        int _jspx_eval_end = _jspx_th_html_file_0.doEndTag();
        if (flag != 0)
          return (_jspx_eval_end & 1) != 0;
        if (_jspx_eval_end == Tag.SKIP_PAGE)
          return true;
        fileTagPool.reuse(_jspx_th_html_file_0);
    return false;
  }

  /**
   * Writes the submit button, whose body holds a nested message and may be buffered.
   */
  private boolean doSubmit(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable
  {
    int flag = RenderFlags.flag;
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    SubmitTag _jspx_th_html_submit_0 = (SubmitTag) submitTagPool.get(flag == 0 && submitTagClass == null ? (submitTagClass = loadClass(fragments[34])) : submitTagClass);
        _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
        _jspx_th_html_submit_0.setParent((Tag) _jspx_th_html_form_0);
        int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
        if (flag != 0)
          return (_jspx_eval_html_submit_0 & 1) != 0;
        if (_jspx_eval_html_submit_0 != Tag.SKIP_BODY) {
          // A start value other than SKIP_BODY and EVAL_BODY_INCLUDE makes pushBody redirect
          // output into a BodyContent that the tag receives here; the nested helper writes into it
          // because it calls getOut after the push.
          if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_html_submit_0.setBodyContent((BodyContent) out);
            _jspx_th_html_submit_0.doInitBody();
          }
          // The loop repeats only while doAfterBody returns EVAL_BODY_AGAIN, writing
          // fragments[35], the message and fragments[36] on each pass.
          do {
            out.write(fragments[35]);
            if (doFieldMessage((JspTag) _jspx_th_html_submit_0, _jspx_page_context)) {
              return true;
            }
            out.write(fragments[36]);
            int evalDoAfterBody = _jspx_th_html_submit_0.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) break;
          } while (true);
          // The pop matches the push above and restores the enclosing writer before doEndTag runs.
          if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
          }
        }
        if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        submitTagPool.reuse(_jspx_th_html_submit_0);
    return false;
  }

  /**
   * Writes a message with key fragments[30], parented to the submit tag, so its text lands inside
   * the submit button's body.
   */
  private boolean doFieldMessage(JspTag _jspx_th_html_submit_0, PageContext _jspx_page_context)
          throws Throwable
  {
    int flag = RenderFlags.flag;
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(flag == 0 && messageTagClass == null ? (messageTagClass = loadClass(fragments[25])) : messageTagClass);
        _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_3.setParent((Tag) _jspx_th_html_submit_0);
        _jspx_th_bean_message_3.setKey(fragments[30]);
        _jspx_th_bean_message_3.doStartTag();
        int _jspx_eval_end = _jspx_th_bean_message_3.doEndTag();
        if (flag != 0)
          return (_jspx_eval_end & 1) != 0;
        if (_jspx_eval_end == Tag.SKIP_PAGE)
          return true;
        messageTagPool.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Writes a button whose property and onclick attributes come from fragments[20] and
   * fragments[21].
   */
  private boolean doButton(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable
  {
    int flag = RenderFlags.flag;
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    ButtonTag _jspx_th_html_button_1 = (ButtonTag) buttonTagPool.get(flag == 0 && buttonTagClass == null ? (buttonTagClass = loadClass(fragments[19])) : buttonTagClass);
        _jspx_th_html_button_1.setPageContext(_jspx_page_context);
        _jspx_th_html_button_1.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_button_1.setProperty(fragments[20]);
        _jspx_th_html_button_1.setOnclick(fragments[21]);
        int _jspx_eval_html_button_1 = _jspx_th_html_button_1.doStartTag();
        if (flag != 0)
          return (_jspx_eval_html_button_1 & 1) != 0;
        if (_jspx_eval_html_button_1 != Tag.SKIP_BODY) {
          // Same buffering as in doSubmit: only a buffered start value pushes a BodyContent, which
          // the nested message then writes into.
          if (_jspx_eval_html_button_1 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_html_button_1.setBodyContent((BodyContent) out);
            _jspx_th_html_button_1.doInitBody();
          }
          do {
            out.write(fragments[23]);
            if (doButtonMessage((JspTag) _jspx_th_html_button_1, _jspx_page_context)) {
              return true;
            }
            out.write(fragments[22]);
            int evalDoAfterBody = _jspx_th_html_button_1.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) break;
          } while (true);
          // Restores the enclosing writer so that fragments written after the button go to the
          // form body and not into the button's BodyContent.
          if (_jspx_eval_html_button_1 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
          }
        }
        if (_jspx_th_html_button_1.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        buttonTagPool.reuse(_jspx_th_html_button_1);
    return false;
  }

  /**
   * Writes a message with key fragments[33], parented to the button tag.
   */
  private boolean doButtonMessage(JspTag _jspx_th_html_button_1, PageContext _jspx_page_context)
          throws Throwable
  {
    int flag = RenderFlags.flag;
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(flag == 0 && messageTagClass == null ? (messageTagClass = loadClass(fragments[25])) : messageTagClass);
        _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_4.setParent((Tag) _jspx_th_html_button_1);
        _jspx_th_bean_message_4.setKey(fragments[33]);
        _jspx_th_bean_message_4.doStartTag();
        int _jspx_eval_end = _jspx_th_bean_message_4.doEndTag();
        if (flag != 0)
          return (_jspx_eval_end & 1) != 0;
        if (_jspx_eval_end == Tag.SKIP_PAGE)
          return true;
        messageTagPool.reuse(_jspx_th_bean_message_4);
    return false;
  }
  /**
   * Each Class is set the first time a helper needs it and is shared by all instances;
   * messageTagClass serves all five message helpers.
   */
  static Class insertTagClass;
  static Class errorsTagClass;
  static Class messageTagClass;
  static Class formTagClass;
  static Class fileTagClass;
  static Class submitTagClass;
  static Class buttonTagClass;
  /**
   * Converts the checked ClassNotFoundException into NoClassDefFoundError, so the lookup can sit
   * inside the one-line ternary in each helper.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  // Single-character strings get their character masked before decoding
  private static char[] prepareChars(String s) {
    // The array from toCharArray is a fresh copy, so changing it leaves the literal alone; every
    // length other than one is returned unchanged.
    char[] chars = s.toCharArray();
    int length;
    do {
      length = chars.length;
      if (length != 1) {
        return chars;
      }
    } while (length == 0);
    // A one-character input is XORed here with 0x5c and then again in buildString with 21, the key
    // for index 0.
    chars[0] ^= 0x5c;
    return chars;
  }
  // Removes the rotating XOR mask from a string constant
  private static String buildString(char[] chars) {
    // Each character is XORed with a key picked by its index mod 5: index 7 gives 7 % 5 = 2 and
    // key 124, and index 4 falls to the default, key 92.
    int i = 0;
    while (i < chars.length) {
      int key;
      switch (i % 5) {
        case 0:
          key = 21;
          break;
        case 1:
          key = 54;
          break;
        case 2:
          key = 124;
          break;
        case 3:
          key = 101;
          break;
        default:
          key = 92;
          break;
      }
      // Changes the caller's array in place; the chars passed in are not kept afterwards.
      chars[i] = (char) (chars[i] ^ key);
      i++;
    }
    // Interning makes equal results share one String instance.
    return new String(chars).intern();
  }
  /**
   * Every write and setter above reads this table by position, so entries must keep their order;
   * it is filled when the class loads, before any request can use it.
   */
  private static String fragments[] = {
    buildString(prepareChars("")),
    buildString(prepareChars("")),
    buildString(prepareChars("")),
    buildString(prepareChars("")),
    buildString(prepareChars("")),
    buildString(prepareChars("")),
    buildString(prepareChars("")),
    buildString(prepareChars("")),
    buildString(prepareChars("")),
    buildString(prepareChars("")),
    buildString(prepareChars("")),
    buildString(prepareChars("")),
    buildString(prepareChars("")),
    buildString(prepareChars("")),
    buildString(prepareChars("")),
    buildString(prepareChars("")),
    buildString(prepareChars("")), buildString(prepareChars("")),
    buildString(prepareChars("")),
    buildString(prepareChars("")),
    buildString(prepareChars("")), buildString(prepareChars("")),
    buildString(prepareChars("")), buildString(prepareChars("")),
    buildString(prepareChars("")),
    buildString(prepareChars("")),
    buildString(prepareChars("")),
    buildString(prepareChars("")),
    buildString(prepareChars("")), buildString(prepareChars("")), buildString(prepareChars("")),
    buildString(prepareChars("")),
    buildString(prepareChars("")), buildString(prepareChars("")),
    buildString(prepareChars("")),
    buildString(prepareChars("")), buildString(prepareChars("")),
    buildString(prepareChars("")),
    buildString(prepareChars("")) };
}
