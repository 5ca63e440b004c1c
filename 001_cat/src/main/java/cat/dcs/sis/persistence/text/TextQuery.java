package cat.dcs.sis.persistence.text;

import cat.dcs.sis.jdbc.handlers.SqlHandler;
import cat.dcs.sis.wrapper.text.BasicRow;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Base of the text lookups: binds the text mode and the name of the BasicRow bound.
 */
abstract class TextQuery extends SqlHandler {

    protected int mode;

    TextQuery(String sql, int mode) {
        super(sql);
        this.mode = mode;
    }

    public void mapTo(PreparedStatement statement, Object row) throws SQLException {
        bind(statement, new Object[] {new Integer(mode), ((BasicRow) row).getName()});
    }
}
