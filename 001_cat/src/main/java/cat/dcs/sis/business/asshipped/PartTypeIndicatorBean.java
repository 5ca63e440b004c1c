/*
 * Pairs a part number with its part type indicator value. Both are strings that stay null until
 * their setters are called.
 */
package cat.dcs.sis.business.asshipped;

/**
 * The part type indicator of a part number.
 */
public class PartTypeIndicatorBean {

	private String partNumber;
	private String partTypeIndicatorValue;

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public String getPartTypeIndicatorValue() {
		return partTypeIndicatorValue;
	}

	public void setPartTypeIndicatorValue(String partTypeIndicatorValue) {
		this.partTypeIndicatorValue = partTypeIndicatorValue;
	}
}
