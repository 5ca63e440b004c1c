/*
 * Drives the searchserver JDBC driver end to end against one SearchServerStandIn. Its in-memory H2
 * database backs both configured groups: the default group and a group named single. Each test
 * opens its own connection through DriverManager, and the group is chosen by the text after
 * jdbc:searchserver:. The tests cover row reads and nulls, server errors and driver message codes,
 * long values read in chunks, scrolling and clustered cursors, transactions, metadata taken from
 * H2, and one connection taking over another's session within a group.
 */
package jdbc.searchserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import searchserver.standin.SearchServerStandIn;

/**
 * The driver against the search server stand-in on a free loopback port. The driver reads its
 * groups once, when SSDriver loads, so the configuration is set before Class.forName.
 */
public class SearchServerDriverTest {

    /**
     * Shared by every test in the class. The metadata test opens the same H2 URL directly to
     * compare against what the driver reports.
     */
    private static SearchServerStandIn server;

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = new SearchServerStandIn(0, "jdbc:h2:mem:searchserverdrivertest");
        server.start();
        Properties config = new Properties();
        // Each group entry gives a host, the server's port and a trailing number. An empty suffix
        // selects defaultgroup, and the suffix single selects the second entry.
        config.setProperty("defaultgroup", "standin:127.0.0.1 " + server.getPort() + " 2");
        config.setProperty("groups", "single:127.0.0.1 " + server.getPort() + " 1");
        SSConfiguration.setConfiguration(config);
        Class.forName("jdbc.searchserver.SSDriver");
    }

    @AfterClass
    public static void stopStandIn() throws Exception {
        server.stop();
    }

    @Test
    public void queryReadsRowsThroughTheDriver() throws Exception {
        // The connection is closed in the finally block even if an assert fails, and isClosed is
        // checked after that block.
        Connection conn = DriverManager.getConnection("jdbc:searchserver:");
        try {
            Statement st = conn.createStatement();
            assertEquals(0, st.executeUpdate("CREATE TABLE DOCS(ID INT PRIMARY KEY, TITLE VARCHAR(40))"));
            assertEquals(3, st.executeUpdate("INSERT INTO DOCS VALUES (1, 'Pump'), (2, 'Valve'), (3, NULL)"));
            // There are three rows, and the third has a NULL title. Columns are read both by index
            // and by label, so getString("title") must match the column TITLE regardless of case.
            ResultSet rs = st.executeQuery("SELECT ID, TITLE FROM DOCS ORDER BY ID");
            assertTrue(rs.next());
            assertEquals(1, rs.getInt(1));
            assertEquals("Pump", rs.getString("title"));
            assertTrue(rs.next());
            assertEquals(2, rs.getInt("ID"));
            assertEquals("Valve", rs.getString(2));
            // wasNull reflects only the last value read. It is false after Valve and true after
            // the NULL in row 3.
            assertFalse(rs.wasNull());
            assertTrue(rs.next());
            assertNull(rs.getString(2));
            assertTrue(rs.wasNull());
            assertFalse(rs.next());
            st.close();
        } finally {
            conn.close();
        }
        assertTrue(conn.isClosed());
    }

    @Test
    public void sqlErrorComesBackWithTheServersMessage() throws Exception {
        Connection conn = DriverManager.getConnection("jdbc:searchserver:");
        try {
            Statement st = conn.createStatement();
            try {
                st.executeQuery("SELECT * FROM NO_SUCH_TABLE");
                fail();
            } catch (SQLException e) {
                // 42S02 is the standard SQLSTATE for an unknown table. The server's state and
                // message, which names NO_SUCH_TABLE, both reach the caller.
                assertEquals("42S02", e.getSQLState());
                assertTrue(e.getMessage(), e.getMessage().contains("NO_SUCH_TABLE"));
            }
            // the error records are drained, so the same statement goes on working
            ResultSet rs = st.executeQuery("SELECT 'ok'");
            assertTrue(rs.next());
            assertEquals("ok", rs.getString(1));
        } finally {
            conn.close();
        }
        try {
            // A group name that is not configured fails at connect time with a message that starts
            // with the driver code J030 in brackets.
            DriverManager.getConnection("jdbc:searchserver:nosuchgroup");
            fail();
        } catch (SQLException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("[J030]"));
        }
        // getSSMessage turns the code J999 into text that starts with SSJDBC ERROR.
        assertTrue(SSDriver.getSSMessage("J999").startsWith("SSJDBC ERROR"));
    }

    @Test
    public void searchTermsIterateRows() throws Exception {
        Connection conn = DriverManager.getConnection("jdbc:searchserver:");
        try {
            Statement st = conn.createStatement();
            st.executeUpdate("CREATE TABLE TERMS(TERM VARCHAR(20), HITS INT)");
            st.executeUpdate("INSERT INTO TERMS VALUES ('gear', 4), ('shaft', 2)");
            st.close();
            // SSSearchTerms runs its query on the given connection. next returns each row as a
            // String array, with numbers as text (HITS 4 becomes "4"), and returns null once the
            // rows run out.
            SSSearchTerms terms = new SSSearchTerms(conn, "SELECT TERM, HITS FROM TERMS ORDER BY TERM");
            String[] row = terms.next();
            assertEquals("gear", row[0]);
            assertEquals("4", row[1]);
            assertEquals("shaft", terms.next()[0]);
            assertNull(terms.next());
            terms.close();
        } finally {
            conn.close();
        }
    }

    @Test
    public void longValueIsReadInChunksAcrossSplitCharacters() throws Exception {
        Connection conn = DriverManager.getConnection("jdbc:searchserver:");
        try {
            Statement st = conn.createStatement();
            st.executeUpdate("CREATE TABLE LONGTEXT(BODY VARCHAR(10000))");
            // 1 + 2*3000 bytes: the first 4096-byte chunk ends inside a two-byte character
            st.executeUpdate("INSERT INTO LONGTEXT VALUES ('a' || REPEAT('\u00e9', 3000))");
            ResultSet rs = st.executeQuery("SELECT BODY FROM LONGTEXT");
            assertTrue(rs.next());
            StringBuffer expected = new StringBuffer("a");
            for (int i = 0; i < 3000; i++)
                expected.append('\u00e9');
            assertEquals(expected.toString(), rs.getString(1));
            // a second read of the same column starts the value again
            assertEquals(3001, rs.getString(1).length());
            // a stream read to its exact end then answers -1
            InputStream in = rs.getBinaryStream(1);
            // One read asking for all 6001 encoded bytes (1 for 'a' plus 2 for each of 3000 é)
            // gets all of them, and a further read at the end returns -1.
            assertEquals(6001, in.read(new byte[6001], 0, 6001));
            assertEquals(-1, in.read(new byte[10], 0, 10));
        } finally {
            conn.close();
        }
    }

    @Test
    public void cursorMovesAndClusteredView() throws Exception {
        Connection conn = DriverManager.getConnection("jdbc:searchserver:");
        try {
            Statement st = conn.createStatement();
            st.executeUpdate("CREATE TABLE PARTS(ID INT, NAME VARCHAR(20))");
            st.executeUpdate("INSERT INTO PARTS VALUES (1, 'one'), (2, 'two'), (3, 'three'), (4, 'four')");
            // The cast shows that executeQuery returns an SSResultSet, which adds getRowCount to
            // the standard cursor methods.
            SSResultSet rs = (SSResultSet) st.executeQuery("SELECT NAME FROM PARTS ORDER BY ID");
            assertEquals(4, rs.getRowCount());
            assertTrue(rs.isBeforeFirst());
            assertTrue(rs.last());
            assertTrue(rs.isLast());
            assertEquals("four", rs.getString(1));
            assertTrue(rs.previous());
            assertEquals(3, rs.getRow());
            // A negative absolute position counts from the end. With four rows, -4 is row 1,
            // "one".
            assertTrue(rs.absolute(-4));
            assertEquals("one", rs.getString(1));
            // relative(10) from row 1 would reach row 11, past the end. It returns false and
            // leaves the cursor after the last row, where getRow is 0, and previous then comes
            // back to row 4.
            assertFalse(rs.relative(10));
            assertTrue(rs.isAfterLast());
            assertEquals(0, rs.getRow());
            assertTrue(rs.previous());
            assertEquals("four", rs.getString(1));
            // Reading a column while the cursor is before the first row fails with SQLSTATE 24000,
            // invalid cursor state.
            try {
                rs.beforeFirst();
                rs.getString(1);
                fail();
            } catch (SQLException e) {
                assertEquals("24000", e.getSQLState());
            }

            // The view shows only the listed base rows, in the listed order: row 3 and then row 1.
            // So next yields "three", then "one", then false.
            SSClusteredResultSet view = new SSClusteredResultSet(rs, new int[] { 3, 1 });
            assertTrue(view.next());
            assertEquals("three", view.getString(1));
            assertTrue(view.next());
            assertEquals("one", view.getString(1));
            assertFalse(view.next());
            assertTrue(view.isAfterLast());
            // A second next past the end stays false, and previous returns to the view's last
            // entry, base row 1.
            assertFalse(view.next());
            assertTrue(view.previous());
            assertEquals("one", view.getString(1));
            // In a two-entry view, absolute(-2) is the first entry, which is base row 3.
            assertTrue(view.absolute(-2));
            assertEquals("three", view.getString(1));
            // A view with no row numbers has no last row.
            assertFalse(new SSClusteredResultSet(rs, new int[0]).isLast());
        } finally {
            conn.close();
        }
    }

    @Test
    public void commitAndRollbackReachTheDatabase() throws Exception {
        Connection conn = DriverManager.getConnection("jdbc:searchserver:");
        try {
            // commit before any statement attaches the connection first
            conn.commit();
            Statement st = conn.createStatement();
            // The table is created while autocommit is still on.
            st.executeUpdate("CREATE TABLE ORDERS(ID INT)");
            conn.setAutoCommit(false);
            assertFalse(conn.getAutoCommit());
            st.executeUpdate("INSERT INTO ORDERS VALUES (1)");
            conn.commit();
            st.executeUpdate("INSERT INTO ORDERS VALUES (2)");
            // Row 1 was committed and row 2 rolled back, so the count that follows is 1.
            conn.rollback();
            ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM ORDERS");
            assertTrue(rs.next());
            assertEquals(1, rs.getInt(1));
        } finally {
            conn.close();
        }
    }

    @Test
    public void driverVersionComesFromTheShippedFile() throws Exception {
        Connection conn = DriverManager.getConnection("jdbc:searchserver:");
        try {
            // The driver's own metadata must report exactly this version text.
            assertEquals("0.0-0 (Build 0)", conn.getMetaData().getDriverVersion());
        } finally {
            conn.close();
        }
    }

    @Test
    public void nullIntegerIsZeroAndWasNull() throws Exception {
        Connection conn = DriverManager.getConnection("jdbc:searchserver:");
        try {
            // A SQL NULL integer reads as 0 from getInt, so only wasNull tells it apart from a
            // real 0. Reading the 7 first shows that wasNull is false for a non-null value.
            ResultSet rs = conn.createStatement().executeQuery("SELECT 7, CAST(NULL AS INT)");
            assertTrue(rs.next());
            assertEquals(7, rs.getInt(1));
            assertFalse(rs.wasNull());
            assertEquals(0, rs.getInt(2));
            assertTrue(rs.wasNull());
        } finally {
            conn.close();
        }
    }

    @Test
    public void closedResultSetThrows() throws Exception {
        Connection conn = DriverManager.getConnection("jdbc:searchserver:");
        try {
            Statement st = conn.createStatement();
            ResultSet rs = st.executeQuery("SELECT 1");
            rs.close();
            try {
                rs.next();
                fail();
            } catch (SQLException e) {
                // A closed result set refuses next with a message that starts with SQLSTATE 24000
                // in brackets.
                assertTrue(e.getMessage(), e.getMessage().startsWith("[24000]"));
            }
            // the statement's next query closes the result set it returned before
            rs = st.executeQuery("SELECT 1");
            st.executeQuery("SELECT 2");
            try {
                rs.next();
                fail();
            } catch (SQLException e) {
                // After the failed next, the earlier result set reports itself as closed.
                assertTrue(rs.isClosed());
            }
        } finally {
            conn.close();
        }
    }

    @Test
    public void metaDataComesFromTheStandInsDatabase() throws Exception {
        Connection conn = DriverManager.getConnection("jdbc:searchserver:");
        // A direct H2 connection to the same in-memory database supplies the expected values for
        // each metadata call checked below.
        Connection h2 = DriverManager.getConnection("jdbc:h2:mem:searchserverdrivertest");
        try {
            DatabaseMetaData md = conn.getMetaData();
            assertEquals(h2.getMetaData().getDatabaseProductName(), md.getDatabaseProductName());
            assertEquals(h2.getMetaData().getDatabaseProductVersion(), md.getDatabaseProductVersion());
            assertEquals(h2.getMetaData().getUserName(), md.getUserName());
            DatabaseMetaData h2md = h2.getMetaData();
            assertEquals(h2md.supportsTransactions(), md.supportsTransactions());
            assertEquals(h2md.supportsOpenCursorsAcrossCommit(), md.supportsOpenCursorsAcrossCommit());
            assertEquals(h2md.supportsOrderByUnrelated(), md.supportsOrderByUnrelated());
            assertEquals(h2md.supportsTransactionIsolationLevel(Connection.TRANSACTION_READ_COMMITTED),
                    md.supportsTransactionIsolationLevel(Connection.TRANSACTION_READ_COMMITTED));
        } finally {
            h2.close();
            conn.close();
        }
    }

    @Test
    public void takenOverConnectionReplaysItsSetStatementsOnce() throws Exception {
        // Both connections ask for the group single.
        Connection first = DriverManager.getConnection("jdbc:searchserver:single");
        Connection second = DriverManager.getConnection("jdbc:searchserver:single");
        try {
            Statement st = first.createStatement();
            // The SET stores a session value that the later SELECT reads back as the text "1234".
            st.execute("SET @MARK = 1234");
            st.close();
            // with no open statement left the group's only PC is loose for the second connection
            first.createStatement().close();
            second.createStatement().close();
            // and comes back to the first, which replays its SET statement on it
            ResultSet rs = first.createStatement().executeQuery("SELECT @MARK");
            assertTrue(rs.next());
            assertEquals("1234", rs.getString(1));
            // Replaying the SET on the returned session does not record it again: the list still
            // holds one entry.
            assertEquals(1, ((SSConnection) first).getSetList().size());
        } finally {
            second.close();
            first.close();
        }
    }
}
