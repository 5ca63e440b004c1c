package cat.cis.sis.PData;

import cat.dcs.sis.utils.ResourceData;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * The stored settings of a user for a build in an environment.
 */
public class SettingData extends DbInteractor {

	/**
	 * @return the settings, null if none are stored
	 */
	public ResourceData fetch(String userCode, String buildId, String environment) throws Exception {
		PreparedStatement ps = null;
		try {
			openConnection();
			ps = connection.prepareStatement("SELECT data FROM user_settings WHERE user_code = ? AND build_id = ? AND environment = ?");
			ps.setString(1, userCode);
			ps.setString(2, buildId);
			ps.setString(3, environment);
			ResultSet rs = ps.executeQuery();
			try {
				if (!rs.next()) {
					return null;
				}
				ResourceData data = new ResourceData();
				data.setBlob(rs.getBlob(1));
				return data;
			} finally {
				rs.close();
			}
		} finally {
			closeStatement(getClass().getName(), "fetch", ps);
			releaseConnection();
		}
	}
}
