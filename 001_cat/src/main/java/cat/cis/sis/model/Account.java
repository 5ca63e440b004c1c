/*
 * Holds one account's identifiers, owner details, status strings and two dates as a plain mutable
 * bean. Each setter stores the given reference unchanged and each getter returns the stored field,
 * with no validation, formatting or cross-field checks, so fields can be set in any order. Most
 * String fields start as empty strings, while alias, iban, nickname and both dates start null.
 */
package cat.cis.sis.model;

import java.util.Date;

public class Account {

 /**
  * Initialized with new String(), which gives an empty string that equals "" but is a separate
  * object, so comparisons must use equals rather than ==.
  */
 private String swift = new String();
 private String branch = "";
 private String currencyCode = "";
 /**
  * The two Date fields have setters but no getters in this class; closedDate is independent of the
  * String field closed, and nothing keeps them in step.
  */
 private Date opened;
	private String alias;
	private String status = "";
	private String route = new String();
	private String ownerName = "";
	private String iban;
	private String ownerTag = "";
	private String kind = "";
	private Date closedDate;
	private String taxId = "";
	private String closed = new String();
	private String number = "";
	private String pin = "";
	private String nickname;
	

	
	public String getOwnerName() {
	  return this.ownerName;
	 }
	
	public String getBranch() {
	  return this.branch;
	 }
	
	public String getIban() {
	  return this.iban;
	 }
	
	public String getTaxId() {
	  return this.taxId;
	 }
	
	public String getSwift() {
	  return this.swift;
	 }
	
	public String getAlias() {
	  return this.alias;
	 }
	

 public String getCurrencyCode() {
  return this.currencyCode;
 }
 
 public String getNumber() {
  return this.number;
 }
 
 public String getKind() {
  return this.kind;
 }
 
 public String getStatus() {
 	return this.status;
	}
	 
	 public String getClosed() {
		 return this.closed;
		}
	 
	 public String getNickname() {
		 return this.nickname;
		}
	 
	 public String getRoute() {
		  return this.route;
		 }

	 public String getPin() {
	  return this.pin;
	 }
	 
	 public String getOwnerTag() {
	  return this.ownerTag;
	 }
	 
	 /**
	  * Like the other setters, accepts null and replaces the empty-string default, so getters can
	  * return null after a set.
	  */
	 public void setPin(String newPin) {
	  this.pin = newPin;
	 }
	 
 public void setOwnerTag(String newOwnerTag) {
  this.ownerTag = newOwnerTag;
 }
	
	public void setOpened(Date newOpened) {
	  this.opened = newOpened;
	 }
	
	 public void setOwnerName(String newOwnerName) {
	  this.ownerName = newOwnerName;
	 }

 public void setClosedDate(Date newClosed) {
  this.closedDate = newClosed;
 }
 
 public void setBranch(String newBranch) {
  this.branch = newBranch;
 }
 
 public void setIban(String newIban) {
  this.iban = newIban;
 }
 
 public void setTaxId(String newTaxId) {
  this.taxId = newTaxId;
 }
 
 public void setSwift(String newSwift) {
  this.swift = newSwift;
 }
 
 public void setAlias(String newAlias) {
  this.alias = newAlias;
 }
 
 public void setCurrencyCode(String newCurrencyCode) {
  this.currencyCode = newCurrencyCode;
 }
	
 public void setNumber(String number) {
	 this.number = number;
	}
 
 public void setKind(String newKind) {
  this.kind = newKind;
 }
 
 public void setStatus(String newStatus) {
  this.status = newStatus;
 }
 
 public void setClosed(String newClosed) {
  this.closed = newClosed;
 }
 
 public void setNickname(String newNickname) {
  this.nickname = newNickname;
 }
 
 public void setRoute(String newRoute) {
  this.route = newRoute;
 }
	
}
