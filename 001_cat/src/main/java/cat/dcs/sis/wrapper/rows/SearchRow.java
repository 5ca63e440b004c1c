/*
 * Reuses Record unchanged under a search row name, adding no members.
 */
package cat.dcs.sis.wrapper.rows;

import cat.dcs.sis.beans.rows.Record;

public class SearchRow extends Record {
}
