/*
 * Renders parts of a Struts form page by running tag handlers through the JSP tag lifecycle. Each
 * private writer borrows a handler from a TagHandlerPool and sets its page context, parent and
 * attributes, most of which come from stringTable entries. It then calls doStartTag and doEndTag
 * and hands the handler back for reuse. Option and conditional writers call message writers for
 * their bodies, and a true result travels back up to mean a tag returned SKIP_PAGE and rendering
 * must stop. RenderFlags.flag is read on every entry; when it is nonzero, class loading, body
 * handling and pool recycling are skipped.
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
import org.apache.struts.taglib.html.OptionTag;
import org.apache.struts.taglib.html.OptionsCollectionTag;
import org.apache.struts.taglib.html.TextTag;
import org.apache.struts.taglib.logic.EqualTag;
import org.apache.struts.taglib.logic.NotEqualTag;

/**
 * The pools are instance fields, so each page instance recycles its own handlers. The resolved tag
 * classes are static and are shared by every instance.
 */
public final class EquipmentListPage extends HttpJspBase implements JspSourceDependent {
   
    private static Vector cachedItems;
    /**
     * Shared by all thirteen message writers. A MessageTag is returned here only after its
     * doEndTag gave something other than SKIP_PAGE (5).
     */
    private TagHandlerPool messagePool;
    private TagHandlerPool formPool;
    private TagHandlerPool linkPool;
    /**
     * Holds the OptionTag handlers used by writeZeroOption.
     */
    private TagHandlerPool optionPool;
    /**
     * Holds the OptionsCollectionTag handlers used by writeOptionsCollection.
     */
    private TagHandlerPool optionsCollectionPool;
    /**
     * Despite its name, this pool serves TextTag handlers for both text-field writers.
     */
    private TagHandlerPool spareTagPoolM;
    /**
     * Holds the handlers that writeNotEqualLoop casts to NotEqualTag.
     */
    private TagHandlerPool formPool3;
    /**
     * Holds the handlers that writeEqualLoop casts to EqualTag.
     */
    private TagHandlerPool buttonPool;
    /**
     * Filled on first use by whichever message writer runs first. Every later message writer
     * reuses it without another Class.forName.
     */
    static Class messageTagClass;
    static Class spareTagClass;
    static Class optionTagClass;
    static Class auxiliaryTagClass;
    static Class optionsCollectionTagClass;
    static Class textTagClass;
    static Class extraTagClass;
    /**
     * Caches the class whose instances writeNotEqualLoop casts to NotEqualTag.
     */
    static Class cachedClassFourteenth;
    /**
     * Caches the class whose instances writeEqualLoop casts to EqualTag.
     */
    static Class cachedClassFifteenth;

    /**
     * Writes an option whose value is the literal "0", with a localized label as its body. It
     * returns true only when the rest of the page must be skipped.
     */
    private boolean writeZeroOption(JspTag jsptag, PageContext pageContext) throws Throwable {
        int renderFlag = RenderFlags.flag;
        JspWriter jspw = pageContext.getOut();
        Class tagClass = optionTagClass;
        // The class is resolved once and kept in the static field. The lookup runs only while the
        // render flag is zero.
        if (renderFlag == 0 && tagClass == null) {
            tagClass = optionTagClass = loadClass(stringTable[126]);
        }
        OptionTag optiontag = (OptionTag) optionPool.get(tagClass);
        optiontag.setPageContext(pageContext);
        optiontag.setParent((Tag) jsptag);
        optiontag.setValue("0");
        int startResult = optiontag.doStartTag();
        // With a nonzero render flag, the body and doEndTag are never run, and the handler is not
        // given back to the pool. The result is just the low bit of the start result, so
        // EVAL_BODY_INCLUDE (1) gives true and SKIP_BODY (0) gives false.
        if (renderFlag != 0) {
            return (startResult & 1) != 0;
        }
        // A start result of 0 is SKIP_BODY, which means no body text is written for the option.
        if (startResult != 0) {
            // Any non-zero result other than EVAL_BODY_INCLUDE (1) asks for buffering. The writer
            // is then replaced by a BodyContent from pushBody, so the body goes to the tag instead
            // of straight to the page.
            if (startResult != 1) {
                jspw = pageContext.pushBody();
                optiontag.setBodyContent((BodyContent) jspw);
                optiontag.doInitBody();
            }
            // The loop writes the body text around the nested message. It repeats while
            // doAfterBody returns EVAL_BODY_AGAIN (2); any other value ends the loop after one
            // pass.
            do {
                jspw.write(stringTable[159]);
                // A true result from the nested message means SKIP_PAGE was requested, and it is
                // passed up at once.
                if (writeFirstMessage(optiontag, pageContext)) {
                    return true;
                }
                jspw.write(stringTable[14]);
            } while (optiontag.doAfterBody() == 2);
            // popBody restores the page writer that pushBody replaced, and only happens if a body
            // buffer was pushed.
            if (startResult != 1) {
                pageContext.popBody();
            }
        }
        int flag = optiontag.doEndTag();
        // SKIP_PAGE (5) from doEndTag stops rendering. The handler is kept out of the pool in that
        // case.
        if (flag == 5) {
            return true;
        }
        optionPool.reuse(optiontag);
        return false;
    }

    /**
     * Message writers all follow one pattern. For example, if doEndTag returns EVAL_PAGE (6) with
     * the flag at zero, the tag is pooled, flag becomes 0 and the result is false. If it returns
     * 5, the tag is not pooled and 5 & 1 = 1 gives true.
     */
    private boolean writeFirstMessage(JspTag jsptag, PageContext pageContext) throws Throwable {
        int renderFlag = RenderFlags.flag;
        // The writer fetched here is never used, because a message tag writes its own output
        // through the page context.
        pageContext.getOut();
        Class tagClass = messageTagClass;
        if (renderFlag == 0 && tagClass == null) {
            tagClass = messageTagClass = loadClass(stringTable[1]);
        }
        MessageTag messagetag = (MessageTag) messagePool.get(tagClass);
        messagetag.setPageContext(pageContext);
        messagetag.setParent((Tag) jsptag);
        messagetag.setKey(stringTable[153]);
        messagetag.doStartTag();
        int flag = messagetag.doEndTag();
        // Resetting flag to 0 after reuse makes the final bit test false for every ordinary end
        // result. Only SKIP_PAGE survives as true.
        if (renderFlag == 0 && flag != 5) {
            messagePool.reuse(messagetag);
            flag = 0;
        }
        return (flag & 1) != 0;
    }

    /**
     * Emits a list of options built from a collection on a bean, configured entirely by
     * stringTable entries.
     */
    private boolean writeOptionsCollection(JspTag jsptag, PageContext pageContext) throws Throwable {
        int renderFlag = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = optionsCollectionTagClass;
        if (renderFlag == 0 && tagClass == null) {
            tagClass = optionsCollectionTagClass = loadClass(stringTable[18]);
        }
        OptionsCollectionTag optionscollectiontag = (OptionsCollectionTag) optionsCollectionPool.get(tagClass);
        optionscollectiontag.setPageContext(pageContext);
        optionscollectiontag.setParent((Tag) jsptag);
        optionscollectiontag.setProperty(stringTable[25]);
        // The name entry stringTable[11] is the same bean name that the Equal and NotEqual tags
        // test. stringTable[15] is used here as the value attribute and there as the compared
        // property.
        optionscollectiontag.setName(stringTable[11]);
        optionscollectiontag.setLabel(stringTable[154]);
        optionscollectiontag.setValue(stringTable[15]);
        optionscollectiontag.doStartTag();
        int flag = optionscollectiontag.doEndTag();
        // With a nonzero render flag the handler is not pooled. The raw low bit of doEndTag is
        // returned instead.
        if (renderFlag == 0 && flag != 5) {
            optionsCollectionPool.reuse(optionscollectiontag);
            flag = 0;
        }
        return (flag & 1) != 0;
    }

    /**
     * Looks up message key stringTable[123] and writes it in place of the tag, under the parent
     * handler passed in.
     */
    private boolean writeSecondMessage(JspTag jsptag, PageContext pageContext) throws Throwable {
        int renderFlag = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = messageTagClass;
        if (renderFlag == 0 && tagClass == null) {
            tagClass = messageTagClass = loadClass(stringTable[1]);
        }
        MessageTag messagetag = (MessageTag) messagePool.get(tagClass);
        messagetag.setPageContext(pageContext);
        messagetag.setParent((Tag) jsptag);
        messagetag.setKey(stringTable[123]);
        messagetag.doStartTag();
        int flag = messagetag.doEndTag();
        if (renderFlag == 0 && flag != 5) {
            messagePool.reuse(messagetag);
            flag = 0;
        }
        return (flag & 1) != 0;
    }

    /**
     * Renders an input box for the property in stringTable[116]. Its size is taken from
     * stringTable[117], and it is limited to 8 characters by maxlength.
     */
    private boolean writeTextField(JspTag jsptag, PageContext pageContext) throws Throwable {
        int renderFlag = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = textTagClass;
        if (renderFlag == 0 && tagClass == null) {
            tagClass = textTagClass = loadClass(stringTable[115]);
        }
        // TextTag handlers are taken from spareTagPoolM and returned to it. Any pool change here
        // must match writeSecondTextField.
        TextTag texttag = (TextTag) spareTagPoolM.get(tagClass);
        texttag.setPageContext(pageContext);
        texttag.setParent((Tag) jsptag);
        texttag.setProperty(stringTable[116]);
        texttag.setSize(stringTable[117]);
        texttag.setMaxlength("8");
        texttag.doStartTag();
        int flag = texttag.doEndTag();
        if (renderFlag == 0 && flag != 5) {
            spareTagPoolM.reuse(texttag);
            flag = 0;
        }
        return (flag & 1) != 0;
    }

    /**
     * Writes the localized text for key stringTable[146].
     */
    private boolean writeThirdMessage(JspTag jsptag, PageContext pageContext) throws Throwable {
        int renderFlag = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = messageTagClass;
        if (renderFlag == 0 && tagClass == null) {
            tagClass = messageTagClass = loadClass(stringTable[1]);
        }
        MessageTag messagetag = (MessageTag) messagePool.get(tagClass);
        messagetag.setPageContext(pageContext);
        messagetag.setParent((Tag) jsptag);
        messagetag.setKey(stringTable[146]);
        messagetag.doStartTag();
        int flag = messagetag.doEndTag();
        if (renderFlag == 0 && flag != 5) {
            messagePool.reuse(messagetag);
            flag = 0;
        }
        return (flag & 1) != 0;
    }

    /**
     * Writes the localized text for key stringTable[129].
     */
    private boolean writeFourthMessage(JspTag jsptag, PageContext pageContext) throws Throwable {
        int renderFlag = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = messageTagClass;
        if (renderFlag == 0 && tagClass == null) {
            tagClass = messageTagClass = loadClass(stringTable[1]);
        }
        MessageTag messagetag = (MessageTag) messagePool.get(tagClass);
        messagetag.setPageContext(pageContext);
        messagetag.setParent((Tag) jsptag);
        messagetag.setKey(stringTable[129]);
        messagetag.doStartTag();
        int flag = messagetag.doEndTag();
        if (renderFlag == 0 && flag != 5) {
            messagePool.reuse(messagetag);
            flag = 0;
        }
        return (flag & 1) != 0;
    }

    /**
     * Identical to writeTextField except for its property entry, stringTable[130]. It shares the
     * same size entry and the 8-character limit.
     */
    private boolean writeSecondTextField(JspTag jsptag, PageContext pageContext) throws Throwable {
        int renderFlag = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = textTagClass;
        if (renderFlag == 0 && tagClass == null) {
            tagClass = textTagClass = loadClass(stringTable[115]);
        }
        TextTag texttag = (TextTag) spareTagPoolM.get(tagClass);
        texttag.setPageContext(pageContext);
        texttag.setParent((Tag) jsptag);
        texttag.setProperty(stringTable[130]);
        texttag.setSize(stringTable[117]);
        texttag.setMaxlength("8");
        texttag.doStartTag();
        int flag = texttag.doEndTag();
        if (renderFlag == 0 && flag != 5) {
            spareTagPoolM.reuse(texttag);
            flag = 0;
        }
        return (flag & 1) != 0;
    }

    /**
     * Writes the localized text for key stringTable[152].
     */
    private boolean writeFifthMessage(JspTag jsptag, PageContext pageContext) throws Throwable {
        int renderFlag = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = messageTagClass;
        if (renderFlag == 0 && tagClass == null) {
            tagClass = messageTagClass = loadClass(stringTable[1]);
        }
        MessageTag messagetag = (MessageTag) messagePool.get(tagClass);
        messagetag.setPageContext(pageContext);
        messagetag.setParent((Tag) jsptag);
        messagetag.setKey(stringTable[152]);
        messagetag.doStartTag();
        int flag = messagetag.doEndTag();
        if (renderFlag == 0 && flag != 5) {
            messagePool.reuse(messagetag);
            flag = 0;
        }
        return (flag & 1) != 0;
    }

    /**
     * Renders its body only when the bean property does not equal "0". This is the complement of
     * writeEqualLoop, which tests the same bean, property and value.
     */
    private boolean writeNotEqualLoop(JspTag jsptag, PageContext pageContext) throws Throwable {
        int renderFlag = RenderFlags.flag;
        JspWriter jspw = pageContext.getOut();
        Class tagClass = cachedClassFourteenth;
        if (renderFlag == 0 && tagClass == null) {
            tagClass = cachedClassFourteenth = loadClass(stringTable[158]);
        }
        NotEqualTag notequaltag = (NotEqualTag) formPool3.get(tagClass);
        notequaltag.setPageContext(pageContext);
        notequaltag.setParent((Tag) jsptag);
        notequaltag.setProperty(stringTable[15]);
        notequaltag.setName(stringTable[11]);
        notequaltag.setValue("0");
        int flag = notequaltag.doStartTag();
        // A nonzero render flag skips the body and doEndTag. The low bit of the doStartTag result
        // is returned, and the handler is not recycled.
        if (renderFlag == 0) {
            // No body buffer is pushed here. The body text and the nested message are written
            // straight to the current page writer.
            if (flag != 0) {
                do {
                    jspw.write(stringTable[156]);
                    if (writeSixthMessage(notequaltag, pageContext)) {
                        return true;
                    }
                    jspw.write(stringTable[157]);
                } while (notequaltag.doAfterBody() == 2);
            }
            flag = notequaltag.doEndTag();
            // Only a non-SKIP_PAGE end result lets the handler go back to formPool3 and turns the
            // result into false.
            if (flag != 5) {
                formPool3.reuse(notequaltag);
                flag = 0;
            }
        }
        return (flag & 1) != 0;
    }

    /**
     * Produces the message for key stringTable[23], used as the body of the not-equal branch.
     */
    private boolean writeSixthMessage(JspTag jsptag, PageContext pageContext) throws Throwable {
        int renderFlag = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = messageTagClass;
        if (renderFlag == 0 && tagClass == null) {
            tagClass = messageTagClass = loadClass(stringTable[1]);
        }
        MessageTag messagetag = (MessageTag) messagePool.get(tagClass);
        messagetag.setPageContext(pageContext);
        messagetag.setParent((Tag) jsptag);
        messagetag.setKey(stringTable[23]);
        messagetag.doStartTag();
        int flag = messagetag.doEndTag();
        if (renderFlag == 0 && flag != 5) {
            messagePool.reuse(messagetag);
            flag = 0;
        }
        return (flag & 1) != 0;
    }

    /**
     * Renders its body only when the bean property equals "0". For the same bean state it is the
     * opposite branch to writeNotEqualLoop.
     */
    private boolean writeEqualLoop(JspTag jsptag, PageContext pageContext) throws Throwable {
        int renderFlag = RenderFlags.flag;
        JspWriter jspw = pageContext.getOut();
        Class tagClass = cachedClassFifteenth;
        if (renderFlag == 0 && tagClass == null) {
            tagClass = cachedClassFifteenth = loadClass(stringTable[141]);
        }
        EqualTag equaltag = (EqualTag) buttonPool.get(tagClass);
        equaltag.setPageContext(pageContext);
        equaltag.setParent((Tag) jsptag);
        equaltag.setProperty(stringTable[15]);
        equaltag.setName(stringTable[11]);
        equaltag.setValue("0");
        int flag = equaltag.doStartTag();
        // As with the not-equal branch, body and end processing happen only when the render flag
        // is zero.
        if (renderFlag == 0) {
            if (flag != 0) {
                do {
                    jspw.write(stringTable[140]);
                    // The message is wrapped by body text stringTable[140] before it and
                    // stringTable[139] after it. A true result from the message ends the loop
                    // without calling doEndTag.
                    if (writeSeventhMessage(equaltag, pageContext)) {
                        return true;
                    }
                    jspw.write(stringTable[139]);
                } while (equaltag.doAfterBody() == 2);
            }
            flag = equaltag.doEndTag();
            // A handler whose doEndTag returned SKIP_PAGE (5) is not put back in buttonPool.
            if (flag != 5) {
                buttonPool.reuse(equaltag);
                flag = 0;
            }
        }
        return (flag & 1) != 0;
    }

    /**
     * Produces the message for key stringTable[0], used as the body of the equal branch.
     */
    private boolean writeSeventhMessage(JspTag jsptag, PageContext pageContext) throws Throwable {
        int renderFlag = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = messageTagClass;
        if (renderFlag == 0 && tagClass == null) {
            tagClass = messageTagClass = loadClass(stringTable[1]);
        }
        MessageTag messagetag = (MessageTag) messagePool.get(tagClass);
        messagetag.setPageContext(pageContext);
        messagetag.setParent((Tag) jsptag);
        messagetag.setKey(stringTable[0]);
        messagetag.doStartTag();
        int flag = messagetag.doEndTag();
        if (renderFlag == 0 && flag != 5) {
            messagePool.reuse(messagetag);
            flag = 0;
        }
        return (flag & 1) != 0;
    }

    /**
     * Writes the localized text for key stringTable[66].
     */
    private boolean writeEighthMessage(JspTag jsptag, PageContext pageContext) throws Throwable {
        int renderFlag = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = messageTagClass;
        if (renderFlag == 0 && tagClass == null) {
            tagClass = messageTagClass = loadClass(stringTable[1]);
        }
        MessageTag messagetag = (MessageTag) messagePool.get(tagClass);
        messagetag.setPageContext(pageContext);
        messagetag.setParent((Tag) jsptag);
        messagetag.setKey(stringTable[66]);
        messagetag.doStartTag();
        int flag = messagetag.doEndTag();
        if (renderFlag == 0 && flag != 5) {
            messagePool.reuse(messagetag);
            flag = 0;
        }
        return (flag & 1) != 0;
    }

    /**
     * Writes the localized text for key stringTable[122].
     */
    private boolean writeNinthMessage(JspTag jsptag, PageContext pageContext) throws Throwable {
        int renderFlag = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = messageTagClass;
        if (renderFlag == 0 && tagClass == null) {
            tagClass = messageTagClass = loadClass(stringTable[1]);
        }
        MessageTag messagetag = (MessageTag) messagePool.get(tagClass);
        messagetag.setPageContext(pageContext);
        messagetag.setParent((Tag) jsptag);
        messagetag.setKey(stringTable[122]);
        messagetag.doStartTag();
        int flag = messagetag.doEndTag();
        if (renderFlag == 0 && flag != 5) {
            messagePool.reuse(messagetag);
            flag = 0;
        }
        return (flag & 1) != 0;
    }

    /**
     * Writes the localized text for key stringTable[6].
     */
    private boolean writeTenthMessage(JspTag jsptag, PageContext pageContext) throws Throwable {
        int renderFlag = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = messageTagClass;
        if (renderFlag == 0 && tagClass == null) {
            tagClass = messageTagClass = loadClass(stringTable[1]);
        }
        MessageTag messagetag = (MessageTag) messagePool.get(tagClass);
        messagetag.setPageContext(pageContext);
        messagetag.setParent((Tag) jsptag);
        messagetag.setKey(stringTable[6]);
        messagetag.doStartTag();
        int flag = messagetag.doEndTag();
        if (renderFlag == 0 && flag != 5) {
            messagePool.reuse(messagetag);
            flag = 0;
        }
        return (flag & 1) != 0;
    }

    /**
     * Writes the localized text for key stringTable[148].
     */
    private boolean writeEleventhMessage(JspTag jsptag, PageContext pageContext) throws Throwable {
        int renderFlag = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = messageTagClass;
        if (renderFlag == 0 && tagClass == null) {
            tagClass = messageTagClass = loadClass(stringTable[1]);
        }
        MessageTag messagetag = (MessageTag) messagePool.get(tagClass);
        messagetag.setPageContext(pageContext);
        messagetag.setParent((Tag) jsptag);
        messagetag.setKey(stringTable[148]);
        messagetag.doStartTag();
        int flag = messagetag.doEndTag();
        if (renderFlag == 0 && flag != 5) {
            messagePool.reuse(messagetag);
            flag = 0;
        }
        return (flag & 1) != 0;
    }

    /**
     * Writes the localized text for key stringTable[28].
     */
    private boolean writeTwelfthMessage(JspTag jsptag, PageContext pageContext) throws Throwable {
        int renderFlag = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = messageTagClass;
        if (renderFlag == 0 && tagClass == null) {
            tagClass = messageTagClass = loadClass(stringTable[1]);
        }
        MessageTag messagetag = (MessageTag) messagePool.get(tagClass);
        messagetag.setPageContext(pageContext);
        messagetag.setParent((Tag) jsptag);
        messagetag.setKey(stringTable[28]);
        messagetag.doStartTag();
        int flag = messagetag.doEndTag();
        if (renderFlag == 0 && flag != 5) {
            messagePool.reuse(messagetag);
            flag = 0;
        }
        return (flag & 1) != 0;
    }

    /**
     * Writes the localized text for key stringTable[30].
     */
    private boolean writeThirteenthMessage(JspTag jsptag, PageContext pageContext) throws Throwable {
        int renderFlag = RenderFlags.flag;
        pageContext.getOut();
        Class tagClass = messageTagClass;
        if (renderFlag == 0 && tagClass == null) {
            tagClass = messageTagClass = loadClass(stringTable[1]);
        }
        MessageTag messagetag = (MessageTag) messagePool.get(tagClass);
        messagetag.setPageContext(pageContext);
        messagetag.setParent((Tag) jsptag);
        messagetag.setKey(stringTable[30]);
        messagetag.doStartTag();
        int flag = messagetag.doEndTag();
        if (renderFlag == 0 && flag != 5) {
            messagePool.reuse(messagetag);
            flag = 0;
        }
        return (flag & 1) != 0;
    }

    /**
     * Resolves a tag class by name for the lazy class caches. A missing class becomes a
     * NoClassDefFoundError carrying the original message, an unchecked error that callers need not
     * declare.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Single-character constants are masked with one XOR key; longer ones are returned unchanged.
    private static char[] decodeChars(String s) {
        // The array is a fresh copy from toCharArray, so the input string is left untouched.
        char[] ac = s.toCharArray();
        int length;
        do {
            length = ac.length;
            if (length >= 2) {
                return ac;
            }
        } while (length == 0);
        // XOR with the same key is its own inverse, so applying this step twice gives back the
        // original character.
        ac[0] ^= '^';
        return ac;
    }

    // Undoes the position-dependent XOR mask on a string constant; the first slot is always read.
    private static String decodeString(char[] ac) {
        // The key comes from the position mod 5, so the pattern repeats every five characters. For
        // example, index 0 uses '>', index 6 uses 'F' (6 % 5 = 1), and index 9 uses '^' through
        // the default case (9 % 5 = 4).
        int length = ac.length;
        int l = 0;
        do {
            char oldone = ac[l];
            char newone;
            switch (l % 5) {
            case 0: // '\0'
                newone = '>';
                break;

            case 1: // '\001'
                newone = 'F';
                break;

            case 2: // '\002'
                newone = 'm';
                break;

            case 3: // '\003'
                newone = '@';
                break;

            default:
                newone = '^';
                break;
            }
            // The mask is XOR, so it works the same in both directions. Masking the output again
            // with the same position keys restores the input.
            ac[l] = (char) (oldone ^ newone);
            l++;
        } while (l < length);

        // Interning makes equal constants share one String instance, so identity comparison
        // between them holds.
        return new String(ac).intern();
    }
}
