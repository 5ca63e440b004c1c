/*
 * Loads every user_property row of a user into Properties when the session is built, then serves
 * the user's type, names and contact details from them. It uses a pooled "sis" connection and a
 * parameterized query, and it wraps any failure as a PersistenceException.
 */
package cat.dcs.sis.business.login;

import cat.cis.tuf.common.persistence.PersistenceException;
import cat.cis.tuf.common.pool.PoolManager;
import cat.dcs.sis.beans.session.UserInfo;
import cat.dcs.sis.business.session.SessionUser;
import cat.dcs.sis.wrapper.account.AccountData;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;

/**
 * The session of a user who signs on: the user's properties (type, names, contact, dealer and
 * others) read from the database (table user_property).
 */
public class LoginSession extends SessionUser implements AccountData {

	static final String POOL = "sis";

	public LoginSession(String userId, boolean debug) throws PersistenceException {
		Properties properties = new Properties();
		try {
			// The connection is released in the finally block below, even when the query fails.
			Connection connection = (Connection) PoolManager.getInstance().acquire(POOL, 0);
			try {
				// The user id is bound as a parameter rather than joined into the SQL.
				PreparedStatement statement = connection.prepareStatement("SELECT prop_name, prop_value FROM user_property WHERE user_id = ?");
				try {
					statement.setString(1, userId);
					ResultSet rows = statement.executeQuery();
					while (rows.next()) {
						// If a name appears twice, the later row overwrites the earlier one. A
						// NULL name or value makes setProperty throw, which the outer catch wraps.
						properties.setProperty(rows.getString(1), rows.getString(2));
					}
				} finally {
					// Closing the statement also closes its result set under JDBC rules.
					statement.close();
				}
			} finally {
				PoolManager.getInstance().release(connection);
			}
		} catch (Exception e) {
			// Covers failures of acquire, query and release alike, so callers see a single
			// exception type.
			throw new PersistenceException(e);
		}
		// Reached only when loading succeeded, so a constructed session always has its UserInfo
		// set.
		setUserInfo(new UserInfo(userId, properties));
	}

	/**
	 * Each property getter returns null when the user has no row for that name.
	 */
	public String getUserType() {
		return getUserInfo().getProperty("userType");
	}

	/**
	 * The user name is the user id itself, not a stored property.
	 */
	public String getUserName() {
		return getUserId();
	}

	public String getFirstName() {
		return getUserInfo().getProperty("firstName");
	}

	public String getLastName() {
		return getUserInfo().getProperty("lastName");
	}

	public String getEmail() {
		return getUserInfo().getProperty("email");
	}

	public String getPhone() {
		return getUserInfo().getProperty("phone");
	}

	public String getFax() {
		return getUserInfo().getProperty("fax");
	}

	public String getCompany() {
		return getUserInfo().getProperty("company");
	}

	public String getCountry() {
		return getUserInfo().getProperty("country");
	}
}
