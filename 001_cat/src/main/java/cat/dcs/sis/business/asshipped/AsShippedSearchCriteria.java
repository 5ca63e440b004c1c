/*
 * Bundles the inputs of an as-shipped search: the media number, the prime serial number, the
 * language indicator, the account rid and the npr access flag.
 */
package cat.dcs.sis.business.asshipped;

/**
 * Search parameters of an as shipped report.
 */
public class AsShippedSearchCriteria {

	/**
	 * The string fields stay null until their setters are called.
	 */
	private String mediaNumber;
	private String primeSerialNumber;
	private String languageIndicator;
	/**
	 * A primitive int, so an account rid that was never set reads as 0 rather than null.
	 */
	private int accountRid;
	/**
	 * False until setNprAccess(true) is called.
	 */
	private boolean nprAccess;

	public String getMediaNumber() {
		return mediaNumber;
	}

	public void setMediaNumber(String mediaNumber) {
		this.mediaNumber = mediaNumber;
	}

	public String getPrimeSerialNumber() {
		return primeSerialNumber;
	}

	public void setPrimeSerialNumber(String primeSerialNumber) {
		this.primeSerialNumber = primeSerialNumber;
	}

	public String getLanguageIndicator() {
		return languageIndicator;
	}

	public void setLanguageIndicator(String languageIndicator) {
		this.languageIndicator = languageIndicator;
	}

	public int getAccountRid() {
		return accountRid;
	}

	public void setAccountRid(int accountRid) {
		this.accountRid = accountRid;
	}

	public boolean getNprAccess() {
		return nprAccess;
	}

	public void setNprAccess(boolean nprAccess) {
		this.nprAccess = nprAccess;
	}
}
