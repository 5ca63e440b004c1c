package cat.dcs.sis.equipmentlist.forms;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Form of the equipment list pages: the search text, the rows checked and the rows
 * of the list carried between the requests (the file processing stream).
 */
public class CustomerEquipmentForm extends ActionForm {

	private String searchString;
	private String[] equipmentRids = new String[0];
	private String fileProcessingStream;

	public String getSearchString() {
		return searchString;
	}

	public void setSearchString(String searchString) {
		this.searchString = searchString;
	}

	public String[] getEquipmentRids() {
		return equipmentRids;
	}

	public void setEquipmentRids(String[] equipmentRids) {
		this.equipmentRids = equipmentRids;
	}

	public String getFileProcessingStream() {
		return fileProcessingStream;
	}

	public void setFileProcessingStream(String fileProcessingStream) {
		this.fileProcessingStream = fileProcessingStream;
	}

	/**
	 * Unchecks the rows: a browser sends no value for the boxes left unchecked.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		equipmentRids = new String[0];
	}
}
