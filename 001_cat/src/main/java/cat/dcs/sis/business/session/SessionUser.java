/*
 * Wraps the signed-on user's UserInfo and reads the user's id, codes and URLs from it, each read
 * yielding null while no UserInfo is set. The access id and dealer list are only stored here.
 */
package cat.dcs.sis.business.session;

import cat.dcs.sis.beans.session.UserInfo;
import cat.dcs.sis.beans.vendor.Vendor;

import java.util.List;

/**
 * The user of a session.
 */
public class SessionUser {

	private UserInfo userInfo;

	private String partstoreAccessId;

	private List dealerList;

	/**
	 * The vendor whose code the user's properties give; null without one.
	 */
	public Vendor getVendor() {
		String code = getProperty("vendorCode");
		// A new Vendor is built from the vendorCode property on every call rather than kept.
		return code == null ? null : new Vendor(code);
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	/**
	 * The signed-on user's data; null while nobody is signed on.
	 */
	public Object getUser() {
		return userInfo;
	}

	public String getUserId() {
		return userInfo == null ? null : userInfo.getUserId();
	}

	public String getId() {
		return getUserId();
	}

	public String getLogin() {
		return getUserId();
	}

	public String getDealerCode() {
		return getProperty("dealerCode");
	}

	public String getListName() {
		return getProperty("listName");
	}

	public String getBaseUrl() {
		return getProperty("baseUrl");
	}

	public String getForumRoot() {
		return getProperty("forumRoot");
	}

	public void setPartstoreAccessId(String partstoreAccessId) {
		this.partstoreAccessId = partstoreAccessId;
	}

	public void setDealerList(List dealerList) {
		this.dealerList = dealerList;
	}

	private String getProperty(String name) {
		// Every property getter goes through this one null check, so none of them fails before
		// setUserInfo has been called.
		return userInfo == null ? null : userInfo.getProperty(name);
	}
}
