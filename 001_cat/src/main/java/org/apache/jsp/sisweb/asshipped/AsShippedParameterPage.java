/*
 * Serves a JSP page request. It checks the session and, on the main path, a required session
 * attribute; if either is missing, it forwards to a configured page. Otherwise it builds a URL
 * from configured settings and the context path, runs a request processor, and copies two request
 * parameters into page attributes through pooled Struts parameter tags. It then renders an HTML
 * tag body that prints the URL and both values between fixed text. Tag handlers come from three
 * pools that live from _jspInit to _jspDestroy. All fixed text and keys come from a static string
 * table that is filled when the class is initialised.
 */
package org.apache.jsp.sisweb.asshipped;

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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.ParameterTag;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.HtmlTag;

public final class AsShippedParameterPage
        extends HttpJspBase
        implements JspSourceDependent {


    /**
     * Holds the two entries added in the static initialiser. getDependants returns this same
     * Vector, so Jasper can see which sources this page depends on.
     */
    private static Vector dependants;
    /**
     * Supplies both ParameterTag handlers in turn. Each handler goes back through reuse only after
     * its end tag did not ask to skip the page.
     */
    private TagHandlerPool parameterPool;
    private TagHandlerPool htmlPool;
    private TagHandlerPool writePool;
    /**
     * Caches the loaded tag classes across requests and instances. Only the first use under flag 0
     * finds a field null and calls loadClass; later requests read the cached class.
     */
    static Class parameterTagClass;
    static Class htmlTagClass;
    static Class writeTagClass;


    /**
     * Jasper calls this through JspSourceDependent to learn which files would require the page to
     * be rebuilt.
     */
    public List getDependants() {
        return dependants;
    }

    /**
     * Runs before any _jspService call, so the pools exist when handlers are fetched. One pool per
     * tag type keeps handlers of different classes apart.
     */
    public void _jspInit() {
        parameterPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        htmlPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        writePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the pooled handlers when the page is taken out of service. It relies on _jspInit
     * having created all three pools.
     */
    public void _jspDestroy() {
        parameterPool.release();
        htmlPool.release();
        writePool.release();
    }

    /**
     * Tag results are compared with the JSP constants 0 (SKIP_BODY), 2 (EVAL_BODY_AGAIN) and 5
     * (SKIP_PAGE). Each early return after a result of 5 leaves the rest of the page unwritten,
     * and the finally block still runs.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {

        // Every guarded block in the page and its helpers tests this value. With 0, the normal JSP
        // tag protocol runs; with any other value, those steps are left out.
        int flag = FlagHolder.flag;
        JspFactory factory = null;
        PageContext page = null;
        JspWriter out = null;
        JspWriter out1 = null;
        PageContext pageContext = null;

        try {
            factory = JspFactory.getDefaultFactory();
            response.setContentType(encodedStrings[9]);
            // The arguments are an error page taken from the string table, a session requirement,
            // an 8192-character buffer and autoflush. The context returned here supplies the
            // session and writer used below.
            page = factory.getPageContext(this, request, response, encodedStrings[4], true, 8192, true);
            pageContext = page;
            page.getServletContext();
            page.getServletConfig();
            HttpSession session = page.getSession();
            out = page.getOut();
            out1 = out;
            out.write(encodedStrings[5]);
            out.write('\r');
            out.write('\n');

            // This property group provides the forward target and the URL prefix. A second group,
            // read a few lines below, supplies the path suffix.
            Properties settings = Settings.getInstance().getProperties(encodedStrings[19]);
            Object o = session;

            // With flag 0, a null session forwards at once. Otherwise o is replaced by the session
            // attribute, so the following check rejects requests that lack that attribute. With
            // any other flag, o stays the session itself.
            if (flag == 0) {

                if (o == null) {
                    getServletContext().getRequestDispatcher(settings.getProperty(encodedStrings[11])).forward(request, response);
                    return;
                }


                o = session.getAttribute(encodedStrings[16]);

            }

            // Forwarding, then returning, stops the rest of the page from writing into a response
            // that has already been handed on.
            if (o == null) {
                getServletContext().getRequestDispatcher(settings.getProperty(encodedStrings[11])).forward(request, response);
                return;
            }


            String suffix = request.getContextPath();
            suffix = suffix.concat(Settings.getInstance().getProperties(encodedStrings[8]).getProperty(encodedStrings[17]));
            String prefix = settings.getProperty(encodedStrings[20]);
            // The URL joins the configured prefix, a fixed piece, the context path plus the
            // configured suffix, and a fixed ending. It is printed inside the HTML tag body.
            String url = prefix.concat(encodedStrings[14]).concat(suffix).concat(encodedStrings[15]);

            // Runs before any parameter is read, so its effects on the request or response come
            // before the tags that follow.
            cat.dcs.sis.dealercustomer.web.RequestProcessor forms = new cat.dcs.sis.dealercustomer.web.RequestProcessor();
            forms.process(request, response);
            out.write('\r');
            out.write('\n');
            org.apache.struts.taglib.bean.ParameterTag _jspx_th_bean_parameter_0 = null;
            TagHandlerPool _jspx_th_bean_parameter_0_pool = parameterPool;
            Class _jspx_tagClass_0 = parameterTagClass;
            if (flag == 0) {
                // The class loads lazily on first use and is stored in the shared static field.
                // The second parameter tag below reuses it.
                if (_jspx_tagClass_0 == null) {
                    _jspx_tagClass_0 = parameterTagClass = loadClass(encodedStrings[13]);
                } else {
                    _jspx_tagClass_0 = parameterTagClass;
                }
            }
            _jspx_th_bean_parameter_0 = (org.apache.struts.taglib.bean.ParameterTag) _jspx_th_bean_parameter_0_pool.get(_jspx_tagClass_0);
            _jspx_th_bean_parameter_0.setPageContext(pageContext);
            _jspx_th_bean_parameter_0.setParent((Tag) null);
            // The same table entry is both the request parameter name and the page attribute id.
            // emitFirstWrite later writes the attribute under that name.
            _jspx_th_bean_parameter_0.setId(encodedStrings[2]);
            _jspx_th_bean_parameter_0.setName(encodedStrings[2]);
            // The empty string is the default stored when the request has no such parameter.
            _jspx_th_bean_parameter_0.setValue("");
            _jspx_th_bean_parameter_0.doStartTag();
            String firstParameter = (String) pageContext.findAttribute(encodedStrings[2]);
            Object tag0 = _jspx_th_bean_parameter_0;


            if (flag == 0) {

                // SKIP_PAGE from the end tag ends the request here, before the handler returns to
                // its pool.
                if (((ParameterTag) tag0).doEndTag() == 5) {
                    return;
                }


                // Re-reads the page attribute that the tag has just set to the parameter's value.
                tag0 = pageContext.findAttribute(encodedStrings[2]);

            }

            firstParameter = (String) tag0;
            parameterPool.reuse(_jspx_th_bean_parameter_0);
            out.write('\r');
            out.write('\n');
            org.apache.struts.taglib.bean.ParameterTag _jspx_th_bean_parameter_1 = null;
            TagHandlerPool _jspx_th_bean_parameter_1_pool = parameterPool;
            Class _jspx_tagClass_1 = parameterTagClass;
            if (flag == 0) {
                if (_jspx_tagClass_1 == null) {
                    _jspx_tagClass_1 = parameterTagClass = loadClass(encodedStrings[13]);
                } else {
                    _jspx_tagClass_1 = parameterTagClass;
                }
            }
            _jspx_th_bean_parameter_1 = (org.apache.struts.taglib.bean.ParameterTag) _jspx_th_bean_parameter_1_pool.get(_jspx_tagClass_1);
            _jspx_th_bean_parameter_1.setPageContext(pageContext);
            _jspx_th_bean_parameter_1.setParent((Tag) null);
            // Uses the same pattern as the first parameter, with a second table entry.
            // emitSecondWrite writes that entry back out.
            _jspx_th_bean_parameter_1.setId(encodedStrings[1]);
            _jspx_th_bean_parameter_1.setName(encodedStrings[1]);
            _jspx_th_bean_parameter_1.setValue("");
            _jspx_th_bean_parameter_1.doStartTag();
            String secondParameter = (String) pageContext.findAttribute(encodedStrings[1]);
            Object tag1 = _jspx_th_bean_parameter_1;


            if (flag == 0) {

                if (((ParameterTag) tag1).doEndTag() == 5) {
                    return;
                }


                tag1 = pageContext.findAttribute(encodedStrings[1]);

            }

            secondParameter = (String) tag1;
            parameterPool.reuse(_jspx_th_bean_parameter_1);
            out.write('\r');
            out.write('\n');
            org.apache.struts.taglib.html.HtmlTag _jspx_th_html_0 = null;
            TagHandlerPool _jspx_th_html_0_pool = htmlPool;
            Class _jspx_tagClass_2 = htmlTagClass;
            if (flag == 0) {
                if (_jspx_tagClass_2 == null) {
                    _jspx_tagClass_2 = htmlTagClass = loadClass(encodedStrings[10]);
                } else {
                    _jspx_tagClass_2 = htmlTagClass;
                }
            }
            _jspx_th_html_0 = (org.apache.struts.taglib.html.HtmlTag) _jspx_th_html_0_pool.get(_jspx_tagClass_2);
            _jspx_th_html_0.setPageContext(pageContext);
            _jspx_th_html_0.setParent((Tag) null);
            // A non-zero result means the body must be evaluated. Under flag 0, a result of 0
            // skips straight to doEndTag.
            int startResult = _jspx_th_html_0.doStartTag();

            if (flag == 0) {
                if (startResult != 0) {
                    int bodyResult;
                    do {


                        // Each pass prints fixed text, the built URL, and more fixed text before
                        // the first written value.
                        out.write(encodedStrings[6]);
                        out.print(url);
                        out.write(encodedStrings[3]);


                        // A true result means a nested write tag asked to skip the page, so
                        // rendering stops at once.
                        if (emitFirstWrite(_jspx_th_html_0, pageContext)) {
                            return;
                        }

                        out.write(encodedStrings[12]);


                        // The boolean result is turned into 1 or 0. Under flag 0, 1 ends the
                        // request. Otherwise the HTML tag's doAfterBody result takes its place and
                        // controls the loop.
                        int evalResult = emitSecondWrite(_jspx_th_html_0, pageContext) ? 1 : 0;

                        if (flag == 0) {

                            if (evalResult != 0) {
                                return;
                            }

                            out.write(encodedStrings[18]);
                            out.print(prefix);
                            out.write(encodedStrings[7]);
                            // Returning 2 (EVAL_BODY_AGAIN) repeats the whole body. Any other
                            // value ends the loop.
                            evalResult = _jspx_th_html_0.doAfterBody();

                        }

                        bodyResult = evalResult;

                    } while (bodyResult == 2);
                }
                // doEndTag's result reuses startResult. Outside flag 0, the start result itself is
                // tested for 5.
                startResult = _jspx_th_html_0.doEndTag();

            }

            if (startResult == 5) {
                return;
            }

            // The handler goes back to its pool only after a normal end, the same rule as for the
            // parameter tags.
            htmlPool.reuse(_jspx_th_html_0);
            out.write('\r');
            out.write('\n');
        } catch (Throwable t) {
            if (flag == 0) {

                // SkipPageException is how a tag stops the page on purpose, so it ends the request
                // quietly instead of being reported.
                if (t instanceof SkipPageException) {
                    return;
                }

                // Restores the page's own writer, in case out now refers to something else when
                // the throwable arrives.
                out = out1;

            }

            JspWriter out2 = out;

            if (flag == 0) {

                if (out2 != null) {
                    out2 = out;

                    // Clearing the buffered output drops any half-written page before error
                    // handling writes its own response.
                    if (out2.getBufferSize() != 0) {
                        out2 = out;
                        out2.clearBuffer();
                    }

                }

            } else {
                out2.clearBuffer();
            }


            PageContext context = pageContext;
            if (flag == 0) {

                // With no page context there is nothing to report the error through, so the
                // throwable is dropped here.
                if (context == null) {
                    return;
                }
                context = pageContext;

            }
            // Hands the throwable to the page context, which can forward to the error page given
            // when the context was created.
            context.handlePageException(t);

        } finally {
            // Releasing the page context here covers normal completion, early returns and
            // exceptions alike.
            JspFactory f1 = factory;
            if (flag == 0) {

                if (f1 != null) {
                    f1 = factory;
                    f1.releasePageContext(page);
                }

            } else {
                f1.releasePageContext(page);
            }

        }

    }


    /**
     * Writes the page attribute named by the first parameter tag's id, inside the HTML tag body.
     * It returns true only when the caller must stop rendering.
     */
    private boolean emitFirstWrite(JspTag parent, PageContext pageContext)
            throws Throwable {
        int flag = FlagHolder.flag;

        PageContext pageContext1 = pageContext;
        pageContext1.getOut();
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = null;
        TagHandlerPool _jspx_th_bean_write_0_pool = writePool;
        Class _jspx_tagClass_3 = writeTagClass;
        if (flag == 0) {
            if (_jspx_tagClass_3 == null) {
                _jspx_tagClass_3 = writeTagClass = loadClass(encodedStrings[0]);
            } else {
                _jspx_tagClass_3 = writeTagClass;
            }
        }
        _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_th_bean_write_0_pool.get(_jspx_tagClass_3);
        _jspx_th_bean_write_0.setPageContext(pageContext);
        // The enclosing HTML tag becomes the parent, so the write tag nests as it does in the
        // page.
        _jspx_th_bean_write_0.setParent((Tag) parent);
        _jspx_th_bean_write_0.setName(encodedStrings[2]);
        _jspx_th_bean_write_0.doStartTag();
        int endResult = _jspx_th_bean_write_0.doEndTag();

        if (flag == 0) {

            // Under flag 0, SKIP_PAGE (5) returns true before the handler is pooled. Any other
            // result pools the handler and is reset to 0, so the method returns false.
            if (endResult == 5) {
                return true;
            }

            writePool.reuse(_jspx_th_bean_write_0);
            endResult = 0;
        }
        // Outside flag 0, the raw end result is tested bit by bit: 5 & 1 = 1 gives true, while 6
        // (EVAL_PAGE) & 1 = 0 gives false.
        if ((endResult & 1) != 0) return true;

        return false;
    }


    /**
     * Does the same as emitFirstWrite, but for the attribute set by the second parameter tag. Its
     * return value has the same meaning.
     */
    private boolean emitSecondWrite(JspTag parent, PageContext pageContext)
            throws Throwable {
        int flag = FlagHolder.flag;

        PageContext pageContext1 = pageContext;
        pageContext1.getOut();
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_1 = null;
        TagHandlerPool _jspx_th_bean_write_1_pool = writePool;
        Class _jspx_tagClass_4 = writeTagClass;
        if (flag == 0) {
            if (_jspx_tagClass_4 == null) {
                _jspx_tagClass_4 = writeTagClass = loadClass(encodedStrings[0]);
            } else {
                _jspx_tagClass_4 = writeTagClass;
            }
        }
        _jspx_th_bean_write_1 = (org.apache.struts.taglib.bean.WriteTag) _jspx_th_bean_write_1_pool.get(_jspx_tagClass_4);
        _jspx_th_bean_write_1.setPageContext(pageContext);
        _jspx_th_bean_write_1.setParent((Tag) parent);
        _jspx_th_bean_write_1.setName(encodedStrings[1]);
        _jspx_th_bean_write_1.doStartTag();
        int endResult = _jspx_th_bean_write_1.doEndTag();

        if (flag == 0) {

            if (endResult == 5) {
                return true;
            }

            writePool.reuse(_jspx_th_bean_write_1);
            endResult = 0;
        }
        if ((endResult & 1) != 0) return true;

        return false;
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError and keeps
     * the message. This lets the lazy class loads sit in methods without a matching throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }


    static {
        // The initial capacity of 2 matches the two entries added here. The static block runs
        // once, when the class is initialised.
        dependants = new Vector(2);
        dependants.add(decodeString(decodeChars("")));
        dependants.add(decodeString(decodeChars("")));
    }


    /**
     * Only single-character strings are changed here, by one XOR with a fixed value. The result
     * then goes through decodeString.
     */
    private static char[] decodeChars(String str) {

        final char[] chars = str.toCharArray();
        // strings of two or more characters are passed on unchanged
        if (chars.length != 1) {
            return chars;
        }
        while (chars.length == 0) {
        }
        chars[0] ^= 0x6a;
        return chars;
    }


    /**
     * XORs each character in place with one of five keys, chosen by position modulo 5. For
     * example, position 7 gives 7 % 5 = 2 and key 123, and position 9 falls to the default key
     * 106.
     */
    private static String decodeString(final char[] chars) {

        int i = 0;
        while (i < chars.length) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 20;
                    break;
                case 1:
                    key = 112;
                    break;
                case 2:
                    key = 123;
                    break;
                case 3:
                    key = 39;
                    break;
                default:
                    key = 106;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
            i++;
        }
        // Interning makes equal results share one String instance.
        return new String(chars).intern();
    }

    /**
     * Filled once at class initialisation, before any request runs. Every fixed text, property
     * key, tag class name and attribute name used by the page is read from this table by index.
     */
    private static String[] encodedStrings = {
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars(""))
    };
}
