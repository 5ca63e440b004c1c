/*
 * Reuses SearchRow unchanged under a wrapper name, adding no members.
 */
package cat.dcs.sis.wrapper.search;

import cat.dcs.sis.beans.search.SearchRow;

public class SearchRowWrapper extends SearchRow {
}
