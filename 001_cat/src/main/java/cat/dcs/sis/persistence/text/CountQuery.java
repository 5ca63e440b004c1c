package cat.dcs.sis.persistence.text;

import cat.dcs.sis.wrapper.search.SummaryWrapper;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Number of texts with the given name, as the document count of a SummaryWrapper.
 */
public class CountQuery extends TextQuery {

    public CountQuery(int mode) {
        super("SELECT COUNT(*) FROM text_records WHERE text_mode = ? AND name = ?", mode);
    }

    public Object mapFrom(ResultSet row) throws SQLException {
        SummaryWrapper summary = new SummaryWrapper();
        summary.setDocumentCount(row.getInt(1));
        return summary;
    }
}
