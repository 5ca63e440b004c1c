/*
 * Holds an address (street, city, region, postal code, country code) with an integer width and
 * height; fields are package-private, so same-package classes may set them directly.
 */
package cat.cis.sis.model;

public class Placement {
	String city, region;
	String countryCode;
	String postalCode;
	String street;
	/**
	 * Both start at zero; setters accept any int without a range check.
	 */
	int width, height;

	public int getHeight() {
		return height;
	}

	public int getWidth() {
		return width;
	}

	public String getStreet() {
		return street;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public String getCity() {
		return city;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public String getRegion() {
		return region;
	}

	public void setHeight(int value) {
		this.height = value;
	}

	public void setWidth(int value) {
		this.width = value;
	}

	public void setStreet(String value) {
		this.street = value;
	}

	public void setCountryCode(String value) {
		this.countryCode = value;
	}

	public void setCity(String value) {
		this.city = value;
	}

	public void setPostalCode(String value) {
		this.postalCode = value;
	}

	public void setRegion(String value) {
		this.region = value;
	}
}
