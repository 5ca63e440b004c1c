/*
 * Fetches three /sisweb/sisccr pages through PageClient, reading the status from element 0 and the
 * body from element 1: one page answers 200 with the body null, and two signed-on requests end in
 * a 500 naming String.concat inside the page's _jspService.
 */
package org.apache.jsp.sisweb.sisccr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.apache.jsp.sisweb.PageClient;
import org.junit.Test;

public class CcrPagesTest {

  @Test
  public void theCcrPageWritesItsSettingAndNoTextWithoutAnOperationForm() throws Exception {
    String[] page = PageClient.get("/sisweb/sisccr/CcrJspPage", null, null);
    assertEquals("200", page[0]);
    // the property is read by a hidden name, so it is null
    assertEquals("null", page[1].trim());
  }

  @Test
  public void theForumFormStopsAtTheHiddenLoginUrl() throws Exception {
    String[] page = PageClient.get("/sisweb/sisccr/CcrFormPage", null, PageClient.signOn("ccrformuser", new String[0][]));
    assertEquals("500", page[0]);
    // The body is the assertion message, so a failed check prints the whole error page.
    assertTrue(page[1], page[1].contains("String.concat"));
    assertTrue(page[1], page[1].contains("CcrFormPage._jspService"));
  }

  @Test
  public void theRepairTypesStopAtTheHiddenTheme() throws Exception {
    String[] page = PageClient.get("/sisweb/sisccr/RepairTypePage", null, PageClient.signOn("repairuser", new String[0][]));
    assertEquals("500", page[0]);
    assertTrue(page[1], page[1].contains("String.concat"));
    assertTrue(page[1], page[1].contains("RepairTypePage._jspService"));
  }
}
