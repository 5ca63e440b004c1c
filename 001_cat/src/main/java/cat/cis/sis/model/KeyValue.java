/*
 * Pairs a key string with a value string, both public and null until set.
 */
package cat.cis.sis.model;

public class KeyValue {
	public String key, value;

	public String getKey() {
		return key;
	}
	
	public String getValue() {
		return value;
	}

	public void setKey(String text) {
		this.key = text;
	}
	
	public void setValue(String text) {
		this.value = text;
	}
}
