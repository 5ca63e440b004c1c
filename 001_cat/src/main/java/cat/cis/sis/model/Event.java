/*
 * Describes a scheduled event with text details, start and end dates and an integer capacity that
 * defaults to 0. Dates are stored and returned by reference, so changing a Date object after
 * passing it in also changes the event.
 */
package cat.cis.sis.model;

import java.util.Date;

public class Event {
	
	private String code;
	private String host;
	private String title;
	private String venue;
	public Date startDate;
	private Date endDate;
	private int capacity;
	private String notes;
	
	 public Date getStartDate() {
		  return this.startDate;
		 }
	 public Date getEndDate() {
		  return this.endDate;
		 }
	 public int getCapacity() {
		  return this.capacity;
		 }
	 public String getVenue() {
		  return this.venue;
		 }
	 
	 public String getTitle() {
		  return this.title;
		 }
	 
	 public String getHost() {
		  return this.host;
		 }
	 
	 public String getNotes() {
		  return this.notes;
		 }
	 
	 public String getCode() {
		  return this.code;
		 }

	/**
	 * The only method that writes startDate; the field is also public and can be assigned
	 * directly.
	 */
	public void setReminderDate(Date startDate) {
		this.startDate = startDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public void setCapacity(int capacity) {
		this.capacity = capacity;
	}

	public void setVenue(String venue) {
		this.venue = venue;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public void setCode(String code) {
		this.code = code;
	}

}
