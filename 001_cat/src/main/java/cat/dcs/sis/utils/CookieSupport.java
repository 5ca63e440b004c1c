package cat.dcs.sis.utils;

import java.io.IOException;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Tells whether the browser sends cookies; if not, sets a test cookie and sends it to the check page.
 */
public class CookieSupport {

    private static final String TEST_COOKIE = "cookieCheck";

    private static final CookieSupport INSTANCE = new CookieSupport();

    private CookieSupport() {
    }

    public static CookieSupport getInstance() {
        return INSTANCE;
    }

    public boolean isCookieSupported(HttpServletRequest request) {
        Cookie[] cookies = request.getCookies();
        return cookies != null && cookies.length > 0;
    }

    public void redirectToCookieCheck(HttpServletRequest request, HttpServletResponse response, String url) throws IOException {
        response.addCookie(new Cookie(TEST_COOKIE, "1"));
        response.sendRedirect(url);
    }
}
