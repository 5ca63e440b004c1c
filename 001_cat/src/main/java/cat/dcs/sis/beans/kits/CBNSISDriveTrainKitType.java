/*
 * Drive-train kit bean that adds a machine serial number and a sales model to the kit type and
 * description it inherits from CBNSISKitType, each null until set.
 */
package cat.dcs.sis.beans.kits;

public class CBNSISDriveTrainKitType extends CBNSISKitType {
	private String machineSerialNumber;
	private String salesModel;
	
	public String getLstrMachineSerialNumber() {
		return machineSerialNumber;
	}
	public String getLstrSalesModel() {
		return salesModel;
	}
	public void setLstrMachineSerialNumber(String machineSerialNumber) {
		this.machineSerialNumber = machineSerialNumber;
	}
	public void setLstrSalesModel(String salesModel) {
		this.salesModel = salesModel;
	}
}
