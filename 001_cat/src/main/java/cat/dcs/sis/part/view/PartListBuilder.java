package cat.dcs.sis.part.view;

import java.util.Vector;

import javax.servlet.http.HttpSession;

/**
 * Builds the printable parts list of a session: the part numbers the user has chosen, separated
 * by commas. Initialising starts a new, empty list in the session.
 */
public class PartListBuilder {

	private static final String LIST = PartListBuilder.class.getName();

	public String build(HttpSession session, boolean initialize) {
		Vector parts = (Vector) session.getAttribute(LIST);
		if (initialize || parts == null) {
			parts = new Vector();
			session.setAttribute(LIST, parts);
		}
		StringBuffer list = new StringBuffer();
		for (int i = 0; i < parts.size(); i++) {
			if (i > 0) {
				list.append(',');
			}
			list.append(parts.elementAt(i));
		}
		return list.toString();
	}
}
