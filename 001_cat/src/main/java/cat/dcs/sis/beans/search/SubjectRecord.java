/*
 * Wraps a subject name, null until setName is called.
 */
package cat.dcs.sis.beans.search;

public class SubjectRecord {

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
