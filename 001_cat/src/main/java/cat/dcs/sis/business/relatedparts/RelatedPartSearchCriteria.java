/*
 * Holds the parameters a related part search is run with: the arrangement and serial numbers, the
 * language, kits access and the parts list. It also holds two maps that collect what has already
 * been shown, so later steps can skip repeats. The scalar values are set one by one through the
 * setters, while the two maps are created with the object and only handed out, never replaced.
 */
package cat.dcs.sis.business.relatedparts;

import cat.dcs.sis.business.partslist.CBSISPartsList;

import java.util.HashMap;

/**
 * Search parameters of the related part finders.
 */
public class RelatedPartSearchCriteria {

    private boolean asShippedSerialNumber;
    private String arrangementNumber;
    private String serialNumber;
    private String languageIndicator;
    private boolean kitsAccess;
    private CBSISPartsList partsList;
    /**
     * Created here and never reassigned, so the getter never returns null; only the keys carry
     * meaning, as with the part names map below.
     */
    private HashMap distinctMediaIEXrefKeys = new HashMap();
    private HashMap distinctPartNames = new HashMap();

    public boolean isAsShippedSerialNumber() {
        return asShippedSerialNumber;
    }

    public void setAsShippedSerialNumber(boolean asShippedSerialNumber) {
        this.asShippedSerialNumber = asShippedSerialNumber;
    }

    public String getArrangementNumber() {
        return arrangementNumber;
    }

    public void setArrangementNumber(String arrangementNumber) {
        this.arrangementNumber = arrangementNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getLanguageIndicator() {
        return languageIndicator;
    }

    public void setLanguageIndicator(String languageIndicator) {
        this.languageIndicator = languageIndicator;
    }

    public boolean hasKitsAccess() {
        return kitsAccess;
    }

    public void setKitsAccess(boolean kitsAccess) {
        this.kitsAccess = kitsAccess;
    }

    public CBSISPartsList getPartsList() {
        return partsList;
    }

    public void setPartsList(CBSISPartsList partsList) {
        this.partsList = partsList;
    }

    /**
     * @return the media cross reference keys of the parts already shown, as keys.
     */
    public HashMap getDistinctMediaIEXrefKeys() {
        // Returns the live map, not a copy, so entries a caller puts in stay in this criteria
        // object for any later search that uses it.
        return distinctMediaIEXrefKeys;
    }

    /**
     * @return the names of the parts already shown, as keys.
     */
    public HashMap getDistinctPartNames() {
        return distinctPartNames;
    }
}
