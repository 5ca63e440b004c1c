package cat.dcs.sis.jdbc.handlers;

/**
 * All rows of the row source, in order.
 */
public class RowHandler extends SqlHandler {

    public RowHandler() {
        super("SELECT row_id, row_value FROM source_rows ORDER BY row_id");
    }
}
