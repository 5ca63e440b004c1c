package cat.dcs.sis.jdbc.query;

import cat.dcs.sis.wrapper.query.QueryCriteria;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Workshop entries of the service kept for the named query, of a workshop and
 * name (the values of the QueryCriteria bound).
 */
public class CriteriaHandler extends ParamsHandler {

    private String queryName;

    public CriteriaHandler(int serviceId, String queryName) {
        super(serviceId, "service_id = ? AND query_name = ? AND workshop_id = ? AND name = ?");
        this.queryName = queryName;
    }

    public void mapTo(PreparedStatement statement, Object criteria) throws SQLException {
        Vector values = new Vector(((QueryCriteria) criteria).getValues());
        values.insertElementAt(queryName, 0);
        values.insertElementAt(new Integer(serviceId), 0);
        bind(statement, values.toArray());
    }
}
