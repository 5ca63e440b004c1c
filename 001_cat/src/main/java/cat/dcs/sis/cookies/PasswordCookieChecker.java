package cat.dcs.sis.cookies;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

/**
 * Tells whether a request carries the cookie that asks the user to change the password.
 */
public class PasswordCookieChecker {

	public boolean hasChangePasswordCookie(HttpServletRequest request) {
		Cookie[] cookies = request.getCookies();
		for (int i = 0; cookies != null && i < cookies.length; i++) {
			if ("changePassword".equals(cookies[i].getName())) {
				return true;
			}
		}
		return false;
	}
}
