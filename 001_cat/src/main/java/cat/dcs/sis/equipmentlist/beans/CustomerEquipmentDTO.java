package cat.dcs.sis.equipmentlist.beans;

/**
 * A row of an equipment list as shown and exported: the customer and one of its equipment.
 * A row refused on import carries the message key of the reason.
 */
public class CustomerEquipmentDTO {

	private long customerRid;
	private long equipmentRid;
	private String customerName;
	private String productSerNumberOrPrefix;
	private String arrangementNo;
	private String errorKey;

	public long getCustomerRid() {
		return customerRid;
	}

	public void setCustomerRid(long customerRid) {
		this.customerRid = customerRid;
	}

	public long getEquipmentRid() {
		return equipmentRid;
	}

	public void setEquipmentRid(long equipmentRid) {
		this.equipmentRid = equipmentRid;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getProductSerNumberOrPrefix() {
		return productSerNumberOrPrefix;
	}

	public void setProductSerNumberOrPrefix(String productSerNumberOrPrefix) {
		this.productSerNumberOrPrefix = productSerNumberOrPrefix;
	}

	public String getArrangementNo() {
		return arrangementNo;
	}

	public void setArrangementNo(String arrangementNo) {
		this.arrangementNo = arrangementNo;
	}

	public String getErrorKey() {
		return errorKey;
	}

	public void setErrorKey(String errorKey) {
		this.errorKey = errorKey;
	}
}
