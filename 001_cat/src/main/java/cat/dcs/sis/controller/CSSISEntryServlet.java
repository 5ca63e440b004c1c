package cat.dcs.sis.controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The entry point of the application: once the filters let the request pass and the data store
 * can be reached, it opens the session of the signed-on user (the user's login session) and takes
 * the user's dealer and customer values into it.
 */
public class CSSISEntryServlet extends CSSISEntryPointServlet {

	protected void performTask(HttpServletRequest request, HttpServletResponse response) throws Exception {
		super.performTask(request, response);
		createInternalUserAccount(getRequestID(), getUserID(request), request.getSession());
		handlePartsOrderingDealerCustomer(request);
	}
}
