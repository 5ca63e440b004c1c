/*
 * Requests three shared pages, each of which must answer 500 with an error body that names the
 * frame where it stopped. Without a session, the button form and layout pages report
 * NoClassDefFoundError in renderForm or loadClass. With a signed-on user's session, the parts
 * store page stops in String.concat within _jspService.
 */
package org.apache.jsp.sisweb.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.apache.jsp.sisweb.PageClient;
import org.junit.Test;

public class CommonPagesTest {

  @Test
  public void theButtonFormStopsAtItsHiddenFormTagClass() throws Exception {
    // Neither a user nor a cookie is sent, so the page is reached with no session.
    String[] page = PageClient.get("/sisweb/common/ButtonFormPage", null, null);
    assertEquals("500", page[0]);
    assertTrue(page[1], page[1].contains("NoClassDefFoundError"));
    assertTrue(page[1], page[1].contains("ButtonFormPage.renderForm"));
  }

  @Test
  public void theLayoutStopsAtItsHiddenInsertTagClass() throws Exception {
    String[] page = PageClient.get("/sisweb/common/CommonLayoutPage", null, null);
    assertEquals("500", page[0]);
    assertTrue(page[1], page[1].contains("NoClassDefFoundError"));
    assertTrue(page[1], page[1].contains("CommonLayoutPage.loadClass"));
  }

  @Test
  public void thePartsStoreStopsAtTheHiddenLoginBase() throws Exception {
    // storeuser is signed on with no user properties, and its session cookie is the only
    // credential sent.
    String[] page = PageClient.get("/sisweb/common/PartsStorePage", null, PageClient.signOn("storeuser", new String[0][]));
    assertEquals("500", page[0]);
    assertTrue(page[1], page[1].contains("String.concat"));
    assertTrue(page[1], page[1].contains("PartsStorePage._jspService"));
  }
}
