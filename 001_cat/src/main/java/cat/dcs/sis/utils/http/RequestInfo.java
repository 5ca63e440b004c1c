/*
 * Wraps a servlet request to give its URL; the servlet API builds that URL without the query
 * string.
 */
package cat.dcs.sis.utils.http;

import javax.servlet.http.HttpServletRequest;

public class RequestInfo {

    private HttpServletRequest request;

    public RequestInfo(HttpServletRequest request) {
        this.request = request;
    }

    public StringBuffer getRequestUrl() {
        return request.getRequestURL();
    }
}
