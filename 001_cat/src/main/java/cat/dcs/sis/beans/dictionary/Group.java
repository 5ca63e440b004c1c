/*
 * Holds a group's name, description, word list and lookup table; the Vector and the Hashtable
 * start null and are stored by reference, not copied.
 */
package cat.dcs.sis.beans.dictionary;

import java.util.Hashtable;
import java.util.Vector;

public class Group {

	private String name;
	private Vector words;
	private Hashtable index;
	private String description;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Vector getWords() {
		return words;
	}

	public void setWords(Vector words) {
		this.words = words;
	}

	/**
	 * Returns the live table, so changes made through it change this group.
	 */
	public Hashtable getIndex() {
		return index;
	}

	public void setIndex(Hashtable index) {
		this.index = index;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
