/*
 * Order record holding identifiers, shipping details and amounts as strings, plus a quantity and
 * three boolean flags. paid and shipped start false and can only be turned on, through markPaid
 * and markShipped; no method here sets them back to false, while verified has an ordinary two-way
 * setter. A static initializer computes FILLER_SOURCE once when the class loads, and each instance
 * copies it into its public FILLER_KEY field at construction.
 */
package cat.cis.sis.model;

public class Order {
	
 private String id = new String();
 /**
  * Money, discount and weight values are kept as text, so no arithmetic or format check happens
  * here.
  */
 private String total;
 private boolean shipped = false;
 private boolean paid = false;
 private String remarks  = new String();
 private String discount;
 private String status;
 private int quantity;
 private String carrier;
 private String trackingCode;
 private String priority;
 private String unit;
 private String currency;
 private String weight;
 private String batch;
 private String sku;
 private String region;
 private String address;
 /**
  * Reads the static field during instance initialization; class initialization has already run the
  * static block, so every instance gets the computed value, and reassigning this public field
  * affects only that one instance.
  */
 public String FILLER_KEY = FILLER_SOURCE;

 /**
  * Like id and remarks, these start as new empty String objects rather than null, so their getters
  * return non-null until a setter stores null.
  */
 private String label = new String();
 private String note = new String();
 private String comment = new String();
 private boolean verified;
 
 
 public boolean isPaid() {
	 return this.paid;
	}
 
 public boolean isShipped() {
	 return this.shipped;
	}
	
 
 public int getQuantity() {
  return this.quantity;
 }
	
 public String getSku() {
  return this.sku;
 }
	
	public String getCurrency() {
	  return this.currency;
	 }
	 
	 public String getDiscount() {
	  return this.discount;
	 }
	 
	 public String getRemarks() {
	  return this.remarks;
	 }
	 
	 public String getCarrier() {
	  return this.carrier;
	 }
	 
	 public String getBatch() {
	  return this.batch;
	 }
	 
	 public String getId() {
	  return this.id;
	 }
	 
	 public String getWeight() {
	  return this.weight;
	 }
	 
	 public String getRegion() {
	  return this.region;
	 }
	 
	 public String getLabel() {
	  return this.label;
	 }
	 
	 public String getTotal() {
	  return this.total;
	 }
	 
	 public String getUnit() {
	  return this.unit;
	 }
	 
	 public String getNote() {
	  return this.note;
	 }
	 
	 public String getTrackingCode() {
	  return this.trackingCode;
	 }
	 
	 public String getAddress() {
	  return this.address;
	 }
	 
	 public String getStatus() {
	  return this.status;
	 }
	 
	 public String getPriority() {
	  return this.priority;
	 }
	 
	 public boolean isVerified() {
	  return this.verified;
	 }
	 
	 public String getComment() {
	  return this.comment;
	 }	
	
 /**
  * One-way transition: once marked, the flag stays true for the life of the object.
  */
 public void markPaid() {
	  this.paid = true;
	}
	
	public void markShipped() {
	  this.shipped = true;
	}
	
 public void setQuantity(int newQuantity) {
  this.quantity = newQuantity;
 }
	
	public void setSku(String newSku) {
	  this.sku = newSku;
	 }
	
	
 public void setCurrency(String newCurrency) {
  this.currency = newCurrency;
 }
 
 public void setDiscount(String newDiscount) {
  this.discount = newDiscount;
 }
 
 public void setRemarks(String newRemarks) {
  this.remarks = newRemarks;
 }
 
 public void setCarrier(String newCarrier) {
  this.carrier = newCarrier;
 }
 
 public void setBatch(String newBatch) {
  this.batch = newBatch;
 }
 
 public void setId(String newId) {
  this.id = newId;
 }
 
 public void setWeight(String newWeight) {
  this.weight = newWeight;
 }
 
 public void setRegion(String newRegion) {
  this.region = newRegion;
 }
 
 public void setTotal(String newTotal) {
  this.total = newTotal;
 }
 
 public void setUnit(String newUnit) {
  this.unit = newUnit;
 }
 
 public void setNote(String newNote) {
  this.note = newNote;
 }
 
 public void setTrackingCode(String newTrackingCode) {
  this.trackingCode = newTrackingCode;
 }
 
 public void setAddress(String newAddress) {
  this.address = newAddress;
 }
 
 public void setStatus(String newStatus) {
  this.status = newStatus;
 }
 
 public void setPriority(String newPriority) {
  this.priority = newPriority;
 }
 
 public void setLabel(String label) {
  this.label = label;
 }
 
 public void setVerified(boolean verified) {
  this.verified = verified;
 }
 
 public void setComment(String comment) {
  this.comment = comment;
 }

	static {
  // XOR-decodes the literal with a repeating five-value key
  char[] chars = "".toCharArray();
  int index = 0;
  while (index < chars.length) {
   int key;
   switch (index % 5) {
    case 0:
     key = 52;
     break;
    case 1:
     key = 13;
     break;
    case 2:
     key = 4;
     break;
    case 3:
     key = 18;
     break;
    default:
     key = 88;
     break;
   }
   chars[index] = (char) (chars[index] ^ key);
   index++;
  }
  // Assigning the field before its declaration is legal here because it is a simple assignment in
  // a static initializer.
  FILLER_SOURCE = new String(chars).intern();
}
 /**
  * Declared after the static block and without an initializer; adding one here would run after the
  * block and overwrite the computed value.
  */
 private static String FILLER_SOURCE;
}
