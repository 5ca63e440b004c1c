package cat.dcs.sis.dealercustomer.web;

import cat.dcs.sis.cookies.DealerCookies;
import cat.dcs.sis.dealercustomer.model.DealerCustomer;
import cat.dcs.sis.utils.StringUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Takes the dealer and customer a request's dealer cookies name into its session (as a
 * DealerCustomer under that class's name); a request without all four of dealer and customer
 * code and name leaves the session as it is.
 */
public class RequestProcessor {

	public void process(HttpServletRequest request, HttpServletResponse response) {
		DealerCookies cookies = new DealerCookies(request.getCookies(), request);
		if (StringUtil.isEmpty(cookies.getDealerCode()) || StringUtil.isEmpty(cookies.getCustomerCode())
				|| StringUtil.isEmpty(cookies.getDealerName()) || StringUtil.isEmpty(cookies.getCustomerName())) {
			return;
		}
		DealerCustomer dealerCustomer = new DealerCustomer();
		dealerCustomer.setDealerCode(cookies.getDealerCode());
		dealerCustomer.setCustomerCode(cookies.getCustomerCode());
		dealerCustomer.setDealerName(cookies.getDealerName());
		dealerCustomer.setCustomerName(cookies.getCustomerName());
		if (!StringUtil.isEmpty(cookies.getStoreCode())) {
			dealerCustomer.setStoreCode(cookies.getStoreCode());
		}
		if (!StringUtil.isEmpty(cookies.getStoreName())) {
			dealerCustomer.setStoreName(cookies.getStoreName());
		}
		request.getSession().setAttribute(DealerCustomer.class.getName(), dealerCustomer);
	}
}
