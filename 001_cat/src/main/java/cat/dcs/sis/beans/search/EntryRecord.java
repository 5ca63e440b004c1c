/*
 * Pairs a code with a description and keeps a tutor id, which can be set but, lacking a getter,
 * cannot be read back here.
 */
package cat.dcs.sis.beans.search;

public class EntryRecord {

	private String code;
	private String description;
	private String tutorId;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setTutorId(String tutorId) {
		this.tutorId = tutorId;
	}
}
