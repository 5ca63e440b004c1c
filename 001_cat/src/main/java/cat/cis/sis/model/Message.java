/*
 * Carries a sender, a recipient and an urgent flag that starts false; all three are public fields
 * with matching accessors.
 */
package cat.cis.sis.model;

public class Message {
	public String sender, recipient;
	public boolean urgent = false;

	public String getSender() {
		return sender;
	}

	public String getRecipient() {
		return recipient;
	}

	public boolean isUrgent() {
		return urgent;
	}
	
	public void setSender(String value) {
		this.sender = value;
	}

	public void setRecipient(String value) {
		this.recipient = value;
	}
	
	public void setUrgent(boolean value) {
		this.urgent = value;
	}
}
