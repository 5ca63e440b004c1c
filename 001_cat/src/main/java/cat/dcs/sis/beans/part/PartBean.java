/*
 * Holds eleven strings describing a part as a plain bean; each starts null and is returned exactly
 * as stored, with nothing derived or checked between fields.
 */
package cat.dcs.sis.beans.part;

public class PartBean {

	private String title;
	private String code;
	private String group;
	/**
	 * Number, part and partNumber are three separate fields; setting one never updates the others,
	 * so callers keep them consistent.
	 */
	private String number;
	private String part;
	private String partNumber;
	private String description;
	/**
	 * The two printing fields are strings, not booleans, so whatever text the caller stores is
	 * what is read back.
	 */
	private String itnPrinting;
	private String serialNumberPrinting;
	/**
	 * Key is independent of code and number; nothing here builds it from them.
	 */
	private String key;
	private String fileName;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getPart() {
		return part;
	}

	public void setPart(String part) {
		this.part = part;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getItnPrinting() {
		return itnPrinting;
	}

	public void setItnPrinting(String itnPrinting) {
		this.itnPrinting = itnPrinting;
	}

	public String getSerialNumberPrinting() {
		return serialNumberPrinting;
	}

	public void setSerialNumberPrinting(String serialNumberPrinting) {
		this.serialNumberPrinting = serialNumberPrinting;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getFileName() {
		return fileName;
	}
}
