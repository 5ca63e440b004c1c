/*
 * Plain bean for one piece of equipment, holding its own numeric id, a customer id,
 * productSerNumberOrPrefix and an arrangement number, all set without checks.
 */
package cat.dcs.sis.equipmentlist.beans;

/**
 * A piece of equipment of a customer.
 */
public class CustomerEquipment {

	private long equipmentRid;
	/**
	 * Both id fields are longs and read 0 until set.
	 */
	private long customerRid;
	private String productSerNumberOrPrefix;
	private String arrangementNo;

	public long getEquipmentRid() {
		return equipmentRid;
	}

	public void setEquipmentRid(long equipmentRid) {
		this.equipmentRid = equipmentRid;
	}

	public long getCustomerRid() {
		return customerRid;
	}

	public void setCustomerRid(long customerRid) {
		this.customerRid = customerRid;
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
}
