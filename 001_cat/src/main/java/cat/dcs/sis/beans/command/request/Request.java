/*
 * Carries a single string key, null until setKey is called.
 */
package cat.dcs.sis.beans.command.request;

public class Request {

	private String key;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}
}
