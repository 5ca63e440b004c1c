package cat.dcs.sis.equipmentlist.service;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Helpers of the equipment list actions.
 */
public class EquipmentUtil {

	/** Session attribute holding the rid of the node whose equipment list is worked on. */
	public static final String CUSTOMER_RID = EquipmentUtil.class.getName() + ".customerRid";

	/**
	 * @return the rid of the node whose equipment list is worked on, 0 when none is chosen.
	 */
	public static long getCustomerRid(HttpSession session) {
		Object rid = session.getAttribute(CUSTOMER_RID);
		return rid == null ? 0L : Long.parseLong(rid.toString());
	}

	public static void setSessionValue(HttpSession session, String name, String value) {
		session.setAttribute(name, value);
	}

	/**
	 * Reads the text of a request parameter, sent as UTF-8 but read as ISO-8859-1.
	 */
	public static String decodeStream(String text) {
		if (text == null) {
			return "";
		}
		try {
			return new String(text.getBytes("ISO-8859-1"), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return text;
		}
	}

	/**
	 * Makes the rows of a file of the given format one line each: the line ends
	 * of the other systems become new lines, and the format's field separator a tab.
	 */
	public static String applyFormat(String format, String text) {
		String lines = text.replaceAll("\r\n?", "\n");
		if (format == null || format.length() == 0) {
			return lines;
		}
		return lines.replace(format, "\t");
	}

	/**
	 * Searches are made in upper case, as serial numbers and arrangements are kept.
	 */
	public static boolean isUpperCaseEnabled(HttpServletRequest request) {
		return true;
	}

	public static boolean isAlphanumeric(String text) {
		if (text == null || text.length() == 0) {
			return false;
		}
		for (int i = 0; i < text.length(); i++) {
			if (!Character.isLetterOrDigit(text.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * @return the name of the exported file, made from today's date.
	 */
	public static String getExportFileName() {
		return new SimpleDateFormat("yyyyMMdd").format(new Date()) + ".txt";
	}
}
