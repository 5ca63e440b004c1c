/*
 * Requests the as-shipped parameter page with the session of a newly signed-on user who has no
 * properties. It expects a 500 response whose error body names String.concat and the page's
 * _jspService.
 */
package org.apache.jsp.sisweb.asshipped;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.apache.jsp.sisweb.PageClient;
import org.junit.Test;

public class AsShippedParameterPageTest {

  @Test
  public void aSignedOnUserGetsAsFarAsTheHiddenServerUrl() throws Exception {
    // Only the session cookie from signOn identifies the user. No Basic credentials are sent.
    String[] page = PageClient.get("/sisweb/asshipped/AsShippedParameterPage", null,
        PageClient.signOn("asshippeduser", new String[0][]));
    assertEquals("500", page[0]);
    assertTrue(page[1], page[1].contains("String.concat"));
    assertTrue(page[1], page[1].contains("AsShippedParameterPage._jspService"));
  }
}
