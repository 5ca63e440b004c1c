/*
 * Torque converter kit bean that adds a sales model, a torque converter serial number and a
 * machine serial number to the inherited kit type fields.
 */
package cat.dcs.sis.beans.kits;

public class CBNSISTorqueConverterKitType extends CBNSISKitType
{
	private String salesModel;
	private String torqueConverterSerialNumber;
	private String machineSerialNumber;
	/**
	 * The accessors only store and return values; no field is checked or derived, so each reads
	 * null until set.
	 */
	public String getLstrMachineSerialNumber() 
	{
		return machineSerialNumber;
	}
	public String getLstrSalesModel() 
	{
		return salesModel;
	}
	public String getLstrTorqueConverterSerialNumber() 
	{
		return torqueConverterSerialNumber;
	}
	public void setLstrMachineSerialNumber(String machineSerialNumber) 
	{
		this.machineSerialNumber = machineSerialNumber;
	}
	public void setLstrSalesModel(String salesModel) 
	{
		this.salesModel = salesModel;
	}
	public void setLstrTorqueConverterSerialNumber(
			String torqueConverterSerialNumber) 
	{
		this.torqueConverterSerialNumber = torqueConverterSerialNumber;
	}
}
