/*
 * Imports equipment records from an uploaded file for the customer held in the session. importFile
 * decodes the form's file stream and applies the file format stored in the session. It splits the
 * contents into records, which the import service turns into DTOs, keeps only the DTOs at the
 * positions the user selected, and passes them to the import service. The result goes into a
 * request attribute, and any failure becomes a saved error message. Both public actions set menu
 * state before forwarding, and every attribute, message and forward name comes by position from
 * the static key table built at class load.
 */
package cat.dcs.sis.equipmentlist.actions;

import cat.dcs.sis.action.common.BaseAction;
import cat.dcs.sis.equipmentlist.beans.CustomerEquipmentDTO;
import cat.dcs.sis.equipmentlist.exceptions.EquipmentException;
import cat.dcs.sis.equipmentlist.forms.CustomerEquipmentForm;
import cat.dcs.sis.equipmentlist.service.EquipmentImportService;
import cat.dcs.sis.equipmentlist.service.EquipmentUtil;
import cat.dcs.sis.equipmentlist.service.ServiceLocator;
import cat.idc.exceptions.CreationException;
import cat.idc.exceptions.LookupException;
import cat.idc.exceptions.ResolutionException;
import cat.idc.logging.ErrorDetail;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Action class for Import Upload (loading of the Equipment List from an uploaded file).
 */
public class ImportLoadAction extends BaseAction {

	/**
	 * String.split treats this system property's value as a regular expression;
	 * restoreCollectionFromFileStream uses it to cut the decoded contents into records.
	 */
	static final String separator = System.getProperty(decodeChars(prepareChars("")));
	/**
	 * Each entry is a stored string passed through prepareChars and then decodeChars; the class
	 * reads entries only by index, so reordering them changes every attribute, message, forward
	 * and dispatch name.
	 */
	private static String[] keys = {
		decodeChars(prepareChars("")),
		decodeChars(prepareChars("")),
		decodeChars(prepareChars("")),
		decodeChars(prepareChars("")),
		decodeChars(prepareChars("")),
		decodeChars(prepareChars("")),
		decodeChars(prepareChars("")),
		decodeChars(prepareChars("")),
		decodeChars(prepareChars("")),
		decodeChars(prepareChars("")),
		decodeChars(prepareChars("")),
		decodeChars(prepareChars(""))
	};

	/**
	 * Gives the dispatch lookup its key-to-method pairs, each formed from two entries of the key
	 * table.
	 */
	protected Map getKeyMethodMap() {
		Map map = new HashMap();
		map.put(keys[9], keys[8]);
		map.put(keys[10], keys[11]);
		
		return map;
	}	
	

	public ActionForward importFile(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception { 
		CustomerEquipmentForm frm = (CustomerEquipmentForm) form;
		
		ActionForward frwd = new ActionForward();
		ActionMessages actMsgs = new ActionMessages();
		EquipmentImportService eqpService = null;
		// A CreationException yields its own message key; any other exception, including a bad
		// selected index, collapses into the single generic message keys[0].
		try {
			eqpService = ServiceLocator.getEquipmentImportService();
			long cpyRid = EquipmentUtil.getCustomerRid(request.getSession());
			
			Collection allEqupment = null;
			String  selectedEquipments[] = null; 
			
			Collection cusEquipmentDtos = null;			
			selectedEquipments = frm.getEquipmentRids();
			// get the format for the file
			String fileFormat = (String) request.getSession().getAttribute(keys[2]); 
			// apply the file format to the stream
			String fileContents = EquipmentUtil.applyFormat(fileFormat, EquipmentUtil.decodeStream(frm.getFileProcessingStream()));
			// DTOs keep file order, so a DTO's position in this list is the index that
			// prepareImportData matches against.
			cusEquipmentDtos = restoreCollectionFromFileStream(fileContents, fileFormat);
			// collect only those records which were selected by the user
			allEqupment = prepareImportData(selectedEquipments, cusEquipmentDtos);
			
			// import the instances
			allEqupment = eqpService.importEquipment(cpyRid, allEqupment);
		
			
			// Exposes the collection returned by the import service, not the prepared input.
			request.setAttribute(keys[1], allEqupment);
		} catch (CreationException e) {
			ErrorDetail errDetail = e.getErrorDetail();
			
			actMsgs.add(errDetail.getKey(), new ActionMessage(errDetail.getKey()));
		} catch (Exception e) { 
			actMsgs.add(keys[0], new ActionMessage(keys[0]));
		}
		
		if (!actMsgs.isEmpty()) {
			saveErrors(request, actMsgs);			
		}
		
		// The same forward is taken on success and failure; errors reach the page only through
		// saveErrors.
		frwd = mapping.findForward(keys[3]);
		populateMenuOption(request);

		return frwd;
	}	
    /**
     * Special method to allow upload of another file.
     */
	public ActionForward anotherFile(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception { 
		populateMenuOption(request);
		// Skips all processing and only resets menu state before forwarding.
		return mapping.findForward(keys[11]);
	}	

	/**
	 * Trims each record and skips blank ones, so three records with one blank yield two DTOs. The
	 * service is looked up once, before the loop, and any exception from createEquipmentDto aborts
	 * the whole import.
	 */
	private Collection restoreCollectionFromFileStream(String decodeStream, String fileFormat)
		throws ResolutionException, LookupException, CreationException, EquipmentException {
		Collection cusEquipmentDtos = new ArrayList();
		CustomerEquipmentDTO customerEquipmentDTO = new CustomerEquipmentDTO();
		String[] equipments = decodeStream.split(separator);
		int len = equipments.length;
		int i = 0;
		EquipmentImportService eqpService = ServiceLocator.getEquipmentImportService();
		for (; i < len; ++i) {
			String equipment = equipments[i].trim();
			
			if (equipment.length() == 0) {
				continue;
			}
			
			customerEquipmentDTO = eqpService.createEquipmentDto(equipments[i].trim(), fileFormat);
			cusEquipmentDtos.add(customerEquipmentDTO);			
			
		}
		return cusEquipmentDtos;
   }

	/**
	 * For each selected value, this parses a long index and walks the collection from its start to
	 * the element at that position. With selection ["2","0"] over DTOs [a,b,c] the result is
	 * [c,a], in selection order. A duplicate index adds the same DTO twice, and an index past the
	 * end adds nothing. A non-numeric value throws NumberFormatException.
	 */
	private Collection prepareImportData(String[] selectedEquipments, Collection allEqupment)
		throws ResolutionException, LookupException, CreationException, EquipmentException {
		Collection cusEquipmentDtos = new ArrayList();
		CustomerEquipmentDTO customerEquipmentDTO = new CustomerEquipmentDTO();
		int l = 0;
		for (int equipmentLength = selectedEquipments.length; l < equipmentLength; ++l) {
			long longRid = Long.parseLong(selectedEquipments[l]);
			int k = 0;
			Iterator iterator = allEqupment.iterator();
			for (; iterator.hasNext(); ++k) {
				customerEquipmentDTO = (CustomerEquipmentDTO) iterator.next();
				// A negative index never equals k, so it matches nothing.
				if (k >= longRid) {
					if (k != longRid) {
						continue;
					}					
					
					cusEquipmentDtos.add(customerEquipmentDTO);
					break;
				} 
			}            
		}
		return cusEquipmentDtos;
	}
	

	
	/**
	 * Sets the menu state attributes for this page.
	 */
	public void populateMenuOption(HttpServletRequest request) {
		// Writes one menu-state value into the session and another into the request.
		EquipmentUtil.setSessionValue(request.getSession(), keys[5], keys[7]);
		request.setAttribute(keys[4], keys[6]);
	}	
	
	// Masks the first character of strings shorter than two characters.
	private static char[] prepareChars(String s) {
		// The loop body runs once, so only a single-character array falls through to the XOR.
		char[] chars = s.toCharArray();
		int length;
		do {
			length = chars.length;
			if (length >= 2 || length == 0) {
				return chars;
			}
		} while (length == 0);
		chars[0] ^= 0x36;
		return chars;
	}

	// Reverses the masking of the stored strings, character by character.
	private static String decodeChars(char[] chars) {
		// An empty array returns before the do-while, which would otherwise index element 0. Each
		// character is XORed in place with one of five fixed masks chosen by position modulo 5,
		// and the resulting string is interned.
		int i = 0;
		if (chars.length == 0) return "";
		do {
			int mask;
			switch (i % 5) {
			case 0:
				mask = 120;
				break;
			case 1:
				mask = 104;
				break;
			case 2:
				mask = 98;
				break;
			case 3:
				mask = 92;
				break;
			default:
				mask = 54;
				break;
			}
			chars[i] = (char) (chars[i] ^ mask);
			i++;
		} while (i < chars.length);
		return new String(chars).intern();
	}
	
}
