package cat.dcs.sis.persistence.text;

import cat.dcs.sis.wrapper.search.SearchRowWrapper;
import cat.dcs.sis.wrapper.text.BasicRow;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Texts whose key lies between the start and end keys of the row, as SearchRowWrappers
 * (name, key as code, text as title).
 */
public class RangeQuery extends TextQuery {

    private BasicRow range;

    public RangeQuery(BasicRow range, int mode) {
        super("SELECT name, text_key, text_body FROM text_records WHERE text_mode = ? AND text_key BETWEEN ? AND ? ORDER BY text_key", mode);
        this.range = range;
    }

    public void mapTo(PreparedStatement statement, Object row) throws SQLException {
        bind(statement, new Object[] {new Integer(mode), range.getStartKey(), range.getEndKey()});
    }

    public Object mapFrom(ResultSet row) throws SQLException {
        SearchRowWrapper found = new SearchRowWrapper();
        found.setName(row.getString(1));
        found.setCode(row.getString(2));
        found.setTitle(row.getString(3));
        return found;
    }
}
