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
package org.apache.jsp.sisweb.equipmentlist;

import java.io.IOException;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.MessagesTag;

public final class EquipmentListPage extends HttpJspBase implements JspSourceDependent {
    private static Vector dependants;
    /**
     * Each pool hands out tag handler instances and takes them back, so one handler object can
     * serve many requests; linkPool supplies the MessagesTag used below.
     */
    private TagHandlerPool firstTagPool;
    private TagHandlerPool secondTagPool;
    private TagHandlerPool thirdTagPool;
    private TagHandlerPool linkPool;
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
        int flag = JspFlags.flag;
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
                rc = renderMessageTwentyEight(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[80]);
                rc = renderMessageTwentyNine(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[95]);
                rc = renderMessageThirty(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[86]);
                rc = renderInsertTag(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[109]);
                rc = renderMessageThirtyTwo(context);
            }
            if (flag == 0) {
                if (rc) return;
                out.write(pageStrings[90]);
                rc = renderErrors(context);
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
                        if (renderMessagesBody(messagesTag, context)) {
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
                result = renderMessageThirtyFour(context) ? 1 : 0;
            }
            if (flag == 0) {
                if (result != 0) return;
                out.write(pageStrings[101]);
                result = renderForm(context) ? 1 : 0;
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
}
