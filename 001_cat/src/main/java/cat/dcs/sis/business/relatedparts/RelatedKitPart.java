/*
 * Adds to RelatedPart a kit part's serviceability indicator and description, plain values set and
 * read through their accessors with no checks.
 */
package cat.dcs.sis.business.relatedparts;

/**
 * A related part that comes from a kit, with its serviceability.
 */
public class RelatedKitPart extends RelatedPart {

    /**
     * Both fields stay null until set.
     */
    private String servicableIndicator;
    private String servicableDescription;

    public String getServicableIndicator() {
        return servicableIndicator;
    }

    public void setServicableIndicator(String servicableIndicator) {
        this.servicableIndicator = servicableIndicator;
    }

    public String getServicableDescription() {
        return servicableDescription;
    }

    public void setServicableDescription(String servicableDescription) {
        this.servicableDescription = servicableDescription;
    }
}
