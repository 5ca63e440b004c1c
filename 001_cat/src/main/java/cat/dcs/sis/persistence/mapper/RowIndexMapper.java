/*
 * Selects the codes and values of indexed rows for a row index fixed at construction and a code
 * bound on each call, ordered by value.
 */
package cat.dcs.sis.persistence.mapper;

import cat.dcs.sis.jdbc.handlers.SqlHandler;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Values of the indexed row with the code bound.
 */
public class RowIndexMapper extends SqlHandler {

    private int rowIndex;

    public RowIndexMapper(int rowIndex) {
        super("SELECT code, row_value FROM indexed_rows WHERE row_index = ? AND code = ? ORDER BY row_value");
        this.rowIndex = rowIndex;
    }

    public void mapTo(PreparedStatement statement, Object code) throws SQLException {
        // The index fills the first placeholder and the code the second.
        bind(statement, new Object[] {new Integer(rowIndex), code});
    }
}
