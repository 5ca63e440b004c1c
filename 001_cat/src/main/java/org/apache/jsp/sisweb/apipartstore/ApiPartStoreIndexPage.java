/*
 * Handles one page request. When there is no session, or the session lacks a required attribute,
 * it forwards to a page named in the application settings. Otherwise it collects settings, request
 * parameters and session objects and writes the page through the JSP writer, mixing fixed
 * fragments from pageStrings with computed values. The parts-store version, a database-error flag,
 * the auth value, the user id, a sort parameter and the size of the search result lists decide
 * which blocks appear. Body tag handlers come from a pool that _jspInit creates and _jspDestroy
 * releases, and bodyTagClass caches their class after the first load.
 */
package org.apache.jsp.sisweb.apipartstore;

import cat.cis.sis.model.CWSISPartsStoreAPI;
import cat.dcs.sis.part.view.PartListBuilder;
import cat.dcs.sis.ui.tags.MessageTag;
import cat.dcs.sis.utils.AppContext;
import cat.dcs.sis.utils.MessageBundle;
import cat.dcs.sis.utils.Settings;
import cat.dcs.sis.utils.http.RequestParams;

import java.io.IOException;
import java.util.Hashtable;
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * The HttpJspBase base class drives the lifecycle: _jspInit runs once at init, _jspService runs
 * for each request, and _jspDestroy runs at shutdown. Instances are shared across concurrent
 * requests, so per-request values stay in _jspService locals and only the pool and the static
 * caches are shared.
 */
public final class ApiPartStoreIndexPage extends HttpJspBase implements JspSourceDependent {

    /**
     * Shared by every instance and filled once in the static block. getDependants hands out this
     * same Vector, so a caller that changes it changes it for all instances.
     */
    private static Vector _jspx_dependants;

    /**
     * Created in _jspInit and released in _jspDestroy. It must exist before _jspService first asks
     * it for a handler, or that request fails with a NullPointerException inside the try block.
     */
    private TagHandlerPool _jspx_tagPool_c_forEach_var_items_nobody;

    // Lazily loaded class of the pooled body tag
    static Class bodyTagClass;

    /**
     * Page text table, built once at class initialization by passing each entry through prepare
     * and then decode. _jspService picks fragments only by fixed index, so the entries must keep
     * their order. An index past the end throws ArrayIndexOutOfBoundsException, which the service
     * method's Throwable handler catches.
     */
    private static String[] pageStrings = {
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare(""))};

    static {
        // The initial capacity of 2 matches the two entries added right after, so the Vector never
        // grows.
        _jspx_dependants = new Vector(2);
        // Each dependant goes through the same prepare-then-decode step as the entries of
        // pageStrings.
        _jspx_dependants.add(decode(prepare("")));
        _jspx_dependants.add(decode(prepare("")));
    }

    public List getDependants() {
        // Returns the static Vector itself, not a copy.
        return _jspx_dependants;
    }

    public void _jspInit() {
        // Ties the handler pool to this servlet's configuration. Because it runs before any
        // request, _jspService can use the pool without a null check.
        _jspx_tagPool_c_forEach_var_items_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy() {
        // Releases the handlers the pool holds. After this runs, no request may reach _jspService,
        // since it would ask the released pool for handlers.
        _jspx_tagPool_c_forEach_var_items_nobody.release();
    }

    /**
     * Work happens in one pass inside a try block. The page context is set up, session access is
     * checked, and values are gathered before any output depends on them. The fragments are then
     * written in document order, so moving a write moves its text in the page. Every Throwable
     * except SkipPageException goes to the page context's error handling, and the finally block
     * releases the page context on every path, including the early returns.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type is set before the writer is obtained, because the servlet API
            // ignores a character encoding set after the writer exists.
            response.setContentType(pageStrings[20]);
            // The arguments are the servlet, request and response, an error page URL, true for
            // needing a session, an 8192-character output buffer, and true for auto-flush.
            pageContext = _jspxFactory.getPageContext(this, request, response, pageStrings[1], true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            HttpSession session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the original writer. The body tag code below may replace out with a pushed
            // BodyContent, and the catch block has to clear the real output buffer, not a nested
            // body.
            _jspx_out = out;

            out.write(pageStrings[41]);
            // Writes a carriage return (13) and then a line feed (10) as single characters.
            out.write(13);
            out.write(10);

            // If the settings return no Properties for this name, the getProperty calls below
            // throw a NullPointerException, which the catch block handles.
            Properties appProps = Settings.getInstance().getProperties(pageStrings[95]);

            // Without a session or a signed-on user the request is forwarded to the configured page
            if (session == null) {
                // Forwards and then returns, so nothing more from this page is written for this
                // request.
                this.getServletContext().getRequestDispatcher(appProps.getProperty(pageStrings[54])).forward(request, response);
                return;
            } else if (session.getAttribute(pageStrings[51]) == null) {
                // Same forward as above, taken when a session exists but the attribute under
                // pageStrings[51] is absent.
                this.getServletContext().getRequestDispatcher(appProps.getProperty(pageStrings[54])).forward(request, response);
                return;
            }

            appProps.getProperty(pageStrings[128]);
            appProps.getProperty(pageStrings[111]);
            appProps.getProperty(pageStrings[46]);
            String charSet = appProps.getProperty(pageStrings[36]);
            String rootPath = appProps.getProperty(pageStrings[24]);
            String homeURL = appProps.getProperty(pageStrings[45]);
            Properties servProps = Settings.getInstance().getProperties(pageStrings[70]);
            appProps.getProperty(pageStrings[11]);
            String applicationURL = appProps.getProperty(pageStrings[131]);
            String contextPath = request.getContextPath();
            // concat throws a NullPointerException when the servlet property is missing, so the
            // property must be set for the page to render.
            String action = contextPath.concat(servProps.getProperty(pageStrings[21]));
            String serverName = appProps.getProperty(pageStrings[108]);
            String userID = (String) session.getAttribute(pageStrings[25]);
            String auth = (String) session.getAttribute(pageStrings[42]);
            // Messages printed by getMessage below come from this bundle, which is created with
            // the session's user id.
            MessageBundle messages = new MessageBundle(userID);
            String key = (String) session.getAttribute(pageStrings[75]);
            // The parts-store object must already be in the session. If it is missing, the next
            // line throws and the catch block takes over.
            CWSISPartsStoreAPI partsStore = (CWSISPartsStoreAPI) session.getAttribute(pageStrings[137]);
            String errormsg = partsStore.getGstrReturnURL();
            String version = partsStore.getGstrApplicationVersion();
            Boolean dbError = (Boolean) session.getAttribute(pageStrings[102]);
            boolean mdocIsDown = false;

            // For the version equal to pageStrings[27], the database URL replaces the return URL
            // as the value checked below.
            if (pageStrings[27].equals(version)) {
                errormsg = partsStore.getGstrDBURL();
            }

            if (pageStrings[151].equals(version) || pageStrings[27].equals(version)) {
                // The test short-circuits. dbError is unboxed only when errormsg is non-null,
                // differs from pageStrings[12] and is not empty, and in that case a null dbError
                // throws. Example: with a matching version and errormsg null, mdocIsDown becomes
                // true without reading dbError. With a non-empty errormsg and dbError TRUE, it
                // stays false.
                if (errormsg == null || pageStrings[12].equals(errormsg) || "".equals(errormsg) || !dbError.booleanValue()) {
                    mdocIsDown = true;
                }
            }

            String paramURL = (String) session.getAttribute(pageStrings[73]);
            String errorMsg = RequestParams.valueOrDefault(request.getParameter(pageStrings[35]), pageStrings[53]);
            // backPage is a fixed prefix followed by the raw request value, and it is escaped only
            // when printed.
            String backPage = pageStrings[85].concat(errorMsg);
            String backAction = contextPath.concat(servProps.getProperty(pageStrings[94]));
            String homePage = (String) session.getAttribute(pageStrings[154]);
            // StringBuffer.append(null) appends the four letters "null", so a missing homePage
            // attribute shows up in the label as that text.
            String storeLabel = new StringBuffer().append(pageStrings[100]).append(homePage).toString();
            String sortField = RequestParams.valueOrDefault(request.getParameter(pageStrings[92]), pageStrings[53]);
            String search = RequestParams.valueOrDefault(request.getParameter(pageStrings[155]), pageStrings[53]);

            boolean searchResults = false;
            Boolean connStatus = (Boolean) session.getAttribute(pageStrings[163]);
            Hashtable searchResList;

            // searchResults stays false unless the session holds a Boolean under this key, so an
            // absent attribute counts as no results.
            if ((connStatus != null)) {
                searchResults = connStatus.booleanValue();
            }

            searchResList = (Hashtable) session.getAttribute(pageStrings[16]);

            out.write(pageStrings[157]);
            out.write(pageStrings[14]);
            // print writes the character set value as it stands, so a null value is written as the
            // text "null".
            out.print(charSet);
            out.write(pageStrings[77]);
            // Escaped so that characters from the request parameter are shown as text rather than
            // read as markup.
            out.print(escapeHtml(backPage));
            out.write(pageStrings[64]);
            out.write(pageStrings[6]);
            out.print(applicationURL);
            out.write(pageStrings[43]);
            out.write(pageStrings[50]);
            out.print(messages.getMessage(pageStrings[129]));
            out.write(32);
            out.print(messages.getMessage(pageStrings[5]));
            out.write(pageStrings[135]);
            out.print(messages.getMessage(pageStrings[124]));
            out.write(32);
            out.print(messages.getMessage(pageStrings[5]));
            out.write(pageStrings[96]);
            out.write(pageStrings[162]);
            out.print(auth);
            out.write(pageStrings[82]);
            out.print(applicationURL);
            out.write(pageStrings[158]);
            out.print(storeLabel);
            out.write(pageStrings[60]);
            out.print(applicationURL);
            out.write(pageStrings[89]);
            out.print(applicationURL);
            out.write(pageStrings[48]);

            // Adds the sizes of two Vectors held in the search result table. If the table or
            // either Vector is missing, a NullPointerException ends rendering through the catch
            // block. Example: 200 plus 50 gives 250, which takes the list branch; 200 plus 51
            // gives 251, which writes the message branch instead.
            int rowSize = ((Vector) searchResList.get(pageStrings[116])).size() + ((Vector) searchResList.get(pageStrings[16])).size();

            // The limit is inclusive, so exactly 250 rows still builds the part list.
            if (rowSize <= 250) {
                out.write(pageStrings[156]);
                PartListBuilder partList = new PartListBuilder();
                out.write(pageStrings[52]);
                // Builds the list from the session with false as its flag and prints the result
                // where the fragment ends.
                out.print(partList.build(session, false));
                out.write(pageStrings[63]);
                // print(boolean) writes the text true or false into the page.
                out.print(searchResults);
                out.write(pageStrings[4]);
                // print(Object) goes through String.valueOf, so this writes the attribute's string
                // form; the early forward has already ruled out a null here.
                out.print(session.getAttribute(pageStrings[51]));
                out.write(pageStrings[78]);
                out.print(pageStrings[67]);
                out.write(pageStrings[13]);
                out.print(pageStrings[55]);
                out.write(pageStrings[166]);
                out.print(pageStrings[55]);
                out.write(pageStrings[106]);
                out.print(pageStrings[81]);
                out.write(pageStrings[130]);
                // The same error text is escaped again at its second use further down.
                out.print(escapeHtml(errorMsg));
                out.write(pageStrings[58]);
                out.print(pageStrings[99]);
                out.write(pageStrings[147]);
                out.print(backAction);
                out.write(pageStrings[107]);
            } else {
                out.write(pageStrings[144]);
                out.print(messages.getMessage(pageStrings[139]));
                out.write(pageStrings[133]);
            }

            out.write(pageStrings[26]);
            // Each message tag is a new instance, not pooled. It gets the page context, a bundle,
            // a key and the user id, and doTag runs at this exact point in the output. The key
            // sequence 129, 5, 124, 5 repeats the getMessage pairs written earlier, but through
            // the bundle pageStrings[101].
            MessageTag messageTag1 = new MessageTag();
            messageTag1.setJspContext(pageContext);
            messageTag1.setBundle(pageStrings[101]);
            messageTag1.setKey(pageStrings[129]);
            messageTag1.setUserId(userID);
            messageTag1.doTag();
            out.write(32);
            MessageTag messageTag2 = new MessageTag();
            messageTag2.setJspContext(pageContext);
            messageTag2.setBundle(pageStrings[101]);
            messageTag2.setKey(pageStrings[5]);
            messageTag2.setUserId(userID);
            messageTag2.doTag();
            out.write(pageStrings[32]);
            MessageTag messageTag3 = new MessageTag();
            messageTag3.setJspContext(pageContext);
            messageTag3.setBundle(pageStrings[101]);
            messageTag3.setKey(pageStrings[124]);
            messageTag3.setUserId(userID);
            messageTag3.doTag();
            out.write(32);
            MessageTag messageTag4 = new MessageTag();
            messageTag4.setJspContext(pageContext);
            messageTag4.setBundle(pageStrings[101]);
            messageTag4.setKey(pageStrings[5]);
            messageTag4.setUserId(userID);
            messageTag4.doTag();
            out.write(pageStrings[119]);
            out.print(searchResults);
            out.write(pageStrings[149]);
            // Writes true only when the search parameter exactly equals pageStrings[148]; the
            // comparison is case-sensitive.
            out.print(pageStrings[148].equals(search));
            out.write(pageStrings[49]);
            out.print(session.getAttribute(pageStrings[51]));
            out.write(pageStrings[29]);
            out.print(session.getAttribute(pageStrings[51]));
            out.write(pageStrings[153]);
            out.print(session.getAttribute(pageStrings[51]));
            out.write(pageStrings[143]);
            out.print(session.getAttribute(pageStrings[51]));
            out.write(pageStrings[72]);
            out.write(pageStrings[115]);
            // Runs the builder with the flag true, but its return value is not written to the
            // page.
            new PartListBuilder().build(session, true);
            out.write(pageStrings[28]);
            out.print(escapeHtml(errorMsg));
            out.write(pageStrings[134]);
            out.print(messages.getMessage(pageStrings[104]));
            out.write(pageStrings[159]);
            out.print(messages.getMessage(pageStrings[142]));
            out.write(pageStrings[65]);
            out.print(messages.getMessage(pageStrings[136]));
            out.write(pageStrings[33]);
            out.print(messages.getMessage(pageStrings[136]));
            out.write(pageStrings[57]);
            out.print(messages.getMessage(pageStrings[136]));
            out.write(pageStrings[114]);
            out.print(serverName);
            out.write(pageStrings[62]);

            // This link block and the one near the end share their message keys and differ in the
            // fragments around them. The two conditions are exact opposites, so each request
            // writes exactly one of the two.
            if (!pageStrings[10].equals(sortField)) {
                out.write(pageStrings[160]);
                out.print(homeURL);
                out.write(pageStrings[74]);
                out.print(messages.getMessage(pageStrings[123]));
                out.write(pageStrings[2]);
                out.print(messages.getMessage(pageStrings[167]));
                out.write(pageStrings[113]);
                out.print(messages.getMessage(pageStrings[150]));
                out.write(pageStrings[91]);
                out.print(messages.getMessage(pageStrings[18]));
                out.write(pageStrings[132]);
            }
            out.write(pageStrings[79]);
            out.print(messages.getMessage(pageStrings[84]));
            out.write(pageStrings[145]);
            out.print(paramURL);
            out.write(pageStrings[127]);

            // True only for an empty key. A null key reaches equalsIgnoreCase as null, which
            // returns false, so null takes the else branch.
            if ("".equalsIgnoreCase(key)) {
                out.write(pageStrings[56]);
                out.print(messages.getMessage(pageStrings[138]));
                out.write(pageStrings[141]);
            } else {
                out.write(pageStrings[110]);
            }

            out.write(pageStrings[66]);

            if (pageStrings[10].equals(sortField)) {
                // The user id is compared with case-sensitive equals. The later block for other
                // users uses the negated test on the same pair.
                if (pageStrings[103].equals((String) session.getAttribute(pageStrings[25]))) {
                    out.write(pageStrings[19]);
                    out.print(messages.getMessage(pageStrings[112]));
                    out.write(pageStrings[90]);
                }
            }
            out.write(pageStrings[0]);

            // A null auth makes equalsIgnoreCase return false, so a missing auth value takes this
            // first branch.
            if (!pageStrings[69].equalsIgnoreCase(auth)) {
                if (mdocIsDown) {
                    out.write(pageStrings[47]);
                    out.print(messages.getMessage(pageStrings[122]));
                    out.write(pageStrings[22]);
                    out.print(messages.getMessage(pageStrings[59]));
                    out.write(pageStrings[169]);
                } else {
                    // When the store is not down, each of the two versions gets its own notice.
                    // Both tests can be checked, but one version string can match only one of
                    // them.
                    if (pageStrings[27].equals(version)) {
                        out.write(pageStrings[165]);
                        out.print(messages.getMessage(pageStrings[168]));
                        out.write(pageStrings[146]);
                    }
                    if (pageStrings[151].equals(version)) {
                        out.write(pageStrings[88]);
                        out.print(messages.getMessage(pageStrings[68]));
                        out.write(pageStrings[109]);
                        out.print(messages.getMessage(pageStrings[164]));
                        out.write(pageStrings[125]);
                    }
                }
            } else if (pageStrings[151].equals(version)) {
                out.write(pageStrings[88]);
                out.print(messages.getMessage(pageStrings[68]));
                out.write(pageStrings[109]);
                out.print(messages.getMessage(pageStrings[164]));
                out.write(pageStrings[125]);
            }

            // Writes a tab, a carriage return and a line feed as single characters.
            out.write(9);
            out.write(13);
            out.write(10);

            if (!pageStrings[69].equalsIgnoreCase(auth)) {
                if (pageStrings[103].equals((String) session.getAttribute(pageStrings[25]))) {
                    out.write(pageStrings[115]);
                    // Lazy cache of the handler class. Two requests racing here would both run
                    // loadClass and store the same Class, so the race only repeats the lookup.
                    Class tagClass = bodyTagClass;
                    if (tagClass == null) {
                        tagClass = loadClass(pageStrings[93]);
                        bodyTagClass = tagClass;
                    }
                    // Takes a handler from the pool. Pooled handlers keep state between uses, so
                    // every property is set again before doStartTag.
                    cat.dcs.sis.u.b.a bodyTag = (cat.dcs.sis.u.b.a) _jspx_tagPool_c_forEach_var_items_nobody.get(tagClass);
                    bodyTag.setPageContext(pageContext);
                    bodyTag.setParent(null);
                    bodyTag.setValue(pageStrings[121]);
                    int startResult = bodyTag.doStartTag();
                    // SKIP_BODY skips the body. EVAL_BODY_INCLUDE writes the body straight into
                    // the current writer. Any other result buffers it: pushBody swaps out for a
                    // BodyContent that the handler receives before doInitBody.
                    if (startResult != Tag.SKIP_BODY) {
                        if (startResult != Tag.EVAL_BODY_INCLUDE) {
                            out = pageContext.pushBody();
                            bodyTag.setBodyContent((BodyContent) out);
                            bodyTag.doInitBody();
                        }
                        // The body is written at least once and repeats for as long as doAfterBody
                        // returns EVAL_BODY_AGAIN.
                        do {
                            out.write(pageStrings[71]);
                            MessageTag innerTag = new MessageTag();
                            innerTag.setJspContext(pageContext);
                            innerTag.setParent(bodyTag);
                            innerTag.setBundle(pageStrings[23]);
                            innerTag.setKey(pageStrings[120]);
                            innerTag.setUserId(userID);
                            innerTag.doTag();
                            out.write(pageStrings[83]);
                        } while (bodyTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                        if (startResult != Tag.EVAL_BODY_INCLUDE) {
                            // popBody restores the enclosing writer. Later writes would otherwise
                            // keep going into the handler's buffered body.
                            out = pageContext.popBody();
                        }
                    }
                    // On SKIP_PAGE the rest of the page is not written. The finally block still
                    // releases the page context.
                    if (bodyTag.doEndTag() == Tag.SKIP_PAGE) {
                        return;
                    }
                    // Returns the handler to the pool. This only happens after doEndTag, because
                    // pooled handlers are reused by later requests.
                    _jspx_tagPool_c_forEach_var_items_nobody.reuse(bodyTag);
                    out.write(pageStrings[87]);
                }
            }

            // The sort field here matches the opposite test at the first link block.
            if (pageStrings[10].equals(sortField)) {
                out.write(pageStrings[34]);
                out.print(homeURL);
                out.write(pageStrings[74]);
                out.print(messages.getMessage(pageStrings[123]));
                out.write(pageStrings[2]);
                out.print(messages.getMessage(pageStrings[167]));
                out.write(pageStrings[113]);
                out.print(messages.getMessage(pageStrings[150]));
                out.write(pageStrings[91]);
                out.print(messages.getMessage(pageStrings[18]));
                out.write(pageStrings[161]);

                if (pageStrings[10].equals(sortField)) {
                    // Shown to users whose id is not pageStrings[103]. The earlier block at the
                    // same sort condition covers the matching user.
                    if (!pageStrings[103].equals((String) session.getAttribute(pageStrings[25]))) {
                        out.write(pageStrings[105]);
                        out.print(messages.getMessage(pageStrings[112]));
                        out.write(pageStrings[40]);
                    }
                }

                if (!pageStrings[69].equalsIgnoreCase(auth)) {
                    if (!pageStrings[103].equals((String) session.getAttribute(pageStrings[25]))) {
                        out.write(pageStrings[3]);
                        // Same pooled body tag sequence as above, with the same class cache, value
                        // and message key, but with different surrounding fragments and for users
                        // who do not match pageStrings[103].
                        Class tagClass = bodyTagClass;
                        if (tagClass == null) {
                            tagClass = loadClass(pageStrings[93]);
                            bodyTagClass = tagClass;
                        }
                        cat.dcs.sis.u.b.a bodyTag = (cat.dcs.sis.u.b.a) _jspx_tagPool_c_forEach_var_items_nobody.get(tagClass);
                        bodyTag.setPageContext(pageContext);
                        bodyTag.setParent(null);
                        bodyTag.setValue(pageStrings[121]);
                        int startResult = bodyTag.doStartTag();
                        if (startResult != Tag.SKIP_BODY) {
                            if (startResult != Tag.EVAL_BODY_INCLUDE) {
                                out = pageContext.pushBody();
                                bodyTag.setBodyContent((BodyContent) out);
                                bodyTag.doInitBody();
                            }
                            do {
                                out.write(pageStrings[15]);
                                MessageTag innerTag = new MessageTag();
                                innerTag.setJspContext(pageContext);
                                innerTag.setParent(bodyTag);
                                innerTag.setBundle(pageStrings[23]);
                                innerTag.setKey(pageStrings[120]);
                                innerTag.setUserId(userID);
                                innerTag.doTag();
                                out.write(pageStrings[38]);
                            } while (bodyTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                            if (startResult != Tag.EVAL_BODY_INCLUDE) {
                                out = pageContext.popBody();
                            }
                        }
                        // Returning here leaves the trailing fragment unwritten, the same as in
                        // the first tag sequence.
                        if (bodyTag.doEndTag() == Tag.SKIP_PAGE) {
                            return;
                        }
                        _jspx_tagPool_c_forEach_var_items_nobody.reuse(bodyTag);
                        out.write(pageStrings[115]);
                    }
                }
                out.write(pageStrings[87]);
            }

            out.write(pageStrings[97]);
            // These three session attributes are printed through print(Object), so an absent
            // attribute appears as the text "null".
            out.print(session.getAttribute(pageStrings[51]));
            out.write(pageStrings[30]);
            out.print(session.getAttribute(pageStrings[8]));
            out.write(pageStrings[7]);
            out.print(session.getAttribute(pageStrings[31]));
            out.write(pageStrings[118]);
            // action is the context path plus the configured servlet path built near the top.
            out.print(action);
            out.write(pageStrings[86]);
            out.write(pageStrings[126]);
            out.print(messages.getMessage(pageStrings[129]));
            out.write(32);
            out.print(messages.getMessage(pageStrings[5]));
            out.write(pageStrings[140]);
            out.print(messages.getMessage(pageStrings[124]));
            out.write(32);
            out.print(messages.getMessage(pageStrings[5]));
            out.write(pageStrings[37]);
            out.write(pageStrings[61]);
            out.print(applicationURL);
            out.write(pageStrings[98]);

            // Both conditions must hold: the environment must equal pageStrings[80] and the
            // session flag must mark search results. Only then are the two settings values and
            // rootPath written.
            if (pageStrings[80].equals(AppContext.getInstance().getEnvironment()) && searchResults) {
                out.write(pageStrings[152]);
                out.print(appProps.getProperty(pageStrings[117]));
                out.write(pageStrings[17]);
                out.print(appProps.getProperty(pageStrings[44]));
                out.write(pageStrings[76]);
                out.print(rootPath);
                out.write(pageStrings[9]);
            }

            out.write(pageStrings[39]);
        } catch (Throwable t) {
            // SkipPageException ends the page without error handling. Any other Throwable first
            // discards the buffered output so that the error response does not carry partial page
            // text.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                // A buffer size of 0 means the output is unbuffered, and clearBuffer is skipped
                // there.
                if (out != null && out.getBufferSize() != 0) {
                    out.clearBuffer();
                }
                if (pageContext != null) {
                    // The page context routes the Throwable to its error handling. When
                    // getPageContext itself failed, pageContext is still null and this step is
                    // skipped.
                    pageContext.handlePageException(t);
                }
            }
        } finally {
            if (_jspxFactory != null) {
                // Runs on every exit, including the early returns after a forward or SKIP_PAGE, so
                // pooled page context resources go back to the factory.
                _jspxFactory.releasePageContext(pageContext);
            }
        }
    }

    static Class loadClass(String name) {
        try {
            // Resolves the class through the defining class's loader, which is the default for the
            // one-argument Class.forName.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Rethrows as an Error with the same message, so callers need no checked exception
            // handling.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Encodes HTML special characters so the text is shown literally
    private static String escapeHtml(String s) {
        // Null passes through unchanged, and a later print of it writes the text "null".
        if (s == null) {
            return null;
        }
        // The length is only the starting capacity; escaped characters grow the result. Example:
        // "a<b" (3 characters) becomes "a&lt;b" (6 characters).
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&':
                    sb.append("&amp;");
                    break;
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                case '\'':
                    sb.append("&#39;");
                    break;
                default:
                    sb.append(c);
                    break;
            }
        }
        return sb.toString();
    }

    // First step of restoring an encoded string: single characters get an extra XOR
    private static char[] prepare(String s) {
        // toCharArray returns a new array, so the in-place changes here and in decode never alter
        // the argument string.
        char[] chars = s.toCharArray();
        // Only one-character input gets this step; empty and longer arrays pass through unchanged.
        if (chars.length == 1) {
            // 0x64 is 100. decode then applies mask 27 at index 0, so the net effect on a single
            // character is XOR with 100 ^ 27, which is 127.
            chars[0] ^= 0x64;
        }
        // The same array that decode later overwrites in place.
        return chars;
    }

    // Restores an encoded string by XOR-ing each character with a five-value cycle
    private static String decode(char[] chars) {
        // Each character is XORed with a mask chosen by its position. Example: index 7 gives 7 % 5
        // = 2, so mask 93; index 9 gives 4, so mask 100.
        for (int index = 0; index < chars.length; index++) {
            int mask;
            // The masks repeat every five characters, so positions 0 and 5 share mask 27.
            switch (index % 5) {
                case 0:
                    mask = 27;
                    break;
                case 1:
                    mask = 36;
                    break;
                case 2:
                    mask = 93;
                    break;
                case 3:
                    mask = 31;
                    break;
                default:
                    mask = 100;
                    break;
            }
            // XOR is its own inverse, so running the same cycle over the result again gives back
            // the input. Every mask is below 128, so the value always fits in a char.
            chars[index] = (char) (chars[index] ^ mask);
        }
        // intern returns the pool copy, so equal decoded values share one String object. The code
        // still compares them with equals.
        return new String(chars).intern();
    }
}
