/*
 * Holds a product's attributes as a plain mutable bean. Each getter returns the value its setter
 * last stored, exactly as given, and every field is null until it is set.
 */
package cat.dcs.sis.product.business;

import cat.dcs.sis.common.business.SerialNumber;

import java.util.List;

/**
 * The attributes of a product: serial number, description, arrangement and type.
 */
public class ProductAttributes {

    private SerialNumber serialNumber;
    private String description;
    private String arrangementNumber;
    private String productType;
    /**
     * The list is kept by reference, so a caller's later changes show through the getter; the raw
     * List fixes no element type.
     */
    private List topLevelArrangements;

    public SerialNumber getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(SerialNumber serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getArrangementNumber() {
        return arrangementNumber;
    }

    public void setArrangementNumber(String arrangementNumber) {
        this.arrangementNumber = arrangementNumber;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public List getTopLevelArrangements() {
        return topLevelArrangements;
    }

    /**
     * No copy is made here; the caller's list object itself is stored.
     */
    public void setTopLevelArrangements(List topLevelArrangements) {
        this.topLevelArrangements = topLevelArrangements;
    }
}
