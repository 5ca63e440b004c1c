/*
 * Writes an account request as one property row for each item that is filled in, keyed by user
 * name and property name. The items are turned into name/value pairs, and one prepared MERGE
 * statement is reused for every pair on a connection from the "sis" pool. The statement and the
 * connection are released in finally blocks, even when a write fails.
 */
package cat.dcs.sis.provisioning.service;

import cat.cis.tuf.common.pool.PoolManager;
import cat.dcs.sis.provisioning.model.AccountContact;
import cat.dcs.sis.provisioning.model.AccountName;
import cat.dcs.sis.provisioning.model.AccountRequest;

import java.sql.Connection;
import java.sql.PreparedStatement;

/**
 * Keeps the accounts in the database: each item of an account is one row of the user's
 * properties (table user_property), as the login session reads them back.
 */
public class AccountServiceImpl implements AccountService {

	static final String POOL = "sis";

	public void createAccount(AccountRequest request) throws Exception {
		AccountName name = request.getName();
		AccountContact contact = request.getContact();
		// Pairs of property name and value; a null value is skipped below, so an unset field
		// leaves any existing row for that name as it was.
		String[][] items = { { "firstName", name.getFirstName() }, { "lastName", name.getLastName() },
				{ "email", contact.getEmail() }, { "phone", contact.getPhone() }, { "fax", contact.getFax() },
				{ "company", contact.getCompany() }, { "country", contact.getCountry() },
				{ "dealerCode", request.getDealerCode() } };
		Connection connection = (Connection) PoolManager.getInstance().acquire(POOL, 0);
		try {
			// MERGE keyed on user_id and prop_name updates a property the user already has instead
			// of adding a second row.
			PreparedStatement statement = connection.prepareStatement(
					"MERGE INTO user_property (user_id, prop_name, prop_value) KEY (user_id, prop_name) VALUES (?, ?, ?)");
			try {
				for (int i = 0; i < items.length; i++) {
					if (items[i][1] != null) {
						statement.setString(1, name.getUserName());
						statement.setString(2, items[i][0]);
						statement.setString(3, items[i][1]);
						statement.executeUpdate();
					}
				}
			} finally {
				statement.close();
			}
		} finally {
			PoolManager.getInstance().release(connection);
		}
	}
}
