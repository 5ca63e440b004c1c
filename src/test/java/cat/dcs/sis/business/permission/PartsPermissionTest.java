package cat.dcs.sis.business.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cat.dcs.sis.beans.integration.IntegrationBean;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Hashtable;

import org.junit.Test;

/**
 * Dealer integrations, dealers enabled for parts ordering and users allowed
 * parts lists, read from rows made in the test.
 */
public class PartsPermissionTest {

    @Test
    public void permissionsComeFromTheDealerAndUserRows() throws Exception {
        Connection connection = DriverManager.getConnection(
                "jdbc:h2:mem:sis;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'", "sa", "");
        try {
            Statement statement = connection.createStatement();
            statement.execute("DELETE FROM dealer_integration WHERE dealer_code LIKE 'D97%'");
            statement.execute("DELETE FROM dealer_permission WHERE dealer_code LIKE 'D97%'");
            statement.execute("DELETE FROM parts_list_user WHERE user_id = 'u9701'");
            statement.execute("INSERT INTO dealer_integration VALUES ('D9701', 'DBS', 'on')");
            statement.execute("INSERT INTO dealer_permission VALUES ('D9701', TRUE)");
            statement.execute("INSERT INTO dealer_permission VALUES ('D9702', FALSE)");
            statement.execute("INSERT INTO parts_list_user VALUES ('u9701')");
        } finally {
            connection.close();
        }
        PartsPermission permission = new PartsPermission(1);

        Hashtable integrations = permission.getIntegrations("D9701");
        assertEquals("DBS", ((IntegrationBean) integrations.get("D9701")).getType());
        assertTrue(permission.getIntegrations("D9702").isEmpty());
        assertTrue(permission.isDealerEnabled("D9701"));
        assertFalse(permission.isDealerEnabled("D9702"));
        assertFalse(permission.isDealerEnabled("D9703"));
        assertTrue(permission.isAuthorized("u9701"));
        assertFalse(permission.isAuthorized("u9702"));
    }
}
