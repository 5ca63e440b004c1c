package cat.dcs.sis.wrapper.search;

import cat.dcs.sis.beans.search.DetailRecord;
import java.util.Iterator;

public class DetailWrapper extends DetailRecord {

	private Iterator addresses;
	private Iterator grades;

	public Iterator getAddresses() {
		return addresses;
	}

	public Iterator getGrades() {
		return grades;
	}
}
