package cat.dcs.sis.controller;

import cat.cis.tuf.common.logging.ErrorLogEntry;
import cat.cis.tuf.common.request.RequestIdSource;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The base of the application's servlets: numbers each request, runs the filters of the servlet
 * and, when they let the request pass, its task. A failure is logged and answered with an error.
 */
public abstract class CSSISBaseServlet extends HttpServlet {

	public static boolean branchFlag;

	private static final String REQUEST_ID = CSSISBaseServlet.class.getName() + ".requestID";

	private static ThreadLocal requestID = new ThreadLocal();

	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		int id = RequestIdSource.nextId();
		requestID.set(new Integer(id));
		request.setAttribute(REQUEST_ID, new Integer(id));
		try {
			if (applyFilters(request, response)) {
				performTask(request, response);
			}
		} catch (Exception e) {
			errorHandler(request, response, id, getClass().getName(), "service", e);
		} finally {
			requestID.set(null);
		}
	}

	/**
	 * @return true when the request may go on to the task
	 */
	protected boolean applyFilters(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		return true;
	}

	protected abstract void performTask(HttpServletRequest request, HttpServletResponse response) throws Exception;

	/**
	 * The number of the request this thread serves.
	 */
	protected int getRequestID() {
		Integer id = (Integer) requestID.get();
		return id == null ? RequestIdSource.nextId() : id.intValue();
	}

	protected int getCurrentRequestID(HttpServletRequest request) {
		Integer id = (Integer) request.getAttribute(REQUEST_ID);
		return id == null ? getRequestID() : id.intValue();
	}

	/**
	 * The signed-on user of the request, null if none.
	 */
	protected String getUserID(HttpServletRequest request) {
		return request.getRemoteUser();
	}

	protected void errorHandler(HttpServletRequest request, HttpServletResponse response, int id, String className, String method, Exception e)
			throws IOException {
		new ErrorLogEntry(getClass().getName(), id, className, method, e.toString());
		if (!response.isCommitted()) {
			response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.toString());
		}
	}

	protected void doForwardRequest(HttpServletRequest request, HttpServletResponse response, String url) throws ServletException, IOException {
		request.getRequestDispatcher(url).forward(request, response);
	}
}
