package cat.dcs.sis.data.sql.statements;

import cat.cis.tuf.server.persistence.jdbc.QueryStatement;
import cat.cis.tuf.server.persistence.jdbc.RowMapper;
import cat.dcs.sis.beans.period.Period;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * A search over the search records, in a given order: over the matches the list loader
 * saved for the owner or over all records, within the period when one is given
 * (the owner, then its first and last day are bound). A row is the Vector of key, title, rank and date.
 */
public abstract class SearchStatement extends QueryStatement implements RowMapper {

    private String sql;
    private boolean matches;
    private int owner;
    private Period period;

    protected SearchStatement(boolean matches, String condition, String order, Period period) {
        this.matches = matches;
        this.period = period;
        sql = "SELECT r.record_key, r.title, r.rank_value, r.published_on FROM search_records r"
                + (matches ? " WHERE r.record_key IN (SELECT entry_key FROM search_matches WHERE owner_id = ?)" : " WHERE 1 = 1")
                + condition
                + (period != null ? " AND r.published_on BETWEEN ? AND ?" : "")
                + " ORDER BY " + order;
    }

    public void setOwner(int owner) {
        this.owner = owner;
    }

    public String getQuery() {
        return sql;
    }

    public void mapTo(PreparedStatement statement, Object criteria) throws SQLException {
        int index = 1;
        if (matches) {
            statement.setInt(index++, owner);
        }
        if (period != null) {
            statement.setString(index, period.getFrom());
            statement.setString(index + 1, period.getTo());
        }
    }

    public Object mapFrom(ResultSet row) throws SQLException {
        Vector columns = new Vector();
        columns.addElement(row.getString(1));
        columns.addElement(row.getString(2));
        columns.addElement(new Integer(row.getInt(3)));
        columns.addElement(row.getString(4));
        return columns;
    }
}
