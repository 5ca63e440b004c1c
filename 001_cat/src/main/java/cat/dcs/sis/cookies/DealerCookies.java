/*
 * Picks the dealer, customer and store codes and names out of a request's cookies by exact cookie
 * name, leaving each value null when no cookie of that name is present.
 */
package cat.dcs.sis.cookies;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

/**
 * The dealer, customer and store that the dealer cookies of a request name.
 */
public class DealerCookies {

	private String dealerCode;
	private String dealerName;
	private String customerCode;
	private String customerName;
	private String storeCode;
	private String storeName;

	public DealerCookies(Cookie[] cookies, HttpServletRequest request) {
		// A null array leaves every field null, and unmatched names are ignored; when a name
		// appears twice, the later cookie's value wins.
		for (int i = 0; cookies != null && i < cookies.length; i++) {
			String name = cookies[i].getName();
			String value = cookies[i].getValue();
			// Names are compared case-sensitively, so a cookie named dealercode is not picked up.
			if ("dealerCode".equals(name)) {
				dealerCode = value;
			} else if ("dealerName".equals(name)) {
				dealerName = value;
			} else if ("customerCode".equals(name)) {
				customerCode = value;
			} else if ("customerName".equals(name)) {
				customerName = value;
			} else if ("storeCode".equals(name)) {
				storeCode = value;
			} else if ("storeName".equals(name)) {
				storeName = value;
			}
		}
	}

	public String getDealerCode() {
		return dealerCode;
	}

	public String getDealerName() {
		return dealerName;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public String getStoreName() {
		return storeName;
	}
}
