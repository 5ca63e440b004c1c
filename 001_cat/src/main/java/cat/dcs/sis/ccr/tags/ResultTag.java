package cat.dcs.sis.ccr.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * Writes one result of the forum list: the node of the row at the index.
 */
public class ResultTag extends SimpleTagSupport {

	private Integer index;
	private Object node;

	public void setIndex(Integer index) {
		this.index = index;
	}

	public void setNode(Object node) {
		this.node = node;
	}

	public void doTag() throws JspException, IOException {
		if (node != null) {
			getJspContext().getOut().print(node);
		}
	}
}
