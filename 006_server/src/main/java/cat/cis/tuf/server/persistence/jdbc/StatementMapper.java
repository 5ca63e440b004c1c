/*
 * Pairs the text of an SQL query with a step that binds a key object's values into a
 * PreparedStatement built from that query.
 */
package cat.cis.tuf.server.persistence.jdbc;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public interface StatementMapper {

    public String getQuery();

    public void mapTo(PreparedStatement target, Object key) throws SQLException;

}
