package cat.dcs.sis.wrapper.dealer;

/**
 * A dealer in a user's dealer list.
 */
public class DealerSummary {

	private String dealerCode;

	public DealerSummary(String dealerCode) {
		this.dealerCode = dealerCode;
	}

	public String getDealerCode() {
		return dealerCode;
	}
}
