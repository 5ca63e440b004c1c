package cat.dcs.sis.beans.session;

import java.io.Serializable;
import java.util.Properties;

/**
 * The data of a signed-on user: the user id, the integration mode and the user's other properties.
 */
public class UserInfo implements Serializable {

	private String userId;
	private String integrationMode;
	private Properties properties;

	public UserInfo(String userId, Properties properties) {
		this.userId = userId;
		this.properties = properties;
	}

	public String getUserId() {
		return userId;
	}

	public String getProperty(String name) {
		return properties.getProperty(name);
	}

	public String getIntegrationMode() {
		return integrationMode;
	}

	public void setIntegrationMode(String integrationMode) {
		this.integrationMode = integrationMode;
	}
}
