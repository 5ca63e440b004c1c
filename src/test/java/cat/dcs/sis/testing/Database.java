package cat.dcs.sis.testing;

import cat.cis.tuf.common.pool.PoolManager;
import cat.cis.tuf.server.connector.jdbc.PooledConnection;

import java.sql.PreparedStatement;

/**
 * Runs statements on the program's database (the pool with the hidden, empty name),
 * to make the rows a test reads.
 */
public class Database {

    public static void exec(String sql, Object[] values) throws Exception {
        PooledConnection connection = (PooledConnection) PoolManager.getInstance().acquire("", 0);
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
}
