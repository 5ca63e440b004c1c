package cat.cis.tuf.server.persistence.jdbc;

public class JDBCTable {
    // Shared flags consulted by the statement, connection, sequence and locale classes.
    public static int count;
    public static int tracking;
    public static int mode;
    public static int counter;
}
