package cat.dcs.sis.data.queries;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Detail rows of the group with the given id (the bound value).
 */
public class GroupDetailsQuery extends GroupListQuery {

    public GroupDetailsQuery(int type) {
        super("group_id = ?", null, type);
    }

    public void mapTo(PreparedStatement statement, Object groupId) throws SQLException {
        bind(statement, new Object[] {new Integer(type), groupId});
    }
}
