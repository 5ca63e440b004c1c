/*
 * Renders a fixed page layout by writing text fragments from a static table between six Struts
 * Tiles insert tags, each filling one named layout attribute. Writing stops as soon as any tag
 * reports SKIP_PAGE. _jspService drives the sequence, and each include helper borrows an InsertTag
 * from one of two handler pools that _jspInit creates and _jspDestroy releases, so _jspInit must
 * run before any request is served. All page text, the tag class name and the attribute names come
 * from the strings table, which the static initializer builds once. A shared flag read from
 * PageFlags at the start of every method selects between the full tag lifecycle and a reduced
 * path.
 */
package org.apache.jsp.sisweb.common;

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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.tiles.InsertTag;

public final class CommonLayoutPage extends HttpJspBase implements JspSourceDependent {
    /**
     * Three entries handed to the JSP container through getDependants, which the container reads
     * as the sources the compiled page relies on.
     */
    private static Vector dependants;
    /**
     * Pool for the two tiles whose tag may evaluate a body: the spaced and notice tiles.
     */
    private TagHandlerPool bodyTagPool;
    /**
     * Pool for the four tiles that only run doStartTag and doEndTag.
     */
    private TagHandlerPool tagPool;
    /**
     * Tag class loaded lazily from strings[0] by whichever include helper runs first, then shared
     * by all of them; null until then.
     */
    static Class insertTagClass;
    /**
     * Seventeen entries: index 0 is the tag class name, 5 the error page URL, 7 the content type,
     * six hold tile attribute names, and the rest are page text.
     */
    private static String[] strings;

    static {
        // Each literal goes through toXorChars first and xorToString second, and any new entry
        // must keep that order.
        String[] strs = {xorToString(toXorChars("")), xorToString(toXorChars("")),
                xorToString(toXorChars("")), xorToString(toXorChars("")), xorToString(toXorChars("")), xorToString(toXorChars("")), xorToString(toXorChars("")), xorToString(toXorChars("")), xorToString(toXorChars("")), xorToString(toXorChars("")), xorToString(toXorChars("")), xorToString(toXorChars("")), xorToString(toXorChars("")), xorToString(toXorChars("")), xorToString(toXorChars("")), xorToString(toXorChars("")),
                xorToString(toXorChars(""))};
        strings = strs;
        // Capacity 3 matches the three entries added below.
        dependants = new Vector<>(3);
        dependants.add(xorToString(toXorChars("")));
        dependants.add(xorToString(toXorChars("")));
        dependants.add(xorToString(toXorChars("")));
    }

    /**
     * Returns the shared static vector itself, not a copy.
     */
    public List getDependants() {
        return dependants;
    }

    /**
     * Both pools are built from the same servlet config, and the include helpers use them on every
     * request.
     */
    public void _jspInit() {
        bodyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        tagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * No include helper may run after this, because the pooled handlers are gone.
     */
    public void _jspDestroy() {
        bodyTagPool.release();
        tagPool.release();
    }

    public void _jspService(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse)
            throws IOException, ServletException {
        // every branch below only takes its normal path while this shared flag is zero
        int state = PageFlags.flag;
        JspFactory jspFactory = null;
        Object obj2 = null;
        Object obj3 = null;
        Object obj4 = null;
        JspWriter out = null;
        Object obj5 = this;
        JspWriter jspWriter = null;
        PageContext layoutContext = null;
        try {
            try {
                jspFactory = JspFactory.getDefaultFactory();
                httpServletResponse.setContentType(strings[7]);
                // Arguments: strings[5] is the error page URL, the page requires a session, and
                // output uses an 8192-char buffer with autoflush.
                PageContext pageContext = jspFactory.getPageContext(this, httpServletRequest, httpServletResponse,
                        strings[5], true, 8192, true);
                layoutContext = pageContext;
                pageContext.getServletContext();
                layoutContext.getServletConfig();
                layoutContext.getSession();
                out = layoutContext.getOut();
                jspWriter = out;
                // Fixed text is written in order 10 and 6, then 11, 9, 4, 3 and 2 before each
                // tile, and 8 last; a fragment appears only while no earlier tile has asked to
                // skip the rest of the page.
                out.write(strings[10]);
                out.write(strings[6]);
                boolean skipPage = includeSpacedTile(layoutContext);
                // With a nonzero flag only the spaced tile runs, and strings[8] still follows
                // unless that tile asked to skip.
                if (state == 0) {
                    if (!skipPage) {
                        out.write(strings[11]);
                        skipPage = includeHeaderTile(layoutContext);
                    }
                    if (!skipPage) {
                        out.write(strings[9]);
                        skipPage = includeMenuTile(layoutContext);
                    }
                    if (!skipPage) {
                        out.write(strings[4]);
                        skipPage = includeFooterTile(layoutContext);
                    }
                    if (!skipPage) {
                        out.write(strings[3]);
                        skipPage = includeBannerTile(layoutContext);
                    }
                    if (!skipPage) {
                        out.write(strings[2]);
                        skipPage = includeNoticeTile(layoutContext);
                    }
                }
                if (!skipPage) {
                    out.write(strings[8]);
                }
            } catch (Throwable throwable) {
                // A SkipPageException ends the request quietly; any other error discards buffered
                // output and goes to handlePageException, which applies the page's error handling.
                if (state == 0) {
                    if (throwable instanceof SkipPageException) {
                        return;
                    }
                    jspWriter = out;
                }
                // With a zero flag this is a plain null check, because the exception may be thrown
                // before the writer is obtained.
                if (state == 0 ? jspWriter != null : state != 0) {
                    JspWriter jspWriter2 = jspWriter;
                    // A buffer size of zero means the writer is unbuffered, so there is nothing to
                    // clear.
                    if (state != 0 ? state != 0 : jspWriter2.getBufferSize() != 0) {
                        jspWriter.clearBuffer();
                    }
                }
                if (state == 0 ? layoutContext != null : state != 0) {
                    layoutContext.handlePageException(throwable);
                }
                return;
            }
        } finally {
            // Runs on every exit, including the SkipPageException return, so with a zero flag the
            // page context is released whenever the factory was obtained.
            if (state == 0 ? jspFactory != null : state != 0) {
                jspFactory.releasePageContext(layoutContext);
            }
        }
    }

    /**
     * Inserts the tile named by strings[13] through a pooled InsertTag with a body, and returns
     * true when the rest of the page must be skipped. A doStartTag result of 0 (SKIP_BODY) skips
     * the body. Otherwise one space is written per pass while doAfterBody returns 2
     * (EVAL_BODY_AGAIN). A doEndTag result of 5 (SKIP_PAGE) returns true before the tag goes back
     * to bodyTagPool. Any other result returns the tag to the pool and yields false. With a
     * nonzero flag, the body loop and doEndTag are skipped and the result is bit 0 of doStartTag:
     * 1 gives true, 0 gives false.
     */
    private boolean includeSpacedTile(PageContext pageContext) throws Throwable {
        int state = PageFlags.flag;
        JspWriter out = pageContext.getOut();
        TagHandlerPool tagHandlerPool = bodyTagPool;
        Class clazz = insertTagClass;
        if (state == 0) {
            // The first caller fills the shared field, so later helpers reuse the loaded class.
            if (clazz == null) {
                clazz = loadClass(strings[0]);
                insertTagClass = clazz;
            } else {
                clazz = insertTagClass;
            }
        }
        InsertTag insertTag = (InsertTag) tagHandlerPool.get(clazz);
        insertTag.setPageContext(pageContext);
        insertTag.setParent(null);
        insertTag.setAttribute(strings[13]);
        // With ignore set, a tile attribute that does not exist produces no output instead of an
        // error.
        insertTag.setIgnore(true);
        int n = insertTag.doStartTag();
        if (state == 0) {
            if (n != 0) {
                do {
                    // 32 is the space character.
                    out.write(32);
                } while (insertTag.doAfterBody() == 2);
            }
            n = insertTag.doEndTag();
        }
        if (state == 0) {
            // 5 is Tag.SKIP_PAGE.
            if (n == 5) {
                return true;
            }
            bodyTagPool.reuse(insertTag);
            n = 0;
        }
        return (n & 1) != 0;
    }

    /**
     * Inserts the tile named by strings[15] using tagPool; no body is evaluated, so doEndTag
     * follows doStartTag directly. SKIP_PAGE (5) from doEndTag returns true; otherwise the tag
     * goes back to the pool and the method returns false. With a nonzero flag the result is bit 0
     * of doEndTag: 5 gives true and 6 (EVAL_PAGE) gives false.
     */
    private boolean includeHeaderTile(PageContext pageContext) throws Throwable {
        int state = PageFlags.flag;
        pageContext.getOut();
        TagHandlerPool tagHandlerPool = tagPool;
        Class clazz = insertTagClass;
        if (state == 0) {
            if (clazz == null) {
                clazz = loadClass(strings[0]);
                insertTagClass = clazz;
            } else {
                clazz = insertTagClass;
            }
        }
        InsertTag insertTag = (InsertTag) tagHandlerPool.get(clazz);
        insertTag.setPageContext(pageContext);
        insertTag.setParent(null);
        insertTag.setAttribute(strings[15]);
        insertTag.setIgnore(true);
        int n = insertTag.doStartTag();
        n = insertTag.doEndTag();
        if (state == 0) {
            if (n == 5) {
                return true;
            }
            tagPool.reuse(insertTag);
            n = 0;
        }
        return (n & 1) != 0;
    }

    /**
     * Same steps as includeHeaderTile, for the attribute in strings[14].
     */
    private boolean includeMenuTile(PageContext pageContext) throws Throwable {
        int state = PageFlags.flag;
        pageContext.getOut();
        TagHandlerPool tagHandlerPool = tagPool;
        Class clazz = insertTagClass;
        if (state == 0) {
            if (clazz == null) {
                clazz = loadClass(strings[0]);
                insertTagClass = clazz;
            } else {
                clazz = insertTagClass;
            }
        }
        InsertTag insertTag = (InsertTag) tagHandlerPool.get(clazz);
        insertTag.setPageContext(pageContext);
        insertTag.setParent(null);
        insertTag.setAttribute(strings[14]);
        insertTag.setIgnore(true);
        int n = insertTag.doStartTag();
        n = insertTag.doEndTag();
        if (state == 0) {
            if (n == 5) {
                return true;
            }
            tagPool.reuse(insertTag);
            n = 0;
        }
        return (n & 1) != 0;
    }

    /**
     * Same steps as includeHeaderTile, for the attribute in strings[1].
     */
    private boolean includeFooterTile(PageContext pageContext) throws Throwable {
        int state = PageFlags.flag;
        pageContext.getOut();
        TagHandlerPool tagHandlerPool = tagPool;
        Class clazz = insertTagClass;
        if (state == 0) {
            if (clazz == null) {
                clazz = loadClass(strings[0]);
                insertTagClass = clazz;
            } else {
                clazz = insertTagClass;
            }
        }
        InsertTag insertTag = (InsertTag) tagHandlerPool.get(clazz);
        insertTag.setPageContext(pageContext);
        insertTag.setParent(null);
        insertTag.setAttribute(strings[1]);
        insertTag.setIgnore(true);
        int n = insertTag.doStartTag();
        n = insertTag.doEndTag();
        if (state == 0) {
            if (n == 5) {
                return true;
            }
            tagPool.reuse(insertTag);
            n = 0;
        }
        return (n & 1) != 0;
    }

    /**
     * Same steps as includeHeaderTile, for the attribute in strings[12].
     */
    private boolean includeBannerTile(PageContext pageContext) throws Throwable {
        int state = PageFlags.flag;
        pageContext.getOut();
        TagHandlerPool tagHandlerPool = tagPool;
        Class clazz = insertTagClass;
        if (state == 0) {
            if (clazz == null) {
                clazz = loadClass(strings[0]);
                insertTagClass = clazz;
            } else {
                clazz = insertTagClass;
            }
        }
        InsertTag insertTag = (InsertTag) tagHandlerPool.get(clazz);
        insertTag.setPageContext(pageContext);
        insertTag.setParent(null);
        insertTag.setAttribute(strings[12]);
        insertTag.setIgnore(true);
        int n = insertTag.doStartTag();
        n = insertTag.doEndTag();
        if (state == 0) {
            if (n == 5) {
                return true;
            }
            tagPool.reuse(insertTag);
            n = 0;
        }
        return (n & 1) != 0;
    }

    /**
     * Same lifecycle as includeSpacedTile, with the body loop and bodyTagPool, for the attribute
     * in strings[16].
     */
    private boolean includeNoticeTile(PageContext pageContext) throws Throwable {
        int state = PageFlags.flag;
        JspWriter out = pageContext.getOut();
        TagHandlerPool tagHandlerPool = bodyTagPool;
        Class clazz = insertTagClass;
        if (state == 0) {
            if (clazz == null) {
                clazz = loadClass(strings[0]);
                insertTagClass = clazz;
            } else {
                clazz = insertTagClass;
            }
        }
        InsertTag insertTag = (InsertTag) tagHandlerPool.get(clazz);
        insertTag.setPageContext(pageContext);
        insertTag.setParent(null);
        insertTag.setAttribute(strings[16]);
        insertTag.setIgnore(true);
        int n = insertTag.doStartTag();
        if (state == 0) {
            if (n != 0) {
                do {
                    out.write(32);
                } while (insertTag.doAfterBody() == 2);
            }
            n = insertTag.doEndTag();
        }
        if (state == 0) {
            if (n == 5) {
                return true;
            }
            bodyTagPool.reuse(insertTag);
            n = 0;
        }
        return (n & 1) != 0;
    }

    /**
     * Resolves the name with Class.forName, which uses this class's loader. A missing class
     * becomes a NoClassDefFoundError that keeps the original message.
     */
    static Class loadClass(String string) {
        try {
            return Class.forName(string);
        } catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }

    /**
     * Returns the input's chars unchanged unless there is exactly one char, which is then xored
     * with '\n' (10). The loop body runs once for any length; for example, a three-char input
     * returns at the first check.
     */
    private static char[] toXorChars(String string) {
        char[] cArray = string.toCharArray();
        int length;
        do {
            length = cArray.length;
            if (length != 1) {
                return cArray;
            }
        } while (length == 0);
        cArray[0] = ((char) (cArray[0] ^ '\n'));
        return cArray;
    }

    /**
     * Xors each char in place with a key chosen by index % 5 from 65, 63, 12, 66 and 10. For
     * example, index 7 gives 7 % 5 = 2, so key 12, and index 9 gives 4, so key 10.
     */
    private static String xorToString(char[] cArray) {
        int index = 0;
        // each char is xored with one of five keys, chosen by its position
        while (index < cArray.length) {
            cArray[index] = ((char) (cArray[index] ^ (switch (index % 5) {
                case 0 -> 65;
                case 1 -> 63;
                case 2 -> 12;
                case 3 -> 66;
                default -> 10;
            })));
            ++index;
        }
        // Interning makes equal table entries share one String instance.
        return new String(cArray).intern();
    }
}
