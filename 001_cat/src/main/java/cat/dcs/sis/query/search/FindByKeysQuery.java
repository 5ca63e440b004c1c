package cat.dcs.sis.query.search;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Field rows of the records of the type in the store bound and of the given set type.
 */
public class FindByKeysQuery extends StoreQuery {

    private String setType;

    public FindByKeysQuery(int type, String setType) {
        super(type, "store = ? AND set_type = ?", null);
        this.setType = setType;
    }

    public void mapTo(PreparedStatement statement, Object store) throws SQLException {
        bind(statement, new Object[] {values.elementAt(0), store, setType});
    }
}
