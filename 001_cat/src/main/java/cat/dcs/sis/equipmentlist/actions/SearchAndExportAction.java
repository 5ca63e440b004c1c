/*
 * Searches the session customer's equipment and exports selected rows as a download. search may
 * upper-case the term, decodes it and calls performSearch, which queries the list service and puts
 * the results in a request attribute. performSearch also stores a serialized footprint in the
 * form: one record per result holding a row number starting at 1, then customer name, serial and
 * arrangement. export reads that footprint back from the form, takes the payload field of each
 * record whose first field equals a selected id, and writes the joined payloads to the response.
 * The static mode field gates almost every step; the work described runs only while it is 0.
 */
package cat.dcs.sis.equipmentlist.actions;

import cat.cis.tuf.server.util.encoding.CharsetProvider;
import cat.dcs.sis.action.common.BaseAction;
import cat.dcs.sis.equipmentlist.beans.CustomerEquipmentDTO;
import cat.dcs.sis.equipmentlist.forms.CustomerEquipmentForm;
import cat.dcs.sis.equipmentlist.service.EquipmentUtil;
import cat.dcs.sis.equipmentlist.service.ServiceLocator;
import cat.dcs.sis.utils.Settings;
import cat.dcs.sis.utils.StringUtil;
import cat.idc.exceptions.CreationException;
import cat.idc.exceptions.LookupException;
import cat.idc.exceptions.ResolutionException;

import java.io.PrintWriter;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Struts Action class for dealing with the Search and the Export of Equipment List.
 */
public class SearchAndExportAction extends BaseAction {

	/**
	 * The footprint is both written and split with this property's value, which String.split reads
	 * as a regular expression.
	 */
	private static final String separator = System.getProperty(decodeChars(prepareChars("")));
	/**
	 * All attribute, message, header and forward names are read from this table by index, so its
	 * order must stay fixed.
	 */
	private static String[] labels = {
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
		decodeChars(prepareChars("")),
		decodeChars(prepareChars("")),
		decodeChars(prepareChars("")),
		decodeChars(prepareChars("")),
		decodeChars(prepareChars(""))
	};
	
	// Processing mode; the actions only do their work while it is 0.
    public static int mode = 0;
    
	/**
	 * Three dispatch keys are mapped, and two of them lead to the same method name, labels[4].
	 */
	protected Map getKeyMethodMap() {
		Map map = new HashMap();
		map.put(labels[8], labels[7]);
		map.put(labels[5], labels[4]);
		map.put(labels[6], labels[4]);
		return map;
	}  	



	public ActionForward search(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {   
		
		ActionMessages actionMessages = new ActionMessages();
		ActionForward forward = new ActionForward();
		
		CustomerEquipmentForm equipmentForm = (CustomerEquipmentForm) form;
		String search = equipmentForm.getSearchString();
		
    	// With mode not 0, an empty ActionForward is returned and menu state is left untouched.
    	if (mode == 0) {
    		if (!StringUtil.isEmpty(search)) {
    			
    			// Upper-casing needs both the request setting and an alphanumeric term; decoding
    			// always follows for a non-empty term.
    			if (EquipmentUtil.isUpperCaseEnabled(request)) {
        			
    				if (EquipmentUtil.isAlphanumeric(search)) {
        				search = search.toUpperCase();
        			}        			
        		}
    			search = EquipmentUtil.decodeStream(search); 
    			
    			
    		}
    		// Runs even for an empty term; performSearch clears the results only when the term is
    		// null, so an empty string is still searched.
    		performSearch(form, request, actionMessages, search);
    		
    		forward = mapping.findForward(labels[9]);    		
    		populateMenuOption(request);
    	}
    	
    	
        return forward;		
		
	}


	public ActionForward export(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception { 

		CustomerEquipmentForm equipmentForm = (CustomerEquipmentForm) form;
		String exportToExcel = null;
		
		// The selected ids refer to row numbers that createDataFootPrint assigned when the
		// footprint was built.
		exportToExcel = prepareExportData(equipmentForm.getEquipmentRids(),
				equipmentForm.getFileProcessingStream()); 
		String sLanguageCode = (String)request.getSession().getAttribute(labels[11]);
		// A language code shorter than two characters throws StringIndexOutOfBoundsException, and
		// a missing one throws NullPointerException, before any output is written.
		Locale l = new Locale(sLanguageCode.substring(0, 2));
		String charset = CharsetProvider.getInstance().getCharset(l);
		response.setContentType(new StringBuffer().append(labels[13]).append(charset).toString());		
		// file name for the download
        String fileName = EquipmentUtil.getExportFileName();
        
        response.setHeader(labels[12], new StringBuffer().append(labels[10])
          .append(fileName).append("").toString());
		
		// Returning null tells Struts that the response was written directly and no forward
		// follows.
		PrintWriter w = response.getWriter();
		if (mode == 0) {
			if (exportToExcel != null) {
				w.print(exportToExcel);
			}


			w.flush();
			w.close();
		}
		if (mode != 0) {
			
			Settings.exportFlag = !Settings.exportFlag;
		}
		return null;
	}
	
	
    /**
     * A failed lookup or search adds the labels[14] message and leaves the results attribute
     * unset.
     */
    private void performSearch(ActionForm form, HttpServletRequest request, ActionMessages actionMessages, String search) {
    	CustomerEquipmentForm custEquipFrm = (CustomerEquipmentForm) form;
    	Collection equipmentDtos = null;
    	if (mode == 0) {
    		if (search != null) {
    			try {    		    
    	    		long cpyRid = 
    	    			EquipmentUtil.getCustomerRid(request.getSession());
    	    		// send the request to the service which will retrieve the equipment list
    	    		equipmentDtos = ServiceLocator.getEquipmentListService().searchEquipment(cpyRid, search.trim());
    	    		
    				// The footprint is built from the same collection that the page shows, so row
    				// numbers line up with what the user selects.
    				custEquipFrm.setFileProcessingStream(createDataFootPrint(equipmentDtos.iterator()));
    	    		
    				request.setAttribute(labels[15], equipmentDtos);	
    				
    			} catch (Exception e) {
    				ActionMessage actionMessage = new ActionMessage(labels[14]);
    				actionMessages.add(labels[14], actionMessage);
    			}
    			
    			if (!actionMessages.isEmpty()) {
    				saveErrors(request, actionMessages);			
    			}
    			return;
    		} 
    			
    		request.setAttribute(labels[15], null);
    	}
		
	}

	/**
	 * For each selected id, every record is split into fields and its first field compared
	 * case-insensitively; on a match the second field and a separator are appended and the scan
	 * stops. Selection ["3","1"] therefore writes record 3's payload, then record 1's. Unmatched
	 * ids add nothing, and a matched record without a second field throws
	 * ArrayIndexOutOfBoundsException. The work is selections times records.
	 */
	private String prepareExportData(String selectedEquipments[], String stream) throws ResolutionException, LookupException,
		CreationException {
		
		StringBuffer buf = new StringBuffer();
		
		String[] allEquipments = EquipmentUtil.decodeStream(stream).split(separator);
		boolean flag = false;
		String[] fields = new String[0];
		int i = 0;
		

		for (int selectedCount = selectedEquipments.length; i < selectedCount; ++i) {		
			
			int j = 0;
			
    		int equipmentCount = allEquipments.length;
    		
    		for (; j < equipmentCount; ++j) {
    			fields = allEquipments[j].split("");
    			if (mode == 0) {
        			flag = selectedEquipments[i].equalsIgnoreCase(fields[0]);	
    			}
    			if (mode != 0) {
    				
    				return buf.toString();
    			}

    			if (!flag) {
       				continue;       				
    			}
    			
    			buf.append(fields[1]);
    			
    			buf.append(separator);
    			break;

    		}    			
    		
		}
		return buf.toString();
	}	
	
	/**
	 * Missing or blank name, serial and arrangement values are written as empty strings so each
	 * line keeps its field positions. An empty iterator yields an empty string, and 10240
	 * characters are reserved up front.
	 */
	private String createDataFootPrint(Iterator iterator) {
		CustomerEquipmentDTO cusEquipmentDTO = new CustomerEquipmentDTO();
		StringBuffer dataParams = new StringBuffer();
		String customerName = null;
		String productSerial = null;
		String arrangement = null;
		int rid = 0;
		StringBuffer line = null;
		dataParams.ensureCapacity(10240);
		while (iterator.hasNext()) {
			line = new StringBuffer();
			cusEquipmentDTO = (CustomerEquipmentDTO) iterator.next();
			String str = cusEquipmentDTO.getCustomerName();
			CustomerEquipmentDTO eqpDto = cusEquipmentDTO;
			
			if (mode == 0) {
				
				if (StringUtil.isEmpty(str)) {
					customerName = "";
				} else {
					eqpDto = cusEquipmentDTO;
					customerName = eqpDto.getCustomerName();
				}	
				
				
				eqpDto = cusEquipmentDTO;
			}

			productSerial = eqpDto.getProductSerNumberOrPrefix();
			CustomerEquipmentDTO customereqpDto = cusEquipmentDTO;
			
			if (mode == 0) {
				
				if (StringUtil.isEmpty(productSerial)) {
					productSerial = "";
				} else {
					customereqpDto = cusEquipmentDTO;
					productSerial = customereqpDto.getProductSerNumberOrPrefix();
				}
				
				
				customereqpDto = cusEquipmentDTO;
			}
			arrangement = customereqpDto.getArrangementNo();
			
			if (mode == 0) {
				
				if (StringUtil.isEmpty(arrangement)) {
					arrangement = "";
				} else {
					customereqpDto = cusEquipmentDTO;
					arrangement = customereqpDto.getArrangementNo();
				}	
				
			}
			// Pre-increment numbers rows from 1, and the same number is stored on the DTO so it
			// matches the id that export compares with field 0.
			cusEquipmentDTO.setEquipmentRid(++rid);
			line.append(rid);
			line.append("");
			line.append(customerName);			
			line.append("");
			line.append(productSerial);
			
			line.append("");
			line.append(arrangement);
			line.append(separator);
			dataParams.append(line.toString());
			
			if (mode != 0) {
				
				return dataParams.toString();
			}
		}
		
		return dataParams.toString();
	}
	/**
	 * Sets the menu state attributes for this page.
	 */
	public void populateMenuOption(HttpServletRequest request) {
		// Writes one menu-state value into the session and another into the request.
		EquipmentUtil.setSessionValue(request.getSession(), labels[2], labels[0]);
		request.setAttribute(labels[1], labels[3]);
	}

	// Masks the first character of strings shorter than two characters.
	private static char[] prepareChars(String s) {
		// Only a single-character array reaches the XOR, because the loop body runs once.
		char[] chars = s.toCharArray();
		int length;
		do {
			length = chars.length;
			if (length >= 2 || length == 0) {
				return chars;
			}
		} while (length == 0);
		chars[0] ^= 0x33;
		return chars;
	}

	// Reverses the masking of the stored strings, character by character.
	private static String decodeChars(char[] chars) {
		// Each character is XORed in place with one of five fixed masks picked by position modulo
		// 5, and the resulting string is interned; an empty array returns early.
		int i = 0;
		if (chars.length == 0) return "";
		do {
			int mask;
			switch (i % 5) {
			case 0:
				mask = 15;
				break;
			case 1:
				mask = 108;
				break;
			case 2:
				mask = 5;
				break;
			case 3:
				mask = 102;
				break;
			default:
				mask = 51;
				break;
			}
			chars[i] = (char) (chars[i] ^ mask);
			i++;
		} while (i < chars.length);
		return new String(chars).intern();
	}
	
}
