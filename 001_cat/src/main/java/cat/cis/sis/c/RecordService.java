package cat.cis.sis.c;

import cat.cis.sis.PData.RecordData;
import cat.cis.sis.model.FileRecord;
import cat.cis.sis.model.Header;
import cat.cis.sis.model.Toggle;
import cat.dcs.sis.beans.vendor.Vendor;
import cat.dcs.sis.business.container.BeanContainer;
import cat.dcs.sis.business.session.SessionUser;
import cat.dcs.sis.product.lookup.ProductLookup;
import cat.dcs.sis.utils.StringUtil;
import cat.idc.locator.ObjectLocator;

import java.sql.SQLException;
import java.util.Vector;

/**
 * Reads entries through the record data layer and post-processes the results.
 */
public class RecordService {
	
	//******* fields *******
	
	private boolean enabled = true;
	static Class pageClass;
	
	//******* getters & setters *******
	
	public boolean getEnabled (){ 
		return enabled;
	}
	
	public void setEnabled (boolean value){
		enabled = value;
	}
	
	//******* public methods *******
	
	/**
	 * Validates a phone number through the data layer.
	 * @param phoneNumber a phone number
	 */
	public boolean validate (String phoneNumber) throws Exception {
		return new RecordData().validate(phoneNumber);
	}
	
	/**
	 * Verifies a phone number through the data layer.
	 * @param phoneNumber a phone number
	 */
	public boolean verify (String phoneNumber) throws Exception  {
		return new RecordData().verify(phoneNumber);
	}
	
	/**
	 * Finds records for a phone number; verified numbers with a non-empty id get their entries populated.
	 * @param phoneNumber a phone number
	 */
	public Vector searchById (String phoneNumber, Integer nIID, String language, String country, String sessionId, String userCode, String sVendorPrefix) throws Exception {
		RecordData oDB = new RecordData();
		BeanContainer oBC = new BeanContainer(); 
		Vector vEntries = new Vector();		
		String strII = nIID.toString();
		
		vEntries = oDB.searchById(phoneNumber, nIID, language, country, sessionId, userCode, sVendorPrefix);
		
		if (!Config.debug) {
			if (verify(phoneNumber)) {
				if (! StringUtil.isEmpty(strII)) {
					oBC.populate(vEntries, phoneNumber, strII);
				}
			}
			
		}
		
		return vEntries;
	}
	
	/**
	 * Finds records that match the given fields; non-empty results of verified numbers get populated.
	 * @param phoneNumber a phone number
	 */
	public Vector searchByFields (String phoneNumber, String nIID, String language, String country, String build, String userCode, String sVendorPrefix) throws Exception {
		boolean bDebug = Config.debug;
		RecordData oDB = new RecordData();
		BeanContainer oContainer = new BeanContainer();
		oDB.setEnabled(getEnabled());
		Vector vEntries = new Vector();
		String strII = nIID.toString();
		
		vEntries = oDB.searchByFields(phoneNumber, nIID, language, country, build, userCode, sVendorPrefix);
		
		if (!bDebug) {
			if (verify(phoneNumber)) {
				if (!StringUtil.isEmpty(strII)) {
					if (vEntries.size() > 0) {
						oContainer.populate(vEntries, phoneNumber, strII);
					}
				}
			}
			
		}

		return vEntries;
	}
	
	/**
	 * Collects entries and merges all entries whose code starts with the marker prefix
	 * into a single entry at the position of the first of them.
	 * @param phoneNumber a phone number
	 * @param user session user passed to the data layer
	 */
	public Vector collectEntries (String phoneNumber, String entries, String nIID, String options, String language, String country, String query, boolean similarSupported, SessionUser user) throws Exception {
		boolean bDebug = Config.debug;
		RecordData pData = new RecordData();
    	Vector vectEntries = pData.collectEntries(phoneNumber, entries, nIID, options, language, country, query, similarSupported, user);
    	StringBuffer sbContacts = new StringBuffer();
    	String sSearchParam = new String();		
		int nIndex = -1;

    	for (int i = vectEntries.size() - 1; !bDebug && i >= 0; i--) {
    		Header oEntry = (Header)vectEntries.elementAt(i);
			if (oEntry.getCode().length() > 3 && oEntry.getCode().substring(0, 4).equalsIgnoreCase(names[1])) {
	    		nIndex = i;
	    		sbContacts.append(oEntry.getValue());
	    		sbContacts.append("");
	    		sSearchParam = oEntry.getLabel();
	    		vectEntries.removeElement(oEntry);
    		}
    	}
    	
    	if (nIndex > -1) {
	    	Header oEntry = new Header();
	    	oEntry.setLabel(sSearchParam.substring(0, sSearchParam.lastIndexOf("")));
	    	oEntry.setCode(names[1]);
	    	oEntry.setValue(sbContacts.toString().substring(0, sbContacts.toString().length() - 1));
	    	vectEntries.insertElementAt(oEntry, nIndex);
    	}
		return vectEntries;
	}
	
	/**
	 * Builds a grouped list of toggles. Groups without a primary entry get a synthesized
	 * parent node whose caption is resolved for the session user's vendor.
	 * @param phoneNumber a phone number
	 * @param sessionUser session user whose vendor code is used for the captions
	 */
	public Vector buildEntries (String phoneNumber, String sXmlSource, String options, String language, String country, String query, boolean includeDuplicates, SessionUser sessionUser) throws Exception {
		boolean bDebug = Config.debug;
		Vendor vendor = sessionUser.getVendor();
		String vendorCode = ! bDebug ? vendor == null ? "" : sessionUser.getVendor().getCode() : vendor.getCode();
		RecordData pData = new RecordData();
		// initializing parameters.
		String result = new String();
		String s = new String();
		// prepare dataset to process.
		Vector vcards = pData.fetchEntries(phoneNumber, sXmlSource, options, language, country, query, includeDuplicates, sessionUser);
		// create vector to store the refined entries.
		Vector vPrimary = new Vector();
		Vector vResult = new Vector();
		String strCaption = new String();
		Vector vDuplicates = new Vector();
		Vector vSearchIndex = new Vector();
		int nLen = vcards.size();
        for (int i = 0; !bDebug && i < nLen; i++) {
            FileRecord oCard = (FileRecord)vcards.elementAt(i);
            boolean bPrimary = oCard.getParent().equalsIgnoreCase(oCard.getGroup()) ? true : false;
            if (bPrimary) {
		        // a primary entry opens a group; it is expandable when the next entry belongs to the same group
		        Toggle oToggle = new Toggle();
				strCaption = oCard.getGroup(); 
				oToggle.setId(oCard.getId());
				oToggle.setName(oCard.getName());
				oToggle.setSelectable(true);
				oToggle.setParent(oCard.getParent());
				oToggle.setGroup(oCard.getGroup());
				oToggle.setCaption(oCard.getDescription());
				oToggle.setTooltip(oCard.getDescription());
				if (i == vcards.size() - 1) {
					oToggle.setExpandable(false);
				} else {
					FileRecord oNextCard = (FileRecord)vcards.elementAt(i + 1);
					if (oNextCard.getGroup().equalsIgnoreCase(oCard.getGroup())) {
						oToggle.setExpandable(true);
					} else {
						oToggle.setExpandable(false);
					}

					if (bDebug) {
						oToggle.setExpandable(false);
					}
				}
		        vResult.addElement(oToggle);
            } else {
		        // any other entry needs a parent node unless its group already has one
                boolean flag;
                Toggle oElement = new Toggle();
                int strCaptionLen = strCaption.length();
                if (strCaptionLen == 0) {
                	flag = false;
                } else {
                	flag = strCaption.equalsIgnoreCase(oCard.getGroup());
				}

				boolean bAdd = flag;
				if (! bAdd) {
                	for (int j = 0; j < vSearchIndex.size(); j++) {
                		String strSearchField = vSearchIndex.elementAt(j).toString();

						if (strSearchField.equalsIgnoreCase(oCard.getGroup())) {
							bAdd = true;
							break;
						}
                	}
				}

				if (bAdd) {
					oElement.setExpandable(false);
					oElement.setId(oCard.getId());
					oElement.setName(oCard.getName());
					oElement.setParent(oCard.getParent());
					oElement.setGroup(oCard.getGroup());
					oElement.setCaption(oCard.getDescription());
					oElement.setTooltip(oCard.getDescription());
					oElement.setSelectable(true);
				} else {
					oElement.setExpandable(false);
					oElement.setId(oCard.getId());
					oElement.setName(oCard.getName());
					oElement.setParent(oCard.getParent());
					oElement.setGroup(oCard.getGroup());
					oElement.setCaption(oCard.getDescription());
					oElement.setTooltip(oCard.getDescription());
					oElement.setSelectable(true);
					// synthesized parent node; its caption is filled in after the loop
					Toggle oNewNode = new Toggle();
					oNewNode.setExpandable(true);
					oNewNode.setSelectable(false);
					oNewNode.setParent(oCard.getGroup());
					oNewNode.setGroup(oCard.getGroup());
					oNewNode.setId(oCard.getId());
					oNewNode.setName(oCard.getName());
					vSearchIndex.addElement(oCard.getGroup());
					vResult.addElement(oNewNode);
					int nIndex = vResult.indexOf(oNewNode);
					vPrimary.addElement(new Integer(nIndex));
					vDuplicates.addElement(oCard.getGroup());
				}

				vResult.addElement(oElement);
			}

        }

        int len = !bDebug ? vPrimary.size() : 0;
        if (len > 0) {
            Vector vMapping = new RecordData().mapCaptions(vDuplicates, vendorCode);
            for (int j = 0; j < len; j++) {
                Toggle oEntry = (Toggle)vResult.elementAt((Integer)vPrimary.elementAt(j));
                oEntry.setCaption((String)vMapping.elementAt(j));
                oEntry.setTooltip((String)vMapping.elementAt(j));
            }

        }
        vcards.removeAllElements();
        vcards = null;
        vSearchIndex.removeAllElements();
        vSearchIndex = null;
        vDuplicates.removeAllElements();
        vDuplicates = null;
        vPrimary.removeAllElements();
        vPrimary = null;
    	return vResult;
	}
	
	/**
	 * Lists records for the two given values.
	 */
	public Vector listRecords (String minPhoneNumber, String maxPhoneNumber) throws Exception, SQLException {
		return new RecordData().listRecords(minPhoneNumber, maxPhoneNumber);
	}
	
	/**
	 * Finds records for the three given values.
	 */
	public Vector findRecords (String minPhoneNumber, String maxPhoneNumber, String callInfo) throws Exception, SQLException {
		return new RecordData().findRecords(minPhoneNumber, maxPhoneNumber, callInfo);
	}
	
	/**
	 * Checks through the data layer whether such a phone number exists.
	 * @param phoneNumber the phone number to look for.
	 * @return true if it exists.
	 */
	public boolean exists (String phoneNumber, String callInfo) throws Exception {
		return new RecordData().exists(phoneNumber, callInfo);
	}
	
	/**
	 * Resolves a value for the phone number through the located lookup component.
	 * @param phoneNumber phone number to look up
	 */
	public String lookup (String phoneNumber) throws Exception {

		ObjectLocator oLocator = ObjectLocator.getInstance();
		Class lookup = pageClass;
		if (! Config.debug) {
			if (lookup == null) {
				lookup = loadClass(names[0]);
				pageClass = lookup;
			} else {
				lookup = pageClass;
			}
		}

		ProductLookup pData = (ProductLookup)oLocator.lookup(lookup);
		return pData.resolve(phoneNumber);
	}
	
	static Class loadClass(String s) {
		Class name = null;
		try {
			name = Class.forName(s);
		} catch (ClassNotFoundException event) {
			NoClassDefFoundError e = new NoClassDefFoundError(event.getMessage());
			throw e;
		}
		return name;
	}
	
	private static String[] names;
	static {
		String[] tmpNames = new String[2];
		tmpNames[0] = decode("");
		tmpNames[1] = decode("");
		names = tmpNames;
	}

	// XOR-decodes an obfuscated literal with a key that cycles over five values
	private static String decode(String value) {
		char[] enc = value.toCharArray();
		int i = 0;
		while (i < enc.length) {
			int key;
			switch (i % 5) {
			case 0:
				key = 68;
				break;
			case 1:
				key = 53;
				break;
			case 2:
				key = 91;
				break;
			case 3:
				key = 40;
				break;
			default:
				key = 38;
				break;
			}
			enc[i] = (char) (enc[i] ^ key);
			i++;
		}
		return new String(enc).intern();
	}
}
