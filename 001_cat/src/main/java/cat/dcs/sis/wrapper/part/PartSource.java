/*
 * Carries the data of one part as a plain bean: number, title, type and remarks can be set and
 * read, while category, width, height, note, price and cost have getters only.
 */
package cat.dcs.sis.wrapper.part;

import java.math.BigDecimal;

public class PartSource {

	private String partNumber;
	private String title;
	private String category;
	private String type;
	/**
	 * Width and height are boxed Integer, so an unassigned size reads as null rather than 0.
	 */
	private Integer width;
	private Integer height;
	private String remarks;
	private String note;
	/**
	 * Money amounts are BigDecimal, so decimal values keep their exact digits and scale.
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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Integer getWidth() {
		return width;
	}

	public Integer getHeight() {
		return height;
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

	public BigDecimal getPrice() {
		return price;
	}

	public BigDecimal getCost() {
		return cost;
	}
}
