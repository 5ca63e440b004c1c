package cat.cis.tuf.server.callback;

import cat.cis.tuf.common.exception.TufException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Receives a message together with the request and response it came with.
 */
public interface MessageCallbackHandler {

	public void handle(TufMessage message, HttpServletRequest request, HttpServletResponse response) throws TufException;

}
