/*
 * Requests both download admin pages with Basic credentials for sisadmin and no session cookie.
 * Each is expected to answer 200 with an empty body.
 */
package org.apache.jsp.sisweb.downloadadmin;

import static org.junit.Assert.assertEquals;

import org.apache.jsp.sisweb.PageClient;
import org.junit.Test;

public class DownloadAdminPagesTest {

  @Test
  public void theAdministratorGetsTheEmptyPages() throws Exception {
    // PageClient sends sisadmin as both the name and the password.
    String[] page = PageClient.get("/sisweb/downloadadmin/DownloadAdminPage", "sisadmin", null);
    assertEquals("200", page[0]);
    assertEquals("", page[1]);
    page = PageClient.get("/sisweb/downloadadmin/DownloadAdminStatePage", "sisadmin", null);
    assertEquals("200", page[0]);
    assertEquals("", page[1]);
  }
}
