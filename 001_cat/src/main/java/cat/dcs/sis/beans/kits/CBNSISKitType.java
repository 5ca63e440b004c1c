/*
 * Base bean for every kit type in this package, holding a kit type code and its description, both
 * null until set.
 */
package cat.dcs.sis.beans.kits;

public class CBNSISKitType {
	private String kitType;
	private String kitTypeDescription;
	
	public String getLstrKitType() {
		return kitType;
	}
	public String getLstrKitTypeDescription() {
		return kitTypeDescription;
	}
	public void setLstrKitType(String kitType) {
		this.kitType = kitType;
	}
	public void setLstrKitTypeDescription(String kitTypeDescription) {
		this.kitTypeDescription = kitTypeDescription;
	}
}
