/*
 * Holds the header of a parts list: serial number, model and description, order and work order
 * ids, segment, operation, user, notes, a date and a count.
 */
package cat.dcs.sis.beans.parts;

import java.util.Date;

public class CBNSISPartsListHeader {

	private String serialNumber;
	private String modelAndDescription;
	/**
	 * orderId and workOrderId are separate strings; setting one leaves the other unchanged.
	 */
	private String orderId;
	private String workOrderId;
	private String segment;
	private String operation;
	private String userId;
	private String notes;
	/**
	 * The Date is kept by reference, so a caller that later changes its Date object changes this
	 * header's date too.
	 */
	private Date date;
	/**
	 * A primitive int, zero until setCount is called; nothing here ties it to the size of any
	 * list.
	 */
	private int count;

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getModelAndDescription() {
		return modelAndDescription;
	}

	public void setModelAndDescription(String modelAndDescription) {
		this.modelAndDescription = modelAndDescription;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getWorkOrderId() {
		return workOrderId;
	}

	public void setWorkOrderId(String workOrderId) {
		this.workOrderId = workOrderId;
	}

	public String getSegment() {
		return segment;
	}

	public void setSegment(String segment) {
		this.segment = segment;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
