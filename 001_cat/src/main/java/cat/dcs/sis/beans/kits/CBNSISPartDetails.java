/*
 * Base part bean for kit component and kit part details, holding a part number, a description, a
 * serviceability indicator and two flags, all read and written through plain accessors.
 */
package cat.dcs.sis.beans.kits;

public class CBNSISPartDetails 
{
	private String partNumber;
	private String description;
	private String serviceabilityIndicator;
	/**
	 * Both boolean flags read false on a new instance until their setters are called.
	 */
	private boolean nprIndicator;
	private boolean partListIndicator;
	/**
	 * Static, so one value is shared by all instances and subclasses.
	 */
	public static int partCount;
	
	public boolean getLboolNprIndicator() {
		return nprIndicator;
	}
	public boolean getLboolPartListIndicator() {
		return partListIndicator;
	}
	public String getLstrDescription() {
		return description;
	}
	public String getLstrPartNumber() {
		return partNumber;
	}
	public String getLstrServiceabilityIndicator() {
		return serviceabilityIndicator;
	}
	public void setLboolNprIndicator(boolean nprIndicator) {
		this.nprIndicator = nprIndicator;
	}
	public void setLboolPartListIndicator(boolean partListIndicator) {
		this.partListIndicator = partListIndicator;
	}
	public void setLstrDescription(String description) {
		this.description = description;
	}
	public void setLstrPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}
	public void setLstrServiceabilityIndicator(String serviceabilityIndicator) {
		this.serviceabilityIndicator = serviceabilityIndicator;
	}
}
