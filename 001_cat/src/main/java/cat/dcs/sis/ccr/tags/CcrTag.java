package cat.dcs.sis.ccr.tags;

import cat.dcs.sis.ccr.operation.CcrOperationGrouper;
import cat.dcs.sis.ccr.view.operation.OperationForm;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionMapping;

/**
 * Writes the CCR text of the operation of the request's operation form (the form of the Struts
 * action that shows the page); nothing when the page is shown without one.
 */
public class CcrTag extends SimpleTagSupport {

	public void doTag() throws JspException, IOException {
		PageContext context = (PageContext) getJspContext();
		ActionMapping mapping = (ActionMapping) context.getRequest().getAttribute(Globals.MAPPING_KEY);
		if (mapping == null || mapping.getAttribute() == null) {
			return;
		}
		Object form = context.findAttribute(mapping.getAttribute());
		if (!(form instanceof OperationForm)) {
			return;
		}
		String text;
		try {
			text = new CcrOperationGrouper().getCcrText(((OperationForm) form).getOperationRId());
		} catch (Exception e) {
			throw new JspException(e);
		}
		if (text != null) {
			context.getOut().print(text);
		}
	}
}
