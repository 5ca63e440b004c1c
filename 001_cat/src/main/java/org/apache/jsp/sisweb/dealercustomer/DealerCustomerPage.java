/*
 * Renders a page for a logged-in session user, or forwards elsewhere when there is no session or
 * no user with a login. For a logged-in user it stores a message-bundle name in the session on the
 * first visit and reads a title and labels from a MessageBundle built from it. It writes fixed
 * text from textTable with those values and inserts two tiles through pooled InsertTag handlers.
 * It then includes another resource, passing two URL-encoded request attributes as parameters. The
 * tag pool is created in _jspInit and released in _jspDestroy, so the tile methods only work
 * between those calls.
 */
package org.apache.jsp.sisweb.dealercustomer;

import cat.dcs.sis.business.session.SessionUser;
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.tiles.InsertTag;

public final class DealerCustomerPage extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Filled once in the static initializer with a single entry and returned by getDependants,
     * which the container uses to learn which sources this page depends on.
     */
    private static Vector dependants;

    public List getDependants() {
        return dependants;
    }

    /**
     * Shared by both tile methods; null until _jspInit runs, and its handlers are released in
     * _jspDestroy.
     */
    private TagHandlerPool _jspx_tagPoolList_html_base_target_nobody;

    public void _jspInit() {
        _jspx_tagPoolList_html_base_target_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy() {
        _jspx_tagPoolList_html_base_target_nobody.release();
    }

    public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
        throws IOException, ServletException {
      JspFactory _jspxFactory = null;
      PageContext pageContext = null;
      HttpSession session = null;
      JspWriter out = null;
      JspWriter _jspx_out = null;

      try {
          _jspxFactory = JspFactory.getDefaultFactory();
          response.setContentType(textTable[11]);
          // Arguments: session required, 8192-character buffer, autoflush on; buffered output is
          // what the catch block can still clear after an error.
          pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
          pageContext.getServletContext();
          pageContext.getServletConfig();
          session = pageContext.getSession();
          out = pageContext.getOut();
          _jspx_out = out;

          out.write(textTable[5]);
          out.write(textTable[4]);

   Properties appProperties = Settings.getInstance().getProperties(textTable[15]);
   String url;
   //1.Check that web session is valid
   if (session == null) {
     // The forward target is a property value with a fixed suffix added, the same target used
     // below when the session has no logged-in user.
     url = appProperties.getProperty(textTable[23]).concat(textTable[22]);
   } else {
    SessionUser user = (SessionUser) session.getAttribute(textTable[16]);
    //2.Check authorisation
    String usuari = user == null ? null : user.getLogin();
    if (usuari != null) {
      out.write(textTable[4]);
      out.write(13);
      out.write(10);
   String msgbdl;
   // Locking the session makes the check and store happen once across concurrent requests of one
   // session; without it two requests could both see null and each store their own value.
   synchronized(session) {
    msgbdl = (String) pageContext.getAttribute(textTable[3], PageContext.SESSION_SCOPE);
    if (msgbdl == null) { // first time: store an empty bundle name in the session scope
    	msgbdl = new String();
    	pageContext.setAttribute(textTable[3], msgbdl, PageContext.SESSION_SCOPE);
    }
   }
      out.write(13);
      out.write(10);
    //3.Prepare tiles names
   String includeURL = appProperties.getProperty(textTable[23]).concat(textTable[27]);
   String baseURL = appProperties.getProperty(textTable[17]);
   String URLInfo = (String) request.getAttribute(textTable[29]);
   String Tipus = (String) request.getAttribute(textTable[20]);
   // On a first visit the bundle name is the empty string stored just above.
   MessageBundle messages = new MessageBundle(msgbdl);
   String title = messages.getMessage(textTable[6]);
   session.setAttribute(textTable[24], title);
      out.write(textTable[10]);
      out.print(baseURL);
      out.write(textTable[28]);
      out.print(title);
      out.write(textTable[26]);
      out.print(request.getAttribute(textTable[25]));
      out.write(textTable[32]);
      out.print(messages.getMessage(textTable[18]));
      out.write(textTable[9]);
      out.print(messages.getMessage(textTable[19]));
      out.write(textTable[31]);
      out.print(messages.getMessage(textTable[21]));
      out.write(textTable[7]);
      out.print(messages.getMessage(textTable[8]));
      out.write(textTable[30]);
// Each tile method returns true when its tag asks to skip the rest of the page; returning here
// also skips the include, while finally still releases the page context.
if ( includeTopTile(pageContext)) return;
      out.write(textTable[14]);
if ( includeBottomTile(pageContext)) return;
      out.write(textTable[13]);

              StringBuffer buffiX = new StringBuffer().append(includeURL);
              // append the parameters with '&' when the URL already has a query part
              int ind = includeURL.indexOf('?');
              char cChar = ind > 0 ? '&' : '?';
              // Names and values are encoded with the request's character encoding; String.valueOf
              // turns a missing attribute into the text "null". The final true flushes output
              // before including.
              JspRuntimeLibrary.include(request, response,
                      buffiX.append(cChar)
                      .append(JspRuntimeLibrary.URLEncode(textTable[29], request.getCharacterEncoding())).append("")
                      .append(JspRuntimeLibrary.URLEncode(String.valueOf(URLInfo), request.getCharacterEncoding())).append("")
                      .append(JspRuntimeLibrary.URLEncode(textTable[12], request.getCharacterEncoding())).append("")
                      .append(JspRuntimeLibrary.URLEncode(String.valueOf(Tipus), request.getCharacterEncoding())).toString(),
                      out, true);
      out.write(textTable[33]);
      // Returning here means the forward below runs only when there is no session or no logged-in
      // user.
      return;
  }
  url = appProperties.getProperty(textTable[23]).concat(textTable[22]);
   }
   request.getRequestDispatcher(url).forward(request, response);
  }
  catch (Throwable t) {
    // SkipPageException ends the page with no error handling; any other Throwable first discards
    // unflushed output, then goes to the page's error handling.
    if (!(t instanceof SkipPageException)){
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    }
  }
  finally {
    // Runs on every exit, including the early returns after a tile asks to skip the page.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
    }

    /**
     * Takes a handler from the pool, runs it with attribute textTable[0] and ignore set, and
     * returns it to the pool only when the page continues.
     */
    private boolean includeBottomTile(PageContext pageContext)
                throws Throwable {
      pageContext.getOut();
      if (insertTagClass == null) {
        insertTagClass = loadClass(textTable[1]);
      }
      InsertTag _jspx_th_html_base_0 = (InsertTag) _jspx_tagPoolList_html_base_target_nobody.get(insertTagClass);
      _jspx_th_html_base_0.setPageContext(pageContext);
      _jspx_th_html_base_0.setParent(null);
      _jspx_th_html_base_0.setAttribute(textTable[0]);
      _jspx_th_html_base_0.setIgnore(true);
      _jspx_th_html_base_0.doStartTag();
      if (_jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE)  {
        return true;
      }
      _jspx_tagPoolList_html_base_target_nobody.reuse(_jspx_th_html_base_0);
      return false;
    }

    /**
     * Same steps as includeBottomTile but with attribute textTable[2].
     */
    private boolean includeTopTile(PageContext pageContext)
                throws Throwable {
      pageContext.getOut();
      if (insertTagClass == null) {
        insertTagClass = loadClass(textTable[1]);
      }
      InsertTag _jspx_th_html_base_1 = (InsertTag) _jspx_tagPoolList_html_base_target_nobody.get(insertTagClass);
      _jspx_th_html_base_1.setPageContext(pageContext);
      _jspx_th_html_base_1.setParent(null);
      _jspx_th_html_base_1.setAttribute(textTable[2]);
      _jspx_th_html_base_1.setIgnore(true);
      _jspx_th_html_base_1.doStartTag();
      if (_jspx_th_html_base_1.doEndTag() == Tag.SKIP_PAGE)  {
        return true;
      }
      _jspx_tagPoolList_html_base_target_nobody.reuse(_jspx_th_html_base_1);
      return false;
    }

	/**
	 * Loaded on first use by whichever tile method runs first; there is no lock, so concurrent
	 * first requests may each load it.
	 */
	static Class insertTagClass;

	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError so callers need not
	 * declare it.
	 */
	static Class loadClass(String functionName) {
		try {
			return Class.forName(functionName);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	  /**
	   * Arrays of length 0 or 2 and more come back unchanged; only a one-character array has that
	   * character XORed with 10, e.g. 65 becomes 75.
	   */
	  private static char[] decodeChars(String s) {
		    char ac[] = s.toCharArray();
		    if (ac.length >= 2) return ac;
		    if (ac.length == 0) return ac;
		    ac[0] ^= 10;
		    return ac;
		  }

	    /**
	     * XORs each character in place with a key chosen by position modulo 5 (22, 106, 61, 12,
	     * 10); position 7 gives 7 % 5 = 2, so key 61. Running it twice restores the input, and the
	     * result is interned.
	     */
	    private static String decodeString(char ac[]) {
			int i = ac.length;
			int k = 0;
			while (k < i) {
				int l;
				switch (k % 5) {
				case 0:
					l = 22;
					break;
				case 1:
					l = 106;
					break;
				case 2:
					l = 61;
					break;
				case 3:
					l = 12;
					break;
				default:
					l = 10;
					break;
				}
				ac[k] ^= (char) l;
				k++;
			}
			return (new String(ac)).intern();
		}

   /**
    * Built once at class load; the page refers to entries only by index, so inserting or removing
    * an entry shifts every index used above.
    */
   static private String[] textTable = {
 	    decodeString(decodeChars("")), // idx 0
 	    decodeString(decodeChars("")),
	    decodeString(decodeChars("")),
	    decodeString(decodeChars("")),
	    decodeString(decodeChars("")),  //idx 4
	    decodeString(decodeChars("")),
	    decodeString(decodeChars("")),
	    decodeString(decodeChars("")),
	    decodeString(decodeChars("")),
	    decodeString(decodeChars("")),
	    decodeString(decodeChars("")),  //idx 10
	    decodeString(decodeChars("")),
	    decodeString(decodeChars("")),
	    decodeString(decodeChars("")),
	    decodeString(decodeChars("")),
	    decodeString(decodeChars("")),  //idx 15
	    decodeString(decodeChars("")),
	    decodeString(decodeChars("")),
	    decodeString(decodeChars("")),
	    decodeString(decodeChars("")),
	    decodeString(decodeChars("")),  //idx 20
	    decodeString(decodeChars("")),
	    decodeString(decodeChars("")),  //idx 22
	    decodeString(decodeChars("")),
	    decodeString(decodeChars("")),
	    decodeString(decodeChars("")),  //idx 25
	    decodeString(decodeChars("")),
	    decodeString(decodeChars("")),
	    decodeString(decodeChars("")),
	    decodeString(decodeChars("")),
	    decodeString(decodeChars("")),  //idx 30
	    decodeString(decodeChars("")),
	    decodeString(decodeChars("")),
	    decodeString(decodeChars("")),  //idx 33
	};

   static {
	  // Capacity 1 matches the single entry added next.
	  dependants = new Vector(1);
	  dependants.add(decodeString(decodeChars("")));
   }}
