/*
 * Splits URL strings into scheme, base URL, host and port by searching for a scheme separator,
 * then the first '/' and ':' after it. getBaseUrl is the core step: the host and port lookups run
 * on its result, so any path is dropped before they search. The separator and the two scheme names
 * are computed once, in the static block. The request-based methods read the servlet request, or
 * get the request URL from RequestInfoFactory.
 */
package cat.dcs.sis.utils.http;

import javax.servlet.http.HttpServletRequest;

public class RequestUrlHelper {

    private final static String schemeSeparator;

    private final static char pathSeparator = '/';

    private final static char portSeparator = ':';

    private final static String httpsScheme;

    private final static String httpScheme;

    static {
        // The three constants are built in turn (separator, then plain scheme, then secure
        // scheme), each from its own literal with the same key.
        String s = "";
        char[] cstr = s.toCharArray();
        int i = 0;
        // each character is XOR-ed with a five-value key
        while (i < cstr.length) {
            cstr[i] = (char) (cstr[i] ^ (i % 5 == 0 ? 69 : (i % 5 == 1 ? 101 : (i % 5 == 2 ? 30 : (i % 5 == 3 ? 77 : 10)))));
            i++;
        }
        schemeSeparator = new String(cstr).intern();
        s = "";
        cstr = s.toCharArray();
        i = 0;
        while (i < cstr.length) {
            cstr[i] = (char) (cstr[i] ^ (i % 5 == 0 ? 69 : (i % 5 == 1 ? 101 : (i % 5 == 2 ? 30 : (i % 5 == 3 ? 77 : 10)))));
            i++;
        }
        httpScheme = new String(cstr).intern();
        s = "";
        cstr = s.toCharArray();
        i = 0;
        while (i < cstr.length) {
            cstr[i] = (char) (cstr[i] ^ (i % 5 == 0 ? 69 : (i % 5 == 1 ? 101 : (i % 5 == 2 ? 30 : (i % 5 == 3 ? 77 : 10)))));
            i++;
        }
        httpsScheme = new String(cstr).intern();
    }

    public String getRequestBaseUrl(HttpServletRequest request) {
        return getBaseUrl(getRequestUrlBuffer(request).toString());
    }

    /**
     * Returns the input unchanged when it is null, has no separator, or has no '/' after it.
     * Otherwise it cuts the URL just before that '/'.
     */
    public String getBaseUrl(String url) {
        if (url == null) {
            return url;
        }
        final int schemeTagIndex = url.indexOf(schemeSeparator);
        if (schemeTagIndex == -1) {
            return url;
        }
        // The search starts three characters past the start of the separator, so characters inside
        // the separator are skipped.
        final int serverStartIndex = url.indexOf(pathSeparator, schemeTagIndex + 3);
        if (serverStartIndex == -1) {
            return url;
        }
        return url.substring(0, serverStartIndex);
    }

    public String getServerName(HttpServletRequest request) {
        return request.getServerName();
    }

    public String getHostName(String url) {
        final String baseUrl = getBaseUrl(url);
        final int schemeMarkerIndex = baseUrl.indexOf(schemeSeparator);
        if (schemeMarkerIndex == -1) {
            return null;
        }
        // The host is the text from three characters past the separator up to the first ':', or
        // the whole remainder when there is no ':'.
        final int portMarkerStartIndex = schemeMarkerIndex + 3;
        final String domainPart = baseUrl.substring(portMarkerStartIndex);
        final int portMarkerIndex = domainPart.indexOf(portSeparator);
        if (portMarkerIndex == -1) {
            return domainPart;
        }
        final String hostName = domainPart.substring(0, portMarkerIndex);
        return hostName;
    }

    public int getServerPort(HttpServletRequest request) {
        return request.getServerPort();
    }

    /**
     * Returns -1 when the URL is null, has no port colon, or the text after the colon is not a
     * number.
     */
    public int getPortNumber(String url) {
        int port = -1;
        if (url == null) {
            return port;
        }
        final String baseUrl = getBaseUrl(url);
        final int schemeMarkerIndex = baseUrl.indexOf(schemeSeparator);
        // If no separator is found, schemeMarkerIndex is -1 and the colon search starts at index
        // 2.
        final int portMarkerIndex = baseUrl.indexOf(portSeparator, schemeMarkerIndex + 3);
        if (portMarkerIndex == -1) {
            return port;
        }
        // The base URL already ends before the path, so only the port digits remain here.
        final String strPort = baseUrl.substring(portMarkerIndex + 1);
        try {
            port = Integer.parseInt(strPort);
        } catch (NumberFormatException nfe) {
        }
        return port;
    }

    /**
     * Returns the text before the separator, or null when the URL is null or has no separator.
     */
    public String getSchemeName(String url) {
        if (url == null) {
            return null;
        }
        final int schemeMarkerIndex = url.indexOf(schemeSeparator);
        if (schemeMarkerIndex == -1) {
            return null;
        }
        final String schemeName = url.substring(0, schemeMarkerIndex);
        return schemeName;
    }

    public String getRequestScheme(HttpServletRequest request) {
        if (isSecureRequest(request)) {
            return httpsScheme;
        }
        return httpScheme;
    }

    public boolean isHttpsUrl(String url) {
        final String scheme = getSchemeName(url);
        // Calling equals on the constant means a null scheme simply gives false.
        return httpsScheme.equals(scheme);
    }

    public boolean isSecureRequest(HttpServletRequest request) {
        return request.isSecure();
    }

    /**
     * An empty buffer is returned when the factory gives null. getRequestBaseUrl then returns an
     * empty string, because getBaseUrl finds no separator.
     */
    public StringBuffer getRequestUrlBuffer(HttpServletRequest request) {
        final RequestInfo requestHelper = RequestInfoFactory.create(request);
        if (requestHelper == null) {
            return new StringBuffer();
        }
        return requestHelper.getRequestUrl();
    }

}
