/*
 * Reads the CCR text of one segment or operation with a single parameterized query on the sis
 * pool, mapping each result row to its text column.
 */
package cat.dcs.sis.ccr.data.text;

import cat.cis.tuf.server.persistence.jdbc.ParameterizedQuery;
import cat.cis.tuf.server.persistence.jdbc.ValueList;
import cat.dcs.sis.jdbc.handlers.ArrayHandler;
import cat.idc.exceptions.CreationException;
import cat.idc.exceptions.MessageException;
import cat.idc.logging.ErrorDetail;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Reads the CCR texts from the database (table ccr_text).
 */
public class CcrTextServiceImpl implements CcrTextService {

    static final String POOL = "sis";

    public String getCcrText(Long segmentOrOperationRid) throws MessageException {
        try {
            // The rid is the only bind value; with several matching rows only the first is
            // returned, and with none the result is null.
            Vector rows = ((ValueList) new ParameterizedQuery(0, POOL, new TextMapper(), new Object[] {segmentOrOperationRid}).execute()).getRows();
            return rows.isEmpty() ? null : (String) rows.get(0);
        } catch (Exception e) {
            // Any failure, from the query or the cast, is rethrown as a CreationException carrying
            // the cause and this class's name.
            throw new CreationException(new ErrorDetail(e, getClass().getName()));
        }
    }

    private static class TextMapper extends ArrayHandler {

        TextMapper() {
            super("SELECT ccr_text FROM ccr_text WHERE segment_or_operation_rid = ?");
        }

        public Object mapFrom(ResultSet row) throws SQLException {
            return row.getString(1);
        }
    }
}
