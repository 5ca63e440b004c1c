/*
 * Renders a set of nested Struts tags for the equipment list page. Each private method takes one
 * tag handler from a pool and sets its page context, its enclosing parent tag and its attributes.
 * It then runs doStartTag, any body and doEndTag, and gives the handler back to the pool. Methods
 * that have a body call the helpers for their child tags, pass their own handler as the parent,
 * and write fixed text from stringTable between those calls. Class lookup, body rendering and the
 * return of the handler to its pool happen only when RenderFlags.flag is 0. A true result means a
 * handler asked to skip the rest of the page, and every caller then returns true at once, so the
 * whole chain unwinds.
 */
package org.apache.jsp.sisweb.equipmentlist;
import java.util.Vector;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

// Tag-rendering helpers of the equipment list page: options, selects,
// text fields, messages and presence checks.
public final class EquipmentListPage extends HttpJspBase implements JspSourceDependent {

  private static Vector dependants;

  /**
   * Shared by every message helper. Each call takes its own MessageTag handler and gives it back
   * after doEndTag, so a message nested inside an option still gets a separate instance.
   */
  private TagHandlerPool messagePool;

  private TagHandlerPool hiddenPool;

  /**
   * Shared by selectChanged and selectDefault. Each of them returns its handler only after the
   * select's whole body, including the nested children, has finished.
   */
  private TagHandlerPool selectPool;

  private TagHandlerPool optionPool;

  /**
   * Shared by presentProperty and presentBody, which test different properties of the same bean
   * name.
   */
  private TagHandlerPool presentPool;

  /**
   * Shared by optionsCollection and optionsCollectionDefault, which set identical attributes on
   * their handlers.
   */
  private TagHandlerPool optionsCollectionPool;

  /**
   * Holds the TextTag handlers used by textField.
   */
  private TagHandlerPool spareTagPoolM;

  private TagHandlerPool notEmptyPool;

  private TagHandlerPool formPool3;

  private TagHandlerPool buttonPool;

 static Class cachedClassFirst;

 /**
  * Filled in lazily by the first message helper that runs with flag 0, through
  * loadClass(stringTable[1]). Every later message call then reuses it without another lookup.
  */
 static Class messageTagClass;

 static Class cachedClassThird;

 static Class cachedClassFourth;

 static Class cachedClassFifth;

 static Class cachedClassSixth;

 static Class cachedClassSeventh;

 static Class selectTagClass;

 static Class optionTagClass;

 static Class presentTagClass;

 static Class optionsCollectionTagClass;

 static Class textTagClass;

 /**
  * Holds the tag class for notEmpty handlers. It is loaded from stringTable[135] the first time
  * notEmpty runs with flag 0.
  */
 static Class cachedClassThirteenth;

  /**
   * Renders a body-less options collection under the given parent tag. It returns true only when
   * the handler's doEndTag asks to skip the page.
   */
  private boolean optionsCollection(JspTag tag, PageContext context) throws Throwable {
      int flag = RenderFlags.flag;
      context.getOut();
      TagHandlerPool optionsCollectionselect2_1_2_pool = this.optionsCollectionPool;
      Class tagClass = optionsCollectionTagClass;
      // The class is looked up once and cached in the static field. With a nonzero flag the cached
      // value, which may still be null, goes straight to the pool.
      if (flag == 0) {
        if (tagClass == null) {
          tagClass = loadClass(stringTable[18]);
          optionsCollectionTagClass = tagClass;
        } else {
          tagClass = optionsCollectionTagClass;
        }
      }
      // The pool hands out a free handler of tagClass. That handler must go back through reuse
      // below, or the pool cannot hand it out again.
      org.apache.struts.taglib.html.OptionsCollectionTag optionsCollectionselect2_1_2 =
        (org.apache.struts.taglib.html.OptionsCollectionTag) optionsCollectionselect2_1_2_pool.get(tagClass);
      optionsCollectionselect2_1_2.setPageContext(context);
      // Linking the handler to its enclosing tag lets it find the select it renders options into.
      optionsCollectionselect2_1_2.setParent((Tag) tag);
      optionsCollectionselect2_1_2.setProperty(stringTable[8]);
      optionsCollectionselect2_1_2.setName(stringTable[11]);
      optionsCollectionselect2_1_2.setLabel(stringTable[20]);
      optionsCollectionselect2_1_2.setValue(stringTable[19]);
      // The start status is ignored because this tag's body is never evaluated.
      optionsCollectionselect2_1_2.doStartTag();
      int evalDoAfterBody = optionsCollectionselect2_1_2.doEndTag();
      if (flag == 0) {
        // SKIP_PAGE (5) is passed up as true without returning the handler to the pool, so every
        // caller stops writing output.
        if (evalDoAfterBody == Tag.SKIP_PAGE) return true;
        this.optionsCollectionPool.reuse(optionsCollectionselect2_1_2);
        evalDoAfterBody = 0;
      }
      // With flag 0 the status is forced to 0 above, so the result is false: for example,
      // EVAL_PAGE (6) is reused and becomes 0, and 0 & 1 is 0. With a nonzero flag the raw end
      // status decides, so EVAL_PAGE gives false and SKIP_PAGE (5) gives true.
      return (evalDoAfterBody & 1) != 0;
  }

  /**
   * Writes the message for key stringTable[2]. The message tag produces its output itself, so no
   * body loop or pushed writer is needed.
   */
  private boolean message(JspTag tag, PageContext context) throws Throwable {
      int flag = RenderFlags.flag;
      context.getOut();
      TagHandlerPool messagesContents_pool = this.messagePool;
      Class tagClass = messageTagClass;
      if (flag == 0) {
        if (tagClass == null) {
          tagClass = loadClass(stringTable[1]);
          messageTagClass = tagClass;
        } else {
          tagClass = messageTagClass;
        }
      }
      org.apache.struts.taglib.bean.MessageTag messagesContents_2 =
        (org.apache.struts.taglib.bean.MessageTag) messagesContents_pool.get(tagClass);
      messagesContents_2.setPageContext(context);
      messagesContents_2.setParent((Tag) tag);
      messagesContents_2.setKey(stringTable[2]);
      messagesContents_2.doStartTag();
      int evalDoAfterBody = messagesContents_2.doEndTag();
      if (flag == 0) {
        if (evalDoAfterBody == Tag.SKIP_PAGE) return true;
        this.messagePool.reuse(messagesContents_2);
        evalDoAfterBody = 0;
      }
      return (evalDoAfterBody & 1) != 0;
  }

  /**
   * Renders a text input bound to property stringTable[20], the same string the option collections
   * use as their label property.
   */
  private boolean textField(JspTag tag, PageContext context) throws Throwable {
      int flag = RenderFlags.flag;
      context.getOut();
      TagHandlerPool text3_1_2_pool = this.spareTagPoolM;
      Class tagClass = textTagClass;
      if (flag == 0) {
        if (tagClass == null) {
          tagClass = loadClass(stringTable[115]);
          textTagClass = tagClass;
        } else {
          tagClass = textTagClass;
        }
      }
      org.apache.struts.taglib.html.TextTag text3_1_2 =
        (org.apache.struts.taglib.html.TextTag) text3_1_2_pool.get(tagClass);
      text3_1_2.setPageContext(context);
      text3_1_2.setParent((Tag) tag);
      text3_1_2.setProperty(stringTable[20]);
      // The size and the maxlength both take stringTable[119], so the visible width of the field
      // always matches its character limit.
      text3_1_2.setSize(stringTable[119]);
      text3_1_2.setMaxlength(stringTable[119]);
      text3_1_2.doStartTag();
      int evalDoAfterBody = text3_1_2.doEndTag();
      if (flag == 0) {
        if (evalDoAfterBody == Tag.SKIP_PAGE) return true;
        this.spareTagPoolM.reuse(text3_1_2);
        evalDoAfterBody = 0;
      }
      return (evalDoAfterBody & 1) != 0;
  }

  /**
   * Writes the message for key stringTable[5], following the same get, set, start, end and reuse
   * cycle as message.
   */
  private boolean promptMessage(JspTag tag, PageContext context) throws Throwable {
      int flag = RenderFlags.flag;
      context.getOut();
      TagHandlerPool promptMessage_pool = this.messagePool;
      Class tagClass = messageTagClass;
      if (flag == 0) {
        if (tagClass == null) {
          tagClass = loadClass(stringTable[1]);
          messageTagClass = tagClass;
        } else {
          tagClass = messageTagClass;
        }
      }
      org.apache.struts.taglib.bean.MessageTag promptMessage_1 =
        (org.apache.struts.taglib.bean.MessageTag) promptMessage_pool.get(tagClass);
      promptMessage_1.setPageContext(context);
      promptMessage_1.setParent((Tag) tag);
      promptMessage_1.setKey(stringTable[5]);
      promptMessage_1.doStartTag();
      int evalDoAfterBody = promptMessage_1.doEndTag();
      if (flag == 0) {
        if (evalDoAfterBody == Tag.SKIP_PAGE) return true;
        this.messagePool.reuse(promptMessage_1);
        evalDoAfterBody = 0;
      }
      return (evalDoAfterBody & 1) != 0;
  }

  /**
   * Writes the message for key stringTable[155].
   */
  private boolean noticeMessage(JspTag tag, PageContext context) throws Throwable {
      int flag = RenderFlags.flag;
      context.getOut();
      TagHandlerPool noticeMessage_pool = this.messagePool;
      Class tagClass = messageTagClass;
      if (flag == 0) {
        if (tagClass == null) {
          tagClass = loadClass(stringTable[1]);
          messageTagClass = tagClass;
        } else {
          tagClass = messageTagClass;
        }
      }
      org.apache.struts.taglib.bean.MessageTag noticeMessage_1 =
        (org.apache.struts.taglib.bean.MessageTag) noticeMessage_pool.get(tagClass);
      noticeMessage_1.setPageContext(context);
      noticeMessage_1.setParent((Tag) tag);
      noticeMessage_1.setKey(stringTable[155]);
      noticeMessage_1.doStartTag();
      int evalDoAfterBody = noticeMessage_1.doEndTag();
      if (flag == 0) {
        if (evalDoAfterBody == Tag.SKIP_PAGE) return true;
        this.messagePool.reuse(noticeMessage_1);
        evalDoAfterBody = 0;
      }
      return (evalDoAfterBody & 1) != 0;
  }

  /**
   * Writes the message for key stringTable[122].
   */
  private boolean labelMessage(JspTag tag, PageContext context) throws Throwable {
      int flag = RenderFlags.flag;
      context.getOut();
      TagHandlerPool messagesContents_6_1_pool = this.messagePool;
      Class tagClass = messageTagClass;
      if (flag == 0) {
        if (tagClass == null) {
          tagClass = loadClass(stringTable[1]);
          messageTagClass = tagClass;
        } else {
          tagClass = messageTagClass;
        }
      }
      org.apache.struts.taglib.bean.MessageTag messagesContents_6_1 =
        (org.apache.struts.taglib.bean.MessageTag) messagesContents_6_1_pool.get(tagClass);
      messagesContents_6_1.setPageContext(context);
      messagesContents_6_1.setParent((Tag) tag);
      messagesContents_6_1.setKey(stringTable[122]);
      messagesContents_6_1.doStartTag();
      int evalDoAfterBody = messagesContents_6_1.doEndTag();
      if (flag == 0) {
        if (evalDoAfterBody == Tag.SKIP_PAGE) return true;
        this.messagePool.reuse(messagesContents_6_1);
        evalDoAfterBody = 0;
      }
      return (evalDoAfterBody & 1) != 0;
  }

  /**
   * Writes the message for key stringTable[27].
   */
  private boolean errorMessage(JspTag tag, PageContext context) throws Throwable {
      int flag = RenderFlags.flag;
      context.getOut();
      TagHandlerPool messagesContents_8_1_pool = this.messagePool;
      Class tagClass = messageTagClass;
      if (flag == 0) {
        if (tagClass == null) {
          tagClass = loadClass(stringTable[1]);
          messageTagClass = tagClass;
        } else {
          tagClass = messageTagClass;
        }
      }
      org.apache.struts.taglib.bean.MessageTag messagesContents_8_1 =
        (org.apache.struts.taglib.bean.MessageTag) messagesContents_8_1_pool.get(tagClass);
      messagesContents_8_1.setPageContext(context);
      messagesContents_8_1.setParent((Tag) tag);
      messagesContents_8_1.setKey(stringTable[27]);
      messagesContents_8_1.doStartTag();
      int evalDoAfterBody = messagesContents_8_1.doEndTag();
      if (flag == 0) {
        if (evalDoAfterBody == Tag.SKIP_PAGE) return true;
        this.messagePool.reuse(messagesContents_8_1);
        evalDoAfterBody = 0;
      }
      return (evalDoAfterBody & 1) != 0;
  }

  /**
   * Writes the message for key stringTable[142].
   */
  private boolean hintMessage(JspTag tag, PageContext context) throws Throwable {
      int flag = RenderFlags.flag;
      context.getOut();
      TagHandlerPool messagesContents_10_1_pool = this.messagePool;
      Class tagClass = messageTagClass;
      if (flag == 0) {
        if (tagClass == null) {
          tagClass = loadClass(stringTable[1]);
          messageTagClass = tagClass;
        } else {
          tagClass = messageTagClass;
        }
      }
      org.apache.struts.taglib.bean.MessageTag messagesContents_10_1 =
        (org.apache.struts.taglib.bean.MessageTag) messagesContents_10_1_pool.get(tagClass);
      messagesContents_10_1.setPageContext(context);
      messagesContents_10_1.setParent((Tag) tag);
      messagesContents_10_1.setKey(stringTable[142]);
      messagesContents_10_1.doStartTag();
      int evalDoAfterBody = messagesContents_10_1.doEndTag();
      if (flag == 0) {
        if (evalDoAfterBody == Tag.SKIP_PAGE) return true;
        this.messagePool.reuse(messagesContents_10_1);
        evalDoAfterBody = 0;
      }
      return (evalDoAfterBody & 1) != 0;
  }

  /**
   * Renders a select for property stringTable[138] with an onchange handler. Its body holds a
   * fixed option followed by a collection that appears only when its source property is present.
   */
  private boolean selectChanged(JspTag tag, PageContext context) throws Throwable {
      int flag = RenderFlags.flag;
      JspWriter out = context.getOut();
      TagHandlerPool select5_1_1_pool = this.selectPool;
      Class tagClass = selectTagClass;
      if (flag == 0) {
        if (tagClass == null) {
          tagClass = loadClass(stringTable[13]);
          selectTagClass = tagClass;
        } else {
          tagClass = selectTagClass;
        }
      }
      org.apache.struts.taglib.html.SelectTag select5_1_1 =
        (org.apache.struts.taglib.html.SelectTag) select5_1_1_pool.get(tagClass);
      select5_1_1.setPageContext(context);
      select5_1_1.setParent((Tag) tag);
      select5_1_1.setProperty(stringTable[138]);
      select5_1_1.setOnchange(stringTable[136]);
      // The start status decides whether the body runs and whether it is buffered. It also becomes
      // the result when the flag is nonzero, because doEndTag runs only when the flag is 0.
      int status = select5_1_1.doStartTag();
      if (flag == 0) {
        if (status != Tag.SKIP_BODY)
        {
          // A buffered body is written into a pushed BodyContent
          if (status != Tag.EVAL_BODY_INCLUDE) {
            out = context.pushBody();
            select5_1_1.setBodyContent((BodyContent) out);
            select5_1_1.doInitBody();
          }
          int evalDoAfterBody;
          // The body runs again each time doAfterBody returns EVAL_BODY_TAG (2). Any other value
          // ends the loop.
          do {
            out.write(stringTable[24]);
            // A true result from a child means the page must stop, so it is passed up at once,
            // before this handler's doEndTag runs.
            if (option(select5_1_1, context)) return true;
            out.write(stringTable[24]);
            if (presentProperty(select5_1_1, context)) return true;
            out.write(stringTable[137]);
            evalDoAfterBody = select5_1_1.doAfterBody();
          } while (evalDoAfterBody == BodyTag.EVAL_BODY_TAG);
          // The pushed body must be popped before doEndTag, so that the select writes its final
          // markup to the enclosing writer rather than into its own buffer.
          if (status != Tag.EVAL_BODY_INCLUDE) {
            context.popBody();
          }
        }
        status = select5_1_1.doEndTag();
      }
      if (flag == 0) {
        // Only a page-skip result keeps the handler out of the pool. A normal end resets the
        // status to 0 and yields false.
        if (status == Tag.SKIP_PAGE) return true;
        this.selectPool.reuse(select5_1_1);
        status = 0;
      }
      // When the flag is nonzero, status still holds the start value, so EVAL_BODY_INCLUDE (1)
      // gives true and EVAL_BODY_BUFFERED (2) or SKIP_BODY (0) gives false.
      return (status & 1) != 0;
  }

  /**
   * Renders one option whose text comes from captionMessage. It is called with the select handler
   * as its parent.
   */
  private boolean option(JspTag tag, PageContext context) throws Throwable {
      int flag = RenderFlags.flag;
      JspWriter out = context.getOut();
      TagHandlerPool option6_1_1_pool = this.optionPool;
      Class tagClass = optionTagClass;
      if (flag == 0) {
        if (tagClass == null) {
          tagClass = loadClass(stringTable[126]);
          optionTagClass = tagClass;
        } else {
          tagClass = optionTagClass;
        }
      }
      org.apache.struts.taglib.html.OptionTag option6_1_1 =
        (org.apache.struts.taglib.html.OptionTag) option6_1_1_pool.get(tagClass);
      option6_1_1.setPageContext(context);
      option6_1_1.setParent((Tag) tag);
      // The value is fixed at the literal "0", so this option submits 0 whatever caption it shows.
      option6_1_1.setValue("0");
      int status = option6_1_1.doStartTag();
      if (flag == 0) {
        if (status != Tag.SKIP_BODY)
        {
          // A buffered body is written into a pushed BodyContent
          if (status != Tag.EVAL_BODY_INCLUDE) {
            // A buffered option body collects the caption text so the option handler can use it as
            // the label.
            out = context.pushBody();
            option6_1_1.setBodyContent((BodyContent) out);
            option6_1_1.doInitBody();
          }
          int evalDoAfterBody;
          do {
            out.write(stringTable[9]);
            // The caption message gets the option handler as its parent, so its output goes into
            // the option's body.
            if (captionMessage(option6_1_1, context)) return true;
            out.write(stringTable[24]);
            evalDoAfterBody = option6_1_1.doAfterBody();
          } while (evalDoAfterBody == BodyTag.EVAL_BODY_TAG);
          if (status != Tag.EVAL_BODY_INCLUDE) {
            context.popBody();
          }
        }
        status = option6_1_1.doEndTag();
      }
      if (flag == 0) {
        if (status == Tag.SKIP_PAGE) return true;
        this.optionPool.reuse(option6_1_1);
        status = 0;
      }
      return (status & 1) != 0;
  }

  /**
   * Writes the message for key stringTable[153], which becomes the text of the fixed option.
   */
  private boolean captionMessage(JspTag tag, PageContext context) throws Throwable {
      int flag = RenderFlags.flag;
      context.getOut();
      TagHandlerPool messagesContents_9_4_1_pool = this.messagePool;
      Class tagClass = messageTagClass;
      if (flag == 0) {
        if (tagClass == null) {
          tagClass = loadClass(stringTable[1]);
          messageTagClass = tagClass;
        } else {
          tagClass = messageTagClass;
        }
      }
      org.apache.struts.taglib.bean.MessageTag messagesContents_9_4_1 =
        (org.apache.struts.taglib.bean.MessageTag) messagesContents_9_4_1_pool.get(tagClass);
      messagesContents_9_4_1.setPageContext(context);
      messagesContents_9_4_1.setParent((Tag) tag);
      messagesContents_9_4_1.setKey(stringTable[153]);
      messagesContents_9_4_1.doStartTag();
      int evalDoAfterBody = messagesContents_9_4_1.doEndTag();
      if (flag == 0) {
        if (evalDoAfterBody == Tag.SKIP_PAGE) return true;
        this.messagePool.reuse(messagesContents_9_4_1);
        evalDoAfterBody = 0;
      }
      return (evalDoAfterBody & 1) != 0;
  }

  /**
   * Checks whether property stringTable[8] of bean stringTable[11] is present. The options
   * collection nested inside reads the same name and property pair, so it renders only when that
   * source exists.
   */
  private boolean presentProperty(JspTag tag, PageContext context) throws Throwable {
      int flag = RenderFlags.flag;
      JspWriter out = context.getOut();
      TagHandlerPool presentsub_5_1_pool = this.presentPool;
      Class tagClass = presentTagClass;
      if (flag == 0) {
        if (tagClass == null) {
          tagClass = loadClass(stringTable[10]);
          presentTagClass = tagClass;
        } else {
          tagClass = presentTagClass;
        }
      }
      org.apache.struts.taglib.logic.PresentTag presentsub_5_1 =
        (org.apache.struts.taglib.logic.PresentTag) presentsub_5_1_pool.get(tagClass);
      presentsub_5_1.setPageContext(context);
      presentsub_5_1.setParent((Tag) tag);
      presentsub_5_1.setProperty(stringTable[8]);
      presentsub_5_1.setName(stringTable[11]);
      int evalDoAfterBody = presentsub_5_1.doStartTag();
      if (flag == 0) {
        // A present tag never pushes a BodyContent here, so its body text goes straight to
        // whatever writer was current, which is the select's buffer when called from
        // selectChanged.
        if (evalDoAfterBody != Tag.SKIP_BODY)
        {
          // The body is repeated for as long as doAfterBody returns EVAL_BODY_TAG. In the usual
          // case doAfterBody does not ask to repeat, so the body runs once.
          do {
            out.write(stringTable[9]);
            if (optionsCollectionDefault(presentsub_5_1, context)) return true;
            out.write(stringTable[24]);
            evalDoAfterBody = presentsub_5_1.doAfterBody();
          } while (evalDoAfterBody == BodyTag.EVAL_BODY_TAG);
        }
        // The end tag runs only when the flag is 0. With a nonzero flag the start status flows
        // through to the result.
        evalDoAfterBody = presentsub_5_1.doEndTag();
      }
      if (flag == 0) {
        if (evalDoAfterBody == Tag.SKIP_PAGE) return true;
        this.presentPool.reuse(presentsub_5_1);
        evalDoAfterBody = 0;
      }
      return (evalDoAfterBody & 1) != 0;
  }

  /**
   * Renders the same options collection as optionsCollection, with identical attributes, but with
   * the present tag as its parent.
   */
  private boolean optionsCollectionDefault(JspTag tag, PageContext context) throws Throwable {
      int flag = RenderFlags.flag;
      context.getOut();
      TagHandlerPool optionsCollection_7_1_1_pool = this.optionsCollectionPool;
      Class tagClass = optionsCollectionTagClass;
      if (flag == 0) {
        if (tagClass == null) {
          tagClass = loadClass(stringTable[18]);
          optionsCollectionTagClass = tagClass;
        } else {
          tagClass = optionsCollectionTagClass;
        }
      }
      org.apache.struts.taglib.html.OptionsCollectionTag optionsCollection_7_1_1 =
        (org.apache.struts.taglib.html.OptionsCollectionTag) optionsCollection_7_1_1_pool.get(tagClass);
      optionsCollection_7_1_1.setPageContext(context);
      optionsCollection_7_1_1.setParent((Tag) tag);
      optionsCollection_7_1_1.setProperty(stringTable[8]);
      optionsCollection_7_1_1.setName(stringTable[11]);
      optionsCollection_7_1_1.setLabel(stringTable[20]);
      optionsCollection_7_1_1.setValue(stringTable[19]);
      optionsCollection_7_1_1.doStartTag();
      int evalDoAfterBody = optionsCollection_7_1_1.doEndTag();
      if (flag == 0) {
        if (evalDoAfterBody == Tag.SKIP_PAGE) return true;
        this.optionsCollectionPool.reuse(optionsCollection_7_1_1);
        evalDoAfterBody = 0;
      }
      return (evalDoAfterBody & 1) != 0;
  }

  /**
   * Checks whether property stringTable[25] of bean stringTable[11] is present before it writes
   * the titled select block.
   */
  private boolean presentBody(JspTag tag, PageContext context) throws Throwable {
      int flag = RenderFlags.flag;
      JspWriter out = context.getOut();
      TagHandlerPool presentbody_7_4_1_pool = this.presentPool;
      Class tagClass = presentTagClass;
      if (flag == 0) {
        if (tagClass == null) {
          tagClass = loadClass(stringTable[10]);
          presentTagClass = tagClass;
        } else {
          tagClass = presentTagClass;
        }
      }
      org.apache.struts.taglib.logic.PresentTag presentbody_7_4_1 =
        (org.apache.struts.taglib.logic.PresentTag) presentbody_7_4_1_pool.get(tagClass);
      presentbody_7_4_1.setPageContext(context);
      presentbody_7_4_1.setParent((Tag) tag);
      presentbody_7_4_1.setProperty(stringTable[25]);
      presentbody_7_4_1.setName(stringTable[11]);
      int evalDoAfterBody = presentbody_7_4_1.doStartTag();
      if (flag == 0) {
        if (evalDoAfterBody != Tag.SKIP_BODY)
        {
          do {
            out.write(stringTable[24]);
            // notEmpty tests the same name and property pair, so a property that exists but is
            // empty still writes the text around it and skips the inner block.
            if (notEmpty(presentbody_7_4_1, context)) return true;
            out.write(stringTable[7]);
            evalDoAfterBody = presentbody_7_4_1.doAfterBody();
          } while (evalDoAfterBody == BodyTag.EVAL_BODY_TAG);
        }
        evalDoAfterBody = presentbody_7_4_1.doEndTag();
      }
      if (flag == 0) {
        if (evalDoAfterBody == Tag.SKIP_PAGE) return true;
        this.presentPool.reuse(presentbody_7_4_1);
        evalDoAfterBody = 0;
      }
      return (evalDoAfterBody & 1) != 0;
  }

  /**
   * Renders a title message and a select, but only when property stringTable[25] of bean
   * stringTable[11] is not empty.
   */
  private boolean notEmpty(JspTag tag, PageContext context) throws Throwable {
      int flag = RenderFlags.flag;
      JspWriter out = context.getOut();
      TagHandlerPool notEmpty9_1_1_pool = this.notEmptyPool;
      Class tagClass = cachedClassThirteenth;
      if (flag == 0) {
        if (tagClass == null) {
          tagClass = loadClass(stringTable[135]);
          cachedClassThirteenth = tagClass;
        } else {
          tagClass = cachedClassThirteenth;
        }
      }
      org.apache.struts.taglib.logic.NotEmptyTag notEmpty9_1_1 =
        (org.apache.struts.taglib.logic.NotEmptyTag) notEmpty9_1_1_pool.get(tagClass);
      notEmpty9_1_1.setPageContext(context);
      notEmpty9_1_1.setParent((Tag) tag);
      notEmpty9_1_1.setProperty(stringTable[25]);
      notEmpty9_1_1.setName(stringTable[11]);
      // The body is evaluated unless the start status is SKIP_BODY (0). Like the present tag, it
      // writes directly to the current writer.
      int status = notEmpty9_1_1.doStartTag();
      if (flag == 0) {
        if (status != Tag.SKIP_BODY)
        {
          int evalDoAfterBody;
          do {
            out.write(stringTable[134]);
            // The title and the select are rendered in order. If either returns true, the rest of
            // this body and the end tag are skipped.
            if (titleMessage(notEmpty9_1_1, context)) return true;
            out.write(stringTable[133]);
            if (selectDefault(notEmpty9_1_1, context)) return true;
            out.write(stringTable[132]);
            evalDoAfterBody = notEmpty9_1_1.doAfterBody();
          } while (evalDoAfterBody == BodyTag.EVAL_BODY_TAG);
        }
        status = notEmpty9_1_1.doEndTag();
      }
      if (flag == 0) {
        if (status == Tag.SKIP_PAGE) return true;
        this.notEmptyPool.reuse(notEmpty9_1_1);
        status = 0;
      }
      return (status & 1) != 0;
  }

  /**
   * Writes the message for key stringTable[118], used as the title above the select in notEmpty.
   */
  private boolean titleMessage(JspTag tag, PageContext context) throws Throwable {
      int flag = RenderFlags.flag;
      context.getOut();
      TagHandlerPool messagesContents_9_2_1_pool = this.messagePool;
      Class tagClass = messageTagClass;
      if (flag == 0) {
        if (tagClass == null) {
          tagClass = loadClass(stringTable[1]);
          messageTagClass = tagClass;
        } else {
          tagClass = messageTagClass;
        }
      }
      org.apache.struts.taglib.bean.MessageTag messagesContents_9_2_1 =
        (org.apache.struts.taglib.bean.MessageTag) messagesContents_9_2_1_pool.get(tagClass);
      messagesContents_9_2_1.setPageContext(context);
      messagesContents_9_2_1.setParent((Tag) tag);
      messagesContents_9_2_1.setKey(stringTable[118]);
      messagesContents_9_2_1.doStartTag();
      int evalDoAfterBody = messagesContents_9_2_1.doEndTag();
      if (flag == 0) {
        if (evalDoAfterBody == Tag.SKIP_PAGE) return true;
        this.messagePool.reuse(messagesContents_9_2_1);
        evalDoAfterBody = 0;
      }
      return (evalDoAfterBody & 1) != 0;
  }

  /**
   * Renders a select for property stringTable[15] with its own onchange handler. Its body is a
   * fixed zero option followed by an options collection, separated by fixed text.
   */
  private boolean selectDefault(JspTag tag, PageContext context) throws Throwable {
      int flag = RenderFlags.flag;
      JspWriter out = context.getOut();
      TagHandlerPool select7_1_1_pool = this.selectPool;
      Class tagClass = selectTagClass;
      if (flag == 0) {
        if (tagClass == null) {
          tagClass = loadClass(stringTable[13]);
          selectTagClass = tagClass;
        } else {
          tagClass = selectTagClass;
        }
      }
      org.apache.struts.taglib.html.SelectTag select7_1_1 =
        (org.apache.struts.taglib.html.SelectTag) select7_1_1_pool.get(tagClass);
      select7_1_1.setPageContext(context);
      select7_1_1.setParent((Tag) tag);
      select7_1_1.setProperty(stringTable[15]);
      select7_1_1.setOnchange(stringTable[12]);
      // As in selectChanged, a buffered start pushes a BodyContent, and an included start writes
      // directly.
      int status = select7_1_1.doStartTag();
      if (flag == 0) {
        if (status != Tag.SKIP_BODY)
        {
          // A buffered body is written into a pushed BodyContent
          if (status != Tag.EVAL_BODY_INCLUDE) {
            out = context.pushBody();
            select7_1_1.setBodyContent((BodyContent) out);
            select7_1_1.doInitBody();
          }
          int evalDoAfterBody;
          do {
            out.write(stringTable[14]);
            // Both child helpers take this select as their parent, and a true result from either
            // ends the page at once.
            if (writeZeroOption(select7_1_1, context)) return true;
            out.write(stringTable[17]);
            if (writeOptionsCollection(select7_1_1, context)) return true;
            out.write(stringTable[16]);
            evalDoAfterBody = select7_1_1.doAfterBody();
          } while (evalDoAfterBody == BodyTag.EVAL_BODY_TAG);
          // The body is popped only after the last loop, so every repeat of the body goes into the
          // same buffer.
          if (status != Tag.EVAL_BODY_INCLUDE) {
            context.popBody();
          }
        }
        status = select7_1_1.doEndTag();
      }
      if (flag == 0) {
        if (status == Tag.SKIP_PAGE) return true;
        this.selectPool.reuse(select7_1_1);
        status = 0;
      }
      // This follows the same result rule as selectChanged: false after a normal end with flag 0,
      // and otherwise the low bit of the status.
      return (status & 1) != 0;
  }
}
