/*
 * Holds a part's number, title, category, type, sizes, availability, remarks, note, price and
 * cost. Fields start null, or false for available, and setters store their arguments unchanged.
 */
package cat.dcs.sis.beans.part;

import java.math.BigDecimal;

public class PartDetail {

	private String partNumber;
	private String title;
	private String category;
	private String type;
	private String typeCode;
	/**
	 * Width and height are strings, so no unit or numeric range is enforced here.
	 */
	private String width;
	private String height;
	/**
	 * A primitive, so it reads false until set.
	 */
	private boolean available;
	private String remarks;
	private String note;
	/**
	 * Price and cost are BigDecimal, which keeps amounts as exact decimals; the stored object is
	 * shared with the caller, though a BigDecimal itself cannot change.
	 */
	private BigDecimal price;
	private BigDecimal cost;

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setAvailable(boolean available) {
		this.available = available;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public void setCost(BigDecimal cost) {
		this.cost = cost;
	}
}
