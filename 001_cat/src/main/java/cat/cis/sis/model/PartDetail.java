/*
 * Holds descriptive part fields plus a count, with getters that normalize blank values. Each
 * string getter except getVendorName turns null, or a value equal to blankMarker, into "" and
 * writes that back to the field, so later calls return "" directly. Setters store input as given.
 * count is never assigned in this class.
 */
package cat.cis.sis.model;

public class PartDetail {
			
	/**
	 * These fields are package-visible, so same-package code can write them without going through
	 * the setters.
	 */
	int count;
	String vendor;
	String brand;
	String model;
	String serial;
	String batch;
	String label;
	String size;
	String material;
	String color;
	String finish;
	String grade;
	String origin;

	// values equal to this marker are reported as empty
	private static String blankMarker;

	static {
		// the marker is stored XOR-masked
		char[] chars = "".toCharArray();
		// Each character is XORed with a mask chosen by its index modulo 5, so the same mask comes
		// back every fifth character.
		for (int i = 0; i < chars.length; i++) {
			int mask;
			switch (i % 5) {
			case 0:
				mask = 125;
				break;
			case 1:
				mask = 115;
				break;
			case 2:
				mask = 60;
				break;
			case 3:
				mask = 100;
				break;
			default:
				mask = 2;
				break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		blankMarker = new String(chars).intern();
	}

	public int getCount() {
		return count;
	}
	
	public String getLabel() {
		// Example: a null label is returned as "" here and stays "" in the field afterwards.
		if (label == null || blankMarker.equals(label))
			label = "";
		return label;
	}
	public String getSize() {
		if (size == null || blankMarker.equals(size))
			size = "";
		return size;
	}
	public String getColor() {
		if (color == null || blankMarker.equals(color))
			color = "";
		return color;
	}
	public String getOrigin() {
		if (origin == null || blankMarker.equals(origin))
			origin = "";
		return origin;
	}
	public String getGrade() {
		if (grade == null || blankMarker.equals(grade))
			grade = "";
		return grade;
	}
	public String getFinish() {
		if (finish == null || blankMarker.equals(finish))
			finish = "";
		return finish;
	}
	public String getVendor() {
		if (vendor == null || blankMarker.equals(vendor))
			vendor = "";
		return vendor;
	}
	
	public String getMaterial() {
		if (material == null || blankMarker.equals(material))
			material = "";
		return material;
	}
	
	public String getModel() {
		if (model == null || blankMarker.equals(model))
			model = "";
		return model;
	}
	
	public String getBrand() {
		if (brand == null || blankMarker.equals(brand))
			brand = "";
		return brand;
	}
	
	public String getSerial() {
		if (serial == null || blankMarker.equals(serial))
			serial = "";
		return serial;
	}
	
	public String getBatch() {
		if (batch == null || blankMarker.equals(batch))
			batch = "";
		return batch;
	}
	
	/**
	 * Returns the raw vendor, which may be null or the marker value; it reads "" only if getVendor
	 * has already run on a blank vendor.
	 */
	public String getVendorName() {
		return vendor;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setLabel(String label) {
		this.label = label;
	}
	public void setSize(String size) {
		this.size = size;
	}
	
	public void setOrigin(String country) {
		this.origin = country;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public void setFinish(String finish) {
		this.finish = finish;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}
	
	public void setMaterial(String material) {
		this.material = material;
	}
	
	public void setModel(String model) {
		this.model = model;
	}
	
	public void setBrand(String brand) {
		this.brand = brand;
	}
	
	public void setSerial(String serial) {
		this.serial = serial;
	}
	
	public void setBatch(String batch) {
		this.batch= batch;
	}
}
