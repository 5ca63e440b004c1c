/*
 * Keeps one tutor's entry records in the order they are added, together with the tutor's id, name,
 * count and total.
 */
package cat.dcs.sis.beans.search;

import java.util.Vector;

/**
 * The entries of one tutor, with the tutor's count and total.
 */
public class TutorGroup {

	private String tutorId;
	private String tutorName;
	private Number count;
	private Number total;
	/**
	 * Created empty with the object, so addEntry works on a new instance without any setup.
	 */
	private Vector entries = new Vector();

	public void setTutorId(String tutorId) {
		this.tutorId = tutorId;
	}

	public void setTutorName(String tutorName) {
		this.tutorName = tutorName;
	}

	public Number getCount() {
		return count;
	}

	public void setCount(Number count) {
		this.count = count;
	}

	public void setTotal(Number total) {
		this.total = total;
	}

	public void addEntry(EntryRecord entry) {
		entries.add(entry);
	}
}
