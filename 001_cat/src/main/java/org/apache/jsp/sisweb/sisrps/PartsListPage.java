/*
 * Renders a parts-list summary page through the JSP runtime. _jspService first checks that the
 * session holds a required attribute, forwarding elsewhere if not. It then reads or creates
 * several session-scoped values and runs Struts define tags that publish further page values.
 * Finally it writes markup mixed with localized text, configuration-derived links and nested
 * conditional blocks. Tag handlers come from per-signature TagHandlerPool fields that _jspInit
 * must create before any request and _jspDestroy releases at shutdown. writeNotEmptyBlock and
 * writeNestedValue render the tail of the page and return true when rendering must stop. Most
 * literal text and tag class names come from the static pageStrings table, which decodeChars and
 * decodeString build by XOR-masking characters when the class loads.
 */
package org.apache.jsp.sisweb.sisrps;

import cat.dcs.sis.beans.session.CBNSISIntegrationStateBean;
import cat.dcs.sis.business.partslist.CBSISPartsList;
import cat.dcs.sis.ui.tags.ContentTag;
import cat.dcs.sis.utils.MessageBundle;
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
import org.apache.struts.taglib.bean.DefineTag;
import org.apache.struts.taglib.html.HtmlTag;
import org.apache.struts.taglib.nested.bean.NestedWriteTag;
import org.apache.struts.taglib.nested.logic.NestedEmptyTag;
import org.apache.struts.taglib.nested.logic.NestedEqualTag;
import org.apache.struts.taglib.nested.logic.NestedNotEmptyTag;
import org.apache.struts.taglib.nested.logic.NestedNotEqualTag;

/**
 * Each request runs _jspService on one shared instance, so the pool fields and cached Class fields
 * are shared by concurrent requests; only local variables and the PageContext are per request.
 */
public final class PartsListPage extends HttpJspBase
    implements JspSourceDependent
{
    /**
     * Holds the resources this page depends on; the static initializer below adds exactly four
     * entries, which matches the initial capacity of 4.
     */
    private static Vector _jspx_dependants = new Vector(4);
    /**
     * One pool per distinct tag/attribute signature, so a pooled handler is only ever handed back
     * to code that sets the same attributes on it; several pools can hold the same tag class (the
     * three define pools all hold DefineTag instances).
     */
    private TagHandlerPool _jspx_tagPool_html;
    private TagHandlerPool _jspx_tagPool_define_5_4;
    private TagHandlerPool _jspx_tagPool_define_1_0;
    private TagHandlerPool _jspx_tagPool_define_3_2_1_0;
    private TagHandlerPool _jspx_tagPool_notEqual_property;
    private TagHandlerPool _jspx_tagPool_is;
    private TagHandlerPool _jspx_tagPool_notEqual;
    private TagHandlerPool _jspx_tagPool_isNull_1_0;
    private TagHandlerPool _jspx_tagPool_isNotNull_1_0;
    private TagHandlerPool _jspx_tagPool_bean_write_property;
    /**
     * Tag handler classes are resolved lazily through loadClass on first use and cached here for
     * later requests; defineTagClass is shared by all four define tags and isNotEqualTagClass by
     * both not-equal pools.
     */
    static Class htmlTagClass;
    static Class defineTagClass;
    static Class isNotEqualTagClass;
    static Class isTagClass;
    static Class isEmptyTagClass;
    static Class isNotEmptyTagClass;
    static Class writeTagClass;
    
    /**
     * Returns the shared static vector itself, not a copy, so the JSP container can read which
     * resources the page depends on; callers must not modify it.
     */
    public List getDependants() {
        return _jspx_dependants;
    }
    
    /**
     * Creates every pool from the servlet configuration; this has to run before the first
     * _jspService call, because _jspService dereferences these fields without null checks.
     */
    public void _jspInit() {
        this._jspx_tagPool_html = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        this._jspx_tagPool_define_5_4 = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        this._jspx_tagPool_define_1_0 = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        this._jspx_tagPool_define_3_2_1_0 = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        this._jspx_tagPool_notEqual_property = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        this._jspx_tagPool_is = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        this._jspx_tagPool_notEqual = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        this._jspx_tagPool_isNull_1_0 = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        this._jspx_tagPool_isNotNull_1_0 = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        this._jspx_tagPool_bean_write_property = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
    }
    
    /**
     * Releases each pool created in _jspInit, in the same order; calling this before _jspInit
     * would fail on the null pool fields.
     */
    public void _jspDestroy() {
        this._jspx_tagPool_html.release();
        this._jspx_tagPool_define_5_4.release();
        this._jspx_tagPool_define_1_0.release();
        this._jspx_tagPool_define_3_2_1_0.release();
        this._jspx_tagPool_notEqual_property.release();
        this._jspx_tagPool_is.release();
        this._jspx_tagPool_notEqual.release();
        this._jspx_tagPool_isNull_1_0.release();
        this._jspx_tagPool_isNotNull_1_0.release();
        this._jspx_tagPool_bean_write_property.release();
    }
    
    /**
     * Writes the whole page in one pass. Every tag follows the same protocol: fetch a handler, set
     * the page context, parent and attributes, call doStartTag, loop the body while doAfterBody
     * returns 2, then call doEndTag. A result of 5 from doEndTag returns at once, and only a
     * normal end hands the handler back to its pool with reuse.
     */
    public void _jspService(final HttpServletRequest request, final HttpServletResponse response) throws IOException, ServletException {
        // When flag is set, the body loop of the html tag and its doEndTag call are skipped, so
        // htmlResult keeps the doStartTag result; the catch and finally blocks also take their
        // unconditional branches.
        final boolean flag = PageFlags.flag;
        JspFactory jspxFactory = null;
        JspWriter out = null;
        JspWriter jspWriter = null;
        PageContext pageContext = null;
        try {
            // Arguments to getPageContext are: servlet, request, response, error-page URL,
            // needs-session true, an 8192-character buffer, and auto-flush true.
            jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType(PartsListPage.pageStrings[34]);
            final PageContext pageContext2 = jspxFactory.getPageContext(this, request, response, PartsListPage.pageStrings[79], true, 8192, true);
            pageContext = pageContext2;
            pageContext2.getServletContext();
            pageContext2.getServletConfig();
            // httpSession is the monitor for every synchronized block below; that locking keeps
            // the read-then-create steps on session attributes atomic across concurrent requests
            // in the same session.
            final HttpSession httpSession = pageContext2.getSession();
            out = pageContext2.getOut();
            jspWriter = out;
            // Character codes 13, 10 and 9 written throughout are CR, LF and tab, which reproduce
            // the page template's whitespace between elements.
            out.write(PartsListPage.pageStrings[80]);
            out.write(13);
            out.write(10);
            final TagHandlerPool tagPool_html = this._jspx_tagPool_html;
            Class htmlClass = PartsListPage.htmlTagClass;
            // The html tag class is looked up once and cached in the static field; later requests
            // skip loadClass.
            if (!flag && htmlClass == null) {
                htmlClass = loadClass(PartsListPage.pageStrings[56]);
                PartsListPage.htmlTagClass = htmlClass;
            }
            final HtmlTag htmlTag = (HtmlTag)tagPool_html.get(htmlClass);
            htmlTag.setPageContext(pageContext2);
            // A null parent marks the html tag as the outermost tag; every other tag on the page
            // is nested under it, directly or through the conditional tags.
            htmlTag.setParent(null);
            // A start result of 0 skips the whole body, including the session check and all output
            // below, and goes straight to doEndTag.
            int htmlResult = htmlTag.doStartTag();
            if (!flag) {
                if (htmlResult != 0) {
                    do {
                        out.write(13);
                        out.write(10);
                        // pageSettings is read once per body pass and also supplies the forward
                        // target, the header and row values and the style values printed later.
                        final Properties pageSettings = Settings.getInstance().getProperties(PartsListPage.pageStrings[73]);
                        // A missing session, or a session lacking the marker attribute, forwards
                        // to the page named in settings. The return inside try still runs the
                        // finally block, so the page context is released, but the html handler is
                        // not returned to its pool.
                        if (httpSession == null || httpSession.getAttribute(PartsListPage.pageStrings[81]) == null) {
                            getServletContext().getRequestDispatcher(pageSettings.getProperty(PartsListPage.pageStrings[61])).forward(request, response);
                            return;
                        }
                        out.write(13);
                        out.write(10);
                        out.write(9);
                        out.write(13);
                        out.write(10);
                        out.write(9);
                        // Scope 3 is PageContext.SESSION_SCOPE, so the state bean lives in the
                        // session. If it is absent, a fresh CBNSISIntegrationStateBean is stored
                        // so that the conditional tags below, which read it by the same name,
                        // always find one.
                        synchronized (httpSession) {
                            CBNSISIntegrationStateBean cbnsisIntegrationStateBean = (CBNSISIntegrationStateBean)pageContext2.getAttribute(PartsListPage.pageStrings[43], 3);
                            if (cbnsisIntegrationStateBean == null) {
                                cbnsisIntegrationStateBean = new CBNSISIntegrationStateBean();
                                pageContext2.setAttribute(PartsListPage.pageStrings[43], cbnsisIntegrationStateBean, 3);
                            }
                        }
                        out.write(PartsListPage.pageStrings[67]);
                        out.write(13);
                        out.write(10);
                        out.write(9);
                        // Each of the five strings below is read from session scope, and an empty
                        // string is stored when it is absent. As a result none of them is null
                        // afterwards, and later code may call trim or compare them without null
                        // checks.
                        String summaryPrefix;
                        synchronized (httpSession) {
                            summaryPrefix = (String)pageContext2.getAttribute(PartsListPage.pageStrings[2], 3);
                            if (summaryPrefix == null) {
                                summaryPrefix = new String();
                                pageContext2.setAttribute(PartsListPage.pageStrings[2], summaryPrefix, 3);
                            }
                        }
                        out.write(13);
                        out.write(10);
                        out.write(9);
                        out.write(13);
                        out.write(10);
                        out.write(9);
                        String summarySuffix;
                        synchronized (httpSession) {
                            summarySuffix = (String)pageContext2.getAttribute(PartsListPage.pageStrings[63], 3);
                            if (summarySuffix == null) {
                                summarySuffix = new String();
                                pageContext2.setAttribute(PartsListPage.pageStrings[63], summarySuffix, 3);
                            }
                        }
                        out.write(13);
                        out.write(10);
                        out.write(9);
                        out.write(13);
                        out.write(10);
                        out.write(9);
                        String summaryMiddle;
                        synchronized (httpSession) {
                            summaryMiddle = (String)pageContext2.getAttribute(PartsListPage.pageStrings[57], 3);
                            if (summaryMiddle == null) {
                                summaryMiddle = new String();
                                pageContext2.setAttribute(PartsListPage.pageStrings[57], summaryMiddle, 3);
                            }
                        }
                        out.write(13);
                        out.write(10);
                        out.write(9);
                        out.write(13);
                        out.write(10);
                        out.write(9);
                        String searchText;
                        synchronized (httpSession) {
                            searchText = (String)pageContext2.getAttribute(PartsListPage.pageStrings[60], 3);
                            if (searchText == null) {
                                searchText = new String();
                                pageContext2.setAttribute(PartsListPage.pageStrings[60], searchText, 3);
                            }
                        }
                        out.write(PartsListPage.pageStrings[67]);
                        out.write(13);
                        out.write(10);
                        out.write(9);
                        // languageCode feeds the MessageBundle, every ContentTag and each
                        // conditional row; an empty string is what these receive when the session
                        // holds no value.
                        String languageCode;
                        synchronized (httpSession) {
                            languageCode = (String)pageContext2.getAttribute(PartsListPage.pageStrings[23], 3);
                            if (languageCode == null) {
                                languageCode = new String();
                                pageContext2.setAttribute(PartsListPage.pageStrings[23], languageCode, 3);
                            }
                        }
                        out.write(13);
                        out.write(10);
                        out.write(9);
                        out.write(13);
                        out.write(10);
                        out.write(9);
                        // The define tag publishes the bean named by pageStrings[47] under id
                        // pageStrings[85]. It has to run before the next two define tags, because
                        // they read their properties from that same id.
                        final TagHandlerPool tagPool_define_5_4 = this._jspx_tagPool_define_5_4;
                        Class partsListDefineClass = PartsListPage.defineTagClass;
                        if (partsListDefineClass == null) {
                            partsListDefineClass = loadClass(PartsListPage.pageStrings[3]);
                            PartsListPage.defineTagClass = partsListDefineClass;
                        }
                        final DefineTag defineTag = (DefineTag)tagPool_define_5_4.get(partsListDefineClass);
                        defineTag.setPageContext(pageContext2);
                        defineTag.setParent(htmlTag);
                        defineTag.setId(PartsListPage.pageStrings[85]);
                        defineTag.setName(PartsListPage.pageStrings[47]);
                        defineTag.setType(PartsListPage.pageStrings[9]);
                        defineTag.setScope(PartsListPage.pageStrings[11]);
                        // Struts DefineTag does its work in doEndTag, so only the end result is
                        // checked; doStartTag's return value is not needed.
                        defineTag.doStartTag();
                        // 5 is SKIP_PAGE: the rest of the page is not rendered
                        if (defineTag.doEndTag() == 5) {
                            return;
                        }
                        this._jspx_tagPool_define_5_4.reuse(defineTag);
                        final CBSISPartsList partsList = (CBSISPartsList)pageContext2.findAttribute(PartsListPage.pageStrings[85]);
                        out.write(13);
                        out.write(10);
                        out.write(9);
                        out.write(13);
                        out.write(10);
                        out.write(9);
                        // This pool is keyed by the id/name/property signature; defineTag2 and
                        // defineTag3 both draw from it, which is safe because defineTag2 is
                        // returned with reuse before defineTag3 is fetched.
                        final TagHandlerPool tagPool_define_1_0 = this._jspx_tagPool_define_1_0;
                        Class firstPropertyDefineClass = PartsListPage.defineTagClass;
                        if (firstPropertyDefineClass == null) {
                            firstPropertyDefineClass = loadClass(PartsListPage.pageStrings[3]);
                            PartsListPage.defineTagClass = firstPropertyDefineClass;
                        }
                        final DefineTag defineTag2 = (DefineTag)tagPool_define_1_0.get(firstPropertyDefineClass);
                        defineTag2.setPageContext(pageContext2);
                        defineTag2.setParent(htmlTag);
                        defineTag2.setId(PartsListPage.pageStrings[7]);
                        // Reads a property of the bean published above under pageStrings[85] and
                        // exposes it under an id equal to the property name.
                        defineTag2.setName(PartsListPage.pageStrings[85]);
                        defineTag2.setProperty(PartsListPage.pageStrings[7]);
                        defineTag2.doStartTag();
                        if (defineTag2.doEndTag() == 5) {
                            return;
                        }
                        this._jspx_tagPool_define_1_0.reuse(defineTag2);
                        pageContext2.findAttribute(PartsListPage.pageStrings[7]);
                        out.write(13);
                        out.write(10);
                        out.write(9);
                        out.write(13);
                        out.write(10);
                        out.write(9);
                        final TagHandlerPool tagPool_define_1_0_second = this._jspx_tagPool_define_1_0;
                        Class secondPropertyDefineClass = PartsListPage.defineTagClass;
                        if (secondPropertyDefineClass == null) {
                            secondPropertyDefineClass = loadClass(PartsListPage.pageStrings[3]);
                            PartsListPage.defineTagClass = secondPropertyDefineClass;
                        }
                        final DefineTag defineTag3 = (DefineTag)tagPool_define_1_0_second.get(secondPropertyDefineClass);
                        defineTag3.setPageContext(pageContext2);
                        defineTag3.setParent(htmlTag);
                        defineTag3.setId(PartsListPage.pageStrings[66]);
                        defineTag3.setName(PartsListPage.pageStrings[85]);
                        defineTag3.setProperty(PartsListPage.pageStrings[66]);
                        defineTag3.doStartTag();
                        if (defineTag3.doEndTag() == 5) {
                            return;
                        }
                        this._jspx_tagPool_define_1_0.reuse(defineTag3);
                        pageContext2.findAttribute(PartsListPage.pageStrings[66]);
                        out.write(PartsListPage.pageStrings[67]);
                        out.write(13);
                        out.write(10);
                        out.write(9);
                        // The fourth define reads a property from a different bean
                        // (pageStrings[84]) and sets an explicit type. Its result, cast to String,
                        // becomes value, which is the only per-request part of the paths built
                        // below.
                        final TagHandlerPool tagPool_define_3_2_1_0 = this._jspx_tagPool_define_3_2_1_0;
                        Class valueDefineClass = PartsListPage.defineTagClass;
                        if (valueDefineClass == null) {
                            valueDefineClass = loadClass(PartsListPage.pageStrings[3]);
                            PartsListPage.defineTagClass = valueDefineClass;
                        }
                        final DefineTag defineTag4 = (DefineTag)tagPool_define_3_2_1_0.get(valueDefineClass);
                        defineTag4.setPageContext(pageContext2);
                        defineTag4.setParent(htmlTag);
                        defineTag4.setId(PartsListPage.pageStrings[75]);
                        defineTag4.setName(PartsListPage.pageStrings[84]);
                        defineTag4.setProperty(PartsListPage.pageStrings[75]);
                        defineTag4.setType(PartsListPage.pageStrings[16]);
                        defineTag4.doStartTag();
                        if (defineTag4.doEndTag() == 5) {
                            return;
                        }
                        this._jspx_tagPool_define_3_2_1_0.reuse(defineTag4);
                        final String value = (String)pageContext2.findAttribute(PartsListPage.pageStrings[75]);
                        out.write(13);
                        out.write(10);
                        // pathSettings is a second settings group that supplies the base path for
                        // absolutePath and the segment appended to the context path for
                        // contextLink.
                        final Properties pathSettings = Settings.getInstance().getProperties(PartsListPage.pageStrings[37]);
                        final String primarySetting = pageSettings.getProperty(PartsListPage.pageStrings[48]);
                        final String headerSetting = pageSettings.getProperty(PartsListPage.pageStrings[45]);
                        final String rowPrefix = pageSettings.getProperty(PartsListPage.pageStrings[1]);
                        // Reads the same key as primarySetting, so rowSuffix and primarySetting
                        // always hold the same string.
                        final String rowSuffix = pageSettings.getProperty(PartsListPage.pageStrings[48]);
                        // pathSuffix joins a fixed segment with value; for example, a segment
                        // "/x?id=" and a value "42" would give "/x?id=42". A null value is
                        // appended as the text "null".
                        final String pathSuffix = new StringBuffer().append(PartsListPage.pageStrings[77]).append(value).toString();
                        final String basePath = pathSettings.getProperty(PartsListPage.pageStrings[25]);
                        // absolutePath is the configured base path followed by pathSuffix;
                        // appending the empty literal leaves it unchanged, so base "/data" and
                        // suffix "/x?id=42" give "/data/x?id=42".
                        final String absolutePath = new StringBuffer().append(basePath).append("").append(pathSuffix).toString();
                        pageSettings.getProperty(PartsListPage.pageStrings[22]).concat(PartsListPage.pageStrings[21]);
                        // contextLink prefixes the web application's context path, so a context
                        // "/app" with setting "/img" and suffix "/x" gives "/app/img/x"; a missing
                        // setting makes concat throw, which lands in the catch block.
                        final String contextPath = request.getContextPath().concat(pathSettings.getProperty(PartsListPage.pageStrings[65]));
                        final String contextLink = new StringBuffer().append(contextPath).append("").append(pathSuffix).toString();
                        // The bundle is built with the session language code, so the status
                        // messages chosen below are localized the same way as the ContentTag
                        // output.
                        final MessageBundle messageBundle = new MessageBundle(languageCode, PartsListPage.pageStrings[27]);
                        // statusText and summaryMiddle are both printed further down, so each
                        // branch below must set them.
                        String statusText = "";
                        final boolean valueMissing;
                        // summaryPrefix is never null here because it was filled in above, so the
                        // first branch depends only on summaryMiddle. valueMissing is true when
                        // summaryMiddle is empty, and otherwise when summarySuffix is empty.
                        if (summaryPrefix != null && "".equals(summaryMiddle)) {
                            valueMissing = true;
                        }
                        else {
                            valueMissing = "".equals(summarySuffix);
                        }
                        if (valueMissing) {
                            // Search text is trimmed before its length is measured, so "  ab  "
                            // counts as 2 characters.
                            searchText = searchText.trim();
                            summaryMiddle = messageBundle.getMessage(PartsListPage.pageStrings[36]);
                            // The status depends on the trimmed length: 0 gives the same message
                            // used for summaryMiddle, 1 to 3 gives message pageStrings[5], and 4
                            // or more gives pageStrings[42]; for example "abcd" takes the last
                            // branch.
                            if (searchText.length() == 0) {
                                statusText = messageBundle.getMessage(PartsListPage.pageStrings[36]);
                            }
                            else if (searchText.length() <= 3) {
                                statusText = messageBundle.getMessage(PartsListPage.pageStrings[5]);
                            }
                            else {
                                statusText = messageBundle.getMessage(PartsListPage.pageStrings[42]);
                            }
                        }
                        else {
                            // Builds "prefix middle XYZ" from the first three characters of
                            // summarySuffix; prefix "A", middle "B" and suffix "XYZW" give "A B
                            // XYZ". summarySuffix is non-empty on this path, but it must hold at
                            // least three characters, or substring throws and the catch block
                            // handles the page exception.
                            final StringBuffer sb = new StringBuffer(summaryPrefix);
                            sb.append(" ").append(summaryMiddle).append(" ");
                            sb.append(summarySuffix.substring(0, 3));
                            statusText = sb.toString();
                        }
                        // The same setting pageStrings[31] is printed twice, at two places in the
                        // template.
                        out.write(PartsListPage.pageStrings[72]);
                        out.print(pageSettings.getProperty(PartsListPage.pageStrings[31]));
                        out.write(PartsListPage.pageStrings[69]);
                        out.print(pageSettings.getProperty(PartsListPage.pageStrings[31]));
                        out.write(PartsListPage.pageStrings[28]);
                        out.write(PartsListPage.pageStrings[50]);
                        // ContentTag is a simple tag (setJspContext/doTag), so a new instance is
                        // built each time instead of coming from a pool; these first two use
                        // bundle pageStrings[83], later ones pageStrings[27].
                        final ContentTag contentTag = new ContentTag();
                        contentTag.setJspContext(pageContext2);
                        contentTag.setParent(htmlTag);
                        contentTag.setBundle(PartsListPage.pageStrings[83]);
                        contentTag.setLanguage(languageCode);
                        contentTag.setKey(PartsListPage.pageStrings[24]);
                        contentTag.doTag();
                        out.write(PartsListPage.pageStrings[6]);
                        out.write(PartsListPage.pageStrings[59]);
                        // contextLink goes to the output as is, with no escaping; the same holds
                        // for headerSetting, absolutePath and every other printed value on this
                        // page.
                        out.print(contextLink);
                        out.write(PartsListPage.pageStrings[74]);
                        out.write(PartsListPage.pageStrings[71]);
                        out.print(pageSettings.getProperty(PartsListPage.pageStrings[17]));
                        out.write(PartsListPage.pageStrings[4]);
                        out.print(headerSetting);
                        out.write(PartsListPage.pageStrings[12]);
                        out.print(absolutePath);
                        out.write(PartsListPage.pageStrings[52]);
                        final ContentTag contentTag2 = new ContentTag();
                        contentTag2.setJspContext(pageContext2);
                        contentTag2.setParent(htmlTag);
                        contentTag2.setBundle(PartsListPage.pageStrings[83]);
                        contentTag2.setLanguage(languageCode);
                        contentTag2.setKey(PartsListPage.pageStrings[26]);
                        contentTag2.doTag();
                        out.write(PartsListPage.pageStrings[51]);
                        out.write(PartsListPage.pageStrings[35]);
                        // The first of two identical three-level conditional blocks. The outer
                        // test passes when property pageStrings[0] of the session state bean
                        // differs from pageStrings[70]. The second block repeats the structure
                        // with pageStrings[55] as the value.
                        final TagHandlerPool tagPool_notEqual_property = this._jspx_tagPool_notEqual_property;
                        Class notEqualClass = PartsListPage.isNotEqualTagClass;
                        if (notEqualClass == null) {
                            notEqualClass = loadClass(PartsListPage.pageStrings[38]);
                            PartsListPage.isNotEqualTagClass = notEqualClass;
                        }
                        final NestedNotEqualTag nestedNotEqualTag = (NestedNotEqualTag)tagPool_notEqual_property.get(notEqualClass);
                        nestedNotEqualTag.setPageContext(pageContext2);
                        nestedNotEqualTag.setParent(htmlTag);
                        nestedNotEqualTag.setName(PartsListPage.pageStrings[43]);
                        nestedNotEqualTag.setProperty(PartsListPage.pageStrings[0]);
                        nestedNotEqualTag.setValue(PartsListPage.pageStrings[70]);
                        nestedNotEqualTag.setScope(PartsListPage.pageStrings[11]);
                        // A start result of 0 skips the body; otherwise the body is written and
                        // repeated while doAfterBody returns 2 (EVAL_BODY_AGAIN).
                        if (nestedNotEqualTag.doStartTag() != 0) {
                            do {
                                out.write(PartsListPage.pageStrings[41]);
                                // The class is cached inline with an assignment inside the
                                // conditional expression, which has the same effect as the
                                // explicit null checks used elsewhere.
                                final NestedEqualTag nestedEqualTag = (NestedEqualTag)this._jspx_tagPool_is.get(isTagClass == null ? (isTagClass = loadClass(PartsListPage.pageStrings[40])) : isTagClass);
                                nestedEqualTag.setPageContext(pageContext2);
                                // Parents form a chain (html, then not-equal, then equal, then
                                // not-equal), which nested Struts tags use to resolve their bean
                                // names.
                                nestedEqualTag.setParent(nestedNotEqualTag);
                                nestedEqualTag.setName(PartsListPage.pageStrings[43]);
                                nestedEqualTag.setProperty(PartsListPage.pageStrings[18]);
                                nestedEqualTag.setValue(PartsListPage.pageStrings[64]);
                                nestedEqualTag.setScope(PartsListPage.pageStrings[11]);
                                if (nestedEqualTag.doStartTag() != 0) {
                                    do {
                                        out.write(PartsListPage.pageStrings[53]);
                                        // This pool differs from _jspx_tagPool_notEqual_property
                                        // because the innermost tag sets no property; it compares
                                        // the bean named pageStrings[19] itself with
                                        // pageStrings[20].
                                        final NestedNotEqualTag nestedNotEqualTag2 = (NestedNotEqualTag)this._jspx_tagPool_notEqual.get(isNotEqualTagClass == null ? (isNotEqualTagClass = loadClass(PartsListPage.pageStrings[38])) : isNotEqualTagClass);
                                        nestedNotEqualTag2.setPageContext(pageContext2);
                                        nestedNotEqualTag2.setParent(nestedEqualTag);
                                        nestedNotEqualTag2.setName(PartsListPage.pageStrings[19]);
                                        nestedNotEqualTag2.setValue(PartsListPage.pageStrings[20]);
                                        nestedNotEqualTag2.setScope(PartsListPage.pageStrings[11]);
                                        if (nestedNotEqualTag2.doStartTag() != 0) {
                                            do {
                                                out.write(PartsListPage.pageStrings[68]);
                                                // A row is written only when all three conditions
                                                // hold; it carries rowPrefix, languageCode and
                                                // rowSuffix between template fragments.
                                                out.print(rowPrefix);
                                                out.write(PartsListPage.pageStrings[44]);
                                                out.print(languageCode);
                                                out.write(PartsListPage.pageStrings[58]);
                                                out.print(rowSuffix);
                                                out.write(PartsListPage.pageStrings[8]);
                                            } while (nestedNotEqualTag2.doAfterBody() == 2);
                                        }
                                        if (nestedNotEqualTag2.doEndTag() == 5) {
                                            return;
                                        }
                                        // Returning inner handlers before the outer loop repeats
                                        // lets the next iteration fetch a fresh handler from the
                                        // same pool.
                                        this._jspx_tagPool_notEqual.reuse(nestedNotEqualTag2);
                                        out.write(PartsListPage.pageStrings[41]);
                                    } while (nestedEqualTag.doAfterBody() == 2);
                                }
                                if (nestedEqualTag.doEndTag() == 5) {
                                    return;
                                }
                                this._jspx_tagPool_is.reuse(nestedEqualTag);
                                out.write(PartsListPage.pageStrings[10]);
                            } while (nestedNotEqualTag.doAfterBody() == 2);
                        }
                        if (nestedNotEqualTag.doEndTag() == 5) {
                            return;
                        }
                        // The outer handler goes back to its pool only after all nested handlers
                        // are returned, and before the second block fetches from that same pool.
                        this._jspx_tagPool_notEqual_property.reuse(nestedNotEqualTag);
                        out.write(PartsListPage.pageStrings[32]);
                        out.write(PartsListPage.pageStrings[32]);
                        final TagHandlerPool tagPool_notEqual_property_second = this._jspx_tagPool_notEqual_property;
                        Class notEqualClass2 = PartsListPage.isNotEqualTagClass;
                        if (notEqualClass2 == null) {
                            notEqualClass2 = loadClass(PartsListPage.pageStrings[38]);
                            PartsListPage.isNotEqualTagClass = notEqualClass2;
                        }
                        final NestedNotEqualTag nestedNotEqualTag3 = (NestedNotEqualTag)tagPool_notEqual_property_second.get(notEqualClass2);
                        nestedNotEqualTag3.setPageContext(pageContext2);
                        nestedNotEqualTag3.setParent(htmlTag);
                        nestedNotEqualTag3.setName(PartsListPage.pageStrings[43]);
                        nestedNotEqualTag3.setProperty(PartsListPage.pageStrings[0]);
                        // This differs from the first block only in the value compared,
                        // pageStrings[55] instead of pageStrings[70]; the two blocks can both
                        // render, neither, or one.
                        nestedNotEqualTag3.setValue(PartsListPage.pageStrings[55]);
                        nestedNotEqualTag3.setScope(PartsListPage.pageStrings[11]);
                        if (nestedNotEqualTag3.doStartTag() != 0) {
                            do {
                                out.write(PartsListPage.pageStrings[41]);
                                final NestedEqualTag nestedEqualTag2 = (NestedEqualTag)this._jspx_tagPool_is.get(isTagClass == null ? (isTagClass = loadClass(PartsListPage.pageStrings[40])) : isTagClass);
                                nestedEqualTag2.setPageContext(pageContext2);
                                nestedEqualTag2.setParent(nestedNotEqualTag3);
                                nestedEqualTag2.setName(PartsListPage.pageStrings[43]);
                                nestedEqualTag2.setProperty(PartsListPage.pageStrings[18]);
                                nestedEqualTag2.setValue(PartsListPage.pageStrings[64]);
                                nestedEqualTag2.setScope(PartsListPage.pageStrings[11]);
                                if (nestedEqualTag2.doStartTag() != 0) {
                                    do {
                                        out.write(PartsListPage.pageStrings[53]);
                                        final NestedNotEqualTag nestedNotEqualTag4 = (NestedNotEqualTag)this._jspx_tagPool_notEqual.get(isNotEqualTagClass == null ? (isNotEqualTagClass = loadClass(PartsListPage.pageStrings[38])) : isNotEqualTagClass);
                                        nestedNotEqualTag4.setPageContext(pageContext2);
                                        nestedNotEqualTag4.setParent(nestedEqualTag2);
                                        nestedNotEqualTag4.setName(PartsListPage.pageStrings[19]);
                                        nestedNotEqualTag4.setValue(PartsListPage.pageStrings[20]);
                                        nestedNotEqualTag4.setScope(PartsListPage.pageStrings[11]);
                                        if (nestedNotEqualTag4.doStartTag() != 0) {
                                            do {
                                                out.write(PartsListPage.pageStrings[68]);
                                                out.print(rowPrefix);
                                                out.write(PartsListPage.pageStrings[44]);
                                                out.print(languageCode);
                                                out.write(PartsListPage.pageStrings[58]);
                                                out.print(rowSuffix);
                                                out.write(PartsListPage.pageStrings[8]);
                                            } while (nestedNotEqualTag4.doAfterBody() == 2);
                                        }
                                        if (nestedNotEqualTag4.doEndTag() == 5) {
                                            return;
                                        }
                                        this._jspx_tagPool_notEqual.reuse(nestedNotEqualTag4);
                                        out.write(PartsListPage.pageStrings[41]);
                                    } while (nestedEqualTag2.doAfterBody() == 2);
                                }
                                if (nestedEqualTag2.doEndTag() == 5) {
                                    return;
                                }
                                this._jspx_tagPool_is.reuse(nestedEqualTag2);
                                out.write(PartsListPage.pageStrings[10]);
                            } while (nestedNotEqualTag3.doAfterBody() == 2);
                        }
                        if (nestedNotEqualTag3.doEndTag() == 5) {
                            return;
                        }
                        this._jspx_tagPool_notEqual_property.reuse(nestedNotEqualTag3);
                        out.write(PartsListPage.pageStrings[62]);
                        // primarySetting is printed unescaped, with rowSuffix's value, because
                        // both come from key pageStrings[48].
                        out.print(primarySetting);
                        out.write(PartsListPage.pageStrings[33]);
                        final ContentTag contentTag3 = new ContentTag();
                        contentTag3.setJspContext(pageContext2);
                        contentTag3.setParent(htmlTag);
                        contentTag3.setBundle(PartsListPage.pageStrings[27]);
                        contentTag3.setKey(PartsListPage.pageStrings[14]);
                        contentTag3.setLanguage(languageCode);
                        contentTag3.doTag();
                        out.write(PartsListPage.pageStrings[76]);
                        // summaryMiddle holds the message from pageStrings[36] when valueMissing
                        // was true, and the session value otherwise.
                        out.print(summaryMiddle);
                        out.write(PartsListPage.pageStrings[13]);
                        final ContentTag contentTag4 = new ContentTag();
                        contentTag4.setJspContext(pageContext2);
                        contentTag4.setParent(htmlTag);
                        contentTag4.setBundle(PartsListPage.pageStrings[27]);
                        contentTag4.setKey(PartsListPage.pageStrings[15]);
                        contentTag4.setLanguage(languageCode);
                        contentTag4.doTag();
                        out.write(PartsListPage.pageStrings[76]);
                        // statusText is either the length-dependent message or the three-part
                        // summary built above.
                        out.print(statusText);
                        out.write(PartsListPage.pageStrings[29]);
                        final ContentTag contentTag5 = new ContentTag();
                        contentTag5.setJspContext(pageContext2);
                        contentTag5.setParent(htmlTag);
                        contentTag5.setBundle(PartsListPage.pageStrings[27]);
                        contentTag5.setKey(PartsListPage.pageStrings[86]);
                        contentTag5.setLanguage(languageCode);
                        contentTag5.doTag();
                        out.write(PartsListPage.pageStrings[82]);
                        // Despite the pool's name it holds NestedEmptyTag handlers. The test
                        // covers attribute pageStrings[54] in scope pageStrings[11], the same name
                        // and scope that writeNotEmptyBlock tests, so the two blocks render the
                        // two alternatives.
                        final TagHandlerPool tagPool_isEmpty_1_0 = this._jspx_tagPool_isNull_1_0;
                        Class emptyClass = PartsListPage.isEmptyTagClass;
                        if (emptyClass == null) {
                            emptyClass = loadClass(PartsListPage.pageStrings[78]);
                            PartsListPage.isEmptyTagClass = emptyClass;
                        }
                        final NestedEmptyTag nestedEmptyTag = (NestedEmptyTag)tagPool_isEmpty_1_0.get(emptyClass);
                        nestedEmptyTag.setPageContext(pageContext2);
                        nestedEmptyTag.setParent(htmlTag);
                        nestedEmptyTag.setName(PartsListPage.pageStrings[54]);
                        nestedEmptyTag.setScope(PartsListPage.pageStrings[11]);
                        // When the attribute is empty, a localized message (key pageStrings[30])
                        // is written in place of the value.
                        if (nestedEmptyTag.doStartTag() != 0) {
                            do {
                                out.write(PartsListPage.pageStrings[46]);
                                final ContentTag contentTag6 = new ContentTag();
                                contentTag6.setJspContext(pageContext2);
                                contentTag6.setParent(nestedEmptyTag);
                                contentTag6.setBundle(PartsListPage.pageStrings[27]);
                                contentTag6.setKey(PartsListPage.pageStrings[30]);
                                contentTag6.setLanguage(languageCode);
                                contentTag6.doTag();
                                out.write(PartsListPage.pageStrings[49]);
                            } while (nestedEmptyTag.doAfterBody() == 2);
                        }
                        if (nestedEmptyTag.doEndTag() == 5) {
                            return;
                        }
                        this._jspx_tagPool_isNull_1_0.reuse(nestedEmptyTag);
                        // This fragment is written after the empty block whether or not its body
                        // rendered.
                        out.write(PartsListPage.pageStrings[49]);
                        // The helper returns true only when a tag asked to skip the rest of the
                        // page, in which case the remaining output and the html end tag are
                        // skipped.
                        if (this.writeNotEmptyBlock(htmlTag, pageContext2)) {
                            return;
                        }
                        out.write(PartsListPage.pageStrings[39]);
                    } while (htmlTag.doAfterBody() == 2);
                }
                // The html end tag runs once, after its body loop; with flag set this call is
                // skipped and htmlResult keeps the start result.
                htmlResult = htmlTag.doEndTag();
            }
            // A SKIP_PAGE result returns before the handler is reused, which leaves it out of the
            // pool.
            if (htmlResult == 5) {
                return;
            }
            this._jspx_tagPool_html.reuse(htmlTag);
            out.write(13);
            out.write(10);
        }
        catch (Throwable t) {
            // SkipPageException is swallowed silently; any other Throwable clears buffered output
            // and goes to the page's error handling.
            if (flag || !(t instanceof SkipPageException)) {
                if (!flag) {
                    // out is reset to the original writer, so the buffer that gets cleared is the
                    // top-level page writer.
                    out = jspWriter;
                }
                if (flag) {
                    out.clearBuffer();
                }
                else if (out != null && out.getBufferSize() != 0) {
                    out.clearBuffer();
                }
                // With no page context (for example, when getPageContext itself failed) the
                // exception is not rethrown and the response stays as it is.
                if (flag || pageContext != null) {
                    pageContext.handlePageException(t);
                }
            }
        }
        finally {
            // The page context is released on every exit path, including the early returns and the
            // forward, as long as the factory was obtained.
            if (flag || jspxFactory != null) {
                jspxFactory.releasePageContext(pageContext);
            }
        }
    }
    
    /**
     * Renders the non-empty alternative for attribute pageStrings[54] under the given parent, with
     * the value written by writeNestedValue. It returns true when the page must stop; once
     * doEndTag completes normally, result is reset to 0 so the method returns false.
     */
    private boolean writeNotEmptyBlock(final JspTag jspTag, final PageContext pageContext) throws Throwable {
        final boolean flag = PageFlags.flag;
        final JspWriter out = pageContext.getOut();
        final TagHandlerPool tagPool_notEmpty_1_0 = this._jspx_tagPool_isNotNull_1_0;
        Class notEmptyClass = PartsListPage.isNotEmptyTagClass;
        // With flag set the class is not loaded here, so the pool lookup uses the cached field as
        // it stands.
        if (!flag && notEmptyClass == null) {
            notEmptyClass = loadClass(PartsListPage.pageStrings[88]);
            PartsListPage.isNotEmptyTagClass = notEmptyClass;
        }
        final NestedNotEmptyTag nestedNotEmptyTag = (NestedNotEmptyTag)tagPool_notEmpty_1_0.get(notEmptyClass);
        nestedNotEmptyTag.setPageContext(pageContext);
        // The parent arrives as JspTag and is cast to Tag, which the classic tag API requires; the
        // caller passes the html tag.
        nestedNotEmptyTag.setParent((Tag)jspTag);
        nestedNotEmptyTag.setName(PartsListPage.pageStrings[54]);
        nestedNotEmptyTag.setScope(PartsListPage.pageStrings[11]);
        // The start result decides whether the body runs; with flag set it is also the value whose
        // low bit forms the return value.
        int result = nestedNotEmptyTag.doStartTag();
        if (!flag) {
            if (result != 0) {
                do {
                    out.write(PartsListPage.pageStrings[46]);
                    // A true result from the nested write means SKIP_PAGE, so this returns true at
                    // once without calling this tag's doEndTag or returning it to its pool.
                    if (this.writeNestedValue(nestedNotEmptyTag, pageContext)) {
                        return true;
                    }
                    out.write(PartsListPage.pageStrings[49]);
                } while (nestedNotEmptyTag.doAfterBody() == 2);
            }
            // doEndTag runs once after the body loop, or directly when doStartTag returned 0.
            result = nestedNotEmptyTag.doEndTag();
        }
        if (!flag) {
            if (result == 5) {
                return true;
            }
            // Reset to 0 after reuse, so the final expression yields false on normal completion.
            this._jspx_tagPool_isNotNull_1_0.reuse(nestedNotEmptyTag);
            result = 0;
        }
        // Only bit 1 of result matters; with result 0 this is false, and a raw start result of 1
        // with flag set makes it true.
        return (result & 1) != 0;
    }
    
    /**
     * Writes the value of attribute pageStrings[54] through a nested bean write tag with no body.
     * It returns true only when doEndTag asks to skip the page.
     */
    private boolean writeNestedValue(final JspTag jspTag, final PageContext pageContext) throws Throwable {
        final boolean flag = PageFlags.flag;
        pageContext.getOut();
        final TagHandlerPool tagPool_write_0_1_0 = this._jspx_tagPool_bean_write_property;
        Class writeClass = PartsListPage.writeTagClass;
        if (!flag && writeClass == null) {
            writeClass = loadClass(PartsListPage.pageStrings[87]);
            PartsListPage.writeTagClass = writeClass;
        }
        final NestedWriteTag nestedWriteTag = (NestedWriteTag)tagPool_write_0_1_0.get(writeClass);
        nestedWriteTag.setPageContext(pageContext);
        nestedWriteTag.setParent((Tag)jspTag);
        nestedWriteTag.setName(PartsListPage.pageStrings[54]);
        nestedWriteTag.setScope(PartsListPage.pageStrings[11]);
        // A write tag has no body, so doStartTag is called only to complete the protocol; the
        // value is written by doEndTag.
        nestedWriteTag.doStartTag();
        int result = nestedWriteTag.doEndTag();
        if (!flag) {
            if (result == 5) {
                return true;
            }
            // The handler returns to its pool only on normal completion, and result is reset so
            // the method returns false.
            this._jspx_tagPool_bean_write_property.reuse(nestedWriteTag);
            result = 0;
        }
        return (result & 1) != 0;
    }
    
    /**
     * Resolves a tag class by name through Class.forName; a missing class becomes
     * NoClassDefFoundError, an Error, which the catch block in _jspService still receives as a
     * Throwable.
     */
    static Class loadClass(final String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    static {
        // This block comes before the pageStrings initializer in textual order and so runs first;
        // it works only because decodeChars and decodeString read no static fields.
        PartsListPage._jspx_dependants.add(decodeString(decodeChars("")));
        PartsListPage._jspx_dependants.add(decodeString(decodeChars("")));
        PartsListPage._jspx_dependants.add(decodeString(decodeChars("")));
        PartsListPage._jspx_dependants.add(decodeString(decodeChars("")));
    }
    /**
     * Built once at class initialization; _jspService and the helpers index it directly, so each
     * index used in the code must be within its bounds.
     */
    private static String[] pageStrings = {
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")) };
    
    /**
     * Returns the input's characters unchanged unless the string has exactly one character. The
     * loop body runs only once: a length other than 1 returns at once, and length 1 fails the loop
     * test and falls through to the single-character step.
     */
    private static char[] decodeChars(final String value) {
        final char[] chars = value.toCharArray();
        int length;
        do {
            length = chars.length;
            if (length != 1) {
                return chars;
            }
        } while (length == 0);
        // a single character is masked with a fixed key
        chars[0] ^= 0x5d;
        return chars;
    }
    
    /**
     * XORs each character in place with a key picked by its index modulo 5 from five fixed values,
     * then returns the interned string. An empty array returns an empty string at once; for a
     * one-character array, the character gets this index-0 key on top of the key applied in
     * decodeChars.
     */
    private static String decodeString(final char[] array) {
        final int length = array.length;
        int n = 0;
        // a one-character array is decoded before the end check
        boolean checkEnd = length != 1;
        while (true) {
            // The end check runs before each character is processed, so an array of length n is
            // decoded exactly once per index from 0 to n-1.
            if (checkEnd && length <= n) {
                return new String(array).intern();
            }
            int key;
            // Keys repeat every five positions; for example, index 7 gives 7 % 5 = 2 and takes the
            // third key, as index 2 does.
            switch (n % 5) {
                case 0:
                    key = 39;
                    break;
                case 1:
                    key = 41;
                    break;
                case 2:
                    key = 104;
                    break;
                case 3:
                    key = 69;
                    break;
                default:
                    key = 93;
                    break;
            }
            // The array is modified in place, so a given array must not be passed through
            // decodeString twice.
            array[n] = (char)(array[n] ^ key);
            ++n;
            // After the first character, the end check always applies, so a one-character array
            // stops after its single character.
            checkEnd = true;
        }
    }
}
