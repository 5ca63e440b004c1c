/*
 * Loads indicator-to-description pairs for one language with a single parameterized query. Its
 * Rows handler turns each result row into a two-element String array, and
 * getServiceableIndicatorMap folds those arrays into a HashMap.
 */
package cat.dcs.sis.reference.kits;

import cat.cis.tuf.server.persistence.jdbc.ParameterizedQuery;
import cat.cis.tuf.server.persistence.jdbc.ValueList;
import cat.dcs.sis.jdbc.handlers.ArrayHandler;
import cat.idc.exceptions.CreationException;
import cat.idc.exceptions.MessageException;
import cat.idc.logging.ErrorDetail;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads the serviceable indicator descriptions from the database (table kit_serviceable_indicator).
 */
public class ServiceableIndicatorMapServiceImpl implements ServiceableIndicatorMapService {

    static final String POOL = "sis";

    public Map getServiceableIndicatorMap(String language) throws MessageException {
        Map map = new HashMap();
        try {
            Iterator rows = ((ValueList) new ParameterizedQuery(0, POOL, new Rows(), new Object[] {language}).execute()).getRows().iterator();
            while (rows.hasNext()) {
                String[] row = (String[]) rows.next();
                // The indicator is the key, so a duplicate indicator keeps the description of the
                // later row. A language with no rows gives an empty map.
                map.put(row[0], row[1]);
            }
        } catch (Exception e) {
            // Any failure, from the query or from the casts, leaves no partial map: it is rethrown
            // as a CreationException wrapping the cause and this class name.
            throw new CreationException(new ErrorDetail(e, getClass().getName()));
        }
        return map;
    }

    private static class Rows extends ArrayHandler {

        Rows() {
            super("SELECT indicator, description FROM kit_serviceable_indicator WHERE language = ?");
        }

        public Object mapFrom(ResultSet row) throws SQLException {
            return new String[] { row.getString(1), row.getString(2) };
        }
    }
}
