package cat.cis.tuf.server.persistence.jdbc;

/**
 * Failure while a row is taken into a result table
 */
public class DataAccessException extends JDBCException {
}
