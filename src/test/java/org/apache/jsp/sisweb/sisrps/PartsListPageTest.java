/*
 * Requests the parts list page as a signed-on user and expects a 500 whose body reports a
 * NoClassDefFoundError raised from the page's loadClass.
 */
package org.apache.jsp.sisweb.sisrps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.apache.jsp.sisweb.PageClient;
import org.junit.Test;

public class PartsListPageTest {

  @Test
  public void aSignedOnUserGetsAsFarAsTheHiddenBeanTagClass() throws Exception {
    String[] page = PageClient.get("/sisweb/sisrps/PartsListPage", null, PageClient.signOn("partslistuser", new String[0][]));
    assertEquals("500", page[0]);
    assertTrue(page[1], page[1].contains("NoClassDefFoundError"));
    assertTrue(page[1], page[1].contains("PartsListPage.loadClass"));
  }
}
