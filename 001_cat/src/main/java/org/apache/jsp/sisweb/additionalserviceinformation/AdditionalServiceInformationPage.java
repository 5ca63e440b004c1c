/*
 * A JSP page servlet forwards the request to a configured URL when there is no session or a
 * required session attribute is missing, and otherwise writes a service-information URI inside the
 * body of a pooled Struts HtmlTag. The URI is assembled from two property sets read through
 * Settings and the request's context path. All literal text comes from a string table decoded once
 * at class load by xorToChars followed by decodeString. The tag pool is created in _jspInit and
 * released in _jspDestroy, so _jspService depends on init having run first.
 */
package org.apache.jsp.sisweb.additionalserviceinformation;

import cat.dcs.sis.utils.Settings;

import java.io.IOException;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.HtmlTag;

/**
 * Implementació de la jsp AdditionalServiceInformationPage.
 */

public final class AdditionalServiceInformationPage extends HttpJspBase implements JspSourceDependent {

    /**
     * Filled with two decoded entries by the static block and returned as-is by getDependants.
     */
    private static Vector expression_variable_name;

    /**
     * Borrowed from and returned to in _jspService for each request that reaches the tag.
     */
    private TagHandlerPool tagHandlerPool;

    /**
     * Stays null until the first request that reaches the tag, then holds the loaded handler
     * class.
     */
    static Class htmlTagClass;

    /**
     * Fourteen decoded entries, indexed 0 to 13 by _jspService for the content type, property
     * keys, output fragments and the tag class name.
     */
    private static String[] strings = {decodeString(xorToChars("")),
            decodeString(xorToChars("")), decodeString(xorToChars("")),
            decodeString(xorToChars("")), decodeString(xorToChars("")),
            decodeString(xorToChars("")), decodeString(xorToChars("")), decodeString(xorToChars("")),
            decodeString(xorToChars("")), decodeString(xorToChars("")),
            decodeString(xorToChars("")),
            decodeString(xorToChars("")),
            decodeString(xorToChars("")), decodeString(xorToChars(""))};

    static {
        expression_variable_name = new Vector(2);
        expression_variable_name.add(decodeString(xorToChars("")));
        expression_variable_name.add(decodeString(xorToChars("")));
    }

    public List getDependants() {
        return expression_variable_name;
    }

    public void _jspInit() {
        tagHandlerPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy() {
    	tagHandlerPool.release();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        JspFactory jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;

        try 
        {
            jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType(strings[6]);
            // Passes strings[3] as the error page, requires a session, and uses an 8192-character
            // auto-flushing buffer.
            pageContext = jspxFactory.getPageContext(this, request, response, strings[3], true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write(strings[8]);
            
            Properties properties = Settings.getInstance().getProperties(strings[1]);
            String url = properties.getProperty(strings[7]);
            // Forwarding and returning here keeps the URI and tag output from being written
            // without a session.
            if (session == null){                
                getServletContext().getRequestDispatcher(url).forward(request, response);
                return;
            }
            // The page renders only when the session holds the attribute named by strings[4].
            Object key = session.getAttribute(strings[4]);
            if (key == null){    
                getServletContext().getRequestDispatcher(url).forward(request, response);
                return;
            }

            Properties pro = Settings.getInstance().getProperties(strings[2]);
            String context = request.getContextPath().concat(pro.getProperty(strings[12]));
            // The URI joins four parts in order: a configured base, a fixed fragment, the context
            // path followed by a configured suffix, and a closing fragment; a context path of
            // "/app" with suffix "/x" gives "/app/x" as the third part.
            String serviceInfoUri = properties.getProperty(strings[5]).concat(strings[10]).concat(context).concat(strings[9]);

            // Writes a carriage return and then a line feed.
            out.write(13);
            out.write(10);

            // The tag class is resolved by name once and cached.
            if (htmlTagClass == null) {
                htmlTagClass = classForName(strings[13]);
            }
            HtmlTag tag = (HtmlTag) tagHandlerPool.get(htmlTagClass);
            tag.setPageContext(pageContext);
            tag.setParent(null);
            // Writes the body at least once and repeats it while the tag asks for another pass.
            if (tag.doStartTag() != Tag.SKIP_BODY) {
                do {
                    out.write(strings[0]);
                    out.print(serviceInfoUri);
                    out.write(strings[11]);
                } while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            }
            // On SKIP_PAGE the method returns before the handler goes back to the pool.
            if (tag.doEndTag() == Tag.SKIP_PAGE) {
                return;
            }
            tagHandlerPool.reuse(tag);
        } 
        catch (Throwable t) 
        {
            // A SkipPageException ends the page quietly, with no error handling.
            if (!(t instanceof SkipPageException))
            {
                out = _jspx_out;

                // Discards buffered output so the error handling starts from an empty buffer.
                if (out != null && out.getBufferSize() != 0)                
                    out.clearBuffer();
                
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } 
        finally
        {
            // Runs on every path, including the early returns after forwarding.
            if (jspxFactory != null) jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Rethrows as an unchecked error so that callers need no throws clause.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

	// First step of decoding the string table: one-character strings get their only character flipped.
	private static char[] xorToChars(String l){
		char c[] = l.toCharArray();
		// For a one-character input, this mask combines with key 33 in decodeString to a net XOR
		// of 0x6f.
		if (c.length == 1) c[0]^=0x4e;
		return c;
	}

	// Second step of decoding the string table: each character is XORed with a key repeating every five positions.
	private static String decodeString(char c[]){
		// Works on the array in place; an empty array produces an empty string.
		int i=0;
		while (i<c.length){
			int key;
			// The key depends only on the position modulo five; for example, position 6 gives 6 %
			// 5 = 1 and so key 2.
			switch (i%5) {
				case 0:
					key = 33;
					break;
				case 1:
					key = 2;
					break;
				case 2:
					key = 57;
					break;
				case 3:
					key = 83;
					break;
				default:
					key = 78;
					break;
			}
			c[i]^=(char)key;
			i++;
		}
		// Interning makes equal decoded strings share one instance.
		return new String(c).intern();
	}
}
