/*
 * Plain holder for a quantity and four descriptive strings; each getter returns exactly what its
 * setter stored, with null strings and a zero quantity until they are set.
 */
package cat.cis.sis.model;

public class PartItem {
	
	/**
	 * These fields are package-visible, so same-package code may set them directly.
	 */
	int quantity;
	String name;
	String description;
	String category;
	String unit;
	
	public int getQuantity() {
		return quantity;
	}
	public String getName() {
		return name;
	}
	public String getDescription() {
		return description;
	}
	public String getCategory() {
		return category;
	}
	public String getUnit() {
		return unit;
	}
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}

}
