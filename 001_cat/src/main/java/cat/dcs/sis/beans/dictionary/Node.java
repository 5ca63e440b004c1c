/*
 * Holds six strings of a dictionary entry, each null until its setter runs.
 */
package cat.dcs.sis.beans.dictionary;

public class Node {

	private String key;
	private String name;
	private String definition;
	private String reference;
	/**
	 * Position is kept as text, so comparing two positions as strings orders "10" before "9".
	 */
	private String position;
	private String note;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDefinition() {
		return definition;
	}

	public void setDefinition(String definition) {
		this.definition = definition;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public void setNote(String note) {
		this.note = note;
	}
}
