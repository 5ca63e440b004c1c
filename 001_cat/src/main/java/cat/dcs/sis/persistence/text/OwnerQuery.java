package cat.dcs.sis.persistence.text;

import cat.dcs.sis.wrapper.search.OwnerWrapper;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Owner of the text with the name bound, as an OwnerWrapper with the owner's name.
 */
public class OwnerQuery extends TextQuery {

    public OwnerQuery(int mode) {
        super("SELECT DISTINCT owner FROM text_records WHERE text_mode = ? AND name = ?", mode);
    }

    public void mapTo(PreparedStatement statement, Object name) throws SQLException {
        bind(statement, new Object[] {new Integer(mode), name});
    }

    public Object mapFrom(ResultSet row) throws SQLException {
        OwnerWrapper owner = new OwnerWrapper();
        owner.setName(row.getString(1));
        return owner;
    }
}
