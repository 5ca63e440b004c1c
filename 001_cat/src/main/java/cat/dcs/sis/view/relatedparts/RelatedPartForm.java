/*
 * Struts form bean that carries the related-parts list and access criteria between request and
 * view. It also holds the lookup context (part, primeSnp, mediaNo, iescn, product type, serial
 * numbers and arrangements), availability flags, arrangement display flags and which kind of
 * update is pending. Setters store references as given. String getters pass the stored value
 * through TextUtil.toSafeString, while maps, booleans, the list and the criteria come back raw.
 * Two class-wide text constants are built once at class load by decodeChars, and updateCount is a
 * static counter that no method here changes.
 */
package cat.dcs.sis.view.relatedparts;

import cat.dcs.sis.business.relatedparts.RelatedPartAccessCriteria;
import cat.dcs.sis.business.relatedparts.RelatedPartsList;
import cat.dcs.sis.utils.TextUtil;
import cat.idc.b.a.StrutsForm;

import java.util.Map;

public class RelatedPartForm extends StrutsForm {

    private RelatedPartsList relatedParts;
    /**
     * The explicit false equals the Java default, so a new form reports no related part until
     * setRelatedPartAvailable is called.
     */
    private boolean relatedPartAvailable = false;
    private boolean relatedPartAvailableForEngine;
    private boolean relatedPartAvailableForMachine;
    private RelatedPartAccessCriteria accessCriteria;
    private String accessPath;
    /**
     * Raw Map, so its entry types are fixed only by whoever fills it.
     */
    private Map repairGroupMapping;
    private String part;
    private String primeSnp;
    private String mediaNo;
    private String iescn;
    /**
     * Arrangement maps are kept separately for machine and engine, and the chosen keys live in
     * machineArrangement and engineArrangement.
     */
    private Map machineArrangements;
    private Map engineArrangements;
    private String machineArrangement;
    private String engineArrangement;
    private String productType;
    private boolean arrangementVisible;
    private boolean arrangementMandatory;
    private String machineSerialNumber;
    private String engineSerialNumber;
    /**
     * These two flags are independent, and nothing in the form stops both from being set at once.
     */
    private boolean forSerialNumberUpdate;
    private boolean forArrangementUpdate;

    /**
     * Evaluated once at class initialisation. toCharArray hands decodeChars a fresh array, so its
     * in-place overwrite touches no shared data.
     */
    public static final String staticTextOne = decodeChars("".toCharArray());

    public static final String staticTextTwo = decodeChars("".toCharArray());

    /**
     * Public, static and unsynchronised, so every form instance and thread shares one value.
     */
    public static int updateCount;

    public RelatedPartsList getRelatedParts() {
        return relatedParts;
    }

    /**
     * Stores the list reference as given, so later changes to that list show through
     * getRelatedParts.
     */
    public void setRelatedParts(RelatedPartsList relatedPartInfo) {
        this.relatedParts = relatedPartInfo;
    }

    public boolean isRelatedPartAvailable() {
        return this.relatedPartAvailable;
    }

    public void setRelatedPartAvailable(boolean relatedPartAvailable) {

        this.relatedPartAvailable = relatedPartAvailable;
    }

    public RelatedPartAccessCriteria getAccessCriteria() {
        return accessCriteria;
    }

    public void setAccessCriteria(RelatedPartAccessCriteria accessCriteria) {
        this.accessCriteria = accessCriteria;
    }

    public String getAccessPath() {
        // The setter stores accessPath raw, but it is always read back through
        // TextUtil.toSafeString, like the other String fields.
        return TextUtil.toSafeString(accessPath);
    }

    public void setAccessPath(String accessPath) {
        this.accessPath = accessPath;
    }

    public Map getRepairGroupMapping() {
        return repairGroupMapping;
    }

    public void setRepairGroupMapping(Map repairGroupMapping) {
        this.repairGroupMapping = repairGroupMapping;
    }

    public String getPart() {
        return TextUtil.toSafeString(part);
    }

    public void setPart(String part) {
        this.part = part;
    }

    public String getIescn() {
        return TextUtil.toSafeString(iescn);
    }

    public void setIescn(String iescn) {
        this.iescn = iescn;
    }

    public String getPrimeSnp() {
        return TextUtil.toSafeString(primeSnp);
    }

    public void setPrimeSnp(String primeSnp) {
        this.primeSnp = primeSnp;
    }

    public String getMediaNo() {
        return TextUtil.toSafeString(mediaNo);
    }

    public void setMediaNo(String mediaNo) {
        this.mediaNo = mediaNo;
    }

    public boolean isRelatedPartAvailableForEngine() {
        return this.relatedPartAvailableForEngine;
    }

    public void setRelatedPartAvailableForEngine(boolean relatedPartAvailable) {
        this.relatedPartAvailableForEngine = relatedPartAvailable;
    }

    public boolean isRelatedPartAvailableForMachine() {
        return this.relatedPartAvailableForMachine;
    }

    public void setRelatedPartAvailableForMachine(boolean relatedPartAvailable) {
        this.relatedPartAvailableForMachine = relatedPartAvailable;
    }

    public Map getEngineArrangements() {
        return engineArrangements;
    }

    public void setEngineArrangements(Map arrangements) {
        engineArrangements = arrangements;
    }

    public Map getMachineArrangements() {
        return machineArrangements;
    }

    public void setMachineArrangements(Map arrangements) {
        machineArrangements = arrangements;
    }

    public String getProductType() {
        return TextUtil.toSafeString(productType);
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getEngineArrangement() {
        return TextUtil.toSafeString(engineArrangement);
    }

    public void setEngineArrangement(String arrangementKey) {
        this.engineArrangement = arrangementKey;
    }

    public String getMachineArrangement() {
        return TextUtil.toSafeString(machineArrangement);
    }

    public void setMachineArrangement(String arrangementKey) {
        this.machineArrangement = arrangementKey;
    }

    public boolean isArrangementVisible() {
        return this.arrangementVisible;
    }

    public void setArrangementVisible(boolean visible) {
        this.arrangementVisible = visible;
    }

    public boolean isArrangementMandatory() {
        return this.arrangementMandatory;
    }

    public void setArrangementMandatory(boolean mandatory) {
        this.arrangementMandatory = mandatory;
    }

    public String getEngineSerialNumber() {
        return TextUtil.toSafeString(engineSerialNumber);
    }

    public void setEngineSerialNumber(String engineSerialNumber) {
        this.engineSerialNumber = engineSerialNumber;
    }

    public String getMachineSerialNumber() {
        return TextUtil.toSafeString(machineSerialNumber);
    }

    public void setMachineSerialNumber(String machineSerialNumber) {
        this.machineSerialNumber = machineSerialNumber;
    }

    public boolean isForArrangementUpdate() {
        return forArrangementUpdate;
    }

    public void setForArrangementUpdate(boolean forArrangementUpdate) {
        this.forArrangementUpdate = forArrangementUpdate;
    }

    public boolean isForSerialNumberUpdate() {
        return forSerialNumberUpdate;
    }

    public void setForSerialNumberUpdate(boolean forSerialNumberUpdate) {
        this.forSerialNumberUpdate = forSerialNumberUpdate;
    }

    // XORs every character with a five-value rolling key
    private static String decodeChars(char[] chars) {

        int i = 0;

        int j = chars.length;
        if (j == 0) return "";
        do {

            char c1 = chars[i];
            // Position i takes key i % 5, so index 6 uses the case-1 key and index 9 the default
            // branch.
            switch (i % 5) {
                case 0:

                    chars[i] = (char) (c1 ^ '\n');
                    break;
                case 1:

                    chars[i] = (char) (c1 ^ '\003');
                    break;
                case 2:

                    chars[i] = (char) (c1 ^ 'q');
                    break;
                case 3:

                    chars[i] = (char) (c1 ^ 'y');
                    break;
                default:

                    chars[i] = (char) (c1 ^ 'Y');
                    break;
            }

            i++;
        } while (i < j);
        String str = new String(chars);

        // Interned, so equal decoded constants share one String instance.
        return str.intern();

    }

}
