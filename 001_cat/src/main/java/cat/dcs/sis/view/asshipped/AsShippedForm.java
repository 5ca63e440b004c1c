/*
 * Struts form bean that carries one as-shipped part group, an access path, a machine serial number
 * and a list of captive serial numbers to the view. Each setter stores the reference it is given
 * and each getter returns it unchanged, with no checks. The static active flag is shared by every
 * instance.
 */
package cat.dcs.sis.view.asshipped;

import cat.dcs.sis.business.asshipped.AsShippedPartGroup;
import cat.idc.b.a.StrutsForm;

import java.util.List;

public class AsShippedForm extends StrutsForm {
	private AsShippedPartGroup asShippedPartGroup;
	private String accessPath;
	private String machineSerialNumber;
	/**
	 * Raw List, so nothing here fixes the type of its elements.
	 */
	private List captiveSerialNumbers;
	public static boolean active;

	public AsShippedPartGroup getAsShippedPartGroup() {
		return asShippedPartGroup;
	}

	public void setAsShippedPartGroup(AsShippedPartGroup asShippedParts) {
		this.asShippedPartGroup = asShippedParts;
	}

	public String getAccessPath() {
		return accessPath;
	}

	public void setAccessPath(String accessPath) {
		this.accessPath = accessPath;
	}

	public List getCaptiveSerialNumbers() {
		return captiveSerialNumbers;
	}

	public void setCaptiveSerialNumbers(List captiveSerialNumbers) {
		this.captiveSerialNumbers = captiveSerialNumbers;
	}

	public String getMachineSerialNumber() {
		return machineSerialNumber;
	}

	public void setMachineSerialNumber(String machineSerialNumber) {
		this.machineSerialNumber = machineSerialNumber;
	}

}
