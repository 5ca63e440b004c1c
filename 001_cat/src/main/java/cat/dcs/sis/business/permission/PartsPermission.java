package cat.dcs.sis.business.permission;

import cat.cis.tuf.server.persistence.jdbc.ParameterizedQuery;
import cat.cis.tuf.server.persistence.jdbc.ValueList;
import cat.dcs.sis.beans.integration.IntegrationBean;
import cat.dcs.sis.jdbc.handlers.ArrayHandler;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The parts permissions of dealers and users: a dealer's integrations
 * (table dealer_integration), whether a dealer is enabled for parts
 * ordering (table dealer_permission) and whether a user may keep parts
 * lists (table parts_list_user).
 */
public class PartsPermission {

	static final String POOL = "sis";

	private int requestId;

	public PartsPermission(int requestId) {
		this.requestId = requestId;
	}

	/**
	 * The integration of the dealer, keyed by the dealer code; empty when
	 * the dealer has none.
	 */
	public Hashtable getIntegrations(String dealerCode) {
		Hashtable integrations = new Hashtable();
		Vector rows = query("SELECT integration_type, integration_value FROM dealer_integration WHERE dealer_code = ?",
				dealerCode, true);
		if (!rows.isEmpty()) {
			integrations.put(dealerCode, rows.firstElement());
		}
		return integrations;
	}

	public boolean isDealerEnabled(String dealerCode) {
		Vector rows = query("SELECT enabled FROM dealer_permission WHERE dealer_code = ?", dealerCode, false);
		return !rows.isEmpty() && Boolean.TRUE.equals(rows.firstElement());
	}

	public boolean isAuthorized(String userId) {
		return !query("SELECT user_id FROM parts_list_user WHERE user_id = ?", userId, false).isEmpty();
	}

	private Vector query(String sql, String key, boolean integration) {
		try {
			return ((ValueList) new ParameterizedQuery(requestId, POOL, new Mapper(sql, integration), new Object[] {key}).execute()).getRows();
		} catch (Exception e) {
			throw new IllegalStateException(e.toString());
		}
	}

	private static class Mapper extends ArrayHandler {

		private boolean integration;

		Mapper(String sql, boolean integration) {
			super(sql);
			this.integration = integration;
		}

		public Object mapFrom(ResultSet row) throws SQLException {
			if (!integration) {
				return row.getObject(1);
			}
			IntegrationBean bean = new IntegrationBean();
			bean.setType(row.getString(1));
			bean.setValue(row.getString(2));
			return bean;
		}
	}
}
