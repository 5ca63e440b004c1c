/*
 * Clears and inserts rows for dealers D9701 and D9702 and user u9701. Each permission query is
 * then checked for a dealer or user that has a row and for one that does not.
 */
package cat.dcs.sis.business.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cat.dcs.sis.beans.integration.IntegrationBean;
import cat.dcs.sis.testing.Database;

import java.util.Hashtable;

import org.junit.Test;

/**
 * Dealer integrations, dealers enabled for parts ordering and users allowed
 * parts lists, read from rows made in the test.
 */
public class PartsPermissionTest {

    @Test
    public void permissionsComeFromTheDealerAndUserRows() throws Exception {
        // Deleting with the D97 prefix and the user id first keeps reruns from hitting duplicate
        // rows.
        Database.run("",
                "DELETE FROM dealer_integration WHERE dealer_code LIKE 'D97%'",
                "DELETE FROM dealer_permission WHERE dealer_code LIKE 'D97%'",
                "DELETE FROM parts_list_user WHERE user_id = 'u9701'",
                "INSERT INTO dealer_integration VALUES ('D9701', 'DBS', 'on')",
                "INSERT INTO dealer_permission VALUES ('D9701', TRUE)",
                "INSERT INTO dealer_permission VALUES ('D9702', FALSE)",
                "INSERT INTO parts_list_user VALUES ('u9701')");
        PartsPermission permission = new PartsPermission(1);

        Hashtable integrations = permission.getIntegrations("D9701");
        assertEquals("DBS", ((IntegrationBean) integrations.get("D9701")).getType());
        // D9702 has a permission row but no integration row, so its integration table is empty.
        assertTrue(permission.getIntegrations("D9702").isEmpty());
        assertTrue(permission.isDealerEnabled("D9701"));
        assertFalse(permission.isDealerEnabled("D9702"));
        // D9703 has no row at all; a missing dealer reads as disabled, not as an error.
        assertFalse(permission.isDealerEnabled("D9703"));
        assertTrue(permission.isAuthorized("u9701"));
        // Only users listed in parts_list_user are authorised, so u9702 is refused.
        assertFalse(permission.isAuthorized("u9702"));
    }
}
