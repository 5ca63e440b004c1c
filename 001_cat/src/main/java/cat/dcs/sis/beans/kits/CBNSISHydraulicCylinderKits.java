/*
 * Hydraulic cylinder kit bean that carries a kit id, part data and cylinder range values on top of
 * the inherited kit type and description.
 */
package cat.dcs.sis.beans.kits;

/**
 * Extends CBNSISKitType and not CBNSISPartDetails, so its part number, description, serviceability
 * and NPR fields are its own copies, and an instance cannot be passed where a CBNSISPartDetails is
 * expected.
 */
public class CBNSISHydraulicCylinderKits extends CBNSISKitType 
{
	private String kitRid;
	private String partNumber;
	private String description;
	private String serviceabilityIndicator;
	/**
	 * Primitive flag that reads false until setLboolNprIndicator is called, while the String
	 * fields read null until they are set.
	 */
	private boolean nprIndicator;
	/**
	 * The begin and end values are stored as given, and nothing checks how one relates to the
	 * other.
	 */
	private String cylinderBegChange;
	private String cylinderEndChange;
	private String cylinderNumber;
	private String cylinderOversizeIndicator;
		
	public boolean getLboolNprIndicator() {
		return nprIndicator;
	}
	public String getLstrCylinderBegChange() {
		return cylinderBegChange;
	}
	public String getLstrCylinderEndChange() {
		return cylinderEndChange;
	}
	public String getLstrCylinderNumber() {
		return cylinderNumber;
	}
	public String getLstrCylinderOversizeIndicator() {
		return cylinderOversizeIndicator;
	}
	public String getLstrDescription() {
		return description;
	}
	public String getLstrKitRid() {
		return kitRid;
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
	public void setLstrCylinderBegChange(String cylinderBegChange) {
		this.cylinderBegChange = cylinderBegChange;
	}
	public void setLstrCylinderEndChange(String cylinderEndChange) {
		this.cylinderEndChange = cylinderEndChange;
	}
	public void setLstrCylinderNumber(String cylinderNumber) {
		this.cylinderNumber = cylinderNumber;
	}
	public void setLstrCylinderOversizeIndicator(
			String cylinderOversizeIndicator) {
		this.cylinderOversizeIndicator = cylinderOversizeIndicator;
	}
	public void setLstrDescription(String description) {
		this.description = description;
	}
	public void setLstrKitRid(String kitRid) {
		this.kitRid = kitRid;
	}
	public void setLstrPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}
	public void setLstrServiceabilityIndicator(String serviceabilityIndicator) {
		this.serviceabilityIndicator = serviceabilityIndicator;
	}
	
}
