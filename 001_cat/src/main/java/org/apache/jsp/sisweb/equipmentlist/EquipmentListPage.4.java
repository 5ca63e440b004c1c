/*
 * Renders the equipment list page's Struts and Tiles tags one handler at a time: each render
 * method takes a handler from its pool, sets the page context, the parent and attributes from
 * stringTable, runs doStartTag and doEndTag, and then hands the handler back for reuse. Body tags
 * (form, select, option, present) loop over their body. Each pass writes stringTable text between
 * calls to child render methods and passes the body tag itself as the children's parent. A render
 * method returns true only when the page must stop, and every caller returns true at once on that
 * result, so a stop from any nested handler unwinds to the top. Tag classes are loaded on first
 * use into static fields shared by all instances, and JspFlags.flag decides whether loading,
 * pooling and body evaluation take place.
 */
package org.apache.jsp.sisweb.equipmentlist;
import java.util.Vector;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.ErrorsTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.OptionTag;
import org.apache.struts.taglib.html.SelectTag;
import org.apache.struts.taglib.logic.PresentTag;
import org.apache.struts.taglib.tiles.InsertTag;

/**
 * Compiled JSP page for the equipment list: renders the Struts message, insert, errors,
 * write, form, hidden, select, option and present tags of the page. Tag handler classes
 * are loaded lazily and cached in the static class fields.
 */
public final class EquipmentListPage extends HttpJspBase implements JspSourceDependent {
  private static Vector _jspx_includes;
  /**
   * One pool per tag and attribute combination. Each must be non-null before any render method
   * runs, because the render methods call get and reuse on it directly.
   */
  private TagHandlerPool messagePool;
  private TagHandlerPool insertPool;
  private TagHandlerPool errorsPool;
  private TagHandlerPool errorsPool1;
  /**
   * Pool that renderWriteTag takes its WriteTag handlers from.
   */
  private TagHandlerPool tagHandlerPoolFifth;
  private TagHandlerPool formPool;
  private TagHandlerPool hiddenPool;
  private TagHandlerPool selectPool;
  private TagHandlerPool optionPool;
  private TagHandlerPool presentPool;
  private TagHandlerPool linkPool;
  private TagHandlerPool linkPool1;
  private TagHandlerPool optionsCollectionPool;
  private TagHandlerPool spareTagPool;
  private TagHandlerPool notEmptyPool;
  /**
   * Class objects are loaded by name from stringTable the first time a render method needs them,
   * and then stay cached for every instance of the page. They are loaded only while JspFlags.flag
   * is 0.
   */
  static Class messageTagClass;
  static Class insertTagClass;
  static Class errorsTagClass;
  static Class writeTagClass;
  static Class formTagClass;
  static Class hiddenTagClass;
  static Class selectTagClass;
  static Class optionTagClass;
  static Class presentTagClass;
  static Class textTagClass;
  static Class linkTagClass;
  static Class optionsCollectionTagClass;
  static Class notEmptyTagClass;

  /**
   * Renders a top-level message tag with key stringTable[5]. It returns true when the page must
   * stop after this tag, and false otherwise.
   */
  private boolean renderMessageTag0(PageContext pageContext) throws Throwable {
    // The flag is read once, so every check in this call sees the same value even if JspFlags.flag
    // changes while the call is running.
    int flag = JspFlags.flag;
    pageContext.getOut();
    if (flag == 0 && messageTagClass == null) {
      messageTagClass = loadClass(stringTable[1]);
    }
    // The pool either hands out an idle handler or makes a new one. That handler belongs to this
    // call until reuse gives it back.
    MessageTag _jspx_th_bean_message_22 = (MessageTag) messagePool.get(messageTagClass);
    _jspx_th_bean_message_22.setPageContext(pageContext);
    // A null parent marks a tag that is not nested in another tag's body.
    _jspx_th_bean_message_22.setParent(null);
    _jspx_th_bean_message_22.setKey(stringTable[5]);
    // The start result is ignored because this tag's body is never rendered. Only the end result
    // matters.
    _jspx_th_bean_message_22.doStartTag();
    int _jspx_th_bean_message_22Rvalue_ = _jspx_th_bean_message_22.doEndTag();
    if (flag == 0) {
      // 5 is Tag.SKIP_PAGE. Returning here leaves the handler out of the pool, and it reports to
      // the caller that the rest of the page must be skipped.
      if (_jspx_th_bean_message_22Rvalue_ == 5) {
        return true;
      }
      messagePool.reuse(_jspx_th_bean_message_22);
      // After reuse, the result is forced to 0, so the expression below always gives false on this
      // path.
      _jspx_th_bean_message_22Rvalue_ = 0;
    }

    // This is reached with the raw end result only when flag is nonzero. EVAL_PAGE (6) gives 6 & 1
    // = 0, which is false. SKIP_PAGE (5) gives 5 & 1 = 1, which is true, so a stop request is
    // still passed on.
    return (_jspx_th_bean_message_22Rvalue_ & 1) != 0;
  }
  /**
   * Same sequence as renderMessageTag0, with key stringTable[0].
   */
  private boolean renderMessageTag1(PageContext pageContext) throws Throwable {
    int flag = JspFlags.flag;
    pageContext.getOut();
    if (flag == 0 && messageTagClass == null) {
      messageTagClass = loadClass(stringTable[1]);
    }
    MessageTag _jspx_th_bean_message_26 = (MessageTag) messagePool.get(messageTagClass);
    _jspx_th_bean_message_26.setPageContext(pageContext);
    _jspx_th_bean_message_26.setParent(null);
    _jspx_th_bean_message_26.setKey(stringTable[0]);
    _jspx_th_bean_message_26.doStartTag();
    int _jspx_th_bean_message_26Rvalue_ = _jspx_th_bean_message_26.doEndTag();
    if (flag == 0) {
      if (_jspx_th_bean_message_26Rvalue_ == 5) {
        return true;
      }
      messagePool.reuse(_jspx_th_bean_message_26);
      _jspx_th_bean_message_26Rvalue_ = 0;
    }

    return (_jspx_th_bean_message_26Rvalue_ & 1) != 0;
  }
  /**
   * Same sequence as renderMessageTag0, including the same key stringTable[5], for a second place
   * on the page.
   */
  private boolean renderMessageTag2(PageContext pageContext) throws Throwable {
    int flag = JspFlags.flag;
    pageContext.getOut();
    if (flag == 0 && messageTagClass == null) {
      messageTagClass = loadClass(stringTable[1]);
    }
    MessageTag _jspx_th_bean_message_28 = (MessageTag) messagePool.get(messageTagClass);
    _jspx_th_bean_message_28.setPageContext(pageContext);
    _jspx_th_bean_message_28.setParent(null);
    _jspx_th_bean_message_28.setKey(stringTable[5]);
    _jspx_th_bean_message_28.doStartTag();
    int _jspx_th_bean_message_28Rvalue_ = _jspx_th_bean_message_28.doEndTag();
    if (flag == 0) {
      if (_jspx_th_bean_message_28Rvalue_ == 5) {
        return true;
      }
      messagePool.reuse(_jspx_th_bean_message_28);
      _jspx_th_bean_message_28Rvalue_ = 0;
    }

    return (_jspx_th_bean_message_28Rvalue_ & 1) != 0;
  }
  /**
   * Runs a Tiles insert tag for the attribute named by stringTable[150]. It uses the same pooling
   * and stop rules as the message methods.
   */
  private boolean renderInsertTag(PageContext pageContext) throws Throwable {
    int flag = JspFlags.flag;
    pageContext.getOut();
    if (flag == 0 && insertTagClass == null) {
      insertTagClass = loadClass(stringTable[149]);
    }
    InsertTag _jspx_th_tiles_insert_2 = (InsertTag) insertPool.get(insertTagClass);
    _jspx_th_tiles_insert_2.setPageContext(pageContext);
    _jspx_th_tiles_insert_2.setParent(null);
    _jspx_th_tiles_insert_2.setAttribute(stringTable[150]);
    // With ignore set, the Tiles insert tag skips an attribute it cannot find instead of failing
    // on it.
    _jspx_th_tiles_insert_2.setIgnore(true);
    _jspx_th_tiles_insert_2.doStartTag();
    int _jspx_th_tiles_insert_2Rvalue_ = _jspx_th_tiles_insert_2.doEndTag();
    if (flag == 0) {
      if (_jspx_th_tiles_insert_2Rvalue_ == 5) {
        return true;
      }
      insertPool.reuse(_jspx_th_tiles_insert_2);
      _jspx_th_tiles_insert_2Rvalue_ = 0;
    }

    return (_jspx_th_tiles_insert_2Rvalue_ & 1) != 0;
  }
  /**
   * Same sequence as renderMessageTag0, with key stringTable[65].
   */
  private boolean renderMessageTag3(PageContext pageContext) throws Throwable {
    int flag = JspFlags.flag;
    pageContext.getOut();
    if (flag == 0 && messageTagClass == null) {
      messageTagClass = loadClass(stringTable[1]);
    }
    MessageTag _jspx_th_bean_message_98 = (MessageTag) messagePool.get(messageTagClass);
    _jspx_th_bean_message_98.setPageContext(pageContext);
    _jspx_th_bean_message_98.setParent(null);
    _jspx_th_bean_message_98.setKey(stringTable[65]);
    _jspx_th_bean_message_98.doStartTag();
    int _jspx_th_bean_message_98Rvalue_ = _jspx_th_bean_message_98.doEndTag();
    if (flag == 0) {
      if (_jspx_th_bean_message_98Rvalue_ == 5) {
        return true;
      }
      messagePool.reuse(_jspx_th_bean_message_98);
      _jspx_th_bean_message_98Rvalue_ = 0;
    }

    return (_jspx_th_bean_message_98Rvalue_ & 1) != 0;
  }
  /**
   * Runs an errors tag with no attributes beyond the page context, so it uses the tag's own
   * defaults.
   */
  private boolean renderErrorsTag(PageContext pageContext) throws Throwable {
    int flag = JspFlags.flag;
    pageContext.getOut();
    if (flag == 0 && errorsTagClass == null) {
      errorsTagClass = loadClass(stringTable[31]);
    }
    ErrorsTag _jspx_th_html_errors_8 = (ErrorsTag) errorsPool.get(errorsTagClass);
    _jspx_th_html_errors_8.setPageContext(pageContext);
    _jspx_th_html_errors_8.setParent(null);
    _jspx_th_html_errors_8.doStartTag();
    int _jspx_th_html_errors_8Rvalue_ = _jspx_th_html_errors_8.doEndTag();
    if (flag == 0) {
      if (_jspx_th_html_errors_8Rvalue_ == 5) {
        return true;
      }
      errorsPool.reuse(_jspx_th_html_errors_8);
      _jspx_th_html_errors_8Rvalue_ = 0;
    }

    return (_jspx_th_html_errors_8Rvalue_ & 1) != 0;
  }
  /**
   * Runs a write tag nested inside parentTag, reading the bean named by stringTable[108].
   * parentTag must be a classic Tag, or the cast below throws ClassCastException.
   */
  private boolean renderWriteTag(JspTag parentTag, PageContext pageContext) throws Throwable {
    int flag = JspFlags.flag;
    pageContext.getOut();
    if (flag == 0 && writeTagClass == null) {
      writeTagClass = loadClass(stringTable[147]);
    }
    WriteTag _jspx_th_bean_write_11 = (WriteTag) tagHandlerPoolFifth.get(writeTagClass);
    _jspx_th_bean_write_11.setPageContext(pageContext);
    _jspx_th_bean_write_11.setParent((Tag) parentTag);
    _jspx_th_bean_write_11.setName(stringTable[108]);
    _jspx_th_bean_write_11.doStartTag();
    int _jspx_th_bean_write_11Rvalue_ = _jspx_th_bean_write_11.doEndTag();
    if (flag == 0) {
      if (_jspx_th_bean_write_11Rvalue_ == 5) {
        return true;
      }
      tagHandlerPoolFifth.reuse(_jspx_th_bean_write_11);
      _jspx_th_bean_write_11Rvalue_ = 0;
    }

    return (_jspx_th_bean_write_11Rvalue_ & 1) != 0;
  }
  /**
   * Same sequence as renderMessageTag0, with key stringTable[32].
   */
  private boolean renderMessageTag4(PageContext pageContext) throws Throwable {
    int flag = JspFlags.flag;
    pageContext.getOut();
    if (flag == 0 && messageTagClass == null) {
      messageTagClass = loadClass(stringTable[1]);
    }
    MessageTag _jspx_th_bean_message_49 = (MessageTag) messagePool.get(messageTagClass);
    _jspx_th_bean_message_49.setPageContext(pageContext);
    _jspx_th_bean_message_49.setParent(null);
    _jspx_th_bean_message_49.setKey(stringTable[32]);
    _jspx_th_bean_message_49.doStartTag();
    int _jspx_th_bean_message_49Rvalue_ = _jspx_th_bean_message_49.doEndTag();
    if (flag == 0) {
      if (_jspx_th_bean_message_49Rvalue_ == 5) {
        return true;
      }
      messagePool.reuse(_jspx_th_bean_message_49);
      _jspx_th_bean_message_49Rvalue_ = 0;
    }

    return (_jspx_th_bean_message_49Rvalue_ & 1) != 0;
  }
  /**
   * Renders the form tag and its whole body. The body alternates stringTable text with the child
   * render methods in a fixed order, because that order is the order of the output.
   */
  private boolean renderFormTag(PageContext pageContext) throws Throwable {
    int flag = JspFlags.flag;
    // The writer is kept because this method writes the body text itself.
    JspWriter out = pageContext.getOut();
    if (flag == 0 && formTagClass == null) {
      formTagClass = loadClass(stringTable[48]);
    }
    FormTag _jspx_th_html_form_0 = (FormTag) formPool.get(formTagClass);
    _jspx_th_html_form_0.setPageContext(pageContext);
    _jspx_th_html_form_0.setParent(null);
    _jspx_th_html_form_0.setAction(stringTable[54]);
    int _jspx_eval_html_form_025 = _jspx_th_html_form_0.doStartTag();
    // When flag is nonzero, the result comes from doStartTag alone. A start result of 1
    // (EVAL_BODY_INCLUDE) gives true, and 0 (SKIP_BODY) gives false. The body and doEndTag are not
    // run on this path.
    if (flag != 0) return (_jspx_eval_html_form_025 & 1) != 0;
    // Any nonzero start result runs the body. The body is written straight to the current writer,
    // because no body content is pushed here.
    if (_jspx_eval_html_form_025 != 0) {
      int doAfterBody;
      do {
        out.write(stringTable[55]);
        // A true result from any child means the page must stop. Returning at once skips the
        // remaining body text, doEndTag and the pool return of this form handler.
        if (renderHiddenTag(_jspx_th_html_form_0, pageContext)) return true;
        out.write(stringTable[62]);
        if (renderMessageTag5(_jspx_th_html_form_0, pageContext)) return true;
        out.write(stringTable[38]);
        if (renderSelectTag(_jspx_th_html_form_0, pageContext)) return true;
        out.write(stringTable[57]);
        if (message(_jspx_th_html_form_0, pageContext)) return true;
        out.write(stringTable[59]);
        if (textField(_jspx_th_html_form_0, pageContext)) return true;
        out.write(stringTable[49]);
        if (footerMessage(_jspx_th_html_form_0, pageContext)) return true;
        out.write(stringTable[56]);
        if (headerMessage(_jspx_th_html_form_0, pageContext)) return true;
        out.write(stringTable[34]);
        if (labelMessage(_jspx_th_html_form_0, pageContext)) return true;
        out.write(stringTable[53]);
        if (errorMessage(_jspx_th_html_form_0, pageContext)) return true;
        out.write(stringTable[39]);
        if (hintMessage(_jspx_th_html_form_0, pageContext)) return true;
        out.write(stringTable[43]);
        if (selectChanged(_jspx_th_html_form_0, pageContext)) return true;
        out.write(stringTable[42]);
        if (presentBody(_jspx_th_html_form_0, pageContext)) return true;
        out.write(stringTable[58]);
        if (writeSecondMessage(_jspx_th_html_form_0, pageContext)) return true;
        out.write(stringTable[50]);
        if (writeTextField(_jspx_th_html_form_0, pageContext)) return true;
        out.write(stringTable[41]);
        if (writeThirdMessage(_jspx_th_html_form_0, pageContext)) return true;
        out.write(stringTable[37]);
        if (writeFourthMessage(_jspx_th_html_form_0, pageContext)) return true;
        out.write(stringTable[45]);
        if (writeSecondTextField(_jspx_th_html_form_0, pageContext)) return true;
        out.write(stringTable[47]);
        if (writeFifthMessage(_jspx_th_html_form_0, pageContext)) return true;
        out.write(stringTable[60]);
        if (writeNotEqualLoop(_jspx_th_html_form_0, pageContext)) return true;
        out.write(stringTable[61]);
        if (writeEqualLoop(_jspx_th_html_form_0, pageContext)) return true;
        out.write(stringTable[46]);
        if (writeEighthMessage(_jspx_th_html_form_0, pageContext)) return true;
        out.write(stringTable[51]);
        if (writeNinthMessage(_jspx_th_html_form_0, pageContext)) return true;
        out.write(stringTable[44]);
        if (writeTenthMessage(_jspx_th_html_form_0, pageContext)) return true;
        out.write(stringTable[52]);
        if (writeEleventhMessage(_jspx_th_html_form_0, pageContext)) return true;
        out.write(stringTable[35]);
        if (writeTwelfthMessage(_jspx_th_html_form_0, pageContext)) return true;
        out.write(stringTable[40]);
        if (writeThirteenthMessage(_jspx_th_html_form_0, pageContext)) return true;
        out.write(stringTable[36]);
        // 2 is IterationTag.EVAL_BODY_AGAIN. It repeats the entire body, including every child
        // tag, with fresh handlers taken from the pools.
        doAfterBody = _jspx_th_html_form_0.doAfterBody();
      } while (doAfterBody == 2);
    }
    // doEndTag runs once, after the last body pass, or directly if the body was skipped.
    _jspx_eval_html_form_025 = _jspx_th_html_form_0.doEndTag();
    if (_jspx_eval_html_form_025 == 5) {
      return true;
    }
    // No flag check is needed here, because a nonzero flag already returned after doStartTag. So
    // this point is always reached with flag 0.
    formPool.reuse(_jspx_th_html_form_0);
    _jspx_eval_html_form_025 = 0;

    return (_jspx_eval_html_form_025 & 1) != 0;
  }
  /**
   * Runs a hidden input tag nested in the form, for the property stringTable[144].
   */
  private boolean renderHiddenTag(JspTag parentTag, PageContext pageContext) throws Throwable {
    int flag = JspFlags.flag;
    pageContext.getOut();
    if (flag == 0 && hiddenTagClass == null) {
      hiddenTagClass = loadClass(stringTable[145]);
    }
    HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) hiddenPool.get(hiddenTagClass);
    _jspx_th_html_hidden_0.setPageContext(pageContext);
    _jspx_th_html_hidden_0.setParent((Tag) parentTag);
    _jspx_th_html_hidden_0.setProperty(stringTable[144]);
    _jspx_th_html_hidden_0.doStartTag();
    int _jspx_th_html_hidden_0Rvalue_ = _jspx_th_html_hidden_0.doEndTag();
    if (flag == 0) {
      if (_jspx_th_html_hidden_0Rvalue_ == 5) {
        return true;
      }
      hiddenPool.reuse(_jspx_th_html_hidden_0);
      _jspx_th_html_hidden_0Rvalue_ = 0;
    }

    return (_jspx_th_html_hidden_0Rvalue_ & 1) != 0;
  }
  /**
   * Renders a message with key stringTable[142] nested inside parentTag. Otherwise it matches
   * renderMessageTag0.
   */
  private boolean renderMessageTag5(JspTag parentTag, PageContext pageContext) throws Throwable {
    int flag = JspFlags.flag;
    pageContext.getOut();
    if (flag == 0 && messageTagClass == null) {
      messageTagClass = loadClass(stringTable[1]);
    }
    MessageTag _jspx_th_bean_message_63 = (MessageTag) messagePool.get(messageTagClass);
    _jspx_th_bean_message_63.setPageContext(pageContext);
    _jspx_th_bean_message_63.setParent((Tag) parentTag);
    _jspx_th_bean_message_63.setKey(stringTable[142]);
    _jspx_th_bean_message_63.doStartTag();
    int _jspx_th_bean_message_63Rvalue_ = _jspx_th_bean_message_63.doEndTag();
    if (flag == 0) {
      if (_jspx_th_bean_message_63Rvalue_ == 5) {
        return true;
      }
      messagePool.reuse(_jspx_th_bean_message_63);
      _jspx_th_bean_message_63Rvalue_ = 0;
    }

    return (_jspx_th_bean_message_63Rvalue_ & 1) != 0;
  }
  /**
   * Renders a select tag for the property stringTable[19] inside the form. Its body contains an
   * option and a present block, and the body may be buffered in a BodyContent.
   */
  private boolean renderSelectTag(JspTag parentTag, PageContext pageContext) throws Throwable {
    int flag = JspFlags.flag;
    JspWriter out = pageContext.getOut();
    if (flag == 0 && selectTagClass == null) {
      selectTagClass = loadClass(stringTable[13]);
    }
    SelectTag _jspx_th_html_select_2 = (SelectTag) selectPool.get(selectTagClass);
    _jspx_th_html_select_2.setPageContext(pageContext);
    _jspx_th_html_select_2.setParent((Tag) parentTag);
    _jspx_th_html_select_2.setProperty(stringTable[19]);
    // The onchange script is passed through as stringTable[143], without change.
    _jspx_th_html_select_2.setOnchange(stringTable[143]);
    int _jspx_eval_html_select_229 = _jspx_th_html_select_2.doStartTag();
    if (flag != 0) return (_jspx_eval_html_select_229 & 1) != 0;
    // SKIP_BODY (0) leaves the body out completely and goes straight to doEndTag.
    if (_jspx_eval_html_select_229 != Tag.SKIP_BODY) {
      // a body other than EVAL_BODY_INCLUDE is buffered in its own body content
      if (_jspx_eval_html_select_229 != Tag.EVAL_BODY_INCLUDE) {
        // A start result of 2 (EVAL_BODY_BUFFERED) sends the body into a new BodyContent.
        // Reassigning out makes the body writes and the child tags, which call pageContext.getOut,
        // all write into that buffer. The select tag then uses the buffer in doEndTag.
        out = pageContext.pushBody();
        _jspx_th_html_select_2.setBodyContent((BodyContent) out);
        _jspx_th_html_select_2.doInitBody();
      }
      int doAfterBody;
      do {
        out.write(stringTable[128]);
        if (renderOptionTag(_jspx_th_html_select_2, pageContext)) return true;
        out.write(stringTable[7]);
        if (renderPresentTag(_jspx_th_html_select_2, pageContext)) return true;
        out.write(stringTable[128]);
        // 2 here is EVAL_BODY_AGAIN and repeats the option and present output.
        doAfterBody = _jspx_th_html_select_2.doAfterBody();
      } while (doAfterBody == 2);
      // popBody restores the enclosing writer before doEndTag. Without it, everything the page
      // writes after the select would go on into the select's buffer.
      if (_jspx_eval_html_select_229 != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    // doEndTag runs after popBody, so it writes to the same writer the select began on.
    _jspx_eval_html_select_229 = _jspx_th_html_select_2.doEndTag();
    if (_jspx_eval_html_select_229 == 5) {
      return true;
    }
    selectPool.reuse(_jspx_th_html_select_2);
    _jspx_eval_html_select_229 = 0;

    return (_jspx_eval_html_select_229 & 1) != 0;
  }
  /**
   * Renders one option tag with value "0" inside the select. Its body, which includes a message
   * tag, becomes the option's text, so that body is buffered the same way as in renderSelectTag.
   */
  private boolean renderOptionTag(JspTag parentTag, PageContext pageContext) throws Throwable {
    int flag = JspFlags.flag;
    JspWriter out = pageContext.getOut();
    if (flag == 0 && optionTagClass == null) {
      optionTagClass = loadClass(stringTable[126]);
    }
    OptionTag _jspx_th_html_option_1 = (OptionTag) optionPool.get(optionTagClass);
    _jspx_th_html_option_1.setPageContext(pageContext);
    _jspx_th_html_option_1.setParent((Tag) parentTag);
    // The value "0" is a literal, so this option always submits 0, whatever the message text
    // shows.
    _jspx_th_html_option_1.setValue("0");
    int _jspx_eval_html_option_130 = _jspx_th_html_option_1.doStartTag();
    if (flag != 0) return (_jspx_eval_html_option_130 & 1) != 0;
    if (_jspx_eval_html_option_130 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_130 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_html_option_1.setBodyContent((BodyContent) out);
        _jspx_th_html_option_1.doInitBody();
      }
      int doAfterBody;
      do {
        // The text is written around the message, and it goes into the option's BodyContent when
        // that body was pushed.
        out.write(stringTable[127]);
        if (renderMessageTag6(_jspx_th_html_option_1, pageContext)) return true;
        out.write(stringTable[128]);
        doAfterBody = _jspx_th_html_option_1.doAfterBody();
      } while (doAfterBody == 2);
      // The buffer is popped only when it was pushed above. This keeps each pushBody matched by
      // exactly one popBody.
      if (_jspx_eval_html_option_130 != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    _jspx_eval_html_option_130 = _jspx_th_html_option_1.doEndTag();
    if (_jspx_eval_html_option_130 == 5) {
      return true;
    }
    optionPool.reuse(_jspx_th_html_option_1);
    _jspx_eval_html_option_130 = 0;

    return (_jspx_eval_html_option_130 & 1) != 0;
  }
  /**
   * Renders a message with key stringTable[153] as the option's label text. It is nested under the
   * option handler.
   */
  private boolean renderMessageTag6(JspTag parentTag, PageContext pageContext) throws Throwable {
    int flag = JspFlags.flag;
    pageContext.getOut();
    if (flag == 0 && messageTagClass == null) {
      messageTagClass = loadClass(stringTable[1]);
    }
    MessageTag _jspx_th_bean_message_70 = (MessageTag) messagePool.get(messageTagClass);
    _jspx_th_bean_message_70.setPageContext(pageContext);
    _jspx_th_bean_message_70.setParent((Tag) parentTag);
    _jspx_th_bean_message_70.setKey(stringTable[153]);
    _jspx_th_bean_message_70.doStartTag();
    int _jspx_th_bean_message_70Rvalue_ = _jspx_th_bean_message_70.doEndTag();
    if (flag == 0) {
      if (_jspx_th_bean_message_70Rvalue_ == 5) {
        return true;
      }
      messagePool.reuse(_jspx_th_bean_message_70);
      _jspx_th_bean_message_70Rvalue_ = 0;
    }

    return (_jspx_th_bean_message_70Rvalue_ & 1) != 0;
  }
  /**
   * Renders a present tag inside the select. Its body, an options collection, is output only when
   * the property stringTable[8] of the bean stringTable[11] is present.
   */
  private boolean renderPresentTag(JspTag parentTag, PageContext pageContext) throws Throwable {
    int flag = JspFlags.flag;
    JspWriter out = pageContext.getOut();
    if (flag == 0 && presentTagClass == null) {
      presentTagClass = loadClass(stringTable[10]);
    }
    PresentTag _jspx_th_logic_present_7 = (PresentTag) presentPool.get(presentTagClass);
    _jspx_th_logic_present_7.setPageContext(pageContext);
    _jspx_th_logic_present_7.setParent((Tag) parentTag);
    _jspx_th_logic_present_7.setProperty(stringTable[8]);
    _jspx_th_logic_present_7.setName(stringTable[11]);
    int _jspx_eval_logic_present_715 = _jspx_th_logic_present_7.doStartTag();
    if (flag != 0) return (_jspx_eval_logic_present_715 & 1) != 0;
    // Only SKIP_BODY is tested, and no body is pushed. Any other start result writes the body
    // straight to the current writer, which is the select's BodyContent when the select was
    // buffered.
    if (_jspx_eval_logic_present_715 != Tag.SKIP_BODY) {
      int doAfterBody;
      do {
        out.write(stringTable[9]);
        // The options collection is nested under the present tag, so the present tag becomes its
        // parent. A true result stops the page just as it does in the other body loops.
        if (renderOptionsCollection(_jspx_th_logic_present_7, pageContext)) return true;
        out.write(stringTable[7]);
        doAfterBody = _jspx_th_logic_present_7.doAfterBody();
      } while (doAfterBody == 2);
    }
    // doEndTag runs whether or not the body was output. A result of 5 is passed on as a stop, as
    // in the other methods.
    _jspx_eval_logic_present_715 = _jspx_th_logic_present_7.doEndTag();
    if (_jspx_eval_logic_present_715 == 5) {
      return true;
    }
    presentPool.reuse(_jspx_th_logic_present_7);
    _jspx_eval_logic_present_715 = 0;

    return (_jspx_eval_logic_present_715 & 1) != 0;
  }

}
