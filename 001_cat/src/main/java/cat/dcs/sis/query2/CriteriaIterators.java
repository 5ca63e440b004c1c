/*
 * Runs one criteria-driven select for each ordering kind and returns the result rows as an
 * iterator. Each public iterate method casts its argument to CriteriaBean and asks hasFlag whether
 * the bean's mode is 5. It then builds a SelectQuery from the shared static query name, a
 * statement object and the bean itself. Mode 5 picks the statement class that takes no arguments,
 * and any other mode picks the matching Period variant built from the bean's period. The query is
 * executed within the same call, and instances share no state besides the static name.
 */
package cat.dcs.sis.query2;

import cat.cis.tuf.server.persistence.jdbc.QueryResult;
import cat.cis.tuf.server.persistence.jdbc.SelectQuery;
import cat.dcs.sis.beans.criteria.form.CriteriaBean;
import cat.dcs.sis.beans.period.Period;
import cat.dcs.sis.data.sql.statements.CriteriaFilteredPeriodStatement;
import cat.dcs.sis.data.sql.statements.CriteriaFilteredStatement;
import cat.dcs.sis.data.sql.statements.CriteriaLatestPeriodStatement;
import cat.dcs.sis.data.sql.statements.CriteriaLatestStatement;
import cat.dcs.sis.data.sql.statements.CriteriaOldestPeriodStatement;
import cat.dcs.sis.data.sql.statements.CriteriaOldestStatement;
import cat.dcs.sis.data.sql.statements.CriteriaRankedPeriodStatement;
import cat.dcs.sis.data.sql.statements.CriteriaRankedStatement;
import cat.dcs.sis.data.sql.statements.CriteriaRecentPeriodStatement;
import cat.dcs.sis.data.sql.statements.CriteriaRecentStatement;

import java.sql.SQLException;
import java.util.Iterator;

public class CriteriaIterators implements IteratorSource {

    /**
     * Shared by every instance and passed as the first SelectQuery argument in all five iterate
     * methods; it is assigned once, when the class is loaded.
     */
    private static String sqlName;
    private int code;

    // Decodes the query name.
    static {
        char[] array = "".toCharArray();
        for (int c = 0; c < array.length; ++c) {
            int m;
            switch (c % 5) {
            case 0: m = '('; break;
            case 1: m = 'b'; break;
            case 2: m = '}'; break;
            case 3: m = 'A'; break;
            default: m = 'l';
            }
            array[c] = (char) (array[c] ^ m);
        }
        sqlName = new String(array).intern();
    }

    public CriteriaIterators() {  }

    public CriteriaIterators(int code) {
        this.code = code;
    }

    /**
     * Passing anything but a CriteriaBean throws ClassCastException at the cast below, before any
     * query is built; the period is read even when mode 5 makes it unneeded.
     */
    public Iterator iterateFiltered(Object criteria) throws SQLException, Exception {
        Object query = null;
        Period period = ((CriteriaBean) criteria)
                .getPeriod();

        // Mode 5 uses the period-free statement; for example, mode 2 builds a
        // CriteriaFilteredPeriodStatement around the bean's period instead.
        if (hasFlag(criteria))
            query = new SelectQuery(
                    this.sqlName, new CriteriaFilteredStatement(),
                    criteria);
        else
            query = new SelectQuery(this.sqlName,
                    new CriteriaFilteredPeriodStatement(period), criteria);
        // execute() is cast to QueryResult so that getRows() can be reached; each call runs a new
        // query against the database.
        QueryResult result = (QueryResult) ((SelectQuery) query)
                .execute();

        return result.getRows().iterator();
    }

    /**
     * Same flow as iterateFiltered, choosing between the Ranked statement pair by the same mode
     * test.
     */
    public Iterator iterateRanked(Object criteria) throws SQLException, Exception {
        Object query = null;
        Period period = ((CriteriaBean) criteria)
                .getPeriod();

        if (hasFlag(criteria))
            query = new SelectQuery(
                    this.sqlName, new CriteriaRankedStatement(),
                    criteria);
        else
            query = new SelectQuery(this.sqlName,
                    new CriteriaRankedPeriodStatement(period), criteria);
        QueryResult result = (QueryResult) ((SelectQuery) query)
                .execute();

        return result.getRows().iterator();
    }

    /**
     * Same flow as iterateFiltered, choosing between the Recent statement pair by the same mode
     * test.
     */
    public Iterator iterateRecent(Object criteria) throws SQLException, Exception {
        Object query = null;
        Period period = ((CriteriaBean) criteria)
                .getPeriod();

        if (hasFlag(criteria))
            query = new SelectQuery(
                    this.sqlName, new CriteriaRecentStatement(),
                    criteria);
        else
            query = new SelectQuery(this.sqlName,
                    new CriteriaRecentPeriodStatement(period), criteria);
        QueryResult result = (QueryResult) ((SelectQuery) query)
                .execute();

        return result.getRows().iterator();
    }

    /**
     * Same flow as iterateFiltered, choosing between the Oldest statement pair by the same mode
     * test.
     */
    public Iterator iterateOldest(Object criteria) throws SQLException, Exception {
        Object query = null;
        Period period = ((CriteriaBean) criteria)
                .getPeriod();

        if (hasFlag(criteria))
            query = new SelectQuery(
                    this.sqlName, new CriteriaOldestStatement(),
                    criteria);
        else
            query = new SelectQuery(this.sqlName,
                    new CriteriaOldestPeriodStatement(period), criteria);
        QueryResult result = (QueryResult) ((SelectQuery) query)
                .execute();

        return result.getRows().iterator();
    }

    /**
     * Same flow as iterateFiltered, choosing between the Latest statement pair by the same mode
     * test.
     */
    public Iterator iterateLatest(Object criteria) throws SQLException, Exception {
        Object query = null;
        Period period = ((CriteriaBean) criteria)
                .getPeriod();

        if (hasFlag(criteria))
            query = new SelectQuery(
                    this.sqlName, new CriteriaLatestStatement(),
                    criteria);
        else
            query = new SelectQuery(this.sqlName,
                    new CriteriaLatestPeriodStatement(period), criteria);
        QueryResult result = (QueryResult) ((SelectQuery) query)
                .execute();

        return result.getRows().iterator();
    }

    /**
     * True only when the mode is exactly 5; every other mode, including 0, sends the iterate
     * methods to their Period statement.
     */
    private boolean hasFlag(Object criteria) {
        int mode = ((CriteriaBean) criteria).getMode();

        return mode == 5;
    }

    public Iterator iterateByIndex(Object criteria, int index) throws SQLException, Exception {
        return null;
    }
}
