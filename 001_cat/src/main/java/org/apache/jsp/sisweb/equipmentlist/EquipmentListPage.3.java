/*
 * Renders localized text labels through Struts message tag handlers taken from a Jasper tag
 * handler pool. Each render method takes a handler from messagePool, binds it to the current
 * PageContext as a top-level tag, sets one message key taken from stringTable, runs doStartTag
 * then doEndTag, and on the normal path gives the handler back to the pool. The MessageTag class
 * is loaded once through loadClass and kept in the static messageTagClass, which every instance of
 * the page shares. RenderFlags.flag is read at the start of each call, and a non-zero value
 * changes both the pool handling and what the method returns.
 */
package org.apache.jsp.sisweb.equipmentlist;
import java.util.Vector;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;

/**
 * Extends HttpJspBase, so the servlet container drives instances of this class as a JSP page. The
 * render methods below are private helpers, each writing one message into the page's output.
 */
public final class EquipmentListPage extends HttpJspBase implements JspSourceDependent {

    private static Vector cachedItems;
    /**
     * A TagHandlerPool hands out handler instances of a given tag class and takes them back
     * through reuse. Every render method below takes its MessageTag from messagePool, so that
     * pool's get call needs the Class object held in messageTagClass.
     */
    private TagHandlerPool messagePool, formPool, errorsPool, linkPool, tagHandlerPoolFifth;
    private TagHandlerPool hiddenPool, selectPool, optionPool, presentPool, optionsCollectionPool;
    private TagHandlerPool spareTagPoolM, notEmptyPool, formPool3, buttonPool;

    // A non-zero flag skips loading the tag class and returning the handler to its pool.
    private boolean renderMessageOne(PageContext pageContext) throws Throwable {
        // The flag is copied into a local once, so the class lookup, the pool return and the final
        // result all see the same value even if RenderFlags.flag changes during the call.
        int currentFlags = RenderFlags.flag;
        pageContext.getOut();
        // With a zero flag, the first call loads the class named by stringTable[1] and stores it
        // in the static field. Later calls, from any instance, pass that cached Class. With a
        // non-zero flag the field goes to the pool as it stands, and no loading happens.
        org.apache.struts.taglib.bean.MessageTag MessageTagOne = (MessageTag) messagePool.get(currentFlags != 0 ? messageTagClass : messageTagClass != null ? messageTagClass : (messageTagClass = loadClass(stringTable[1])));
        // The handler is bound to the page context before doStartTag, because the message tag
        // writes its text through the page's output.
        MessageTagOne.setPageContext(pageContext);
        // A null parent marks this as a top-level tag. A pooled handler can still hold state from
        // an earlier use, so the parent is set again on every call.
        MessageTagOne.setParent(null);
        // The key is set before doStartTag, because the Struts message tag looks up the key and
        // writes the text in that phase.
        MessageTagOne.setKey(stringTable[65]);
        MessageTagOne.doStartTag();
        // Only doEndTag's result is kept. The doStartTag result is dropped, so no body handling is
        // attempted for this tag.
        int endResult = MessageTagOne.doEndTag();
        // A zero flag is the normal path. SKIP_PAGE (5) returns true at once and leaves the
        // handler out of the pool. Any other result, such as EVAL_PAGE (6), gives the handler back
        // and falls through with the result cleared.
        if (currentFlags == 0) {
            if (endResult == Tag.SKIP_PAGE)
                return true;
            // After reuse the pool may hand this handler to another caller, so the method does not
            // touch it again.
            messagePool.reuse(MessageTagOne);
            // Clearing the result makes the final bit test false. On the normal path, then, the
            // method returns true only through the SKIP_PAGE branch above.
            endResult = 0;
        }
        // This line sees the raw doEndTag result only when the flag is non-zero. The low bit
        // decides: SKIP_PAGE (5, binary 101) gives true and EVAL_PAGE (6, binary 110) gives false.
        return (endResult & 1) != 0;
    }

    /**
     * Runs the same sequence as renderMessageOne with key stringTable[64]. It returns true for
     * SKIP_PAGE whatever the flag is. With a non-zero flag, any other odd doEndTag result also
     * gives true.
     */
    private boolean renderMessageTwo(PageContext pageContext) throws Throwable {
        int currentFlags = RenderFlags.flag;
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag MessageTagTwo = (MessageTag) messagePool.get(currentFlags != 0 ? messageTagClass : messageTagClass != null ? messageTagClass : (messageTagClass = loadClass(stringTable[1])));
        MessageTagTwo.setPageContext(pageContext);
        MessageTagTwo.setParent(null);
        MessageTagTwo.setKey(stringTable[64]);
        MessageTagTwo.doStartTag();
        int endResult = MessageTagTwo.doEndTag();
        if (currentFlags == 0) {
            if (endResult == Tag.SKIP_PAGE)
                return true;
            messagePool.reuse(MessageTagTwo);
            endResult = 0;
        }
        return (endResult & 1) != 0;
    }

    /**
     * Uses key stringTable[3], the same key as renderMessageFive, so both calls render the same
     * message. Each call still takes its own handler from the pool and, on the normal path,
     * returns it.
     */
    private boolean renderMessageThree(PageContext pageContext) throws Throwable {
        int currentFlags = RenderFlags.flag;
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag MessageTagThree = (MessageTag) messagePool.get(currentFlags != 0 ? messageTagClass : messageTagClass != null ? messageTagClass : (messageTagClass = loadClass(stringTable[1])));
        MessageTagThree.setPageContext(pageContext);
        MessageTagThree.setParent(null);
        MessageTagThree.setKey(stringTable[3]);
        MessageTagThree.doStartTag();
        int endResult = MessageTagThree.doEndTag();
        if (currentFlags == 0) {
            if (endResult == Tag.SKIP_PAGE)
                return true;
            messagePool.reuse(MessageTagThree);
            endResult = 0;
        }
        return (endResult & 1) != 0;
    }

    /**
     * Uses key stringTable[29]. If doEndTag returns SKIP_PAGE with a zero flag, this handler never
     * goes back to the pool. The pool then has to supply a different instance on the next get.
     */
    private boolean renderMessageFour(PageContext pageContext) throws Throwable {
        int currentFlags = RenderFlags.flag;
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag MessageTagFour = (MessageTag) messagePool.get(currentFlags != 0 ? messageTagClass : messageTagClass != null ? messageTagClass : (messageTagClass = loadClass(stringTable[1])));
        MessageTagFour.setPageContext(pageContext);
        MessageTagFour.setParent(null);
        MessageTagFour.setKey(stringTable[29]);
        MessageTagFour.doStartTag();
        int endResult = MessageTagFour.doEndTag();
        if (currentFlags == 0) {
            if (endResult == Tag.SKIP_PAGE)
                return true;
            messagePool.reuse(MessageTagFour);
            endResult = 0;
        }
        return (endResult & 1) != 0;
    }

    /**
     * Uses key stringTable[3] again, as renderMessageThree does. Changing the key in one method
     * leaves the other method's output unchanged.
     */
    private boolean renderMessageFive(PageContext pageContext) throws Throwable {
        int currentFlags = RenderFlags.flag;
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag MessageTagFive = (MessageTag) messagePool.get(currentFlags != 0 ? messageTagClass : messageTagClass != null ? messageTagClass : (messageTagClass = loadClass(stringTable[1])));
        MessageTagFive.setPageContext(pageContext);
        MessageTagFive.setParent(null);
        MessageTagFive.setKey(stringTable[3]);
        MessageTagFive.doStartTag();
        int endResult = MessageTagFive.doEndTag();
        if (currentFlags == 0) {
            if (endResult == Tag.SKIP_PAGE)
                return true;
            messagePool.reuse(MessageTagFive);
            endResult = 0;
        }
        return (endResult & 1) != 0;
    }

    /**
     * Uses key stringTable[161]. The method declares Throwable. If doStartTag or doEndTag throws,
     * the exception passes straight to the caller, and the handler is not returned to messagePool.
     */
    private boolean renderMessageSix(PageContext pageContext) throws Throwable {
        int currentFlags = RenderFlags.flag;
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag MessageTagSix = (MessageTag) messagePool.get(currentFlags != 0 ? messageTagClass : messageTagClass != null ? messageTagClass : (messageTagClass = loadClass(stringTable[1])));
        MessageTagSix.setPageContext(pageContext);
        MessageTagSix.setParent(null);
        MessageTagSix.setKey(stringTable[161]);
        MessageTagSix.doStartTag();
        int endResult = MessageTagSix.doEndTag();
        if (currentFlags == 0) {
            if (endResult == Tag.SKIP_PAGE)
                return true;
            messagePool.reuse(MessageTagSix);
            endResult = 0;
        }
        return (endResult & 1) != 0;
    }

    /**
     * Uses key stringTable[160]. Trace with flag 3 and doEndTag returning 6: the pool return is
     * skipped, 6 & 1 is 0, and the method returns false with the handler still held outside the
     * pool.
     */
    private boolean renderMessageSeven(PageContext pageContext) throws Throwable {
        int currentFlags = RenderFlags.flag;
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag MessageTagSeven = (MessageTag) messagePool.get(currentFlags != 0 ? messageTagClass : messageTagClass != null ? messageTagClass : (messageTagClass = loadClass(stringTable[1])));
        MessageTagSeven.setPageContext(pageContext);
        MessageTagSeven.setParent(null);
        MessageTagSeven.setKey(stringTable[160]);
        MessageTagSeven.doStartTag();
        int endResult = MessageTagSeven.doEndTag();
        if (currentFlags == 0) {
            if (endResult == Tag.SKIP_PAGE)
                return true;
            messagePool.reuse(MessageTagSeven);
            endResult = 0;
        }
        return (endResult & 1) != 0;
    }

    /**
     * Uses key stringTable[4], which renderMessageNine, renderMessageTwentyTwo and
     * renderMessageTwentyThree also use. All four render the same message text at different points
     * of the page.
     */
    private boolean renderMessageEight(PageContext pageContext) throws Throwable {
        int currentFlags = RenderFlags.flag;
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag MessageTagEight = (MessageTag) messagePool.get(currentFlags != 0 ? messageTagClass : messageTagClass != null ? messageTagClass : (messageTagClass = loadClass(stringTable[1])));
        MessageTagEight.setPageContext(pageContext);
        MessageTagEight.setParent(null);
        MessageTagEight.setKey(stringTable[4]);
        MessageTagEight.doStartTag();
        int endResult = MessageTagEight.doEndTag();
        if (currentFlags == 0) {
            if (endResult == Tag.SKIP_PAGE)
                return true;
            messagePool.reuse(MessageTagEight);
            endResult = 0;
        }
        return (endResult & 1) != 0;
    }

    /**
     * Uses key stringTable[4]. Trace with flag 0 and doEndTag returning 6: 6 is not SKIP_PAGE, so
     * the handler goes back to messagePool, the result is cleared to 0, and the method returns
     * false.
     */
    private boolean renderMessageNine(PageContext pageContext) throws Throwable {
        int currentFlags = RenderFlags.flag;
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag MessageTagNine = (MessageTag) messagePool.get(currentFlags != 0 ? messageTagClass : messageTagClass != null ? messageTagClass : (messageTagClass = loadClass(stringTable[1])));
        MessageTagNine.setPageContext(pageContext);
        MessageTagNine.setParent(null);
        MessageTagNine.setKey(stringTable[4]);
        MessageTagNine.doStartTag();
        int endResult = MessageTagNine.doEndTag();
        if (currentFlags == 0) {
            if (endResult == Tag.SKIP_PAGE)
                return true;
            messagePool.reuse(MessageTagNine);
            endResult = 0;
        }
        return (endResult & 1) != 0;
    }

    /**
     * Uses key stringTable[22], shared with renderMessageTwelve. As in every method here, the
     * class lookup happens before the handler is configured, so the first zero-flag call pays the
     * loadClass cost.
     */
    private boolean renderMessageTen(PageContext pageContext) throws Throwable {
        int currentFlags = RenderFlags.flag;
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag MessageTagTen = (MessageTag) messagePool.get(currentFlags != 0 ? messageTagClass : messageTagClass != null ? messageTagClass : (messageTagClass = loadClass(stringTable[1])));
        MessageTagTen.setPageContext(pageContext);
        MessageTagTen.setParent(null);
        MessageTagTen.setKey(stringTable[22]);
        MessageTagTen.doStartTag();
        int endResult = MessageTagTen.doEndTag();
        if (currentFlags == 0) {
            if (endResult == Tag.SKIP_PAGE)
                return true;
            messagePool.reuse(MessageTagTen);
            endResult = 0;
        }
        return (endResult & 1) != 0;
    }

    /**
     * Uses key stringTable[26], shared with renderMessageTwentyFour. The handler is configured
     * fully before doStartTag, in this order: page context, then parent, then key.
     */
    private boolean renderMessageEleven(PageContext pageContext) throws Throwable {
        int currentFlags = RenderFlags.flag;
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag MessageTagEleven = (MessageTag) messagePool.get(currentFlags != 0 ? messageTagClass : messageTagClass != null ? messageTagClass : (messageTagClass = loadClass(stringTable[1])));
        MessageTagEleven.setPageContext(pageContext);
        MessageTagEleven.setParent(null);
        MessageTagEleven.setKey(stringTable[26]);
        MessageTagEleven.doStartTag();
        int endResult = MessageTagEleven.doEndTag();
        if (currentFlags == 0) {
            if (endResult == Tag.SKIP_PAGE)
                return true;
            messagePool.reuse(MessageTagEleven);
            endResult = 0;
        }
        return (endResult & 1) != 0;
    }

    /**
     * Uses key stringTable[22], as renderMessageTen does. With a non-zero flag the handler is
     * never passed to reuse, so repeated calls keep drawing handlers from messagePool without
     * returning any.
     */
    private boolean renderMessageTwelve(PageContext pageContext) throws Throwable {
        int currentFlags = RenderFlags.flag;
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag MessageTagTwelve = (MessageTag) messagePool.get(currentFlags != 0 ? messageTagClass : messageTagClass != null ? messageTagClass : (messageTagClass = loadClass(stringTable[1])));
        MessageTagTwelve.setPageContext(pageContext);
        MessageTagTwelve.setParent(null);
        MessageTagTwelve.setKey(stringTable[22]);
        MessageTagTwelve.doStartTag();
        int endResult = MessageTagTwelve.doEndTag();
        if (currentFlags == 0) {
            if (endResult == Tag.SKIP_PAGE)
                return true;
            messagePool.reuse(MessageTagTwelve);
            endResult = 0;
        }
        return (endResult & 1) != 0;
    }

    /**
     * Uses key stringTable[120]. The true result is the only signal that the tag asked for
     * SKIP_PAGE. A caller that ignores it keeps writing output after this message.
     */
    private boolean renderMessageThirteen(PageContext pageContext) throws Throwable {
        int currentFlags = RenderFlags.flag;
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag MessageTagThirteen = (MessageTag) messagePool.get(currentFlags != 0 ? messageTagClass : messageTagClass != null ? messageTagClass : (messageTagClass = loadClass(stringTable[1])));
        MessageTagThirteen.setPageContext(pageContext);
        MessageTagThirteen.setParent(null);
        MessageTagThirteen.setKey(stringTable[120]);
        MessageTagThirteen.doStartTag();
        int endResult = MessageTagThirteen.doEndTag();
        if (currentFlags == 0) {
            if (endResult == Tag.SKIP_PAGE)
                return true;
            messagePool.reuse(MessageTagThirteen);
            endResult = 0;
        }
        return (endResult & 1) != 0;
    }

    /**
     * Uses key stringTable[63]. RenderFlags.flag is read afresh on each call, so two calls in the
     * same request can take different branches if the flag changes between them.
     */
    private boolean renderMessageFourteen(PageContext pageContext) throws Throwable {
        int currentFlags = RenderFlags.flag;
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag MessageTagFourteen = (MessageTag) messagePool.get(currentFlags != 0 ? messageTagClass : messageTagClass != null ? messageTagClass : (messageTagClass = loadClass(stringTable[1])));
        MessageTagFourteen.setPageContext(pageContext);
        MessageTagFourteen.setParent(null);
        MessageTagFourteen.setKey(stringTable[63]);
        MessageTagFourteen.doStartTag();
        int endResult = MessageTagFourteen.doEndTag();
        if (currentFlags == 0) {
            if (endResult == Tag.SKIP_PAGE)
                return true;
            messagePool.reuse(MessageTagFourteen);
            endResult = 0;
        }
        return (endResult & 1) != 0;
    }

    /**
     * Uses key stringTable[121]. With a zero flag, the reuse call sits after the SKIP_PAGE check.
     * A handler that ends the page is therefore never recycled by this method.
     */
    private boolean renderMessageFifteen(PageContext pageContext) throws Throwable {
        int currentFlags = RenderFlags.flag;
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag MessageTagFifteen = (MessageTag) messagePool.get(currentFlags != 0 ? messageTagClass : messageTagClass != null ? messageTagClass : (messageTagClass = loadClass(stringTable[1])));
        MessageTagFifteen.setPageContext(pageContext);
        MessageTagFifteen.setParent(null);
        MessageTagFifteen.setKey(stringTable[121]);
        MessageTagFifteen.doStartTag();
        int endResult = MessageTagFifteen.doEndTag();
        if (currentFlags == 0) {
            if (endResult == Tag.SKIP_PAGE)
                return true;
            messagePool.reuse(MessageTagFifteen);
            endResult = 0;
        }
        return (endResult & 1) != 0;
    }

    /**
     * Uses key stringTable[0]. Index 1 of the same table, not index 0, names the class loaded for
     * every render method here.
     */
    private boolean renderMessageSixteen(PageContext pageContext) throws Throwable {
        int currentFlags = RenderFlags.flag;
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag MessageTagSixteen = (MessageTag) messagePool.get(currentFlags != 0 ? messageTagClass : messageTagClass != null ? messageTagClass : (messageTagClass = loadClass(stringTable[1])));
        MessageTagSixteen.setPageContext(pageContext);
        MessageTagSixteen.setParent(null);
        MessageTagSixteen.setKey(stringTable[0]);
        MessageTagSixteen.doStartTag();
        int endResult = MessageTagSixteen.doEndTag();
        if (currentFlags == 0) {
            if (endResult == Tag.SKIP_PAGE)
                return true;
            messagePool.reuse(MessageTagSixteen);
            endResult = 0;
        }
        return (endResult & 1) != 0;
    }

    /**
     * Uses key stringTable[23]. Trace with flag 1 and doEndTag returning 5: the pool return is
     * skipped, 5 & 1 is 1, and the method returns true, the same answer the zero-flag path gives
     * for SKIP_PAGE.
     */
    private boolean renderMessageSeventeen(PageContext pageContext) throws Throwable {
        int currentFlags = RenderFlags.flag;
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag MessageTagSeventeen = (MessageTag) messagePool.get(currentFlags != 0 ? messageTagClass : messageTagClass != null ? messageTagClass : (messageTagClass = loadClass(stringTable[1])));
        MessageTagSeventeen.setPageContext(pageContext);
        MessageTagSeventeen.setParent(null);
        MessageTagSeventeen.setKey(stringTable[23]);
        MessageTagSeventeen.doStartTag();
        int endResult = MessageTagSeventeen.doEndTag();
        if (currentFlags == 0) {
            if (endResult == Tag.SKIP_PAGE)
                return true;
            messagePool.reuse(MessageTagSeventeen);
            endResult = 0;
        }
        return (endResult & 1) != 0;
    }

    /**
     * Uses key stringTable[5]. A return value of false means the page continues normally after
     * this message, and with a zero flag it also means the handler is back in the pool.
     */
    private boolean renderMessageEighteen(PageContext pageContext) throws Throwable {
        int currentFlags = RenderFlags.flag;
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag MessageTagEighteen = (MessageTag) messagePool.get(currentFlags != 0 ? messageTagClass : messageTagClass != null ? messageTagClass : (messageTagClass = loadClass(stringTable[1])));
        MessageTagEighteen.setPageContext(pageContext);
        MessageTagEighteen.setParent(null);
        MessageTagEighteen.setKey(stringTable[5]);
        MessageTagEighteen.doStartTag();
        int endResult = MessageTagEighteen.doEndTag();
        if (currentFlags == 0) {
            if (endResult == Tag.SKIP_PAGE)
                return true;
            messagePool.reuse(MessageTagEighteen);
            endResult = 0;
        }
        return (endResult & 1) != 0;
    }

    /**
     * Uses key stringTable[151]. The cast to MessageTag holds only while messageTagClass is that
     * class or a subclass. Otherwise the cast throws ClassCastException before any output is
     * written.
     */
    private boolean renderMessageNineteen(PageContext pageContext) throws Throwable {
        int currentFlags = RenderFlags.flag;
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag MessageTagNineteen = (MessageTag) messagePool.get(currentFlags != 0 ? messageTagClass : messageTagClass != null ? messageTagClass : (messageTagClass = loadClass(stringTable[1])));
        MessageTagNineteen.setPageContext(pageContext);
        MessageTagNineteen.setParent(null);
        MessageTagNineteen.setKey(stringTable[151]);
        MessageTagNineteen.doStartTag();
        int endResult = MessageTagNineteen.doEndTag();
        if (currentFlags == 0) {
            if (endResult == Tag.SKIP_PAGE)
                return true;
            messagePool.reuse(MessageTagNineteen);
            endResult = 0;
        }
        return (endResult & 1) != 0;
    }

    /**
     * Uses key stringTable[125]. Apart from the key, this method is identical to its neighbours,
     * so a change to the shared sequence has to be made in every render method.
     */
    private boolean renderMessageTwenty(PageContext pageContext) throws Throwable {
        int currentFlags = RenderFlags.flag;
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag MessageTagTwenty = (MessageTag) messagePool.get(currentFlags != 0 ? messageTagClass : messageTagClass != null ? messageTagClass : (messageTagClass = loadClass(stringTable[1])));
        MessageTagTwenty.setPageContext(pageContext);
        MessageTagTwenty.setParent(null);
        MessageTagTwenty.setKey(stringTable[125]);
        MessageTagTwenty.doStartTag();
        int endResult = MessageTagTwenty.doEndTag();
        if (currentFlags == 0) {
            if (endResult == Tag.SKIP_PAGE)
                return true;
            messagePool.reuse(MessageTagTwenty);
            endResult = 0;
        }
        return (endResult & 1) != 0;
    }

    /**
     * Uses key stringTable[124]. The parent is always null, so the message tag cannot find an
     * enclosing tag through getParent.
     */
    private boolean renderMessageTwentyOne(PageContext pageContext) throws Throwable {
        int currentFlags = RenderFlags.flag;
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag MessageTagTwentyOne = (MessageTag) messagePool.get(currentFlags != 0 ? messageTagClass : messageTagClass != null ? messageTagClass : (messageTagClass = loadClass(stringTable[1])));
        MessageTagTwentyOne.setPageContext(pageContext);
        MessageTagTwentyOne.setParent(null);
        MessageTagTwentyOne.setKey(stringTable[124]);
        MessageTagTwentyOne.doStartTag();
        int endResult = MessageTagTwentyOne.doEndTag();
        if (currentFlags == 0) {
            if (endResult == Tag.SKIP_PAGE)
                return true;
            messagePool.reuse(MessageTagTwentyOne);
            endResult = 0;
        }
        return (endResult & 1) != 0;
    }

    /**
     * Uses key stringTable[4], like renderMessageEight. Output goes to the writer current in
     * pageContext at the time doStartTag runs.
     */
    private boolean renderMessageTwentyTwo(PageContext pageContext) throws Throwable {
        int currentFlags = RenderFlags.flag;
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag MessageTagTwentyTwo = (MessageTag) messagePool.get(currentFlags != 0 ? messageTagClass : messageTagClass != null ? messageTagClass : (messageTagClass = loadClass(stringTable[1])));
        MessageTagTwentyTwo.setPageContext(pageContext);
        MessageTagTwentyTwo.setParent(null);
        MessageTagTwentyTwo.setKey(stringTable[4]);
        MessageTagTwentyTwo.doStartTag();
        int endResult = MessageTagTwentyTwo.doEndTag();
        if (currentFlags == 0) {
            if (endResult == Tag.SKIP_PAGE)
                return true;
            messagePool.reuse(MessageTagTwentyTwo);
            endResult = 0;
        }
        return (endResult & 1) != 0;
    }

    /**
     * Uses key stringTable[4], the fourth use of that key. Each use goes through a separate get
     * and reuse pair on messagePool.
     */
    private boolean renderMessageTwentyThree(PageContext pageContext) throws Throwable {
        int currentFlags = RenderFlags.flag;
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag MessageTagTwentyThree = (MessageTag) messagePool.get(currentFlags != 0 ? messageTagClass : messageTagClass != null ? messageTagClass : (messageTagClass = loadClass(stringTable[1])));
        MessageTagTwentyThree.setPageContext(pageContext);
        MessageTagTwentyThree.setParent(null);
        MessageTagTwentyThree.setKey(stringTable[4]);
        MessageTagTwentyThree.doStartTag();
        int endResult = MessageTagTwentyThree.doEndTag();
        if (currentFlags == 0) {
            if (endResult == Tag.SKIP_PAGE)
                return true;
            messagePool.reuse(MessageTagTwentyThree);
            endResult = 0;
        }
        return (endResult & 1) != 0;
    }

    /**
     * Uses key stringTable[26], as renderMessageEleven does. On the zero-flag path the handler is
     * returned before the method ends, so nothing from this call remains held.
     */
    private boolean renderMessageTwentyFour(PageContext pageContext) throws Throwable {
        int currentFlags = RenderFlags.flag;
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag MessageTagTwentyFour = (MessageTag) messagePool.get(currentFlags != 0 ? messageTagClass : messageTagClass != null ? messageTagClass : (messageTagClass = loadClass(stringTable[1])));
        MessageTagTwentyFour.setPageContext(pageContext);
        MessageTagTwentyFour.setParent(null);
        MessageTagTwentyFour.setKey(stringTable[26]);
        MessageTagTwentyFour.doStartTag();
        int endResult = MessageTagTwentyFour.doEndTag();
        if (currentFlags == 0) {
            if (endResult == Tag.SKIP_PAGE)
                return true;
            messagePool.reuse(MessageTagTwentyFour);
            endResult = 0;
        }
        return (endResult & 1) != 0;
    }

    /**
     * Uses key stringTable[21]. The static messageTagClass is written without any locking, so
     * concurrent first calls may each run loadClass before one of them stores the result.
     */
    private boolean renderMessageTwentyFive(PageContext pageContext) throws Throwable {
        int currentFlags = RenderFlags.flag;
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag MessageTagTwentyFive = (MessageTag) messagePool.get(currentFlags != 0 ? messageTagClass : messageTagClass != null ? messageTagClass : (messageTagClass = loadClass(stringTable[1])));
        MessageTagTwentyFive.setPageContext(pageContext);
        MessageTagTwentyFive.setParent(null);
        MessageTagTwentyFive.setKey(stringTable[21]);
        MessageTagTwentyFive.doStartTag();
        int endResult = MessageTagTwentyFive.doEndTag();
        if (currentFlags == 0) {
            if (endResult == Tag.SKIP_PAGE)
                return true;
            messagePool.reuse(MessageTagTwentyFive);
            endResult = 0;
        }
        return (endResult & 1) != 0;
    }

    /**
     * Uses key stringTable[131]. Any doEndTag result other than SKIP_PAGE is treated the same way
     * on the zero-flag path: the handler is recycled and the method returns false.
     */
    private boolean renderMessageTwentySix(PageContext pageContext) throws Throwable {
        int currentFlags = RenderFlags.flag;
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag MessageTagTwentySix = (MessageTag) messagePool.get(currentFlags != 0 ? messageTagClass : messageTagClass != null ? messageTagClass : (messageTagClass = loadClass(stringTable[1])));
        MessageTagTwentySix.setPageContext(pageContext);
        MessageTagTwentySix.setParent(null);
        MessageTagTwentySix.setKey(stringTable[131]);
        MessageTagTwentySix.doStartTag();
        int endResult = MessageTagTwentySix.doEndTag();
        if (currentFlags == 0) {
            if (endResult == Tag.SKIP_PAGE)
                return true;
            messagePool.reuse(MessageTagTwentySix);
            endResult = 0;
        }
        return (endResult & 1) != 0;
    }

    /**
     * Uses key stringTable[33]. This is the last message render method in the class, and it
     * follows the same take, configure, run, return sequence with the same flag-dependent result.
     */
    private boolean renderMessageTwentySeven(PageContext pageContext) throws Throwable {
        int currentFlags = RenderFlags.flag;
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag MessageTagTwentySeven = (MessageTag) messagePool.get(currentFlags != 0 ? messageTagClass : messageTagClass != null ? messageTagClass : (messageTagClass = loadClass(stringTable[1])));
        MessageTagTwentySeven.setPageContext(pageContext);
        MessageTagTwentySeven.setParent(null);
        MessageTagTwentySeven.setKey(stringTable[33]);
        MessageTagTwentySeven.doStartTag();
        int endResult = MessageTagTwentySeven.doEndTag();
        if (currentFlags == 0) {
            if (endResult == Tag.SKIP_PAGE)
                return true;
            messagePool.reuse(MessageTagTwentySeven);
            endResult = 0;
        }
        return (endResult & 1) != 0;
    }

    /**
     * Static Class objects for the tag handlers, shared by every instance of the page.
     * messageTagClass starts as null, is set by the first render method that runs with a zero
     * flag, and is then handed to messagePool.get on each call.
     */
    static Class formTagClass, messageTagClass, errorsTagClass, linkTagClass;
    static Class hiddenTagClass, selectTagClass, optionTagClass, presentTagClass;
    static Class optionsCollectionTagClass, writeTagClass, buttonTagClass;
}
