package cat.dcs.sis.ccr.view;

import cat.idc.b.a.StrutsForm;

import java.util.List;

/**
 * RepairType ActionForm
 */
public class RepairTypeForm extends StrutsForm {
    /**
     * The constructor for RepairTypeForm
     *
     */

    public RepairTypeForm() {

    }

    // List to store all repairTypes.
    private List repairTypes;

    /**
     * @return Returns the repairTypes.
     */
    public List getRepairTypes() {
        return repairTypes;
    }

    /**
     * @param repairTypes The repairTypes to set.
     */
    public void setRepairTypes(List repairTypes) {
        this.repairTypes = repairTypes;
    }

    private String mediaRID;
    /**
     * @return the mediaRID
     */
    public String getMediaRID() {
        return mediaRID;
    }

    /**
     * @param mediaRID the mediaRID to set
     */
    public void setMediaRID(String mediaRID) {
        this.mediaRID = mediaRID;
    }

    private String primeSnp;
    /**
     * @return the primeSnp
     */
    public String getPrimeSnp() {
        return primeSnp;
    }

    /**
     * @param primeSnp the primeSnp to set
     */
    public void setPrimeSnp(String primeSnp) {
        this.primeSnp = primeSnp;
    }

    public static int mode;
}
