/*
 * Reads the flag from any cookie named integrationAllowed, and if there are several the last one
 * wins; a null array or no such cookie leaves it false.
 */
package cat.dcs.sis.cookies;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

/**
 * Whether the integration cookie of a request allows the integration prompt at start-up.
 */
public class IntegrationCookies {

	private boolean integrationAllowed;

	public IntegrationCookies(Cookie[] cookies, HttpServletRequest request) {
		for (int i = 0; cookies != null && i < cookies.length; i++) {
			if ("integrationAllowed".equals(cookies[i].getName())) {
				// Boolean.valueOf gives true only for "true" in any letter case, so "yes", "1" or
				// a null value all give false.
				integrationAllowed = Boolean.valueOf(cookies[i].getValue()).booleanValue();
			}
		}
	}

	public boolean isIntegrationAllowed() {
		return integrationAllowed;
	}

	public void setIntegrationAllowed(boolean integrationAllowed) {
		this.integrationAllowed = integrationAllowed;
	}
}
