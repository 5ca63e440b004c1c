/*
 * Requests four equipment list pages without a session through one helper. The helper expects a
 * 500 response whose body reports NoClassDefFoundError in a stack frame named page.method.
 */
package org.apache.jsp.sisweb.equipmentlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.apache.jsp.sisweb.PageClient;
import org.junit.Test;

/** Each page stops at the first Struts tag, whose class name is hidden. */
public class EquipmentListPagesTest {

  /**
   * where is the method name expected after the page name in the trace. For example,
   * EquipmentListPage and renderMessageOne give EquipmentListPage.renderMessageOne.
   */
  private static void assertStopsAtTagClass(String page, String where) throws Exception {
    String[] answer = PageClient.get("/sisweb/equipmentlist/" + page, null, null);
    assertEquals("500", answer[0]);
    assertTrue(answer[1], answer[1].contains("NoClassDefFoundError"));
    assertTrue(answer[1], answer[1].contains(page + "." + where));
  }

  @Test
  public void theMaintenancePageStopsAtItsFirstMessage() throws Exception {
    assertStopsAtTagClass("EquipmentListPage", "renderMessageOne");
  }

  @Test
  public void theUploadPageStopsAtItsFirstTag() throws Exception {
    // The upload, review and search pages all stop in a loadClass frame of their own page class.
    assertStopsAtTagClass("EquipmentListPage2", "loadClass");
  }

  @Test
  public void theReviewPageStopsAtItsFirstTag() throws Exception {
    assertStopsAtTagClass("EquipmentListPage3", "loadClass");
  }

  @Test
  public void theSearchPageStopsAtItsFirstTag() throws Exception {
    assertStopsAtTagClass("JspFlags", "loadClass");
  }
}
