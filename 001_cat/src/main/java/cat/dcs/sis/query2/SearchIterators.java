package cat.dcs.sis.query2;

import cat.cis.tuf.server.persistence.jdbc.QueryResult;
import cat.cis.tuf.server.persistence.jdbc.QueryStatement;
import cat.cis.tuf.server.persistence.jdbc.SelectQuery;
import cat.dcs.sis.beans.period.Period;
import cat.dcs.sis.beans.search.form.SearchBean;
import cat.dcs.sis.business.config.ConfigReader;
import cat.dcs.sis.business.search.SearchCriteria;
import cat.dcs.sis.data.sql.statements.FilteredMultiStatement;
import cat.dcs.sis.data.sql.statements.FilteredPeriodStatement;
import cat.dcs.sis.data.sql.statements.FilteredSingleStatement;
import cat.dcs.sis.data.sql.statements.LatestMultiStatement;
import cat.dcs.sis.data.sql.statements.LatestSingleStatement;
import cat.dcs.sis.data.sql.statements.OldestMultiStatement;
import cat.dcs.sis.data.sql.statements.OldestSingleStatement;
import cat.dcs.sis.data.sql.statements.PeriodStatement;
import cat.dcs.sis.data.sql.statements.RankedMultiStatement;
import cat.dcs.sis.data.sql.statements.RankedPeriodStatement;
import cat.dcs.sis.data.sql.statements.RankedSingleStatement;
import cat.dcs.sis.data.sql.statements.RecentMultiStatement;
import cat.dcs.sis.data.sql.statements.RecentSingleStatement;
import cat.dcs.sis.data.sql.statements.SearchStatement;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Iterator;

public class SearchIterators extends ListLoader implements IteratorSource {

    private static String[] queries;
    private int typeCode;

    // Decodes the configuration key and the query name.
    static {
        String[] arrayOfString = new String[2];
        char[] array;

        array = "".toCharArray();
        for (int c = 0; c < array.length; ++c) {
            int j;
            switch (c % 5) {
            case 0: j = '!'; break;
            case 1: j = '7'; break;
            case 2: j = '3'; break;
            case 3: j = 7; break;
            default: j = '.';
            }
            array[c] = (char) (array[c] ^ j);
        }
        arrayOfString[0] = new String(array).intern();

        array = "".toCharArray();
        for (int c = 0; c < array.length; ++c) {
            int j;
            switch (c % 5) {
            case 0: j = '!'; break;
            case 1: j = '7'; break;
            case 2: j = '3'; break;
            case 3: j = 7; break;
            default: j = '.';
            }
            array[c] = (char) (array[c] ^ j);
        }
        arrayOfString[1] = new String(array).intern();

        queries = arrayOfString;
    }

    public SearchIterators() throws Exception {
        this.ownerId = this.typeCode = (int) new ConfigReader().getValue(queries[0]);
    }

    public SearchIterators(int paramInt) {
        this.ownerId = this.typeCode = paramInt;
    }

    public Iterator iterateFiltered(Object paramObject) throws SQLException, Exception {
        Iterator iterator = null;
        Period period = ((SearchBean) paramObject).getPeriod();

        if (hasMatches(paramObject)) {
            Object localObject = null;
            SearchCriteria criteria = ((SearchBean) paramObject)
                    .getCriteria();

            int i = criteria.getCount();
            boolean bool = criteria
                    .hasOption(5);

            if ((i == 1) && (bool))
                localObject = new FilteredSingleStatement();
            else if ((i > 1) && (bool))
                localObject = new FilteredMultiStatement(period);
            else {
                localObject = new FilteredPeriodStatement(period);
            }
            iterator = queryIterator(paramObject, (SearchStatement) localObject);
        }
        return iterator;
    }

    private boolean hasMatches(Object paramObject) throws SQLException, Exception {
        QueryBuilder builder = new QueryBuilder();
        builder.setSource(paramObject);
        Enumeration elements = queryElements(builder
                .getStatement().getText());
        if (elements != null) {
            if (elements.hasMoreElements()) {
                save(elements);
                return true;
            }
        }
        return false;
    }

    public Iterator iterateRanked(Object paramObject) throws SQLException, Exception {
        Iterator iterator = null;
        Period period = ((SearchBean) paramObject).getPeriod();

        if (hasMatches(paramObject)) {
            Object localObject = null;
            SearchCriteria criteria = ((SearchBean) paramObject)
                    .getCriteria();

            int i = criteria.getCount();
            boolean bool = criteria
                    .hasOption(5);

            if ((i == 1) && (bool))
                localObject = new RankedSingleStatement();
            else if ((i > 1) && (bool))
                localObject = new RankedMultiStatement(period);
            else {
                localObject = new RankedPeriodStatement(period);
            }
            iterator = queryIterator(paramObject, (SearchStatement) localObject);
        }
        return iterator;
    }

    public Iterator iterateRecent(Object paramObject) throws SQLException, Exception {
        Iterator iterator = null;
        Period period = ((SearchBean) paramObject).getPeriod();

        if (hasMatches(paramObject)) {
            Object localObject = null;
            SearchCriteria criteria = ((SearchBean) paramObject)
                    .getCriteria();

            int i = criteria.getCount();
            boolean bool = criteria
                    .hasOption(5);

            if ((i == 1) && (bool))
                localObject = new RecentSingleStatement();
            else if ((i > 1) && (bool))
                localObject = new RecentMultiStatement(period);
            else {
                localObject = new PeriodStatement(period);
            }
            iterator = queryIterator(paramObject, (SearchStatement) localObject);
        }
        return iterator;
    }

    public Iterator iterateOldest(Object paramObject) throws SQLException, Exception {
        Iterator iterator = null;
        Period period = ((SearchBean) paramObject).getPeriod();

        if (hasMatches(paramObject)) {
            Object localObject = null;
            SearchCriteria criteria = ((SearchBean) paramObject)
                    .getCriteria();

            int i = criteria.getCount();
            boolean bool = criteria
                    .hasOption(5);

            if ((i == 1) && (bool))
                localObject = new OldestSingleStatement();
            else if ((i > 1) && (bool))
                localObject = new OldestMultiStatement(period);
            else {
                localObject = new PeriodStatement(period);
            }
            iterator = queryIterator(paramObject, (SearchStatement) localObject);
        }
        return iterator;
    }

    public Iterator iterateLatest(Object paramObject) throws SQLException, Exception {
        Iterator iterator = null;
        Period period = ((SearchBean) paramObject).getPeriod();

        if (hasMatches(paramObject)) {
            Object localObject = null;
            SearchCriteria criteria = ((SearchBean) paramObject)
                    .getCriteria();

            int i = criteria.getCount();
            boolean bool = criteria
                    .hasOption(5);

            if ((i == 1) && (bool))
                localObject = new LatestSingleStatement();
            else if ((i > 1) && (bool))
                localObject = new LatestMultiStatement(period);
            else {
                localObject = new PeriodStatement(period);
            }
            iterator = queryIterator(paramObject, (SearchStatement) localObject);
        }
        return iterator;
    }

    private Iterator queryIterator(Object paramObject, QueryStatement statement) throws SQLException, Exception {
        ((SearchStatement) statement).setOwner(this.ownerId);
        SelectQuery query = new SelectQuery(queries[1],
                statement, paramObject);

        QueryResult result = (QueryResult) query.execute();
        return result.getRows().iterator();
    }

    public Iterator iterateByIndex(Object paramObject, int paramInt) throws SQLException, Exception {
        return null;
    }
}
