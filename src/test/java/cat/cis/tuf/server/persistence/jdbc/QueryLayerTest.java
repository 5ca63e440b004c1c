/*
 * Runs this package's query commands on rows of indexed_rows whose row_index is INDEX.
 * ValuesByIndex reads row_value ordered by code, and Statement binds a Vector's elements as
 * positional parameters. Both mappers are handed to BatchUpdate, UpdateOperation, Query,
 * QueryCommand and SelectQuery. Before each test the rows for INDEX are deleted, so every test
 * starts empty, and values() reads back whatever is left.
 */
package cat.cis.tuf.server.persistence.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

/**
 * The query commands on the program's pool (the one with the hidden, empty name).
 */
public class QueryLayerTest {

    /**
     * Row index shared by every row the tests write, so clear() and values() touch only these
     * rows.
     */
    private static final Integer INDEX = new Integer(7001);

    /** Values of the rows of the test's index, by code. */
    static class ValuesByIndex extends JdbcMapper {
        public String getReadQuery() {
            return "SELECT row_value FROM indexed_rows WHERE row_index = ? ORDER BY code";
        }

        public Object mapFrom(ResultSet row) throws SQLException {
            // Only the first column is read, so each result row becomes one String.
            return row.getString(1);
        }

        public void mapTo(PreparedStatement statement, Object index) throws SQLException {
            // The parameter object given to the command, INDEX here, fills the single placeholder.
            statement.setObject(1, index);
        }
    }

    /** Runs an SQL statement binding the elements of a Vector in order. */
    static class Statement implements StatementMapper {
        private String sql;

        Statement(String sql) {
            this.sql = sql;
        }

        public String getQuery() {
            return sql;
        }

        public void mapTo(PreparedStatement statement, Object values) throws SQLException {
            // Element i goes to placeholder i + 1 because JDBC parameters count from 1; an empty
            // Vector binds nothing.
            Vector v = (Vector) values;
            for (int i = 0; i < v.size(); i++) {
                statement.setObject(i + 1, v.elementAt(i));
            }
        }
    }

    static Vector row(int code, String value) {
        // Element order matches the INSERT columns row_index, code, row_value; for example, row(2,
        // "second") gives [7001, 2, "second"].
        return new Vector(Arrays.asList(new Object[] {INDEX, new Integer(code), value}));
    }

    static Vector values() throws Exception {
        // Reads on the same empty-named pool that the commands in the tests use.
        return ((QueryResult) new Query("", new ValuesByIndex(), INDEX).execute()).getRows();
    }

    @Before
    public void clear() throws Exception {
        // Runs before each test so that rows left by earlier tests or earlier runs never count.
        new UpdateOperation(0, "", new Statement("DELETE FROM indexed_rows WHERE row_index = ?"),
                new Vector(Arrays.asList(new Object[] {INDEX}))).execute();
    }

    @Test
    public void batchStoresRowsAndQueryReadsThemMapped() throws Exception {
        Vector rows = new Vector();
        rows.add(row(2, "second"));
        rows.add(row(1, "first"));
        // The rows are inserted out of code order; ValuesByIndex orders by code, so the read gives
        // "first" and then "second".
        new BatchUpdate("", new Statement("INSERT INTO indexed_rows (row_index, code, row_value) VALUES (?, ?, ?)"),
                rows.elements()).execute();

        assertEquals(Arrays.asList(new Object[] {"first", "second"}), values());

        ValueList updated = (ValueList) new UpdateOperation(0, "",
                new Statement("UPDATE indexed_rows SET row_value = ? WHERE row_index = ? AND code = ?"),
                new Vector(Arrays.asList(new Object[] {"changed", INDEX, new Integer(2)}))).execute();
        // For an UPDATE, the ValueList returned by UpdateOperation holds no rows.
        assertTrue(updated.getRows().isEmpty());
        assertEquals(Arrays.asList(new Object[] {"first", "changed"}), values());
    }

    @Test
    public void pageHoldsOnlyItsRows() throws Exception {
        Vector rows = new Vector();
        // PAGE_SIZE + 3 rows leave exactly three on the second page, with codes PAGE_SIZE to
        // PAGE_SIZE + 2.
        for (int i = 0; i < QueryCommand.PAGE_SIZE + 3; i++) {
            rows.add(row(i, "v" + i));
        }
        new BatchUpdate("", new Statement("INSERT INTO indexed_rows (row_index, code, row_value) VALUES (?, ?, ?)"),
                rows.elements()).execute();

        QueryCommand second = new QueryCommand("", new ValuesByIndex(), INDEX);
        // Pages count from 0, so page 1 is the second page and starts at code PAGE_SIZE.
        second.setPage(1);
        Vector page = ((QueryResult) second.execute()).getRows();
        assertEquals(3, page.size());
        assertEquals("v" + QueryCommand.PAGE_SIZE, page.firstElement());
        assertEquals(QueryCommand.PAGE_SIZE + 3, values().size());
    }

    @Test
    public void failingStatementIsAQueryExceptionAndFreesItsConnection() throws Exception {
        try {
            // The SQL error must arrive as a QueryException whose cause is the SQLException.
            new Query("", new Statement("SELECT no_such_column FROM indexed_rows"), new Vector()).execute();
            fail();
        } catch (QueryException e) {
            assertTrue(e.getCause() instanceof SQLException);
        }
        try {
            // An unknown pool name fails before any statement runs, as a JDBCException that
            // carries a cause.
            new SelectQuery("no pool of this name", null, null).execute();
            fail();
        } catch (JDBCException e) {
            assertTrue(e.getCause() != null);
        }
        // A further read on the pool must still succeed after both failures.
        assertTrue(values().isEmpty());
    }
}
