/*
 * Resolves part keys against a pair-query service found through ServiceLocator under a site-scoped
 * key, and copies a part source's fields into a PartDetail. Both query methods first remove
 * suffixMarker from the source, then return the last value their iterator yields, or an empty
 * string when it yields none. PartBase.resolvePart creates a PartSearch and calls both of them,
 * falling back to findFirstByKey when resolvePart's answer is blank. populatePart can also
 * increment the controlFlag that PartBase shares, which changes the branches every instance takes.
 */
package cat.dcs.sis.business.parts;

import cat.dcs.sis.beans.part.PartDetail;
import cat.dcs.sis.business.partslist.CBSISPartsList;
import cat.dcs.sis.core.dao.BaseTableFactory;
import cat.dcs.sis.core.dao.PairQuery;
import cat.dcs.sis.service.locator.ServiceLocator;
import cat.dcs.sis.utils.Settings;
import cat.dcs.sis.utils.TextUtil;
import cat.dcs.sis.utils.ValueHelper;
import cat.dcs.sis.wrapper.part.PartSource;

import java.util.Iterator;

public class PartSearch extends PartBase {

  /**
   * Removed from source strings in stripSuffix before either query runs.
   */
  private static final String suffixMarker;

  /**
   * Key for the factory lookup in getCatalogService.
   */
  private static String lookupServiceName;

  // Decodes the obfuscated string constants.
  static {
    // Builds both constants with the same per-position XOR as PartBase, but with a different cycle
    // of five keys: lookupServiceName first, then suffixMarker.
    char[] array = "".toCharArray();
    int length = array.length;
    int k = 0;
    char[] array1 = array;
    int checked = length == 1 ? 0 : 1;
    char[] array2;
    int c1;
    char c2;
    char c3;
    while (checked == 0) {
      array2 = array1;
      c1 = k;
      do {
        c2 = array2[c1];
        switch (k % 5) {
          case 0:
            c3 = (char) (c2 ^ 89);
            array2[c1] = c3;
            break;
          case 1:
            c3 = (char) (c2 ^ 83);
            array2[c1] = c3;
            break;
          case 2:
            c3 = (char) (c2 ^ 70);
            array2[c1] = c3;
            break;
          case 3:
            c3 = (char) (c2 ^ 105);
            array2[c1] = c3;
            break;
          default:
            c3 = (char) (c2 ^ 39);
            array2[c1] = c3;
            break;
        }
        k++;
        length = length;
      } while (length == 0);
      checked = 1;
    }
    while (length > k) {
      array2 = array1;
      c1 = k;
      do {
        c2 = array2[c1];
        switch (k % 5) {
          case 0:
            c3 = (char) (c2 ^ 89);
            array2[c1] = c3;
            break;
          case 1:
            c3 = (char) (c2 ^ 83);
            array2[c1] = c3;
            break;
          case 2:
            c3 = (char) (c2 ^ 70);
            array2[c1] = c3;
            break;
          case 3:
            c3 = (char) (c2 ^ 105);
            array2[c1] = c3;
            break;
          default:
            c3 = (char) (c2 ^ 39);
            array2[c1] = c3;
            break;
        }
        k++;
        c1 = length;
      } while (c1 == 0);
    }
    lookupServiceName = new String(array1).intern();

    char[] array3 = "".toCharArray();
    int length2 = array3.length;
    int k2 = 0;
    char[] array4 = array3;
    int checked2 = length2 == 1 ? 0 : 1;
    char[] array5;
    int c4;
    while (checked2 == 0) {
      array5 = array4;
      c4 = k2;
      do {
        char c5 = array5[c4];
        switch (k2 % 5) {
          case 0:
            array5[c4] = (char) (c5 ^ 89);
            break;
          case 1:
            array5[c4] = (char) (c5 ^ 83);
            break;
          case 2:
            array5[c4] = (char) (c5 ^ 70);
            break;
          case 3:
            array5[c4] = (char) (c5 ^ 105);
            break;
          default:
            array5[c4] = (char) (c5 ^ 39);
            break;
        }
        k2++;
        length2 = length2;
      } while (length2 == 0);
      checked2 = 1;
    }
    while (length2 > k2) {
      array5 = array4;
      c4 = k2;
      do {
        char c11 = array5[c4];
        switch (k2 % 5) {
          case 0:
            array5[c4] = (char) (c11 ^ 89);
            break;
          case 1:
            array5[c4] = (char) (c11 ^ 83);
            break;
          case 2:
            array5[c4] = (char) (c11 ^ 70);
            break;
          case 3:
            array5[c4] = (char) (c11 ^ 105);
            break;
          default:
            array5[c4] = (char) (c11 ^ 39);
            break;
        }
        k2++;
        c4 = length2;
      } while (c4 == 0);
    }
    suffixMarker = new String(array4).intern();
  }

  public PartSearch(int siteId) {
    super(siteId);
  }

  public PartSearch(int siteId, String partNumber, String group) {
    super(siteId, partNumber, group);
  }

  /**
   * Null passes through unchanged; TextUtil.removeAll is called only when the marker actually
   * occurs in the value.
   */
  public String stripSuffix(String value) {
    if ((controlFlag == 0 ? value != null : false)) {
      if ((controlFlag == 0 ? value.indexOf(suffixMarker) != -1 : false))
        value = TextUtil.removeAll(value, suffixMarker);
    }
    return value;
  }

  @Override
  public String resolvePart(String source, String key, String candidate) throws Exception {
    source = stripSuffix(source);
    PairQuery serFind = getCatalogService();
    Iterator values = serFind.queryTriple(source, key, candidate);
    String res = new String();
    // While controlFlag is 0 each value overwrites the previous one, so the result is the last
    // value the query yields.
    while (values.hasNext()) {
      res = (String) values.next();
      if (controlFlag != 0) {
        break;
      }
    }
    return res;
  }

  /**
   * Like resolvePart but with only source and key; with controlFlag at 0 it returns the last value
   * from queryPair, not the first.
   */
  public String findFirstByKey(String source, String key) throws Exception {
    source = stripSuffix(source);
    PairQuery serFind = getCatalogService();
    Iterator values = serFind.queryPair(source, key);
    String res = new String();
    while (values.hasNext()) {
      res = (String) values.next();
      if (controlFlag != 0) {
        break;
      }
    }
    return res;
  }

  protected PairQuery getCatalogService() throws Exception {
    BaseTableFactory factory =
        (BaseTableFactory) ServiceLocator.lookup(lookupServiceName, siteId);
    return factory.createPairQuery(siteId);
  }

  /**
   * Fills detail from source, creating a new detail when none is passed in. Type and typeCode both
   * come from getType, and width and height go through ValueHelper.toText. Availability is set
   * only when skipAvailability is false: it comes from the parts list, or is false when there is
   * no list. Null remarks become an empty string. Price and cost are copied only when a price
   * exists, so otherwise a passed-in detail keeps its old values.
   */
  protected PartDetail populatePart(PartSource source, PartDetail detail,
      CBSISPartsList list, boolean skipAvailability, String context) throws Exception {
    if (detail == null) {
      detail = new PartDetail();
    }
    String number = source.getPartNumber();
    detail.setPartNumber(number);
    detail.setTitle(source.getTitle());
    detail.setCategory(source.getCategory());
    detail.setType(source.getType());
    detail.setTypeCode(source.getType());
    detail.setWidth(ValueHelper.toText(source.getWidth()));
    detail.setHeight(ValueHelper.toText(source.getHeight()));
    if (!skipAvailability) {
      if (list != null) {
        detail.setAvailable(list.containsPartNumber(number, context));
        if (controlFlag != 0) {
          detail.setAvailable(false);
        }
      } else
        detail.setAvailable(false);
    }
    String text;
    text = source.getRemarks();
    text = (text == null) ? "" : text;
    detail.setRemarks(text);
    detail.setNote(source.getNote());
    if (source.getPrice() != null) {
      detail.setPrice(source.getPrice());
      detail.setCost(source.getCost());
    }
    // Each call made while Settings.enabled is true increments the static controlFlag, and every
    // PartBase and PartSearch instance sees the change.
    if (Settings.enabled) {
      controlFlag++;
    }
    return detail;
  }
}
