/*
 * Holds a single int code, zero until setCode is called.
 */
package cat.dcs.sis.beans.operation;

public class Operation {

	private int code;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}
}
