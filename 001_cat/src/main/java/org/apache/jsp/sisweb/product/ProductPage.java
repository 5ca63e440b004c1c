/*
 * Serves one page request: it reads a settings group, checks the session for a user with an id,
 * and either writes a header built from settings values and returns, or includes another resource
 * whose path is built from settings. Every fixed text and the dependants list come from static
 * tables that `unscramble` fills when the class loads. Throwables other than `SkipPageException`
 * clear any buffered output and go to the page context's handler. The `finally` block releases the
 * page context whenever a factory was obtained.
 */
package org.apache.jsp.sisweb.product;

import cat.dcs.sis.business.session.SessionUser;
import cat.dcs.sis.utils.Settings;

import java.util.Properties;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.JspRuntimeLibrary;

public final class ProductPage extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Filled once at class initialization; `getDependants` hands out this same `Vector` instance on
   * each call.
   */
  private static java.util.Vector dependants;
  static {
    dependants = new java.util.Vector(4);
    dependants.add(unscramble(toScrambledChars("")));
    dependants.add(unscramble(toScrambledChars("")));
    dependants.add(unscramble(toScrambledChars("")));
    dependants.add(unscramble(toScrambledChars("")));
  }

  public java.util.List getDependants() {
    return dependants;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType(texts[0]);
      // This asks for a session, an 8192-char buffer and autoflush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			texts[8], true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write(texts[15]);
      out.write('\r');
      out.write('\n');

  Properties params = Settings.getInstance().getProperties(texts[1]);
  String x;
  
  if (session == null) {
        x = params.getProperty(texts[14]).concat
                (texts[2]);
  
  } else {
    SessionUser sessionUser = (SessionUser) session.getAttribute(texts[3]);
    // This is null both when the attribute is absent and when the stored user has no id.
    String redirectURL = sessionUser == null ? null : sessionUser.getUserId();

    if (redirectURL==null) {
	       x = params.getProperty(texts[14]).concat
               (texts[2]);
	    } else {
	      //We have access so we have a user
	      Properties menuParams=
	       Settings.getInstance().getProperties(texts[6]);
	      String actualPage = request.getContextPath();
	      String idClassNavBar = menuParams.getProperty(texts[9]);
	      String title = params.getProperty(texts[11]);
	      
	      out.write(texts[13]);
	      out.write('\r');
	      out.write('\n');

      // The check and set below run under this session's monitor, so requests sharing the session
      // do not interleave here.
      synchronized (session) {
      
        String css = (String) pageContext.getAttribute
                (texts[5], PageContext.APPLICATION_SCOPE);
            
        // The first request to get here stores an empty string at application scope; later
        // requests find it non-null.
        if (css==null){
             css = new String();
             pageContext.setAttribute(texts[5], css, PageContext.APPLICATION_SCOPE);
         } 
         }  
         out.write('\r');
          out.write('\n');
          out.write(texts[4]);
          // `JspWriter.print` writes "null" when the property is missing.
          out.print(title);
          out.write(texts[7]);
          out.write(texts[12]);
          out.print(idClassNavBar);
          out.write(texts[17]);
          out.write(texts[10]);
          out.write(texts[16]);
          // the menu page is complete; nothing is included
          return;
	      }
	    }
      // Only requests with no user id reach this point. The `true` argument flushes buffered
      // output before the included resource writes.
      out.write(texts[18]);
          JspRuntimeLibrary.include(request, response, x, out, true);
          out.write('\r');
          out.write('\n');
    } catch (Throwable t) {
      // A `SkipPageException` ends the page quietly. Any other throwable first discards unflushed
      // output.
      if (!(t instanceof SkipPageException)) {
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  // one-char strings get their char flipped
  private static final char[] toScrambledChars(final String s) {
    // `toCharArray` returns a fresh array, so the in-place XOR leaves `s` untouched. Strings of
    // any other length pass through unchanged.
    char[] ca = s.toCharArray();
    if (ca.length == 1) {
      while (ca.length == 0) {
      }
      ca[0] ^= 0x7c;
    }
    return ca;
  }

  // xors every char with a repeating five-char key
  private static final String unscramble(final char[] ca) {
    // XOR is done in place, and the result is interned, so equal texts share one instance.
    for(int i = 0; i < ca.length; ++i) {
      // Since 31 mod 5 is 1, the index equals i % 5; for example, i=7 gives 217 % 5 = 2.
      ca[i] ^= new char[] {'^', '=', 
      0x7f, 'E', '|'}[i * 31 % 5];
    }
    return new String(ca).intern();
  }

  /**
   * Its 19 entries are indexed 0 to 18 by `_jspService`. Static initialization builds them before
   * any request is served.
   */
  private static String[] texts = 
  {unscramble(toScrambledChars("")),
   unscramble(toScrambledChars("")),
   unscramble(toScrambledChars("")),
   unscramble(toScrambledChars("")),
   unscramble(toScrambledChars("")),
   unscramble(toScrambledChars("")),
   unscramble(toScrambledChars("")),
   unscramble(toScrambledChars("")),
   unscramble(toScrambledChars("")),
   unscramble(toScrambledChars("")),
   unscramble(toScrambledChars("")),
   unscramble(toScrambledChars("")),
   unscramble(toScrambledChars("")),
   unscramble(toScrambledChars("")),
   unscramble(toScrambledChars("")),
   unscramble(toScrambledChars("")),
   unscramble(toScrambledChars("")),
   unscramble(toScrambledChars("")),
   unscramble(toScrambledChars("")),
  };
}
