/*
 * Pairs a type string with a value string, both null until set and returned unchanged.
 */
package cat.dcs.sis.beans.integration;

public class IntegrationBean {

	private String type;
	private String value;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
