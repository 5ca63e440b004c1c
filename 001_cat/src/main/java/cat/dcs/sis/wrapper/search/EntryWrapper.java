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

	public void setContacts(Iterator contacts) {
		this.contacts = contacts;
	}

	public Iterator getPhones() {
		return phones;
	}

	public void setPhones(Iterator phones) {
		this.phones = phones;
	}

	public Iterator getSubjects() {
		return subjects;
	}

	public void setSubjects(Iterator subjects) {
		this.subjects = subjects;
	}

	public Iterator getTutorRows() {
		return tutorRows;
	}

	public void setTutorRows(Iterator tutorRows) {
		this.tutorRows = tutorRows;
	}
}
