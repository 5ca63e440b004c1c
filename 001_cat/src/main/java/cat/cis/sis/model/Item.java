/*
 * Carries a catalog item's descriptive strings and an integer quantityCount; fields are
 * package-private, so same-package classes can read and write them without the accessors.
 */
package cat.cis.sis.model;

public class Item {
	/**
	 * Price, tax, discount and quantity are held as text, not numbers; nothing here parses or
	 * checks them.
	 */
	String quantity, unit, summary, description, notes, status, price, name,
			tax, currency, discount, sku, category, comment;
	/**
	 * Starts at zero and is separate from the string quantity field.
	 */
	int quantityCount;

	public int getQuantityCount() {
		return quantityCount;
	}

	public String getName() {
		return name;
	}

	public String getComment() {
		return comment;
	}

	public String getPrice() {
		return price;
	}

	public String getDescription() {
		return description;
	}

	public String getCurrency() {
		return currency;
	}

	public String getUnit() {
		return unit;
	}

	public String getCategory() {
		return category;
	}

	public String getDiscount() {
		return discount;
	}

	public String getStatus() {
		return status;
	}

	public String getSummary() {
		return summary;
	}

	/**
	 * Reads the quantity field, which setTitle writes, so getTitle returns whatever setTitle
	 * stored; no accessor uses the name quantity.
	 */
	public String getTitle() {
		return quantity;
	}

	public String getSku() {
		return sku;
	}

	public String getNotes() {
		return notes;
	}

	public String getTax() {
		return tax;
	}

	public void setQuantityCount(int value) {
		this.quantityCount = value;
	}

	public void setName(String value) {
		this.name = value;
	}

	public void setComment(String value) {
		this.comment = value;
	}

	public void setPrice(String value) {
		this.price = value;
	}

	public void setDescription(String value) {
		this.description = value;
	}

	public void setCurrency(String value) {
		this.currency = value;
	}

	public void setUnit(String value) {
		this.unit = value;
	}

	public void setCategory(String value) {
		this.category = value;
	}

	public void setDiscount(String value) {
		this.discount = value;
	}

	public void setStatus(String value) {
		this.status = value;
	}

	public void setSummary(String value) {
		this.summary = value;
	}

	public void setTitle(String value) {
		this.quantity = value;
	}

	public void setSku(String value) {
		this.sku = value;
	}

	public void setNotes(String value) {
		this.notes = value;
	}

	public void setTax(String value) {
		this.tax = value;
	}
}
