/*
 * Requests the additional service information page through PageClient, once with a signed-on
 * session and once without. Both requests are expected to answer 500 with an error body that shows
 * where the page stopped: String.concat inside _jspService with a user, or getRequestDispatcher
 * without one.
 */
package org.apache.jsp.sisweb.additionalserviceinformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.apache.jsp.sisweb.PageClient;
import org.junit.Test;

public class AdditionalServiceInformationPageTest {

  @Test
  public void aSignedOnUserGetsAsFarAsTheHiddenServerUrl() throws Exception {
    // signOn creates asipuser with no user properties and returns the JSESSIONID cookie, which is
    // sent as the only credential because no Basic user is passed.
    String[] page = PageClient.get("/sisweb/additionalserviceinformation/AdditionalServiceInformationPage", null,
        PageClient.signOn("asipuser", new String[0][]));
    assertEquals("500", page[0]);
    assertTrue(page[1], page[1].contains("String.concat"));
    assertTrue(page[1], page[1].contains("AdditionalServiceInformationPage._jspService"));
  }

  @Test
  public void withoutASignedOnUserItForwardsToTheHiddenLoginUrl() throws Exception {
    // With no user and no cookie, the request carries no session.
    String[] page = PageClient.get("/sisweb/additionalserviceinformation/AdditionalServiceInformationPage", null, null);
    assertEquals("500", page[0]);
    assertTrue(page[1], page[1].contains("getRequestDispatcher"));
  }
}
