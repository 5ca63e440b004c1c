/*
 * Requests the three dealer customer pages with and without a signed-on session. Every case
 * answers 500, and the exception type in the error body shows how far the page got.
 * ClassCastException means it passed the user check, and String.concat means it did not. For
 * DealerCustomerPage2, the user property listName decides which of the two branches is taken.
 */
package org.apache.jsp.sisweb.dealercustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.apache.jsp.sisweb.PageClient;
import org.junit.Test;

/**
 * The signed-on user passes the pages' user check; their language bean has the same hidden name
 * as the user, so the pages stop there.
 */
public class DealerCustomerPagesTest {

  @Test
  public void theFrameReadsTheUserThenStopsAtTheLanguageBean() throws Exception {
    // The user has no properties. The frame still passes the user check and ends in a
    // ClassCastException.
    String[] page = PageClient.get("/sisweb/dealercustomer/DealerCustomerJsp", null,
        PageClient.signOn("dcuser", new String[0][]));
    assertEquals("500", page[0]);
    assertTrue(page[1], page[1].contains("ClassCastException"));
  }

  @Test
  public void thePageReadsTheLoginThenStopsAtTheLanguageBean() throws Exception {
    String[] page = PageClient.get("/sisweb/dealercustomer/DealerCustomerPage", null,
        PageClient.signOn("dcpageuser", new String[0][]));
    assertEquals("500", page[0]);
    assertTrue(page[1], page[1].contains("ClassCastException"));
  }

  @Test
  public void aUserWithoutListNameIsForwardedToTheHiddenPage() throws Exception {
    // With no listName stored for the user, the page takes its forward branch, which ends in
    // String.concat.
    String[] page = PageClient.get("/sisweb/dealercustomer/DealerCustomerPage2", null,
        PageClient.signOn("dcnolistuser", new String[0][]));
    assertEquals("500", page[0]);
    assertTrue(page[1], page[1].contains("String.concat"));
  }

  @Test
  public void aUserWithAListNameGoesOnToTheLanguageBean() throws Exception {
    String[] page = PageClient.get("/sisweb/dealercustomer/DealerCustomerPage2", null,
        PageClient.signOn("dclistuser", new String[][] {{"listName", "L1"}}));
    assertEquals("500", page[0]);
    assertTrue(page[1], page[1].contains("ClassCastException"));
  }

  @Test
  public void withoutASignedOnUserThePagesGoOnToTheHiddenLoginPage() throws Exception {
    // With no session, each of the three pages ends in String.concat.
    String[] paths = {"DealerCustomerJsp", "DealerCustomerPage", "DealerCustomerPage2"};
    for (int i = 0; i < paths.length; i++) {
      String[] page = PageClient.get("/sisweb/dealercustomer/" + paths[i], null, null);
      assertEquals("500", page[0]);
      assertTrue(page[1], page[1].contains("String.concat"));
    }
  }
}
