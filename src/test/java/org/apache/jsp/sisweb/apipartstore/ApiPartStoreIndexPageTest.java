/*
 * Requests the API parts store index page with the session of a newly signed-on user who has no
 * properties. It expects a 500 response whose error body names String.concat and the page's
 * _jspService.
 */
package org.apache.jsp.sisweb.apipartstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.apache.jsp.sisweb.PageClient;
import org.junit.Test;

public class ApiPartStoreIndexPageTest {

  @Test
  public void aSignedOnUserGetsAsFarAsTheHiddenActionPath() throws Exception {
    // Only the session cookie from signOn identifies the user. No Basic credentials are sent.
    String[] page = PageClient.get("/sisweb/apipartstore/ApiPartStoreIndexPage", null,
        PageClient.signOn("apiuser", new String[0][]));
    assertEquals("500", page[0]);
    assertTrue(page[1], page[1].contains("String.concat"));
    assertTrue(page[1], page[1].contains("ApiPartStoreIndexPage._jspService"));
  }
}
