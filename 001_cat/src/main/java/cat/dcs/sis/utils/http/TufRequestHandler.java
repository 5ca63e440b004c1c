package cat.dcs.sis.utils.http;

import cat.cis.tuf.common.exception.TufException;
import cat.cis.tuf.server.callback.MessageCallbackHandler;
import cat.cis.tuf.server.callback.TufMessage;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Callback handler that keeps the payload of a TUF message together with the request it arrived with.
 */
public class TufRequestHandler implements MessageCallbackHandler {

    private byte[] payload;

    private HttpServletRequest request;

    public void handle(TufMessage message, HttpServletRequest request, HttpServletResponse response) throws TufException {
        this.request = request;
        this.payload = message.getPayload();
    }

    public byte[] getPayload() {
        return payload;
    }

    public HttpServletRequest getRequest() {
        return request;
    }
}
