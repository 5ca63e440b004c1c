/*
 * Builds a RequestInfo around the given request; each call makes a new one.
 */
package cat.dcs.sis.utils.http;

import javax.servlet.http.HttpServletRequest;

public class RequestInfoFactory {

    public static RequestInfo create(HttpServletRequest request) {
        return new RequestInfo(request);
    }
}
