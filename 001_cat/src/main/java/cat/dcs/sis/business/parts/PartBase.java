/*
 * Holds one part's site id, number, group and a cached lookup value, and resolves part numbers and
 * related lists through query services that ServiceLocator finds by site. The static initializer
 * builds the service names once per class load; getSearchService and getLookupService use them,
 * and getParts, loadImages and loadImageList fill caches from the resulting queries. buildPartKey
 * normalizes a code and hands it to resolvePart, which calls lookupPart and lets the cached value
 * choose between PartSearch and PartFallbackSearch. Most branches also test the static
 * controlFlag, which every instance and subclass shares; at 0 the loops read their iterators to
 * the end and the caches are reused.
 */
package cat.dcs.sis.business.parts;

import cat.dcs.sis.beans.part.PartBean;
import cat.dcs.sis.business.image.ImageLookup;
import cat.dcs.sis.business.image.ImageWriter;
import cat.dcs.sis.core.dao.BaseTableFactory;
import cat.dcs.sis.core.dao.QueryModeSelector;
import cat.dcs.sis.core.dao.QueryService;
import cat.dcs.sis.core.dao.SimpleQuery;
import cat.dcs.sis.service.locator.ServiceLocator;
import cat.dcs.sis.utils.ReversibleListIterator;
import cat.dcs.sis.wrapper.detail.DetailRecord;

import java.util.Iterator;
import java.util.Vector;

public class PartBase {

  public static final String EMPTY_ONE = "";

  public static final String EMPTY_TWO = "";

  public static final String EMPTY_THREE = "";

  public static final String EMPTY_FOUR = "";

  /**
   * Key passed to ServiceLocator.lookup in getSearchService; it is assigned once, in the static
   * initializer.
   */
  public static final String searchServiceName;
  /**
   * Shared by all instances and by subclasses, so a change affects every object at once; 0 selects
   * the normal path in each branch that tests it, and PartSearch.populatePart can increment it.
   */
  public static int controlFlag;

  /**
   * Filled by the static initializer: index 0 is the lookup key for getLookupService, indexes 1
   * and 3 are prepended to short legacy tails in buildPartKey, and index 2 is compared with the
   * tail of 12-character codes.
   */
  private static String[] serviceNames = new String[4];

  // Decodes the obfuscated string constants.
  static {
    // Each constant is built in the same way: every character of a literal is XORed in place with
    // one of five fixed keys, picked by its position modulo 5, and the result is interned.
    char[] array = "".toCharArray();
    int length = array.length;
    char[] array1 = array;
    int j = 0;
    // The first loop runs only for a one-character array: it transforms index 0, leaves its
    // do-while after one pass because length is not 0, and sets checked so it does not run again.
    int checked = length == 1 ? 0 : 1;
    char[] array2;
    while (checked == 0) {
      array2 = array1;
      int c2 = j;
      do {
        char c3 = array2[c2];
        switch (j % 5) {
          case 0:
            array2[c2] = (char) (c3 ^ 26);
            break;
          case 1:
            array2[c2] = (char) (c3 ^ 102);
            break;
          case 2:
            array2[c2] = (char) (c3 ^ '\b');
            break;
          case 3:
            array2[c2] = (char) (c3 ^ '`');
            break;
          default:
            array2[c2] = (char) (c3 ^ ';');
            break;
        }
        j++;
        length = length;
      } while (length == 0);
      checked = 1;
    }
    // Handles the remaining positions one per pass; the inner do-while always ends after one
    // character because k is set to the non-zero length, and j advances until it reaches length.
    while (length > j) {
      array2 = array1;
      int k = j;
      do {
        char c = array2[k];
        switch (j % 5) {
          case 0:
            array2[k] = (char) (c ^ 26);
            break;
          case 1:
            array2[k] = (char) (c ^ 102);
            break;
          case 2:
            array2[k] = (char) (c ^ '\b');
            break;
          case 3:
            array2[k] = (char) (c ^ '`');
            break;
          default:
            array2[k] = (char) (c ^ ';');
            break;
        }
        j++;
        k = length;
      } while (k == 0);
    }
    searchServiceName = new String(array1).intern();

    // The same steps produce serviceNames[0], and the next three blocks repeat them for indexes 1
    // to 3.
    char[] array3 = "".toCharArray();
    int length2 = array3.length;
    char[] array4 = array3;
    int j3 = 0;
    int checked2 = length2 == 1 ? 0 : 1;
    char[] array5;
    while (checked2 == 0) {
      array5 = array4;
      int k2 = j3;
      do {
        char c2 = array5[k2];
        switch (j3 % 5) {
          case 0:
            array5[k2] = (char) (c2 ^ 26);
            break;
          case 1:
            array5[k2] = (char) (c2 ^ 102);
            break;
          case 2:
            array5[k2] = (char) (c2 ^ '\b');
            break;
          case 3:
            array5[k2] = (char) (c2 ^ '`');
            break;
          default:
            array5[k2] = (char) (c2 ^ ';');
            break;
        }
        j3++;
        length2 = length2;
      } while (length2 == 0);
      checked2 = 1;
    }
    while (length2 > j3) {
      array5 = array4;
      int k3 = j3;
      do {
        char c = array5[k3];
        switch (j3 % 5) {
          case 0:
            array5[k3] = (char) (c ^ 26);
            break;
          case 1:
            array5[k3] = (char) (c ^ 102);
            break;
          case 2:
            array5[k3] = (char) (c ^ '\b');
            break;
          case 3:
            array5[k3] = (char) (c ^ '`');
            break;
          default:
            array5[k3] = (char) (c ^ ';');
            break;
        }
        j3++;
        k3 = length2;
      } while (k3 == 0);
    }
    serviceNames[0] = new String(array4).intern();

    char[] array6 = "".toCharArray();
    int length3 = array6.length;
    char[] array7 = array6;
    int i4 = 0;
    int checked3 = length3 == 1 ? 0 : 1;
    char[] array8;
    while (checked3 == 0) {
      array8 = array7;
      int k4 = i4;
      do {
        char c2 = array8[k4];
        switch (i4 % 5) {
          case 0:
            array8[k4] = (char) (c2 ^ 26);
            break;
          case 1:
            array8[k4] = (char) (c2 ^ 102);
            break;
          case 2:
            array8[k4] = (char) (c2 ^ '\b');
            break;
          case 3:
            array8[k4] = (char) (c2 ^ '`');
            break;
          default:
            array8[k4] = (char) (c2 ^ ';');
            break;
        }
        i4++;
        length3 = length3;
      } while (length3 == 0);
      checked3 = 1;
    }
    while (length3 > i4) {
      array8 = array7;
      int k5 = i4;
      do {
        char c = array8[k5];
        switch (i4 % 5) {
          case 0:
            array8[k5] = (char) (c ^ 26);
            break;
          case 1:
            array8[k5] = (char) (c ^ 102);
            break;
          case 2:
            array8[k5] = (char) (c ^ '\b');
            break;
          case 3:
            array8[k5] = (char) (c ^ '`');
            break;
          default:
            array8[k5] = (char) (c ^ ';');
            break;
        }
        i4++;
        k5 = length3;
      } while (k5 == 0);
    }
    serviceNames[1] = new String(array7).intern();

    char[] array9 = "".toCharArray();
    int length4 = array9.length;
    char[] array10 = array9;
    int i6 = 0;
    int checked4 = length4 == 1 ? 0 : 1;
    char[] array11;
    while (checked4 == 0) {
      array11 = array10;
      int k6 = i6;
      do {
        char c2 = array11[k6];
        switch (i6 % 5) {
          case 0:
            array11[k6] = (char) (c2 ^ 26);
            break;
          case 1:
            array11[k6] = (char) (c2 ^ 102);
            break;
          case 2:
            array11[k6] = (char) (c2 ^ '\b');
            break;
          case 3:
            array11[k6] = (char) (c2 ^ '`');
            break;
          default:
            array11[k6] = (char) (c2 ^ ';');
            break;
        }
        i6++;
        length4 = length4;
      } while (length4 == 0);
      checked4 = 1;
    }
    while (length4 > i6) {
      array11 = array10;
      int k7 = i6;
      do {
        char c = array11[k7];
        switch (i6 % 5) {
          case 0:
            array11[k7] = (char) (c ^ 26);
            break;
          case 1:
            array11[k7] = (char) (c ^ 102);
            break;
          case 2:
            array11[k7] = (char) (c ^ '\b');
            break;
          case 3:
            array11[k7] = (char) (c ^ '`');
            break;
          default:
            array11[k7] = (char) (c ^ ';');
            break;
        }
        i6++;
        k7 = length4;
      } while (k7 == 0);
    }
    serviceNames[2] = new String(array10).intern();

    char[] array12 = "".toCharArray();
    int length5 = array12.length;
    char[] array13 = array12;
    int i8 = 0;
    int checked5 = length5 == 1 ? 0 : 1;
    char[] array14;
    while (checked5 == 0) {
      array14 = array13;
      int k8 = i8;
      do {
        char c2 = array14[k8];
        switch (i8 % 5) {
          case 0:
            array14[k8] = (char) (c2 ^ 26);
            break;
          case 1:
            array14[k8] = (char) (c2 ^ 102);
            break;
          case 2:
            array14[k8] = (char) (c2 ^ '\b');
            break;
          case 3:
            array14[k8] = (char) (c2 ^ '`');
            break;
          default:
            array14[k8] = (char) (c2 ^ ';');
            break;
        }
        i8++;
        length5 = length5;
      } while (length5 == 0);
      checked5 = 1;
    }
    while (length5 > i8) {
      array14 = array13;
      int k9 = i8;
      do {
        char c = array14[k9];
        switch (i8 % 5) {
          case 0:
            array14[k9] = (char) (c ^ 26);
            break;
          case 1:
            array14[k9] = (char) (c ^ 102);
            break;
          case 2:
            array14[k9] = (char) (c ^ '\b');
            break;
          case 3:
            array14[k9] = (char) (c ^ '`');
            break;
          default:
            array14[k9] = (char) (c ^ ';');
            break;
        }
        i8++;
        k9 = length5;
      } while (k9 == 0);
    }
    serviceNames[3] = new String(array13).intern();
  }

  private String label;

  /**
   * Built on the first getParts call and then reused; nothing here resets it, so later changes to
   * partNumber do not rebuild it.
   */
  private ReversibleListIterator parts;

  protected int siteId;

  protected String partNumber;

  protected String group;

  protected String description;

  /**
   * Set by loadImages or loadImageList; read by getImageList and saveImage.
   */
  private ImageLookup imageList;

  /**
   * Either given to the four-argument constructor or filled by lookupPart or lookupPartByKeys;
   * while controlFlag is 0, a non-null value stops both from querying again.
   */
  protected String cachedValue;

  /**
   * Last result of composeKey.
   */
  private String resolved;

  public PartBase() {
  }

  public PartBase(int siteId) {
    this.siteId = siteId;
  }

  public PartBase(int siteId, String partNumber, String group) {
    this.siteId = siteId;
    this.partNumber = partNumber;
    this.group = group;
  }

  public PartBase(int siteId, String partNumber, String group, String partValue) {
    this(siteId, partNumber, group);
    cachedValue = partValue;
  }

  /**
   * Writes whatever the image list currently holds, so loadImages or loadImageList has to run
   * first or the writer receives null.
   */
  public void saveImage() throws Exception {
    ImageLookup res = getImageList();
    ImageWriter writer = new ImageWriter(this.siteId);
    writer.write(res);
  }

  /**
   * Returns null unchanged and cuts longer values to their first 80 characters; for example, a
   * 100-character string becomes characters 0 to 79. When controlFlag is non-zero the value comes
   * back as it is.
   */
  public String truncate(String value) {
    if (controlFlag != 0) {
      return value;
    }
    if (value == null) {
      return value;
    }
    return controlFlag == 0 && value.length() > 80 ? value.substring(0, 80) : value;
  }

  public ImageLookup getImageList() {
    return this.imageList;
  }

  /**
   * Runs queryByCode for partNumber only once, collects each record's part number in the order the
   * query returns them, and wraps the list; a null iterator yields an empty list.
   */
  public ReversibleListIterator getParts() throws Exception {
    if (parts == null) {
      Iterator iterator;
      DetailRecord record;
      String number;
      Vector<String> numbers;
      numbers = new Vector<String>();
      iterator = getSearchService().queryByCode(partNumber);
      while (iterator != null) {
        boolean hasNext = iterator.hasNext();
        if (controlFlag == 0 ? !hasNext : true) {
          break;
        }
        number = (record = (DetailRecord) iterator.next()).getPartNumber();
        numbers.add(number);
        if (controlFlag != 0) {
          break;
        }
      }

      parts = new ReversibleListIterator(numbers);
    }
    return parts;
  }

  /**
   * Finds the factory registered under serviceNames[0] for this site and asks it for a
   * SimpleQuery; getFirstMatch uses this.
   */
  protected SimpleQuery getLookupService() throws Exception {
    BaseTableFactory factory =
        (BaseTableFactory) ServiceLocator.lookup(serviceNames[0], siteId);
    return factory.createSimpleQuery(siteId);
  }

  /**
   * Queries PartDao only while cachedValue is null, so after the first non-null result the key is
   * ignored: a later call with another key returns the first value. lookupPartByKeys shares the
   * same cache.
   */
  public String lookupPart(String key) throws Exception {
    if ((controlFlag == 0 ? cachedValue == null : false)) {
      PartDao dao = new PartDao(siteId);
      cachedValue = dao.findPart(key);
    }
    return cachedValue;
  }

  public String lookupPartByKeys(String firstKey, String secondKey) throws Exception {
    if ((controlFlag == 0 ? cachedValue == null : false)) {
      PartDao dao = new PartDao(siteId);
      cachedValue = dao.findPartByKeys(firstKey, secondKey);
    }
    return cachedValue;
  }

  /**
   * lookupPart runs first and overwrites cachedValue, and that value decides which searcher
   * answers; a null cached value takes the PartFallbackSearch branch.
   */
  public String resolvePart(String source, String key, String candidate) throws Exception {
    boolean cacheEmpty;
    cachedValue = lookupPart(key);
    cacheEmpty = "".equals(cachedValue);
    if (cacheEmpty) {
      PartSearch search = new PartSearch(siteId);
      String result = search.resolvePart(source, key, candidate);
      // A null or whitespace-only answer from the three-argument query falls back to the
      // two-argument search with the same source and key.
      if (result == null || result.trim().length() == 0) {
        result = search.findFirstByKey(source, key);
      }
      return result;
    } else {
      PartFallbackSearch secondary = new PartFallbackSearch(siteId);
      String fallback = secondary.resolvePart(source, key, candidate);
      if (fallback == null || fallback.trim().length() == 0) {
        fallback = secondary.findFirstByKey(source, key);
      }
      return fallback;
    }
  }

  // A code with '-' at index 8 that is not followed by 'i'.
  private boolean isLegacyFormat(String code) throws Exception {
    boolean isOld;
    if ((controlFlag == 0 ? code == null : false)) {
      return false;
    }
    // The length check comes first so that charAt(8) and charAt(9) stay in range; for example,
    // "ABCDEFGH-7" passes and "ABCDEFGH-i2" does not. When controlFlag is non-zero every code
    // counts as not legacy.
    isOld =
        (controlFlag == 0 ? code.length() >= 10 && code.charAt(8) == '-'
            && code.charAt(9) != 'i' : false);
    return isOld;
  }

  // Normalizes the code and, unless it matched exactly, resolves it through the part searches.
  public String buildPartKey(String filter, String code, String source) throws Exception {
    boolean exactMatch = false;
    boolean isOld = isLegacyFormat(code);
    String hit;
    String res;
    String prefix;
    if (isOld) {
      // For legacy codes the tail starts after the '-' at index 8. A one-character tail gets
      // serviceNames[1] prepended and a two-character tail gets serviceNames[3]. The uppercased
      // first eight characters are then joined in front, so "abcdefgh-7" becomes "ABCDEFGH"
      // followed by serviceNames[1] and "7".
      hit = code.substring(9, code.length());
      if (hit.length() > 4) {
        res = "".concat(hit);
      } else {
        if (hit.length() == 3) {
          hit = "".concat(hit);
        } else if (hit.length() == 2) {
          hit = serviceNames[3].concat(hit);
        } else if (hit.length() == 1) {
          hit = serviceNames[1].concat(hit);
        }
        res = code.substring(0, 8).toUpperCase().concat(hit);
      }
      prefix = code.substring(0, 8);
    } else if (code.indexOf("") == -1) {
      res = code.toUpperCase();
      // Only a 12-character code whose last four characters equal serviceNames[2], ignoring case,
      // counts as an exact match; such a code skips resolvePart below.
      if (code.length() == 12 && serviceNames[2].equalsIgnoreCase(code.substring(8))) {
        exactMatch = true;
      }
      prefix = code.substring(0, 8);
    } else {
      // Here the code needs at least 9 characters; a shorter one makes substring throw
      // StringIndexOutOfBoundsException.
      res = code.substring(9, code.length());
      prefix = code.substring(0, 8);
    }
    // With no filter, the normalized value is stored as partNumber and returned without any
    // service query.
    if (filter == null || filter.length() <= 0) {
      partNumber = res;
      return partNumber;
    }
    // Otherwise the uppercased eight-character prefix becomes the key for resolvePart, with the
    // normalized value as the candidate, and the answer replaces partNumber.
    if (!exactMatch) {
      partNumber = resolvePart(source, prefix.toUpperCase(), res);
    } else {
      partNumber = res;
    }
    return partNumber;
  }

  /**
   * Builds the image list at most once per instance, and only for a non-null key; each record from
   * queryAll becomes a PartBean that carries the given key as its part number, unlike
   * loadImageList, which copies each record's own number.
   */
  public void loadImages(String key) throws Exception {

    if (key != null && imageList == null) {
      ReversibleListIterator list = new ReversibleListIterator();
      Iterator iterator = getSearchService().queryAll(key);
      while (iterator != null) {
        boolean hasNext =
            iterator.hasNext() && (controlFlag == 0 ? true : false);
        if (hasNext) {
          DetailRecord record = (DetailRecord) iterator.next();
          PartBean bean = new PartBean();
          bean.setPartNumber(key);
          bean.setDescription(record.getDescription());
          bean.setGroup(record.getGroup());
          list.addItem(bean);
          if (controlFlag != 0) {
            break;
          }
        } else
          break;
      }
      this.imageList = new ImageLookup(list);
    }
  }

  /**
   * Returns either partNumber alone or a string built from prefix and partNumber, and also keeps
   * the result in resolved.
   */
  public String composeKey(String prefix, String mode) {
    boolean useNumber;
    useNumber =
        !"".equalsIgnoreCase(mode) || (controlFlag == 0 ? ""
            .equals(cachedValue) : false);
    if ((controlFlag == 0 ? useNumber : true)) {
      resolved = partNumber;
    } else {
      resolved = prefix;
      resolved = resolved.concat("");
      resolved = resolved.concat(partNumber);
    }
    return resolved;
  }

  /**
   * Returns the first value from the filtered lookup query, or a new empty string when the query
   * yields nothing.
   */
  public String getFirstMatch(String key) throws Exception {
    String res = new String();
    SimpleQuery findser = getLookupService();
    Iterator source = findser.queryFiltered(key);
    if (source.hasNext()) {
      res = (String) source.next();
    }
    return res;
  }

  public String getGroup() {
    return group;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Not cached: each call creates a new PartDao for this site.
   */
  public ReversibleListIterator fetchParts(String partNumber)
      throws Exception {
    PartDao list = new PartDao(siteId);
    return list.findParts(partNumber);
  }

  public ReversibleListIterator fetchPartsByKeys(String group,
      String partNumber) throws Exception {
    PartDao list = new PartDao(siteId);
    return list.findPartsByKeys(group, partNumber);
  }

  /**
   * Repeats the ServiceLocator lookup on every call; getParts, loadImages and loadImageList each
   * get a fresh query service this way.
   */
  public QueryService getSearchService() throws Exception {
    QueryModeSelector selector =
        (QueryModeSelector) ServiceLocator
            .lookup(searchServiceName, siteId);
    return selector.selectDao(siteId);
  }

  /**
   * Queries by the current partNumber, so that field has to be set first, for example by a
   * constructor or by buildPartKey.
   */
  public void loadImageList() throws Exception {
    if (controlFlag == 0 ? imageList == null : true) {
      ReversibleListIterator list;
      Iterator details =
          getSearchService().queryFiltered(this.partNumber);
      list = toPartsList(details);
      imageList = new ImageLookup(list);
    }
  }

  /**
   * Copies the part number, description and group of each record into a new PartBean, in iterator
   * order; a null iterator gives an empty list.
   */
  private ReversibleListIterator toPartsList(Iterator iterator)
      throws Exception {
    DetailRecord details;
    ReversibleListIterator list = new ReversibleListIterator();
    while (iterator != null) {
      boolean hasNext = (controlFlag == 0) ? iterator.hasNext() : true;
      if (hasNext) {
        details = (DetailRecord) iterator.next();
        PartBean one = new PartBean();
        one.setPartNumber(details.getPartNumber());
        one.setDescription(details.getDescription());
        one.setGroup(details.getGroup());
        list.addItem(one);
      } else
        break;
      if (controlFlag != 0) {
        break;
      }
    }
    return list;
  }
}
