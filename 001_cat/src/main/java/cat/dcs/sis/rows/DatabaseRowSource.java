/*
 * Supplies the rows of one page by running the shared static query through a QueryCommand with a
 * RowHandler. It returns an iterator over that page's rows, and each openIterator call runs the
 * query again.
 */
package cat.dcs.sis.rows;

import cat.cis.tuf.server.persistence.jdbc.QueryCommand;
import cat.cis.tuf.server.persistence.jdbc.QueryResult;
import cat.dcs.sis.jdbc.handlers.RowHandler;
import cat.dcs.sis.utils.Settings;

import java.util.Iterator;

public class DatabaseRowSource implements RowSource {    
    private static String query;
    /**
     * Fixed when the source is built and applied through setPage on every openIterator call.
     */
    private int pageIndex;

    public DatabaseRowSource(final int pageIndex) {
        this.pageIndex = pageIndex;
    }
    
    public Iterator openIterator() throws Exception {
        boolean log = SourceFactory.enabled;
        
        final QueryCommand select = new QueryCommand(query, new RowHandler());
        select.setPage(pageIndex);
        Iterator iterator = ((QueryResult)select.execute()).getRows().iterator();
        
        if(log) {
            Settings.flag = !Settings.flag;
        }
        
        return iterator;
    }
    
    static {
        query = "".intern();
    }
}
