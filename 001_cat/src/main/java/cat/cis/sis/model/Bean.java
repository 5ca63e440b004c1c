/*
 * Holds a key, name, subject and child list in package-private fields, so code in the same package
 * may set them directly as well as through the setters.
 */
package cat.cis.sis.model;

import java.util.List;

public class Bean {

	String key;
	String name;
	String subject;
	List children;

	public String getKey() {
		return this.key;
	}

	public String getName() {
		return this.name;
	}

	public String getSubject() {
		return this.subject;
	}

	public List getChildren() {
		return this.children;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setChildren(List children) {
		this.children = children;
	}
}
