package cat.dcs.sis.jdbc.query;

import cat.dcs.sis.wrapper.query.ValueEntry;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Workshop entries of the service, of a workshop and name (the values of the ValueEntry bound).
 */
public class ParamsHandler extends PlainParamsHandler {

    protected int serviceId;

    public ParamsHandler(int serviceId) {
        this(serviceId, "service_id = ? AND workshop_id = ? AND name = ?");
    }

    protected ParamsHandler(int serviceId, String condition) {
        super(condition);
        this.serviceId = serviceId;
    }

    public void mapTo(PreparedStatement statement, Object entry) throws SQLException {
        Vector values = new Vector(((ValueEntry) entry).getValues());
        values.insertElementAt(new Integer(serviceId), 0);
        bind(statement, values.toArray());
    }
}
