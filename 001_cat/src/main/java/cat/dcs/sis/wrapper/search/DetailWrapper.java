/*
 * Extends the search detail record with address and grade iterators.
 */
package cat.dcs.sis.wrapper.search;

import cat.dcs.sis.beans.search.DetailRecord;
import java.util.Collections;
import java.util.Iterator;

public class DetailWrapper extends DetailRecord {

	/**
	 * Both start as iterators over an empty list, so reading them yields no elements instead of
	 * null.
	 */
	private Iterator addresses = Collections.EMPTY_LIST.iterator();
	private Iterator grades = Collections.EMPTY_LIST.iterator();

	public Iterator getAddresses() {
		return addresses;
	}

	public Iterator getGrades() {
		return grades;
	}
}
