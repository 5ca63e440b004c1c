package cat.dcs.sis.persistence.hashed;

import cat.dcs.sis.jdbc.handlers.SqlHandler;
import cat.dcs.sis.wrapper.hashed.HashRow;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Base of the hashed lookups: a row query selects by the key of the HashRow
 * bound, a table query by the keys of all the HashRows of the Hashtable bound.
 */
abstract class HashedQuery extends SqlHandler {

    private boolean table;

    HashedQuery(String select, String tail, boolean table) {
        super(select + (table ? " WHERE hash_key = ANY(?) " : " WHERE hash_key = ? ") + tail);
        this.table = table;
    }

    public void mapTo(PreparedStatement statement, Object filter) throws SQLException {
        if (!table) {
            statement.setString(1, ((HashRow) filter).getKey());
            return;
        }
        Vector keys = new Vector();
        for (Enumeration e = ((Hashtable) filter).elements(); e.hasMoreElements();) {
            keys.addElement(((HashRow) e.nextElement()).getKey());
        }
        statement.setObject(1, keys.toArray());
    }
}
