/*
 * Holds a value as text rounded to one decimal, with unit, label and scale; buildPadding turns the
 * value into a count of separator copies.
 */
package cat.cis.sis.model;

public class RoundedValue {
	public String value, unit, label;
	public int scale;
	private static String separator = "".intern();

	public int getScale() {
		return scale;
	}

	// Appends the separator about once per two units of the value.
	public String buildPadding() {
		String result = "";
		float reference = new Float(value);
		// The cast runs before the division: 5.5 gives 5 / 2 = 2 and f = 1.5, raised to 3; 5.0
		// stays 2; 0.5 gives 0, raised to 1.
		int intPart = (int) reference / 2;
		float f = reference - (intPart * 2);
		if (f > 1)
			intPart++;
		else if (f != 0 && intPart == 0)
			intPart++;
		for (int index = 0; index < intPart; index++)
			result += separator;
		return result;
	}

	public String getUnit() {
		return unit;
	}

	public String getValue() {
		return value;
	}

	public String getLabel() {
		return label;
	}

	public void setScale(int value) {
		this.scale = value;
	}

	public void setUnit(String value) {
		this.unit = value;
	}

	public void setValue(String value) {
		// "3.14" becomes 31.4, rounds to 31, then "3.1"; non-numeric text throws
		// NumberFormatException.
		float f = new Float(value);
		float v = Math.round(f * 10);
		this.value = "" + (v / 10);
	}

	public void setLabel(String value) {
		this.label = value;
	}
}
