/*
 * Holds six plain string properties, a code and a name for each of dealer, customer and store,
 * each with a getter and setter and no checks. It implements Serializable, and RequestProcessor
 * stores an instance in the HTTP session under this class's name.
 */
package cat.dcs.sis.dealercustomer.model;

import java.io.Serializable;

/**
 * The dealer, customer and store a user works for, as the dealer cookies give them.
 */
public class DealerCustomer implements Serializable {

	private String dealerCode;
	private String dealerName;
	private String customerCode;
	private String customerName;
	/**
	 * The store fields are optional: RequestProcessor sets them only from non-empty cookies, so
	 * they may stay null while the four dealer and customer fields are set.
	 */
	private String storeCode;
	private String storeName;

	public String getDealerCode() {
		return dealerCode;
	}

	public void setDealerCode(String dealerCode) {
		this.dealerCode = dealerCode;
	}

	public String getDealerName() {
		return dealerName;
	}

	public void setDealerName(String dealerName) {
		this.dealerName = dealerName;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}
}
