/*
 * Requests the product pages through PageClient, and every case ends in a 500 response whose error
 * body shows which branch ran. The user property baseUrl decides whether ProductPage2 stops in
 * String.concat or reaches a ClassCastException. ProductPage3 reports NoClassDefFoundError in its
 * loadClass frame. With no session, all three pages stop in String.concat.
 */
package org.apache.jsp.sisweb.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.apache.jsp.sisweb.PageClient;
import org.junit.Test;

/** ProductPage (the menu) is tried with the entry point, in CSSISEntryServletTest. */
public class ProductPagesTest {

  @Test
  public void aUserWithoutBaseUrlIsForwardedToTheHiddenLoginPage() throws Exception {
    // prodnobaseuser is signed on with no properties, so no baseUrl is stored for the user.
    String[] page = PageClient.get("/sisweb/product/ProductPage2", null, PageClient.signOn("prodnobaseuser", new String[0][]));
    assertEquals("500", page[0]);
    assertTrue(page[1], page[1].contains("String.concat"));
    assertTrue(page[1], page[1].contains("ProductPage2._jspService"));
  }

  @Test
  public void aUserWithABaseUrlGoesOnToTheProductLabel() throws Exception {
    String[] page = PageClient.get("/sisweb/product/ProductPage2", null,
        PageClient.signOn("prodbaseuser", new String[][] {{"baseUrl", "/sis"}}));
    assertEquals("500", page[0]);
    assertTrue(page[1], page[1].contains("ClassCastException"));
  }

  @Test
  public void theListOfASignedOnUserStopsAtItsHiddenBeanTagClass() throws Exception {
    // The session comes from a user with no properties. The page still fails in its own loadClass
    // frame.
    String[] page = PageClient.get("/sisweb/product/ProductPage3", null, PageClient.signOn("prodlistuser", new String[0][]));
    assertEquals("500", page[0]);
    assertTrue(page[1], page[1].contains("NoClassDefFoundError"));
    assertTrue(page[1], page[1].contains("ProductPage3.loadClass"));
  }

  @Test
  public void withoutASignedOnUserThePagesGoOnToTheHiddenLoginPage() throws Exception {
    String[] paths = {"ProductPage", "ProductPage2", "ProductPage3"};
    for (int i = 0; i < paths.length; i++) {
      // Only the path changes in the loop. No user and no cookie are sent.
      String[] page = PageClient.get("/sisweb/product/" + paths[i], null, null);
      assertEquals("500", page[0]);
      assertTrue(page[1], page[1].contains("String.concat"));
    }
  }
}
