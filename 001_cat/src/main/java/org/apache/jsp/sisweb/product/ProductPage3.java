/*
 * Serves a product page as a JSP servlet. For a session holding a SessionUser with a user id, it
 * sets response headers and renders a list of rows from a page bean using Struts define, notEmpty,
 * iterate and write tags, with text that alternates between even and odd rows. Otherwise it
 * includes another page whose path is built from a settings property. All literal text, tag
 * attributes and class names come from the static strings table, which prepareChars and xorDecode
 * fill once at class load. Tag handlers come from five pools that _jspInit creates and _jspDestroy
 * releases, and their classes are loaded once through loadClass and cached in static fields. Any
 * tag whose doEndTag returns SKIP_PAGE ends the request through a labelled block that releases the
 * page context.
 */
package org.apache.jsp.sisweb.product;

import cat.dcs.sis.business.session.SessionUser;
import cat.dcs.sis.utils.Settings;

import java.io.IOException;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.DefineTag;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.NotEmptyTag;

/**
 * Page class run by the Jasper runtime: HttpJspBase calls _jspInit once, _jspService once per
 * request and _jspDestroy at shutdown, so the tag pools set up in _jspInit exist before any
 * request reaches _jspService.
 */
public final class ProductPage3 extends HttpJspBase implements JspSourceDependent {
    /**
     * Four page entries reported through getDependants; the Vector is static, so every instance
     * shares it, and it is filled once in the static block below.
     */
    private static Vector dependants;
    /**
     * Pool for the bean define handler; each pool is created in _jspInit and released in
     * _jspDestroy, and a handler taken with get goes back with reuse only after its doEndTag did
     * not return SKIP_PAGE.
     */
    private TagHandlerPool defineTagPool;
    private TagHandlerPool notEmptyTagPool;
    /**
     * Second pool, used only for the nested notEmpty handler, which also sets a property; it
     * shares notEmptyTagClass with the outer tag, but its handlers are taken from and returned to
     * this pool.
     */
    private TagHandlerPool nestedNotEmptyTagPool;
    private TagHandlerPool iterateTagPool;
    private TagHandlerPool writeTagPool;
    /**
     * Tag classes are loaded on first use through loadClass and cached in these static fields, so
     * later requests reuse the cached Class; writeTagClass is shared by both write helpers.
     */
    static Class defineTagClass;
    static Class notEmptyTagClass;
    static Class iterateTagClass;
    static Class writeTagClass;
    /**
     * String table indexed throughout the page: entries are passed to out.write, to tag setters,
     * to loadClass, to setContentType and to the settings lookup. Each entry is built once at
     * class load by prepareChars followed by xorDecode, so the index used at each call site must
     * keep matching its position here.
     */
    private static String[] strings = {
        xorDecode(prepareChars(""
)),
        xorDecode(prepareChars(""
)),
        xorDecode(prepareChars(""
)),
        xorDecode(prepareChars(""
)),
        xorDecode(prepareChars(""
)),
        xorDecode(prepareChars(""
)),
        xorDecode(prepareChars(""
)),
        xorDecode(prepareChars(""
)),
        xorDecode(prepareChars(""
)),
        xorDecode(prepareChars(""
)),
        xorDecode(prepareChars(""
)),
        xorDecode(prepareChars(""
)),
        xorDecode(prepareChars(""
)),
        xorDecode(prepareChars(""
)),
        xorDecode(prepareChars(""
)),
        xorDecode(prepareChars(""
)),
        xorDecode(prepareChars(""
)),
        xorDecode(prepareChars(""
)),
        xorDecode(prepareChars(""
)),
        xorDecode(prepareChars(""
)),
        xorDecode(prepareChars(""
)),
        xorDecode(prepareChars(""
)),
        xorDecode(prepareChars(""
)),
        xorDecode(prepareChars(""
)),
        xorDecode(prepareChars(""
)),
        xorDecode(prepareChars(""
)),
        xorDecode(prepareChars(""
)),
        xorDecode(prepareChars(""
)),
        xorDecode(prepareChars(""
)),
        xorDecode(prepareChars(""
)),
        xorDecode(prepareChars(""
)),
        xorDecode(prepareChars(""
)),
        xorDecode(prepareChars(""
))
    };

    static {
        // Capacity four matches the four entries added below; getDependants hands out this same
        // Vector.
        dependants = new Vector<>(4);
        dependants.add(xorDecode(prepareChars(""
)));
        dependants.add(xorDecode(prepareChars(""
)));
        dependants.add(xorDecode(prepareChars(""
)));
        dependants.add(xorDecode(prepareChars(""
)));
    }

    /**
     * Tells the JSP container which sources this page depends on; the shared Vector itself is
     * returned, so a caller that changes it changes what every later call sees.
     */
    public List getDependants() {
        return dependants;
    }

    /**
     * Runs once before any request; each pool is built from this servlet's config, and _jspService
     * and the write helpers read these fields without a null check.
     */
    public void _jspInit() {
        this.defineTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this.notEmptyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this.nestedNotEmptyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this.iterateTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this.writeTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Counterpart of _jspInit: releases the handlers held by each of the five pools.
     */
    public void _jspDestroy() {
        this.defineTagPool.release();
        this.notEmptyTagPool.release();
        this.nestedNotEmptyTagPool.release();
        this.iterateTagPool.release();
        this.writeTagPool.release();
    }

    /**
     * Serves one request. It opens a page context and writes the opening text. Then it either
     * renders the rows for a logged-in user or includes another page. Every exit leaves through
     * one of the labelled blocks, which release the page context. A tag whose doEndTag returns 5
     * (SKIP_PAGE) jumps straight to such a block, and the rest of the output is dropped.
     */
    public void _jspService(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws IOException, ServletException {
        // Each check of this flag below takes its usual path only while it is false; when it is
        // true, the null and result checks are passed over and the guarded calls run without them.
        boolean bl = ProductPage2.bypass;
        JspFactory jspFactory = null;
        JspWriter out = null;
        JspWriter pageOut = null;
        PageContext pageContext = null;
        // every labelled block below ends by releasing the page context
        handled: {
            completed: {
                defineSkipped: {
                    firstWriteSkipped: {
                        secondWriteSkipped: {
                            iterateSkipped: {
                                nestedNotEmptySkipped: {
                                    notEmptySkipped: {
                                        rendered: {
                                            try {
                                                try {
                                                    // The writer, session and attribute lookups used
                                                    // later all come from the page context, so it is
                                                    // obtained before anything is written.
                                                    jspFactory = JspFactory.getDefaultFactory();
                                                    // Set before the writer exists so it applies to the
                                                    // whole response.
                                                    httpServletResponse.setContentType(strings[30]);
                                                    // Arguments in JspFactory order: strings[21] as the
                                                    // error page URL, session needed, an 8192-character
                                                    // buffer, and autoflush on.
                                                    pageContext = jspFactory.getPageContext(this, httpServletRequest, httpServletResponse, strings[21], true, 8192, true);
                                                    pageContext.getServletContext();
                                                    pageContext.getServletConfig();
                                                    // Requested with needsSession true, so this is
                                                    // normally non-null; the check below still handles a
                                                    // null result by going to the include path.
                                                    HttpSession httpSession = pageContext.getSession();
                                                    out = pageContext.getOut();
                                                    // Keeps the page's own writer: out is replaced by a
                                                    // body-content writer while the iterate tag buffers
                                                    // its body, and the catch restores this one before
                                                    // clearing.
                                                    pageOut = out;
                                                    out.write(strings[13]);
                                                    out.write("\r\n");
                                                    // Properties loaded from the Settings singleton
                                                    // under key strings[31]; their property strings[8]
                                                    // is the base of the include path used when no user
                                                    // id is found.
                                                    Properties properties = Settings.getInstance().getProperties(strings[31]);
                                                    Object sessionValue = httpSession;
                                                    String value;
                                                    // Resolves the user id into value. When no user id
                                                    // is found, value becomes the include path instead,
                                                    // and control falls through to the include after
                                                    // this block.
                                                    includePathResolved: {
                                                        if (!bl) {
                                                            // No session at all: the attribute lookup is
                                                            // skipped. Properties.getProperty returns null for a
                                                            // missing key, and concat on that null throws a
                                                            // NullPointerException, which the catch hands to
                                                            // handlePageException.
                                                            if (sessionValue == null) {
                                                                value = properties.getProperty(strings[8]).concat(strings[3]);
                                                                break includePathResolved;
                                                            }
                                                            // The session attribute strings[17] is expected to
                                                            // be a SessionUser; any other type makes the cast
                                                            // below throw ClassCastException into the catch.
                                                            sessionValue = httpSession.getAttribute(strings[17]);
                                                        }
                                                        // A missing attribute gives a null id, and so does a
                                                        // SessionUser whose getUserId returns null; both
                                                        // lead to the include path at the end of this
                                                        // branch.
                                                        value = sessionValue == null ? null : ((SessionUser) sessionValue).getUserId();
                                                        if (!bl) {
                                                            if (value != null) {
                                                                // The headers are set after text has already gone
                                                                // into the buffer; under the servlet rules they
                                                                // still reach the client only while the response has
                                                                // not been committed.
                                                                httpServletResponse.setHeader(strings[25], strings[5]);
                                                                httpServletResponse.setHeader(strings[6], "");
                                                                httpServletResponse.setHeader(strings[20], strings[11]);
                                                                // Row counter: it starts at 0 for each request and
                                                                // grows by one per rendered row, across every pass
                                                                // of the enclosing tags, so the alternation
                                                                // continues over all of them.
                                                                int rowIndex = 0;
                                                                out.write("\r\n");
                                                                // The handler class is loaded on first use and
                                                                // cached in defineTagClass; later requests take the
                                                                // cached Class.
                                                                TagHandlerPool definePool = this.defineTagPool;
                                                                Class defineClass = defineTagClass;
                                                                if (!bl) {
                                                                    if (defineClass == null) {
                                                                        defineClass = loadClass(strings[19]);
                                                                        defineTagClass = defineClass;
                                                                    } else {
                                                                        defineClass = defineTagClass;
                                                                    }
                                                                }
                                                                // Defines a page attribute with id strings[23] from
                                                                // the bean strings[26]; the notEmpty and iterate
                                                                // tags below look the bean up by that same id.
                                                                DefineTag defineTag = (DefineTag) definePool.get(defineClass);
                                                                defineTag.setPageContext(pageContext);
                                                                defineTag.setParent(null);
                                                                defineTag.setId(strings[23]);
                                                                defineTag.setName(strings[26]);
                                                                defineTag.doStartTag();
                                                                if (!bl) {
                                                                    // 5 is SKIP_PAGE: the jump releases the page context
                                                                    // and returns, without handing this handler back to
                                                                    // its pool or writing the rest of the page.
                                                                    if (defineTag.doEndTag() == 5) {
                                                                        break defineSkipped;
                                                                    }
                                                                    // Normal end: the handler goes back to its pool for
                                                                    // later requests.
                                                                    this.defineTagPool.reuse(defineTag);
                                                                }
                                                                pageContext.findAttribute(strings[23]);
                                                                out.write("\r\n");
                                                                TagHandlerPool notEmptyPool = this.notEmptyTagPool;
                                                                Class notEmptyClass = notEmptyTagClass;
                                                                if (!bl) {
                                                                    if (notEmptyClass == null) {
                                                                        notEmptyClass = loadClass(strings[24]);
                                                                        notEmptyTagClass = notEmptyClass;
                                                                    } else {
                                                                        notEmptyClass = notEmptyTagClass;
                                                                    }
                                                                }
                                                                NotEmptyTag notEmptyTag = (NotEmptyTag) notEmptyPool.get(notEmptyClass);
                                                                notEmptyTag.setPageContext(pageContext);
                                                                notEmptyTag.setParent(null);
                                                                notEmptyTag.setName(strings[23]);
                                                                // Any start result other than 0 (SKIP_BODY) runs the
                                                                // body below, which repeats while doAfterBody
                                                                // returns 2 (EVAL_BODY_AGAIN).
                                                                int notEmptyResult = notEmptyTag.doStartTag();
                                                                if (!bl) {
                                                                    if (notEmptyResult != 0) {
                                                                        int notEmptyAfterBody;
                                                                        do {
                                                                            out.write("\r\n");
                                                                            out.write("\t");
                                                                            // Nested test on property strings[10] of the same
                                                                            // bean, with the outer tag as parent; its class
                                                                            // comes from the same cached field as the outer
                                                                            // tag's and is loaded here if still unset.
                                                                            NotEmptyTag nestedNotEmptyTag = (NotEmptyTag) this.nestedNotEmptyTagPool.get(notEmptyTagClass == null
                                                                                    ? (notEmptyTagClass = loadClass(strings[24])) : notEmptyTagClass);
                                                                            nestedNotEmptyTag.setPageContext(pageContext);
                                                                            nestedNotEmptyTag.setParent(notEmptyTag);
                                                                            nestedNotEmptyTag.setName(strings[23]);
                                                                            nestedNotEmptyTag.setProperty(strings[10]);
                                                                            int nestedResult = nestedNotEmptyTag.doStartTag();
                                                                            if (!bl) {
                                                                                if (nestedResult != 0) {
                                                                                    int nestedAfterBody;
                                                                                    do {
                                                                                        out.write(strings[16]);
                                                                                        // Iterates over property strings[10] of bean
                                                                                        // strings[23] and exposes each element under id
                                                                                        // strings[0], the name the write helpers read from;
                                                                                        // a fresh handler is taken on each pass of the
                                                                                        // nested tag.
                                                                                        IterateTag iterateTag = (IterateTag) this.iterateTagPool.get(iterateTagClass
                                                                                                == null ? (iterateTagClass = loadClass(strings[22])) : iterateTagClass);
                                                                                        iterateTag.setPageContext(pageContext);
                                                                                        iterateTag.setParent(nestedNotEmptyTag);
                                                                                        iterateTag.setId(strings[0]);
                                                                                        iterateTag.setName(strings[23]);
                                                                                        iterateTag.setProperty(strings[10]);
                                                                                        int iterateStart = iterateTag.doStartTag();
                                                                                        int iterateResult = iterateStart;
                                                                                        int operand;
                                                                                        if (!bl) {
                                                                                            if (iterateResult != 0) {
                                                                                                // A start result other than 1 (EVAL_BODY_INCLUDE)
                                                                                                // means the body is buffered: out becomes the pushed
                                                                                                // BodyContent until popBody after the loop, so the
                                                                                                // row text goes into the tag's body content first.
                                                                                                if (iterateStart != 1) {
                                                                                                    out = pageContext.pushBody();
                                                                                                    iterateTag.setBodyContent((BodyContent) out);
                                                                                                    iterateTag.doInitBody();
                                                                                                }
                                                                                                pageContext.findAttribute(strings[0]);
                                                                                                int rowAfterBody;
                                                                                                // One pass per element; the loop continues while
                                                                                                // doAfterBody returns 2 (EVAL_BODY_AGAIN).
                                                                                                do {
                                                                                                    out.write(strings[18]);
                                                                                                    // Rows with an even rowIndex get strings[9] before
                                                                                                    // strings[12], and odd rows get strings[28] after
                                                                                                    // strings[7]. For three rows, rows 0 and 2 take the
                                                                                                    // first extra text and row 1 takes the second.
                                                                                                    if (rowIndex % 2 == 0) {
                                                                                                        out.write(strings[9]);
                                                                                                    }
                                                                                                    out.write(strings[12]);
                                                                                                    // True means a write tag returned SKIP_PAGE; the
                                                                                                    // break leaves through the firstWriteSkipped block,
                                                                                                    // which releases the page context and returns.
                                                                                                    int step = this.writeFirstValue(iterateTag, pageContext) ? 1 : 0;
                                                                                                    if (!bl) {
                                                                                                        if (step != 0) {
                                                                                                            break firstWriteSkipped;
                                                                                                        }
                                                                                                        out.write(strings[4]);
                                                                                                        step = this.writeSecondValue(iterateTag, pageContext) ? 1 : 0;
                                                                                                    }
                                                                                                    if (!bl) {
                                                                                                        if (step != 0) {
                                                                                                            break secondWriteSkipped;
                                                                                                        }
                                                                                                        out.write(strings[7]);
                                                                                                        // step is reused for the parity test here, so a
                                                                                                        // value of 1 now means an odd row, not a skip.
                                                                                                        step = rowIndex % 2;
                                                                                                    }
                                                                                                    if (!bl) {
                                                                                                        if (step != 0) {
                                                                                                            out.write(strings[28]);
                                                                                                        }
                                                                                                        // rowIndex advances before doAfterBody, so the next
                                                                                                        // pass sees the opposite parity.
                                                                                                        rowIndex++;
                                                                                                        out.write(strings[29]);
                                                                                                        step = iterateTag.doAfterBody();
                                                                                                    }
                                                                                                    rowAfterBody = step;
                                                                                                    pageContext.findAttribute(strings[0]);
                                                                                                } while (rowAfterBody == 2);
                                                                                                // The start result is restored to tell whether a
                                                                                                // body was pushed; only then is popBody called,
                                                                                                // which puts out back to the enclosing writer.
                                                                                                iterateResult = iterateStart;
                                                                                                operand = 1;
                                                                                                if (!bl) {
                                                                                                    if (iterateResult != operand) {
                                                                                                        out = pageContext.popBody();
                                                                                                    }
                                                                                                    iterateResult = iterateTag.doEndTag();
                                                                                                    operand = 5;
                                                                                                }
                                                                                            } else {
                                                                                                // Start result 0 (SKIP_BODY): there are no rows to
                                                                                                // render, so the tag is ended directly and operand 5
                                                                                                // tests its end result for SKIP_PAGE.
                                                                                                iterateResult = iterateTag.doEndTag();
                                                                                                operand = 5;
                                                                                            }
                                                                                        } else {
                                                                                            operand = 5;
                                                                                        }
                                                                                        if (!bl) {
                                                                                            if (iterateResult == operand) {
                                                                                                break iterateSkipped;
                                                                                            }
                                                                                            // The iterate handler goes back to its pool only
                                                                                            // after a normal end.
                                                                                            this.iterateTagPool.reuse(iterateTag);
                                                                                            out.write(strings[18]);
                                                                                            // After the loop, one more rowIndex % 2 test picks
                                                                                            // the closing text. With three rows, rowIndex is 3
                                                                                            // and 3 % 2 = 1, so strings[28] is written once
                                                                                            // more; with two rows the result is 0 and nothing
                                                                                            // extra is written.
                                                                                            iterateResult = rowIndex;
                                                                                            operand = 2;
                                                                                        }
                                                                                        int nestedStep = iterateResult % operand;
                                                                                        if (!bl) {
                                                                                            if (nestedStep != 0) {
                                                                                                out.write(strings[28]);
                                                                                            }
                                                                                            out.write(strings[14]);
                                                                                            // The nested body repeats while doAfterBody returns
                                                                                            // 2 (EVAL_BODY_AGAIN).
                                                                                            nestedStep = nestedNotEmptyTag.doAfterBody();
                                                                                        }
                                                                                        nestedAfterBody = nestedStep;
                                                                                    } while (nestedAfterBody == 2);
                                                                                }
                                                                                nestedResult = nestedNotEmptyTag.doEndTag();
                                                                            }
                                                                            if (!bl) {
                                                                                if (nestedResult == 5) {
                                                                                    break nestedNotEmptySkipped;
                                                                                }
                                                                                // After a normal end, the nested handler goes back
                                                                                // to its own pool, and the outer tag's doAfterBody
                                                                                // decides whether its body runs again.
                                                                                this.nestedNotEmptyTagPool.reuse(nestedNotEmptyTag);
                                                                                out.write("\r\n");
                                                                                nestedResult = notEmptyTag.doAfterBody();
                                                                            }
                                                                            notEmptyAfterBody = nestedResult;
                                                                        } while (notEmptyAfterBody == 2);
                                                                    }
                                                                    notEmptyResult = notEmptyTag.doEndTag();
                                                                }
                                                                // Unlike the SKIP_PAGE checks above, this one does
                                                                // not depend on the flag.
                                                                if (notEmptyResult == 5) {
                                                                    break notEmptySkipped;
                                                                }
                                                                this.notEmptyTagPool.reuse(notEmptyTag);
                                                                // Closing text for the user view; the break skips
                                                                // the include, so a request with a user id never
                                                                // gets the included page.
                                                                out.write(strings[27]);
                                                                break rendered;
                                                            }
                                                            // Session without a user id: the same include path
                                                            // as when there is no session.
                                                            value = properties.getProperty(strings[8]).concat(strings[3]);
                                                        }
                                                    }
                                                    String includePath = value;
                                                    out.write(strings[15]);
                                                    // Includes the page at includePath with flush true,
                                                    // so the text buffered so far is flushed before the
                                                    // included output, which goes into the same
                                                    // response.
                                                    JspRuntimeLibrary.include(httpServletRequest, httpServletResponse, includePath, out, true);
                                                    out.write("\r\n");
                                                    break completed;
                                                } catch (Throwable throwable) {
                                                    if (!bl) {
                                                        // SkipPageException ends the page quietly: no buffer
                                                        // clearing and no error handling, only the release
                                                        // of the context.
                                                        if (throwable instanceof SkipPageException) {
                                                            break handled;
                                                        }
                                                        // Back to the page writer, in case the failure
                                                        // happened while the iterate body was pushed.
                                                        out = pageOut;
                                                    }
                                                    bufferCleared: {
                                                        if (!bl) {
                                                            if (out == null) {
                                                                break bufferCleared;
                                                            }
                                                            // Clears what is still buffered so the error output
                                                            // replaces the partial page; a writer with buffer
                                                            // size 0 has nothing to clear.
                                                            if (out.getBufferSize() != 0) {
                                                                out.clearBuffer();
                                                            }
                                                        } else {
                                                            out.clearBuffer();
                                                        }
                                                    }
                                                    if (!bl) {
                                                        if (pageContext == null) {
                                                            break handled;
                                                        }
                                                    }
                                                    // Hands the failure to the page context, which
                                                    // forwards to the error page or rethrows; a rethrown
                                                    // exception lands in the outer catch.
                                                    pageContext.handlePageException(throwable);
                                                    break handled;
                                                }
                                            } catch (Throwable throwable) {
                                                // Reached only by exceptions thrown from the inner
                                                // catch itself; the context is released before the
                                                // exception goes on to the container.
                                                if (!bl) {
                                                    if (jspFactory != null) {
                                                        jspFactory.releasePageContext(pageContext);
                                                    }
                                                } else {
                                                    jspFactory.releasePageContext(pageContext);
                                                }
                                                throw throwable;
                                            }
                                        }
                                        // Normal end of the user view; the jspFactory null check
                                        // skips the release when no factory was obtained.
                                        if (!bl) {
                                            if (jspFactory == null) {
                                                return;
                                            }
                                        }
                                        jspFactory.releasePageContext(pageContext);
                                        return;
                                    }
                                    if (!bl) {
                                        if (jspFactory == null) {
                                            return;
                                        }
                                    }
                                    jspFactory.releasePageContext(pageContext);
                                    return;
                                }
                                if (!bl) {
                                    if (jspFactory == null) {
                                        return;
                                    }
                                }
                                jspFactory.releasePageContext(pageContext);
                                return;
                            }
                            if (!bl) {
                                if (jspFactory == null) {
                                    return;
                                }
                            }
                            jspFactory.releasePageContext(pageContext);
                            return;
                        }
                        if (!bl) {
                            if (jspFactory == null) {
                                return;
                            }
                        }
                        jspFactory.releasePageContext(pageContext);
                        return;
                    }
                    if (!bl) {
                        if (jspFactory == null) {
                            return;
                        }
                    }
                    jspFactory.releasePageContext(pageContext);
                    return;
                }
                if (!bl) {
                    if (jspFactory == null) {
                        return;
                    }
                }
                jspFactory.releasePageContext(pageContext);
                return;
            }
            if (!bl) {
                if (jspFactory == null) {
                    return;
                }
            }
            jspFactory.releasePageContext(pageContext);
            return;
        }
        if (!bl) {
            if (jspFactory == null) {
                return;
            }
        }
        jspFactory.releasePageContext(pageContext);
    }

    // renders a bean:write tag for the current row; true means the page is to be skipped
    private boolean writeFirstValue(JspTag jspTag, PageContext pageContext) throws Throwable {
        // Same flag as in _jspService; with it false, the SKIP_PAGE test and the pool return below
        // run.
        boolean bl = ProductPage2.bypass;
        pageContext.getOut();
        TagHandlerPool pool = this.writeTagPool;
        Class writeClass = writeTagClass;
        if (!bl) {
            if (writeClass == null) {
                writeClass = loadClass(strings[2]);
                writeTagClass = writeClass;
            } else {
                writeClass = writeTagClass;
            }
        }
        // Handler from the write pool; its class is cached in writeTagClass, which
        // writeSecondValue shares.
        WriteTag writeTag = (WriteTag) pool.get(writeClass);
        writeTag.setPageContext(pageContext);
        // The parent is the iterate tag, and the name strings[0] is the id under which that tag
        // exposes the current element, so property strings[32] of that element is printed.
        writeTag.setParent((Tag) jspTag);
        writeTag.setName(strings[0]);
        writeTag.setProperty(strings[32]);
        writeTag.doStartTag();
        // Only the end result is checked; the start result is ignored.
        int n = writeTag.doEndTag();
        if (!bl) {
            if (n == 5) {
                return true;
            }
            this.writeTagPool.reuse(writeTag);
            n = 0;
        }
        // With the flag set, this is the only test: 5 (SKIP_PAGE) & 1 = 1 gives true, and 6
        // (EVAL_PAGE) & 1 = 0 gives false. On the usual path, n has been set to 0, so the result
        // is false.
        return (n & 1) != 0;
    }

    // renders a bean:write tag for the current row; true means the page is to be skipped
    private boolean writeSecondValue(JspTag jspTag, PageContext pageContext) throws Throwable {
        // Follows the same steps as writeFirstValue, except for the property, so both values of a
        // row come from the same element.
        boolean bl = ProductPage2.bypass;
        pageContext.getOut();
        TagHandlerPool pool = this.writeTagPool;
        Class writeClass = writeTagClass;
        if (!bl) {
            if (writeClass == null) {
                writeClass = loadClass(strings[2]);
                writeTagClass = writeClass;
            } else {
                writeClass = writeTagClass;
            }
        }
        WriteTag writeTag = (WriteTag) pool.get(writeClass);
        writeTag.setPageContext(pageContext);
        writeTag.setParent((Tag) jspTag);
        writeTag.setName(strings[0]);
        // Property strings[1] is printed here, after the text strings[4] that _jspService writes
        // between the two values.
        writeTag.setProperty(strings[1]);
        writeTag.doStartTag();
        int n = writeTag.doEndTag();
        if (!bl) {
            if (n == 5) {
                return true;
            }
            this.writeTagPool.reuse(writeTag);
            n = 0;
        }
        // Same outcome as in writeFirstValue: true only for SKIP_PAGE, which makes _jspService
        // leave through the secondWriteSkipped block.
        return (n & 1) != 0;
    }

    /**
     * Loads a tag handler class by name through Class.forName; a missing class becomes
     * NoClassDefFoundError, which the Throwable catch in _jspService passes to
     * handlePageException.
     */
    static Class loadClass(String string) {
        try {
            return Class.forName(string);
        }
        catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }

    // single-character strings get their first character xor-ed with 118
    private static char[] prepareChars(String string) {
        // Arrays of any length other than one are returned unchanged; the loop never repeats,
        // since a length of 0 already returns in the first pass.
        char[] cArray = string.toCharArray();
        int length;
        do {
            length = cArray.length;
            if (length != 1) {
                return cArray;
            }
        } while (length == 0);
        // A one-character string has its character xor-ed once here with 118 and again in
        // xorDecode with 74, the key for index 0.
        cArray[0] = (char)(cArray[0] ^ 118);
        return cArray;
    }

    // xor-s every character with a five-value rotating key
    private static String xorDecode(char[] cArray) {
        // Each character at index i is xor-ed in place with the key chosen by i % 5; for example,
        // index 7 gives 7 % 5 = 2 and key 66. The result is interned, so equal entries share one
        // String.
        int length = cArray.length;
        int index = 0;
        int limit = length;
        // A one-character array skips the first end check so that its single character is
        // processed once; an empty array returns at once.
        boolean checkEnd = length != 1;
        while (true) {
            if (checkEnd) {
                // Ends once index has reached the array length, that is, after every character has
                // been processed.
                if (limit <= index) {
                    return new String(cArray).intern();
                }
                checkEnd = false;
                continue;
            }
            int position = index;
            while (true) {
                char current = cArray[position];
                int key;
                switch (index % 5) {
                    case 0:
                        key = 74;
                        break;
                    case 1:
                        key = 38;
                        break;
                    case 2:
                        key = 66;
                        break;
                    case 3:
                        key = 72;
                        break;
                    default:
                        key = 118;
                        break;
                }
                cArray[position] = (char)(current ^ key);
                index++;
                // After each character, control goes back to the end check, which stops when index
                // equals limit.
                if (limit != 0) {
                    checkEnd = true;
                    break;
                }
                position = limit;
            }
        }
    }
}
