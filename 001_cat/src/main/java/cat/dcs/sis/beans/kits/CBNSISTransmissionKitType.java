/*
 * Transmission kit bean that adds a machine model, a transmission serial number and a machine
 * serial number to the inherited kit type and description.
 */
package cat.dcs.sis.beans.kits;

public class CBNSISTransmissionKitType extends CBNSISKitType 
{
	/**
	 * Holds a machine model, while the drive-train and torque converter kits hold a sales model
	 * instead.
	 */
	private String machineModel;
	private String transmissionSerialNumber;
	private String machineSerialNumber;
	
	public String getLstrMachineModel() {
		return machineModel;
	}
	public String getLstrMachineSerialNumber() {
		return machineSerialNumber;
	}
	public String getLstrTransmissionSerialNumber() {
		return transmissionSerialNumber;
	}
	public void setLstrMachineModel(String machineModel) {
		this.machineModel = machineModel;
	}
	public void setLstrMachineSerialNumber(String machineSerialNumber) {
		this.machineSerialNumber = machineSerialNumber;
	}
	public void setLstrTransmissionSerialNumber(String transmissionSerialNumber) {
		this.transmissionSerialNumber = transmissionSerialNumber;
	}
}
