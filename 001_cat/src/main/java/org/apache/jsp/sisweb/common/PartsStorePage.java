/*
 * Renders the parts store page as a Jasper JSP servlet whose literal markup, attribute names,
 * property keys and bundle names mostly come from the static strings table, filled at class load
 * by passing each entry through toXorChars and then decodeString. _jspService gets a page context,
 * writes a prologue and reads settings properties. It then either writes the full page, for a
 * session holding a user with a non-null id, or includes the page at settingURL. The full page
 * combines session attributes, settings properties and messages from two MessageBundle instances
 * and several MessageTag tags, and the parts store interface's application version chooses which
 * button block appears. getDependants gives the JSP container the one-entry dependants list.
 */
package org.apache.jsp.sisweb.common;

import cat.cis.sis.model.CWSISPartsStoreAPI;
import cat.dcs.sis.business.session.SessionUser;
import cat.dcs.sis.part.view.PartListBuilder;
import cat.dcs.sis.ui.tags.MessageTag;
import cat.dcs.sis.utils.AppContext;
import cat.dcs.sis.utils.MessageBundle;
import cat.dcs.sis.utils.Settings;
import cat.dcs.sis.utils.http.RequestParams;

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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.struts.util.ResponseUtils;

/**
 * HttpJspBase's service entry point hands each request to _jspService, and JspSourceDependent lets
 * the container ask which sources the page depends on.
 */
public final class PartsStorePage extends HttpJspBase implements JspSourceDependent {
    /**
     * Holds the single entry added in the static block, and getDependants returns this same Vector
     * instance.
     */
    private static Vector dependants;
    /**
     * Entries are read by index in _jspService, so inserting or reordering entries shifts every
     * index the page uses. Java runs static initializers in source order, so this table is
     * complete before the static block below uses decodeString.
     */
    private static String[] strings = {decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars(""))};

    static {
        // Capacity one matches the single entry added on the next line.
        dependants = new Vector(1);
        dependants.add(decodeString(toXorChars("")));
    }

    /**
     * Returns the shared field itself, which Jasper reads when deciding whether the page must be
     * rebuilt after a listed source changes.
     */
    public List getDependants() {
        return dependants;
    }

    /**
     * Builds the whole response in one pass through the page context's JspWriter, so output order
     * follows statement order exactly. Any Throwable, including a runtime error from a missing
     * session attribute or property, lands in the catch block, where buffered output is cleared
     * and the error is reported through the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
    {
        // when set, only the page prologue is written and error handling skips its null checks
        boolean bypass = PageFlags.flag != 0;
        // Declared before the try so the catch and finally blocks can tell how far setup got,
        // since each stays null until its step succeeds.
        JspFactory _jspxFactory = null;
        JspWriter _jspx_out = null;
        JspWriter out = null;
        PageContext _jspx_page_context = null;
        try
        {
            _jspxFactory = JspFactory.getDefaultFactory();

            // The content type is set before the page context and writer exist, so it is in place
            // before any character is buffered.
            response.setContentType(strings[46]);
            // The arguments give an error page from strings[21], require a session, and ask for an
            // 8192-character buffer with auto-flush on. Once output passes 8192 characters it is
            // flushed to the client, and the catch block can no longer take it back.
            PageContext pageContext1 = _jspxFactory.getPageContext(this, request, response, strings[21], true, 8192, true);
            _jspx_page_context = pageContext1;
            pageContext1.getServletContext();
            pageContext1.getServletConfig();
            HttpSession session = pageContext1.getSession();
            _jspx_out = pageContext1.getOut();
            JspWriter out1 = _jspx_out;

            // The prologue is written on every path, including when bypass is set, before any
            // setting is read.
            out1.write(strings[11]);
            out1.write('\r');
            out1.write('\n');

            // settingURL is built before the session checks although only the fallback include
            // uses it. If the strings[32] property is missing, concat throws and the error goes to
            // the catch block.
            Properties jnlp = Settings.getInstance().getProperties(strings[49]);
            String settingURL = jnlp.getProperty(strings[32]).concat(strings[67]);
            if (!bypass) {
                if (session != null) {
                    // The user id only gates the full page. A null session user or a null id leads
                    // to the include fallback at the end.
                    SessionUser sessionUser = (SessionUser) session.getAttribute(strings[3]);
                    String brand = sessionUser == null ? null : sessionUser.getUserId();
                    if (brand != null) {
                        // The id is then replaced by the session attribute named by strings[63].
                        // That value, which may be null, is the language used by both bundles and
                        // by every MessageTag.
                        brand = (String) session.getAttribute(strings[63]);

                        String language = brand;

                        // partsLocale reads bundle strings[53] and locale reads bundle
                        // strings[78]. strings[78] is also the bundle given to each MessageTag, so
                        // the tags and locale.getMessage look keys up in the same bundle.
                        MessageBundle partsLocale = new MessageBundle(language, strings[53]);
                        MessageBundle locale = new MessageBundle(language, strings[78]);

                        String fullTitle = jnlp.getProperty(strings[68]);
                        String shortTitle = jnlp.getProperty(strings[34]);
                        String partsStoreTitle = jnlp.getProperty(strings[33]);
                        String partsStoreTitleCAPS = jnlp.getProperty(strings[14]);
                        String applicationVersion = (String) session.getAttribute(strings[76]);
                        // A missing strings[14] property makes this concat throw, which sends the
                        // request to the catch block.
                        String bodyClass = partsStoreTitleCAPS.concat(strings[77]);

                        String gstrApplicationVersion = null;
                        boolean isSecondGenerationAPI = false;
                        boolean isCAPS = false;
                        // The second-generation path is taken only when the session's version is
                        // non-null, differs from strings[72] and equals strings[56]. Otherwise
                        // isSecondGenerationAPI and isCAPS stay false and the generic button block
                        // is written.
                        if (!strings[72].equals(applicationVersion) && applicationVersion != null
                                && applicationVersion.equals(strings[56])) {
                            isSecondGenerationAPI = true;
                            // From here the session must hold a CWSISPartsStoreAPI under
                            // strings[73]. Its return URL is the starting store URL, and its own
                            // version drives the CAPS decision.
                            CWSISPartsStoreAPI partsStoreInterface = (CWSISPartsStoreAPI) session.getAttribute(strings[73]);
                            String partsStoreURL = partsStoreInterface.getGstrReturnURL();
                            gstrApplicationVersion = partsStoreInterface.getGstrApplicationVersion();
                            Boolean blnNewIMode = (Boolean) session.getAttribute(strings[31]);

                            // Version strings[42] replaces the store URL with the interface's DB
                            // URL and sets isCAPS unconditionally.
                            if (strings[42].equals(gstrApplicationVersion)) {
                                partsStoreURL = partsStoreInterface.getGstrDBURL();
                                isCAPS = true;
                            }
                            // Worked case: version strings[81], a return URL that is non-null,
                            // non-empty and not strings[72], and new interface mode true together
                            // leave isCAPS false, so the version-specific block is written. If any
                            // one of those conditions fails, isCAPS is set and the generic block
                            // is written instead.
                            if (strings[81].equals(gstrApplicationVersion) || strings[42].equals(gstrApplicationVersion)) {
                                // a missing or empty store URL, or the old interface mode, also counts
                                if (partsStoreURL == null || strings[72].equals(partsStoreURL)
                                        || "".equals(partsStoreURL) || !blnNewIMode.booleanValue()) {
                                    isCAPS = true;
                                }
                            }
                        }
                        String workingURL = (String) session.getAttribute(strings[27]);

                        boolean restrictedFlag = false;
                        // The value is unboxed only after the null check, so a missing attribute
                        // leaves restrictedFlag false.
                        Boolean restricted = (Boolean) session.getAttribute(strings[41]);
                        if (restricted != null) {
                            restrictedFlag = restricted;
                        }

                        // A missing parameter falls back to strings[45]. The value is later passed
                        // through Struts ResponseUtils.filter, which escapes HTML-sensitive
                        // characters before it is printed.
                        String message = RequestParams.valueOrDefault(request.getParameter(strings[6]), strings[45]);
                        out1.write(strings[65]);
                        // JspWriter.print writes the text "null" when a title property is missing,
                        // so the page still renders.
                        out1.print(fullTitle);
                        out1.write(strings[40]);
                        out1.print(fullTitle);
                        out1.write(strings[82]);
                        out1.write(strings[15]);
                        out1.write(strings[75]);
                        out1.write(strings[29]);
                        out1.print(shortTitle);
                        out1.write(strings[13]);
                        out1.write(strings[20]);
                        // Each MessageTag is a fresh instance that gets the page context, bundle
                        // strings[78], a key and the language, and then renders into the current
                        // output through doTag. localized_0 is reassigned to a new object rather
                        // than reused, so no tag state carries over.
                        MessageTag localized_0 = new MessageTag();
                        localized_0.setJspContext(pageContext1);
                        localized_0.setBundle(strings[78]);
                        localized_0.setKey(strings[47]);
                        localized_0.setLanguage(language);
                        localized_0.doTag();

                        // Writing the int 32 emits a single space between the two tag outputs.
                        out1.write(32);
                        MessageTag localized_1 = new MessageTag();
                        localized_1.setJspContext(pageContext1);
                        localized_1.setBundle(strings[78]);
                        localized_1.setKey(strings[7]);
                        localized_1.setLanguage(language);
                        localized_1.doTag();

                        out1.write(strings[30]);
                        localized_0 = new MessageTag();
                        localized_0.setJspContext(pageContext1);
                        localized_0.setBundle(strings[78]);
                        localized_0.setKey(strings[25]);
                        localized_0.setLanguage(language);
                        localized_0.doTag();

                        out1.write(32);
                        MessageTag localized_2 = new MessageTag();
                        localized_2.setJspContext(pageContext1);
                        localized_2.setBundle(strings[78]);
                        localized_2.setKey(strings[7]);
                        localized_2.setLanguage(language);
                        localized_2.doTag();

                        out1.write(strings[35]);
                        out1.print(restrictedFlag);

                        out1.write(strings[52]);
                        // The same session attribute is printed twice, and a null attribute prints
                        // as "null".
                        out1.print(session.getAttribute(strings[55]));

                        out1.write(strings[1]);
                        out1.print(session.getAttribute(strings[55]));

                        out1.write(strings[19]);
                        out1.write(strings[64]);
                        // Runs between the two surrounding writes with the session and true, and
                        // nothing it returns is printed here.
                        new PartListBuilder().build(session, true);

                        out1.write(strings[71]);
                        out1.print(ResponseUtils.filter(message));

                        out1.write(strings[38]);
                        out1.write(strings[48]);
                        out1.write(strings[70]);
                        // Prints the same key pairs the MessageTags rendered, this time straight
                        // from locale, which uses the same bundle name and language.
                        out1.print(locale.getMessage(strings[47]));

                        out1.write(32);
                        out1.print(locale.getMessage(strings[7]));

                        out1.write(strings[39]);
                        out1.print(locale.getMessage(strings[25]));

                        out1.write(32);
                        out1.print(locale.getMessage(strings[7]));

                        out1.write(strings[12]);
                        out1.write(strings[26]);
                        out1.print(shortTitle);
                        out1.write(strings[44]);
                        out1.write(strings[60]);
                        out1.print(shortTitle);
                        out1.write(strings[28]);
                        out1.write(strings[62]);
                        out1.print(bodyClass);
                        out1.write(strings[18]);
                        out1.print(partsStoreTitle);
                        out1.write(strings[5]);
                        out1.print(partsLocale.getMessage(strings[57]));

                        out1.write(strings[37]);
                        out1.print(partsLocale.getMessage(strings[54]));

                        out1.write(strings[43]);

                        // The generic block is written when isCAPS is set or the session is off
                        // the second-generation path. Otherwise the interface version picks the
                        // block, and a version matching neither strings[42] nor strings[81] writes
                        // nothing between strings[43] and strings[59].
                        if (isCAPS || !isSecondGenerationAPI)
                        {
                            out1.write(strings[79]);
                            out1.print(partsLocale.getMessage(strings[50]));

                            out1.write(strings[58]);
                            out1.print(partsLocale.getMessage(strings[10]));

                            out1.write(strings[80]);
                        }
                        else
                        {
                            if (strings[42].equals(gstrApplicationVersion))
                            {
                                out1.write(strings[79]);
                                out1.print(locale.getMessage(strings[74]));

                                out1.write(strings[2]);
                            }
                            if (strings[81].equals(gstrApplicationVersion))
                            {
                                out1.write(strings[79]);
                                out1.print(partsLocale.getMessage(strings[23]));

                                out1.write(strings[66]);
                                out1.print(partsLocale.getMessage(strings[4]));

                                out1.write(strings[22]);
                            }
                        }
                        out1.write(strings[59]);
                        // The block with the two extra settings properties appears only when the
                        // environment equals strings[17] and restrictedFlag is true.
                        if (strings[17].equals(AppContext.getInstance().getEnvironment()) && restrictedFlag)
                        {
                            out1.write(strings[61]);
                            out1.print(jnlp.getProperty(strings[36]));
                            out1.write(strings[16]);
                            out1.print(jnlp.getProperty(strings[51]));
                            out1.write(strings[69]);
                            out1.print(fullTitle);
                            out1.write(strings[8]);
                        }
                        out1.write(strings[0]);
                        // Returning here skips the fallback include below, and the finally block
                        // still releases the page context.
                        return;
                    }
                }
                // without a session user the page named by settingURL is included instead
                out1.write(strings[9]);
                // With flush set to true, buffered output is flushed before the included page
                // writes, so the prologue comes first.
                JspRuntimeLibrary.include(request, response, settingURL, out1, true);
                out1.write(strings[24]);
            }
        }
        catch (Throwable t)
        {
            // SkipPageException, which marks a deliberate stop, is passed over unless bypass is
            // set, and every other Throwable is reported.
            if (bypass || !(t instanceof SkipPageException))
            {
                out = _jspx_out;
                // clearBuffer drops only output that is still buffered and unsent. Anything
                // already flushed under auto-flush stays with the client.
                if (bypass || (out != null && out.getBufferSize() != 0)) {
                    out.clearBuffer();
                }
                if (bypass || _jspx_page_context != null) {
                    // Hands the error to the container, which uses the error page named when the
                    // context was created.
                    _jspx_page_context.handlePageException(t);
                }
            }
        }
        finally
        {
            if (bypass || _jspxFactory != null) {
                // Runs on every exit, including the early return and the exception path, so the
                // page context is returned to the factory.
                _jspxFactory.releasePageContext(_jspx_page_context);
            }
        }
    }

    /**
     * Changes only a one-character input, XORing its single char with '>'. Any other length fails
     * the length test on the first pass and returns the array unchanged. With length 1 the loop
     * condition is false, so control falls through to the XOR, and the loop body therefore runs at
     * most once.
     */
    private static char[] toXorChars(String input)
    {
        char[] chars = input.toCharArray();
        int length;
        // longer ones are returned untouched
        do {
            length = chars.length;
            if (length != 1) {
                return chars;
            }
        } while (length == 0);
        chars[0] = (char) (chars[0] ^ '>');
        return chars;
    }

    /**
     * XORs each char in place with a key that repeats every five positions. For example, index 7
     * uses the key for 7 % 5 = 2, which is 17. XOR is its own inverse, so applying the same keys
     * again restores the input. The result is interned, so equal entries share one String
     * instance.
     */
    private static String decodeString(char[] chars) {
        int iMax = chars.length;
        int i = 0;
        while (i < iMax) {
            chars[i] = (char) (chars[i] ^
                    (i % 5 == 0 ? 22 : i % 5 == 1 ? 58 : i % 5 == 2 ? 17 : i % 5 == 3 ? 93 : 62));
            i++;
        }
        return new String(chars).intern();
    }
}
