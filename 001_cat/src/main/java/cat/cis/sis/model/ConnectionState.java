/*
 * Records a host and user name plus connected and authenticated flags that start false; the mark
 * methods only set them to true and nothing here clears them.
 */
package cat.cis.sis.model;

public class ConnectionState {
	private String hostName;
	private String userName;
	private String passphrase;
	private boolean connected = false;
	private boolean authenticated = false;
	/**
	 * Static fields are initialized when the class loads, before any instance, so reading
	 * defaultLabel declared below is allowed here.
	 */
	public String label = defaultLabel;

	public boolean isAuthenticated() {
		return authenticated;
	}

	public boolean isConnected() {
		return connected;
	}

	public String getUserName() {
		return userName;
	}

	public String getHostName() {
		return hostName;
	}

	public void markAuthenticated() {
		this.authenticated = true;
	}

	public void markConnected() {
		this.connected = true;
	}

	public void setUserName(String value) {
		this.userName = value;
	}

	public void setHostName(String value) {
		this.hostName = value;
	}
	
	private static String defaultLabel = "".intern();
}
