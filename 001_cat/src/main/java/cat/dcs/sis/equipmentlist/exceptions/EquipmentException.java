package cat.dcs.sis.equipmentlist.exceptions;

/**
 * An equipment list could not be imported.
 */
public class EquipmentException extends Exception {

	public EquipmentException(String message) {
		super(message);
	}
}
