/*
 * Holds a part's name, code, revision, batch, category, reference, comment, location and owner as
 * strings, plus integer quantity and weight. Every string starts empty and both numbers at zero,
 * so a fresh record returns no null; setters store whatever they get, null included.
 */
package cat.cis.sis.model;

public class PartRecord {
	private int quantity = 0;
	private String name = new String();
	private String code = new String();
	private String revision = new String();
	private String batch = new String();
	private String category = new String();
	private String reference = new String();
	private String comment = new String();
	private String location = new String();
	private int weight = 0;
	private String owner = new String();
	
	public int getQuantity() {
		return quantity;
	}

	public int getWeight() {
		return weight;
	}

	public String getName() {
		return name;
	}

	public String getBatch() {
		return batch;
	}

	public String getRevision() {
		return revision;
	}

	public String getCode() {
		return code;
	}

	public String getOwner() {
		return owner;
	}

	public String getLocation() {
		return location;
	}

	public String getComment() {
		return comment;
	}

	public String getCategory() {
		return category;
	}

	public String getReference() {
		return reference;
	}

	public void setQuantity(int value) {
		this.quantity = value;
	}

	public void setWeight(int value) {
		this.weight = value;
	}

	public void setName(String value) {
		this.name = value;
	}

	/**
	 * The parameter names of setBatch, setRevision and setCode differ from the fields, but each
	 * stores its argument in the field the setter is named for.
	 */
	public void setBatch(String code) {
		this.batch = code;
	}

	public void setRevision(String version) {
		this.revision = version;
	}

	public void setCode(String id) {
		this.code = id;
	}

	public void setOwner(String text) {
		this.owner = text;
	}

	public void setLocation(String value) {
		this.location = value;
	}

	public void setComment(String value) {
		this.comment = value;
	}

	public void setCategory(String value) {
		this.category = value;
	}

	public void setReference(String value) {
		this.reference = value;
	}	
}
