/*
 * Extends the search entry data with four iterators over contacts, phones, subjects and tutor
 * rows.
 */
package cat.dcs.sis.wrapper.search;

import cat.dcs.sis.beans.search.EntryData;
import java.util.Collections;
import java.util.Iterator;

public class EntryWrapper extends EntryData {

	/**
	 * Unlike subjects and tutorRows, these two fields have no initial iterator and read as null,
	 * so check them before iterating.
	 */
	private Iterator contacts;
	private Iterator phones;
	private Iterator subjects = Collections.EMPTY_LIST.iterator();
	private Iterator tutorRows = Collections.EMPTY_LIST.iterator();

	public Iterator getContacts() {
		return contacts;
	}

	public Iterator getPhones() {
		return phones;
	}

	public Iterator getSubjects() {
		return subjects;
	}

	public Iterator getTutorRows() {
		return tutorRows;
	}
}
