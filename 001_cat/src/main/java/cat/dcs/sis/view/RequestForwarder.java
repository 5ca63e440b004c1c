/*
 * Forwards an HTTP request to the path held in one of its request attributes, using lookup strings
 * built once when the class loads.
 */
package cat.dcs.sis.view;

import cat.cis.tuf.common.logging.ErrorLog;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;


public class RequestForwarder {

	private static String[] loadStrings() {
		return new String[]{decode(""), decode(""), decode(""), decode("")};
	}

	// XOR-decodes an obfuscated literal with a five-value repeating key
	private static String decode(String s) {
		char[] chars = s.toCharArray();
		int i = 0;
		if (chars.length == 0) return "";
		do {
			int k = i % 5;
			int key = k == 0 ? 13 : k == 1 ? 53 : k == 2 ? 62 : k == 3 ? 80 : 98;
			chars[i] = (char) (chars[i] ^ key);
			i++;
		} while (i < chars.length);
		return new String(chars).intern();
	}

	static private String[] strings = null;

	static {
		strings = loadStrings();
	}

	/**
	 * Any exception from the lookup or forward is caught and recorded through ErrorLog with
	 * requestId and the exception text, so the caller never sees it.
	 */
	public void forwardRequest (HttpServletRequest request, HttpServletResponse response, int requestId) {

		try {
			request.getRequestDispatcher((String)request.getAttribute(strings[2])).forward(request, response);
		} catch (Exception e) {
			new ErrorLog(strings[0], requestId, strings[1], strings[3], e.toString());
		}

	}

}
