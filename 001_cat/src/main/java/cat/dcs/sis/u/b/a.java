package cat.dcs.sis.u.b;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * A link: writes its body as the text of an anchor to the value.
 */
public class a extends BodyTagSupport {

	private String value;

	public void setValue(String value) {
		this.value = value;
	}

	public int doEndTag() throws JspException {
		try {
			pageContext.getOut().print("<a href=\"" + value + "\">" + (bodyContent == null ? "" : bodyContent.getString()) + "</a>");
		} catch (IOException e) {
			throw new JspException(e);
		}
		return EVAL_PAGE;
	}
}
