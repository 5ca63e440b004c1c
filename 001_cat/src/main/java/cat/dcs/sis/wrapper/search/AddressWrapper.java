/*
 * Reuses AddressRecord unchanged under a wrapper name, adding no members.
 */
package cat.dcs.sis.wrapper.search;

import cat.dcs.sis.beans.search.AddressRecord;

public class AddressWrapper extends AddressRecord {
}
