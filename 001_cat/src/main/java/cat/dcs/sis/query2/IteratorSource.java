package cat.dcs.sis.query2;

import java.sql.SQLException;
import java.util.Iterator;

/**
 * Gives the rows of a list for a request.
 */
public interface IteratorSource {
    public Iterator iterateByIndex(Object request, int index) throws SQLException, Exception;
}
