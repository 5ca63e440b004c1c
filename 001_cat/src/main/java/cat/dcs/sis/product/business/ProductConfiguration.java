/*
 * Describes one configuration of a product in one media as a mutable bean. It links to a
 * ProductAttributes by reference and adds a media number, a configuration type code and its
 * description, and captive and engine flags.
 */
package cat.dcs.sis.product.business;

/**
 * A configuration of a product as published in one media.
 */
public class ProductConfiguration {

    /**
     * Held by reference, so changes to the attributes object show in every configuration that
     * holds it.
     */
    private ProductAttributes product;
    private String mediaNumber;
    private String configType;
    /**
     * Set separately from the type code, and nothing here keeps the two consistent.
     */
    private String configTypeDescription;
    /**
     * Both flags are false until set.
     */
    private boolean captive;
    private boolean engine;

    public ProductAttributes getProduct() {
        return product;
    }

    public void setProduct(ProductAttributes product) {
        this.product = product;
    }

    public String getMediaNumber() {
        return mediaNumber;
    }

    public void setMediaNumber(String mediaNumber) {
        this.mediaNumber = mediaNumber;
    }

    public String getConfigType() {
        return configType;
    }

    public void setConfigType(String configType) {
        this.configType = configType;
    }

    public String getConfigTypeDescription() {
        return configTypeDescription;
    }

    public void setConfigTypeDescription(String configTypeDescription) {
        this.configTypeDescription = configTypeDescription;
    }

    public boolean isCaptive() {
        return captive;
    }

    public void setCaptive(boolean captive) {
        this.captive = captive;
    }

    public boolean isEngine() {
        return engine;
    }

    public void setEngine(boolean engine) {
        this.engine = engine;
    }
}
