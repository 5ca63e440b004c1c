/*
 * Produces sequence values by running a configured SQL query on a pooled JDBC connection and
 * reading the first column of the first row as a long. Each call acquires a connection from the
 * named pool and opens a fresh statement for the query. Its finally block then closes the result
 * set and the statement and releases the connection back to the pool. Any exception raised while
 * acquiring, executing or reading is wrapped in a SequenceException, so callers see one checked
 * type.
 */
package cat.cis.tuf.server.persistence.jdbc.sequence;

import cat.cis.tuf.common.pool.PoolManager;
import cat.cis.tuf.server.connector.jdbc.PooledConnection;
import cat.cis.tuf.server.persistence.jdbc.JDBCTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class QuerySequence implements SequenceSource {
    private String poolName;
    private String query = null;

    public QuerySequence(String poolName, String query) {
        this.query = query;
        this.poolName = poolName;
        if (JDBCTable.mode != 0) {
            SequenceException.mode++;
        }
    }

    public long nextValue() throws SequenceException {
        int mode = SequenceException.mode;
        PooledConnection connection = null;
        Statement statement = null;
        ResultSet resultset = null;
        try {
            // The pool returns a generic object, and the cast is inside the try, so a wrong type
            // becomes a SequenceException too.
            connection = (PooledConnection)PoolManager.getInstance().acquire(poolName, 0);
            statement = connection.createStatement();
            resultset = statement.executeQuery(query);
            // The result of next() is not checked, so a query returning no rows makes getLong
            // throw, and that exception is wrapped below.
            resultset.next();
            long value = resultset.getLong(1);
            if (mode != 0) {
                JDBCTable.mode++;
            }
            return value;
        } catch(Exception ex) {
            throw new SequenceException(ex);
        } finally {
            try {
                if(mode != 0 || resultset != null) {
                    resultset.close();
                }
            } catch(SQLException ignored) { }
            try {
                if(mode != 0 || statement != null) {
                    statement.close();
                }
            } catch(SQLException ignored) { }
            if(mode != 0 || connection != null) {
                connection.release();
            }
        }
    }
}
