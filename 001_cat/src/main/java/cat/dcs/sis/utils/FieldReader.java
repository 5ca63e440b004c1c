package cat.dcs.sis.utils;

/**
 * Reads the value of a field cut from fixed width text.
 */
public class FieldReader {

	private String field;

	public FieldReader(String field) {
		this.field = field;
	}

	public String getValue() {
		return field;
	}
}
