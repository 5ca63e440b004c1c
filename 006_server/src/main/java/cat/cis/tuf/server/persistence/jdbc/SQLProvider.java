package cat.cis.tuf.server.persistence.jdbc;

/**
 * Marks an object that supplies the SQL of a statement
 */
public interface SQLProvider {
}
