package cat.dcs.sis.query.search;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Field rows of the record of the type with the key bound.
 */
public class FindByKeyQuery extends StoreQuery {

    public FindByKeyQuery(int type) {
        super(type, "record_key = ?", null);
    }

    public void mapTo(PreparedStatement statement, Object key) throws SQLException {
        bind(statement, new Object[] {values.elementAt(0), key});
    }
}
