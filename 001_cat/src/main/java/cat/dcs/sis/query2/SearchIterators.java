/*
 * Runs a search in two steps: it first collects and stores the matching entries for the current
 * owner, then selects results with a statement chosen from the search criteria. Each iterate
 * method calls hasMatches, which builds the query text with a QueryBuilder and fetches entries
 * through the inherited queryElements. When at least one entry comes back, hasMatches replaces the
 * owner's stored entries via save. Only then does the method pick a Single, Multi or Period
 * statement from the criteria's count and option 5, and queryIterator sets the owner id on that
 * statement and runs a SelectQuery named by queries[1]. When no entries come back, nothing is
 * saved and the method returns null rather than an empty iterator.
 */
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

    /**
     * Holds two strings set when the class is loaded: index 0 is the configuration key read by the
     * no-argument constructor, and index 1 is the query name passed to every SelectQuery.
     */
    private static String[] queries;
    /**
     * Always equal to ownerId, because both constructors assign the two fields together.
     */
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
        // The configured value is cast to int, and that one number becomes both the owner id used
        // by ListLoader and typeCode; any exception from ConfigReader propagates out of the
        // constructor.
        this.ownerId = this.typeCode = (int) new ConfigReader().getValue(queries[0]);
    }

    public SearchIterators(int paramInt) {
        // Lets callers supply the owner id directly, skipping the configuration lookup.
        this.ownerId = this.typeCode = paramInt;
    }

    /**
     * The argument must be a SearchBean; when hasMatches finds no entries this returns null, not
     * an empty iterator, so callers have to check for null.
     */
    public Iterator iterateFiltered(Object searchBean) throws SQLException, Exception {
        Iterator iterator = null;
        Period period = ((SearchBean) searchBean).getPeriod();

        // hasMatches has a side effect: when it returns true, it has already replaced the owner's
        // stored entries before any statement is chosen.
        if (hasMatches(searchBean)) {
            Object statement = null;
            SearchCriteria criteria = ((SearchBean) searchBean)
                    .getCriteria();

            int count = criteria.getCount();
            boolean bool = criteria
                    .hasOption(5);

            // Example: count 1 with option 5 gives FilteredSingleStatement, count 3 with option 5
            // gives FilteredMultiStatement, and count 0 or a missing option 5 falls through to
            // FilteredPeriodStatement.
            if ((count == 1) && (bool))
                statement = new FilteredSingleStatement();
            else if ((count > 1) && (bool))
                statement = new FilteredMultiStatement(period);
            else {
                statement = new FilteredPeriodStatement(period);
            }
            // statement is held as Object, so the cast is needed here, and it succeeds only if the
            // chosen class is a SearchStatement.
            iterator = queryIterator(searchBean, (SearchStatement) statement);
        }
        return iterator;
    }

    /**
     * Builds the search text from the bean and runs it as a list query for this owner; if at least
     * one entry comes back, it stores the entries and returns true. A null or an empty enumeration
     * both yield false and leave the stored entries untouched.
     */
    private boolean hasMatches(Object searchBean) throws SQLException, Exception {
        QueryBuilder builder = new QueryBuilder();
        builder.setSource(searchBean);
        Enumeration elements = queryElements(builder
                .getStatement().getText());
        if (elements != null) {
            // hasMoreElements only checks without consuming, so save still receives every entry,
            // including the first.
            if (elements.hasMoreElements()) {
                save(elements);
                return true;
            }
        }
        return false;
    }

    /**
     * Same two-step flow as iterateFiltered, choosing among the Ranked statements by the same
     * count and option test.
     */
    public Iterator iterateRanked(Object searchBean) throws SQLException, Exception {
        Iterator iterator = null;
        Period period = ((SearchBean) searchBean).getPeriod();

        if (hasMatches(searchBean)) {
            Object statement = null;
            SearchCriteria criteria = ((SearchBean) searchBean)
                    .getCriteria();

            int count = criteria.getCount();
            boolean bool = criteria
                    .hasOption(5);

            if ((count == 1) && (bool))
                statement = new RankedSingleStatement();
            else if ((count > 1) && (bool))
                statement = new RankedMultiStatement(period);
            else {
                statement = new RankedPeriodStatement(period);
            }
            iterator = queryIterator(searchBean, (SearchStatement) statement);
        }
        return iterator;
    }

    /**
     * Same flow as iterateFiltered, except that the fallback here is the plain PeriodStatement
     * rather than a Recent-named one.
     */
    public Iterator iterateRecent(Object searchBean) throws SQLException, Exception {
        Iterator iterator = null;
        Period period = ((SearchBean) searchBean).getPeriod();

        if (hasMatches(searchBean)) {
            Object statement = null;
            SearchCriteria criteria = ((SearchBean) searchBean)
                    .getCriteria();

            int count = criteria.getCount();
            boolean bool = criteria
                    .hasOption(5);

            if ((count == 1) && (bool))
                statement = new RecentSingleStatement();
            else if ((count > 1) && (bool))
                statement = new RecentMultiStatement(period);
            else {
                statement = new PeriodStatement(period);
            }
            iterator = queryIterator(searchBean, (SearchStatement) statement);
        }
        return iterator;
    }

    /**
     * Same flow, with the Oldest statements for the single and multi cases and PeriodStatement as
     * the fallback.
     */
    public Iterator iterateOldest(Object searchBean) throws SQLException, Exception {
        Iterator iterator = null;
        Period period = ((SearchBean) searchBean).getPeriod();

        if (hasMatches(searchBean)) {
            Object statement = null;
            SearchCriteria criteria = ((SearchBean) searchBean)
                    .getCriteria();

            int count = criteria.getCount();
            boolean bool = criteria
                    .hasOption(5);

            if ((count == 1) && (bool))
                statement = new OldestSingleStatement();
            else if ((count > 1) && (bool))
                statement = new OldestMultiStatement(period);
            else {
                statement = new PeriodStatement(period);
            }
            iterator = queryIterator(searchBean, (SearchStatement) statement);
        }
        return iterator;
    }

    /**
     * Same flow, with the Latest statements for the single and multi cases and PeriodStatement as
     * the fallback.
     */
    public Iterator iterateLatest(Object searchBean) throws SQLException, Exception {
        Iterator iterator = null;
        Period period = ((SearchBean) searchBean).getPeriod();

        if (hasMatches(searchBean)) {
            Object statement = null;
            SearchCriteria criteria = ((SearchBean) searchBean)
                    .getCriteria();

            int count = criteria.getCount();
            boolean bool = criteria
                    .hasOption(5);

            if ((count == 1) && (bool))
                statement = new LatestSingleStatement();
            else if ((count > 1) && (bool))
                statement = new LatestMultiStatement(period);
            else {
                statement = new PeriodStatement(period);
            }
            iterator = queryIterator(searchBean, (SearchStatement) statement);
        }
        return iterator;
    }

    /**
     * The owner is set before the query is built and executed, so the statement carries the same
     * owner id that hasMatches saved the entries under; the cast assumes every caller passes a
     * SearchStatement.
     */
    private Iterator queryIterator(Object searchBean, QueryStatement statement) throws SQLException, Exception {
        ((SearchStatement) statement).setOwner(this.ownerId);
        SelectQuery query = new SelectQuery(queries[1],
                statement, searchBean);

        QueryResult result = (QueryResult) query.execute();
        // Each call builds and executes a new query, and the returned iterator walks that result's
        // row collection.
        return result.getRows().iterator();
    }

    public Iterator iterateByIndex(Object searchBean, int paramInt) throws SQLException, Exception {
        return null;
    }
}
