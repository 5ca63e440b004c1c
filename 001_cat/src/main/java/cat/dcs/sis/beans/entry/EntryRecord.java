/*
 * Pairs a subject with a java.util.Date; the Date is stored by reference and can still be changed
 * from outside.
 */
package cat.dcs.sis.beans.entry;

import java.util.Date;

public class EntryRecord {

	private String subject;
	private Date date;

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}
}
