package cat.dcs.sis.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.apache.jsp.sisweb.PageClient;
import org.junit.Test;

/**
 * The entry point through the started program: its filters, its task (the user's login session),
 * and a page that reads that session.
 */
public class CSSISEntryServletTest {

  @Test
  public void signOnOpensTheSessionThePagesRead() throws Exception {
    String session = PageClient.signOn("entryuser", new String[0][]);
    assertNotNull(session);
    // the signed-on branch of the menu page: title and nav-bar class come from hidden settings keys
    String[] page = PageClient.get("/sisweb/product/ProductPage", null, session);
    assertEquals("200", page[0]);
    assertEquals("nullnull", page[1].trim());
  }

  @Test
  public void withoutTheAuthenticationCookieTheFilterStopsTheRequest() throws Exception {
    String[] entry = PageClient.get("/CSSISEntryServlet", "sisadmin", null);
    assertEquals("200", entry[0]);
    assertEquals("", entry[1]);
    assertNull(entry[2]);
  }

  @Test
  public void theChangePasswordCookieForwardsToAHiddenPage() throws Exception {
    String[] entry = PageClient.get("/CSSISEntryServlet", "sisadmin", "CSSISAuthentication=1; changePassword=1");
    assertEquals("500", entry[0]);
    assertTrue(entry[1], entry[1].contains("NullPointerException"));
  }
}
