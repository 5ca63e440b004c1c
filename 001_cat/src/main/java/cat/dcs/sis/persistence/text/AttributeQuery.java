/*
 * Reads the values of one attribute kind of a named text; each subclass fixes the kind.
 */
package cat.dcs.sis.persistence.text;

import cat.dcs.sis.wrapper.text.BasicRow;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Values of one kind of attribute of the named text.
 */
abstract class AttributeQuery extends TextQuery {

    private String kind;

    AttributeQuery(String kind, int mode) {
        super("SELECT attr_value FROM text_attributes WHERE text_mode = ? AND name = ? AND kind = ? ORDER BY attr_value", mode);
        this.kind = kind;
    }

    public void mapTo(PreparedStatement statement, Object row) throws SQLException {
        // Replaces TextQuery's two-value binding, because this query has a third placeholder for
        // the kind after mode and name.
        bind(statement, new Object[] {new Integer(mode), ((BasicRow) row).getName(), kind});
    }
}
