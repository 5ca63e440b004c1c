/*
 * Engine kit bean that adds an engine serial number, a sales model and an arrangement number to
 * the inherited kit type fields; the setters do no checks, so each field stays null until its
 * setter runs.
 */
package cat.dcs.sis.beans.kits;

public class CBNSISEngineKitType extends CBNSISKitType {
	private String engineSerialNumber;
	private String salesModel;
	private String arrangementNumber;
	
	public String getLstrArrangementNumber() {
		return arrangementNumber;
	}
	public String getLstrEngineSerialNumber() {
		return engineSerialNumber;
	}
	public String getLstrSalesModel() {
		return salesModel;
	}
	public void setLstrArrangementNumber(String arrangementNumber) {
		this.arrangementNumber = arrangementNumber;
	}
	public void setLstrEngineSerialNumber(String engineSerialNumber) {
		this.engineSerialNumber = engineSerialNumber;
	}
	public void setLstrSalesModel(String salesModel) {
		this.salesModel = salesModel;
	}
}
