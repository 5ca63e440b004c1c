package cat.cis.tuf.server.security;

import javax.servlet.http.Cookie;

/**
 * Finds the authentication cookie among the cookies of a request.
 */
public class CSSISAuthenticationCookieSupport {

	private static final String COOKIE_NAME = "CSSISAuthentication";

	private static CSSISAuthenticationCookieSupport instance = new CSSISAuthenticationCookieSupport();

	public static CSSISAuthenticationCookieSupport getInstance() {
		return instance;
	}

	/**
	 * @param cookies the cookies of a request, or null
	 * @return the authentication cookie, or null if the request has none
	 */
	public Cookie getAuthenticationCookie(Cookie[] cookies) {
		for (int i = 0; cookies != null && i < cookies.length; i++) {
			if (COOKIE_NAME.equals(cookies[i].getName())) {
				return cookies[i];
			}
		}
		return null;
	}
}
