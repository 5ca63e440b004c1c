package cat.dcs.sis.testing;

import cat.cis.tuf.common.pool.PoolManager;
import cat.cis.tuf.server.connector.jdbc.PooledConnection;

import java.sql.PreparedStatement;
import java.sql.Statement;

/**
 * Runs statements on the program's database (the pool with the hidden, empty name),
 * to make the rows a test reads.
 */
public class Database {

    public static void exec(String sql, Object[] values) throws Exception {
        exec("", sql, values);
    }

    /**
     * Runs the statement on the named pool.
     */
    public static void exec(String pool, String sql, Object[] values) throws Exception {
        PooledConnection connection = (PooledConnection) PoolManager.getInstance().acquire(pool, 0);
        try {
            PreparedStatement statement = connection.prepareStatement(sql);
            for (int i = 0; i < values.length; i++) {
                statement.setObject(i + 1, values[i]);
            }
            statement.execute();
            statement.close();
        } finally {
            connection.release();
        }
    }

    /**
     * Runs the statements, without values, on the named pool.
     */
    public static void run(String pool, String... sql) throws Exception {
        PooledConnection connection = (PooledConnection) PoolManager.getInstance().acquire(pool, 0);
        try {
            Statement statement = connection.createStatement();
            for (int i = 0; i < sql.length; i++) {
                statement.execute(sql[i]);
            }
            statement.close();
        } finally {
            connection.release();
        }
    }
}
