package cat.dcs.sis.wrapper.dealer;

import java.io.Serializable;

/**
 * A dealer of a user's dealer list.
 */
public class DealerSummary implements Serializable {

	private String dealerCode;

	public DealerSummary(String dealerCode) {
		this.dealerCode = dealerCode;
	}

	public String getDealerCode() {
		return dealerCode;
	}
}
