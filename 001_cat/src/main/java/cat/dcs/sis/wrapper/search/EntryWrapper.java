package cat.dcs.sis.wrapper.search;

import cat.dcs.sis.beans.search.EntryData;
import java.util.Iterator;

public class EntryWrapper extends EntryData {

	private Iterator contacts;
	private Iterator phones;
	private Iterator subjects;
	private Iterator tutorRows;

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
