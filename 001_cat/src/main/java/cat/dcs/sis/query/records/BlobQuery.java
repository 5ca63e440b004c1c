/*
 * Reads the content blob of a record_blobs row, selected by the record type fixed at construction
 * and the request id given on each call.
 */
package cat.dcs.sis.query.records;

import cat.dcs.sis.jdbc.handlers.SqlHandler;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The content of the record of the type requested with the id bound.
 */
public class BlobQuery extends SqlHandler {

    private int type;

    public BlobQuery(int type) {
        super("SELECT content FROM record_blobs WHERE record_type = ? AND request_id = ?");
        this.type = type;
    }

    public void mapTo(PreparedStatement statement, Object requestId) throws SQLException {
        // The type is bound first and the request id second, in the order of the two placeholders.
        bind(statement, new Object[] {new Integer(type), requestId});
    }

    public Object mapFrom(ResultSet row) throws SQLException {
        // Returns the java.sql.Blob itself rather than its bytes.
        return row.getBlob(1);
    }
}
