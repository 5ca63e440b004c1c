package cat.dcs.sis.tomcat.realm;

import static org.junit.Assert.assertEquals;

import cat.dcs.sis.testing.TomcatServer;

import org.junit.Test;

/** The realm authenticates the admin screens of the started program against the shipped users table. */
public class ValidatingJDBCRealmTest {

  @Test
  public void authenticatesTheAdminPathThroughTheStartedTomcat() throws Exception {
    assertEquals("401", TomcatServer.get("/sisweb/downloadadmin/", null, null)[0]);
    assertEquals("401", TomcatServer.get("/sisweb/downloadadmin/", "sisadmin", "wrong")[0]);
    String code = TomcatServer.get("/sisweb/downloadadmin/", "sisadmin", "sisadmin")[0];
    assertEquals(false, "401".equals(code) || "403".equals(code));
  }
}
