/*
 * An IntKeyedTable whose acceptance check is run on a TransparentTable's field marker rather than
 * on the object passed in.
 */
package cat.cis.tuf.server.persistence.jdbc.transparent;

import cat.cis.tuf.server.persistence.jdbc.DataAccessException;
import cat.cis.tuf.server.persistence.jdbc.IntKeyedTable;

public class TransparentLocator extends IntKeyedTable {

    public TransparentLocator(int bindparam) {
        super(bindparam);
    }

    /**
     * The cast comes first, so any argument that is not a TransparentTable fails with
     * ClassCastException before the inherited check runs.
     */
    protected boolean accepts(Object obj) throws DataAccessException {
        TransparentTable transparenttable = (TransparentTable) obj;
        return super.accepts(transparenttable.getFields());
    }

}
