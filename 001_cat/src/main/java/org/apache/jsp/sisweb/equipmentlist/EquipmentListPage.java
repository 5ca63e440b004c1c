package org.apache.jsp.sisweb.equipmentlist;

import cat.dcs.sis.utils.Settings;
import java.util.List;
import java.util.Vector;
import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import java.io.IOException;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.struts.taglib.html.MessagesTag;
import javax.servlet.jsp.tagext.Tag;
import org.apache.struts.taglib.bean.MessageTag;
import javax.servlet.jsp.tagext.JspTag;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.ErrorsTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.OptionTag;
import org.apache.struts.taglib.html.SelectTag;
import org.apache.struts.taglib.logic.PresentTag;
import org.apache.struts.taglib.tiles.InsertTag;
import javax.servlet.jsp.tagext.BodyTag;
import org.apache.struts.taglib.html.OptionsCollectionTag;
import org.apache.struts.taglib.html.TextTag;
import org.apache.struts.taglib.logic.EqualTag;
import org.apache.struts.taglib.logic.NotEqualTag;

/**
 * Extends HttpJspBase, so the servlet container drives instances of this class as a JSP page. The
 * render methods below are private helpers, each writing one message into the page's output.
 */
public final class EquipmentListPage extends HttpJspBase implements JspSourceDependent {
    private static Vector cachedItems;
    private TagHandlerPool messagePool;
    private TagHandlerPool formPool;
    private TagHandlerPool errorsPool;
    private TagHandlerPool linkPool;
    private TagHandlerPool tagHandlerPoolFifth;
    private TagHandlerPool hiddenPool;
    private TagHandlerPool selectPool;
    private TagHandlerPool optionPool;
    private TagHandlerPool presentPool;
    private TagHandlerPool optionsCollectionPool;
    private TagHandlerPool spareTagPoolM;
    private TagHandlerPool notEmptyPool;
    private TagHandlerPool formPool3;
    private TagHandlerPool buttonPool;

    public List getDependants() {
        return cachedItems;
    }

    public void _jspInit() {
        int flags = RenderFlags.counter;
        messagePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        formPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        errorsPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        linkPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        tagHandlerPoolFifth = TagHandlerPool.getTagHandlerPool(getServletConfig());
        insertPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        hiddenPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        selectPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        optionPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        presentPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        optionsCollectionPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        spareTagPoolM = TagHandlerPool.getTagHandlerPool(getServletConfig());
        notEmptyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        formPool3 = TagHandlerPool.getTagHandlerPool(getServletConfig());
        buttonPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        if (Settings.enabled)
            RenderFlags.counter = flags + 1;
    }

    public void _jspDestroy() {
        messagePool.release();
        formPool.release();
        errorsPool.release();
        linkPool.release();
        tagHandlerPoolFifth.release();
        insertPool.release();
        hiddenPool.release();
        selectPool.release();
        optionPool.release();
        presentPool.release();
        optionsCollectionPool.release();
        spareTagPoolM.release();
        notEmptyPool.release();
        formPool3.release();
        buttonPool.release();
    }

    static String[] stringTable;
    static String[] pageStrings;

    static {
        stringTable = new String[162];
        for (int i = 0; i < stringTable.length; i++) {
            stringTable[i] = decodeString(decodeChars(""));
        }
        pageStrings = stringTable;
        cachedItems = new Vector(5);
        {
            char[] chars = decodeChars("");
            cachedItems.add(decodeString(chars));
        }
        {
            char[] chars = decodeChars("");
            cachedItems.add(decodeString(chars));
        }
        {
            char[] chars = decodeChars("");
            cachedItems.add(decodeString(chars));
        }
        {
            char[] chars = decodeChars("");
            cachedItems.add(decodeString(chars));
        }
        {
            char[] chars = decodeChars("");
            cachedItems.add(decodeString(chars));
        }
    }

    /*
     * Renders one response page by writing fixed text fragments from pageStrings between calls to a
     * series of render methods, each of which writes one tag's output and returns true when the rest
     * of the page must be skipped. A PageContext is obtained from the default JspFactory first, and
     * its writer carries all output. After the render chain, a pooled MessagesTag is driven through
     * its start, body and end steps, with its body repeated once per pass. Then one more message and a
     * form are rendered, and another resource is included. A SkipPageException ends the request
     * quietly. Any other failure clears the unsent buffer and goes to handlePageException, and the
     * page context is released in every case.
     */
    /**
     * Each pool hands out tag handler instances and takes them back, so one handler object can
     * serve many requests; linkPool supplies the MessagesTag used below.
     */
    private TagHandlerPool firstTagPool;
    private TagHandlerPool secondTagPool;
    private TagHandlerPool thirdTagPool;
    private TagHandlerPool fifthTagPool;
    private TagHandlerPool sixthTagPool;
    private TagHandlerPool seventhTagPool;
    private TagHandlerPool eighthTagPool;
    private TagHandlerPool ninthTagPool;
    private TagHandlerPool tenthTagPool;
    private TagHandlerPool eleventhTagPool;
    private TagHandlerPool twelfthTagPool;
    private TagHandlerPool thirteenthTagPool;
    /**
     * These are static, so they are shared by every instance of this page; each starts null and is
     * filled the first time its handler class is needed.
     */
    static Class cachedClassFirst;
    static Class cachedClassSecond;
    static Class cachedClassThird;
    static Class cachedClassFourth;
    static Class cachedClassFifth;
    static Class cachedClassSixth;
    static Class cachedClassSeventh;
    static Class cachedClassEighth;
    static Class cachedClassNinth;
    static Class cachedClassTenth;
    static Class cachedClassEleventh;
    static Class cachedClassTwelfth;
    static Class cachedClassThirteenth;
    static Class cachedClassFourteenth;
    static Class cachedClassFifteenth;

    @Override
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        // The flag is read once into a local, and every later guard tests this copy; a value of 0
        // runs every guarded step below, and any other value bypasses those blocks.
        int flag = RenderFlags.flag;
        JspFactory factory = null;
        Object servletPageContext = null;
        Object session = null;
        Object application = null;
        Object config = null;
        JspWriter out = null;
        EquipmentListPage page = this;
        JspWriter pageOut = null;
        PageContext context = null;
        try {
            factory = JspFactory.getDefaultFactory();
            response.setContentType(pageStrings[114]);
            // The arguments are: no error page URL, a session is needed, an 8192-character buffer,
            // and autoflush on.
            PageContext pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
            context = pageContext;
            // These three results are discarded; only the PageContext and its writer are used
            // afterwards.
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            // pageOut keeps the original response writer, because pushBody later replaces out with
            // a BodyContent and the catch block must write through the original again.
            pageOut = out;
            out.write(pageStrings[69]);
            out.write(pageStrings[68]);
            // each render method returns true when the rest of the page is to be skipped
            boolean rc = renderMessageOne(context);
            // Each block first returns if the previous render asked to skip, and only then writes
            // the next fragment, so a true from renderMessageFour ends the page before
            // pageStrings[98] is written.
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[88]);
                rc = renderMessageTwo(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[91]);
                rc = renderMessageThree(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[85]);
                rc = renderMessageFour(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[98]);
                rc = renderMessageFive(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[99]);
                rc = renderMessageSix(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[94]);
                rc = renderMessageSeven(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[77]);
                rc = renderMessageEight(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[113]);
                rc = renderMessageNine(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[67]);
                rc = renderMessageTen(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[82]);
                rc = renderMessageEleven(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[79]);
                rc = renderMessageTwelve(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[83]);
                rc = renderMessageThirteen(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[111]);
                rc = renderMessageFourteen(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[81]);
                rc = renderMessageFifteen(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[96]);
                rc = renderMessageSixteen(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[87]);
                rc = renderMessageSeventeen(context);
            }
            if (flag == 0) {
                // Three fragments are written back to back here before renderMessageEighteen, with
                // no render call between them.
                if (rc) return;
                out.write(pageStrings[76]);
                out.write(pageStrings[72]);
                out.write(pageStrings[70]);
                rc = renderMessageEighteen(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[93]);
                rc = renderMessageNineteen(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[103]);
                rc = renderMessageTwenty(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[92]);
                rc = renderMessageTwentyOne(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[102]);
                rc = renderMessageTwentyTwo(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[105]);
                rc = renderMessageTwentyThree(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[112]);
                rc = renderMessageTwentyFour(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[74]);
                rc = renderMessageTwentyFive(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[97]);
                rc = renderMessageTwentySix(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[71]);
                rc = renderMessageTwentySeven(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[106]);
                rc = renderMessageTag0(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[80]);
                rc = renderMessageTag1(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[95]);
                rc = renderMessageTag2(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[86]);
                rc = renderInsertTag(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[109]);
                rc = renderMessageTag3(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[90]);
                rc = renderErrorsTag(context);
            }
            // This check sits outside the flag guard, so a skip request from whichever render ran
            // last is always honoured before the messages block starts.
            if (rc) return;
            out.write(pageStrings[75]);

            TagHandlerPool pool = this.linkPool;
            // tag handler class is looked up once and cached
            Class tagClass = cachedClassFirst;
            if (flag == 0) {
                // On the first request the class is loaded by the name in pageStrings[73] and
                // stored; later requests use the cached Class.
                if (tagClass == null) {
                    tagClass = loadClass(pageStrings[73]);
                    cachedClassFirst = tagClass;
                } else {
                    tagClass = cachedClassFirst;
                }
            }
            MessagesTag messagesTag = (MessagesTag) pool.get(tagClass);
            // The page context and parent are set before any attribute; a null parent marks the
            // tag as top-level, not nested inside another tag.
            messagesTag.setPageContext(context);
            messagesTag.setParent(null);
            // The same id string is the key that findAttribute reads back inside the body loop.
            messagesTag.setId(pageStrings[108]);
            messagesTag.setMessage(pageStrings[100]);
            int startResult = messagesTag.doStartTag();
            int result = startResult;
            if (flag == 0) {
                // 0: skip body, 1: include body, otherwise buffer the body
                if (result != 0) {
                    if (startResult != 1) {
                        // pushBody swaps out for a BodyContent, so body writes go into the tag's
                        // buffer rather than the response; popBody further down must restore the
                        // previous writer.
                        out = context.pushBody();
                        messagesTag.setBodyContent((BodyContent) out);
                        messagesTag.doInitBody();
                    }
                    String messageId = (String) context.findAttribute(pageStrings[108]);
                    int afterBody;
                    // Following the JSP tag protocol, doAfterBody returning 2 asks for the body
                    // again; for example, a tag that returns 2 twice and then 0 causes three
                    // passes, each writing pageStrings[78], the body and pageStrings[89].
                    do {
                        out.write(pageStrings[78]);
                        if (renderWriteTag(messagesTag, context)) {
                            return;
                        }
                        out.write(pageStrings[89]);
                        afterBody = messagesTag.doAfterBody();
                        // The attribute is read again after each pass because the tag may expose a
                        // different value for the next one.
                        messageId = (String) context.findAttribute(pageStrings[108]);
                    } while (afterBody == 2);
                    // result is reset to the start value so the check below pops the body only
                    // when it was pushed, that is, when doStartTag returned neither 0 nor 1.
                    result = startResult;
                    if (result != 1) {
                        out = context.popBody();
                    }
                }
                result = messagesTag.doEndTag();
                // 5: skip the rest of the page
                if (result == 5) {
                    return;
                }
                // The handler goes back to the pool only after doEndTag finishes without asking to
                // skip the page.
                this.linkPool.reuse(messagesTag);
                out.write(pageStrings[110]);
                // The boolean from the render method is turned into 1 for skip and 0 for continue,
                // so the same result variable drives the checks that follow.
                result = renderMessageTag4(context) ? 1 : 0;
            }
            if (flag == 0) {
                if (result != 0) return;
                out.write(pageStrings[101]);
                result = renderFormTag(context) ? 1 : 0;
            }
            if (result == 0) {
                out.write(pageStrings[84]);
                // The resource named by pageStrings[107] is included with flush set to true, so
                // buffered output is flushed before the included content is written.
                JspRuntimeLibrary.include(request, response, pageStrings[107], out, true);
                out.write(pageStrings[104]);
            }
        } catch (Throwable t) {
            if (flag == 0) {
                // A SkipPageException means a tag asked to end the page; the request then ends
                // without clearing output or reporting an error.
                if (t instanceof SkipPageException) {
                    return;
                }
                out = pageOut;
            }
            if (flag == 0) {
                // Unsent buffered output is discarded so that error output does not follow partial
                // page content; a buffer size of 0 means the writer is unbuffered and holds
                // nothing to clear.
                if (out != null && out.getBufferSize() != 0) {
                    out.clearBuffer();
                }
            } else {
                out.clearBuffer();
            }
            if (flag != 0 || context != null) {
                // The throwable is handed to the page context, which reports it through the
                // container's error handling instead of letting it escape here.
                context.handlePageException(t);
            }
        } finally {
            if (flag != 0 || factory != null) {
                // The release sits in finally, so the page context goes back to the factory on
                // every path, including the early returns after a skip request.
                factory.releasePageContext(context);
            }
        }
    }

    /*
     * Renders localized text labels through Struts message tag handlers taken from a Jasper tag
     * handler pool. Each render method takes a handler from messagePool, binds it to the current
     * PageContext as a top-level tag, sets one message key taken from stringTable, runs doStartTag
     * then doEndTag, and on the normal path gives the handler back to the pool. The MessageTag class
     * is loaded once through loadClass and kept in the static messageTagClass, which every instance of
     * the page shares. RenderFlags.flag is read at the start of each call, and a non-zero value
     * changes both the pool handling and what the method returns.
     */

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

    /*
     * Renders the equipment list page's Struts and Tiles tags one handler at a time: each render
     * method takes a handler from its pool, sets the page context, the parent and attributes from
     * stringTable, runs doStartTag and doEndTag, and then hands the handler back for reuse. Body tags
     * (form, select, option, present) loop over their body. Each pass writes stringTable text between
     * calls to child render methods and passes the body tag itself as the children's parent. A render
     * method returns true only when the page must stop, and every caller returns true at once on that
     * result, so a stop from any nested handler unwinds to the top. Tag classes are loaded on first
     * use into static fields shared by all instances, and RenderFlags.flag decides whether loading,
     * pooling and body evaluation take place.
     */
    /**
     * Compiled JSP page for the equipment list: renders the Struts message, insert, errors,
     * write, form, hidden, select, option and present tags of the page. Tag handler classes
     * are loaded lazily and cached in the static class fields.
     */
  private TagHandlerPool insertPool;
  private TagHandlerPool errorsPool1;
  private TagHandlerPool linkPool1;
  private TagHandlerPool spareTagPool;
  static Class insertTagClass;
  static Class textTagClass;
  static Class notEmptyTagClass;

  /**
   * Renders a top-level message tag with key stringTable[5]. It returns true when the page must
   * stop after this tag, and false otherwise.
   */
  private boolean renderMessageTag0(PageContext pageContext) throws Throwable {
    // The flag is read once, so every check in this call sees the same value even if RenderFlags.flag
    // changes while the call is running.
    int flag = RenderFlags.flag;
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
    int flag = RenderFlags.flag;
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
    int flag = RenderFlags.flag;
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
    int flag = RenderFlags.flag;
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
    int flag = RenderFlags.flag;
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
    int flag = RenderFlags.flag;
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
    int flag = RenderFlags.flag;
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
    int flag = RenderFlags.flag;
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
    int flag = RenderFlags.flag;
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
        if (promptMessage(_jspx_th_html_form_0, pageContext)) return true;
        out.write(stringTable[56]);
        if (noticeMessage(_jspx_th_html_form_0, pageContext)) return true;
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
    int flag = RenderFlags.flag;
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
    int flag = RenderFlags.flag;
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
    int flag = RenderFlags.flag;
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
    int flag = RenderFlags.flag;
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
    int flag = RenderFlags.flag;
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
    int flag = RenderFlags.flag;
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
        if (optionsCollection(_jspx_th_logic_present_7, pageContext)) return true;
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

    /*
     * Renders parts of a Struts form page by running tag handlers through the JSP tag lifecycle. Each
     * private writer borrows a handler from a TagHandlerPool and sets its page context, parent and
     * attributes, most of which come from stringTable entries. It then calls doStartTag and doEndTag
     * and hands the handler back for reuse. Option and conditional writers call message writers for
     * their bodies, and a true result travels back up to mean a tag returned SKIP_PAGE and rendering
     * must stop. RenderFlags.flag is read on every entry; when it is nonzero, class loading, body
     * handling and pool recycling are skipped.
     */
    /**
     * The pools are instance fields, so each page instance recycles its own handlers. The resolved tag
     * classes are static and are shared by every instance.
     */
    static Class spareTagClass;
    static Class auxiliaryTagClass;
    static Class extraTagClass;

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
            if (length != 1) {
                return ac;
            }
        } while (length == 0);
        // XOR with the same key is its own inverse, so applying this step twice gives back the
        // original character.
        ac[0] ^= '^';
        return ac;
    }

    // Undoes the position-dependent XOR mask on a string constant.
    private static String decodeString(char[] ac) {
        // The key comes from the position mod 5, so the pattern repeats every five characters. For
        // example, index 0 uses '>', index 6 uses 'F' (6 % 5 = 1), and index 9 uses '^' through
        // the default case (9 % 5 = 4).
        int length = ac.length;
        int l = 0;
        while (l < length) {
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
        }

        // Interning makes equal constants share one String instance, so identity comparison
        // between them holds.
        return new String(ac).intern();
    }
}
