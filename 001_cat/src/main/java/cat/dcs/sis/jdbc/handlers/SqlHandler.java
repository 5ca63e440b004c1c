package cat.dcs.sis.jdbc.handlers;

import cat.cis.tuf.server.persistence.jdbc.JdbcMapper;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * An SQL statement, and the base of the SQL classes: holds the statement text, binds values in order
 * and, unless a subclass maps it otherwise, reads a row as the Vector of its
 * column values.
 */
public class SqlHandler extends JdbcMapper {

    private String sql;

    public SqlHandler(String sql) {
        this.sql = sql;
    }

    public String getReadQuery() {
        return sql;
    }

    /**
     * Binds the value as the only parameter, a Vector as one parameter per element.
     */
    public void mapTo(PreparedStatement statement, Object value) throws SQLException {
        if (value instanceof Vector) {
            bind(statement, ((Vector) value).toArray());
        } else if (value != null) {
            bind(statement, new Object[] {value});
        }
    }

    public Object mapFrom(ResultSet row) throws SQLException {
        Vector columns = new Vector();
        for (int i = 1, n = row.getMetaData().getColumnCount(); i <= n; i++) {
            columns.addElement(row.getObject(i));
        }
        return columns;
    }

    /**
     * Sets the values as parameters 1..n.
     */
    protected static void bind(PreparedStatement statement, Object[] values) throws SQLException {
        for (int i = 0; i < values.length; i++) {
            statement.setObject(i + 1, values[i]);
        }
    }

    /**
     * Parameter marks for an IN list of n values.
     */
    public static String marks(int n) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < n; i++) {
            buffer.append(i == 0 ? "?" : ", ?");
        }
        return buffer.toString();
    }
}
