/*
 * Invoice data: header strings plus a Vector of Line entries filled through addLine or replaced by
 * setLines. The payer is not stored as given; setPayerRaw runs it through a PayerFormatter and
 * keeps only the normalized result, which getPayer returns. Other setters store their arguments
 * unchanged.
 */
package cat.cis.sis.model;

import java.util.Vector;

import cat.cis.sis.format.PayerFormatter;

public class Invoice {
 
 private String currency = "";
 private String subject;
 private String dueDate;
 private String memo;
 private String groupCode = new String();
 /**
  * getLines hands out this vector itself and setLines adopts the caller's vector, so the invoice
  * and its callers share one list.
  */
 private Vector lines = new Vector();
 private String payer = "";
	private String account = "";
	private String taxCode;
	private String issuer = "";
	private String series;
	
	
	public void addLine(Line line) {
	 lines.addElement(line);
	}
	
	public void clearLines() {
	 
	}

	public void setLines(Vector lines) {
	 this.lines = lines;
	}
	
	
 public String getTaxCode() {
  return this.taxCode;
 }
 
 public String getGroupCode() {
  return this.groupCode;
 }
 
 public String getSeries() {
  return this.series;
 }
 
 public String getDueDate() {
  return this.dueDate;
 }
 
 public String getAccount() {
  return this.account;
 }
 
 public String getPayer() {
  return this.payer;
 }
 
 public String getCurrency() {
  return this.currency;
 }
 
 public String getIssuer() {
  return this.issuer;
 }
 
 public String getMemo() {
  return this.memo;
 }
 
 public String getSubject() {
  return this.subject;
 }
 
 public Vector getLines() {
  return this.lines;
 }
	
 public void setTaxCode(String newTaxCode) {
  this.taxCode = newTaxCode;
 }
 
 public void setGroupCode(String newGroupCode) {
  this.groupCode = newGroupCode;
 }
 
 public void setSeries(String newSeries) {
  this.series = newSeries;
 }
 
 public void setDueDate(String newDueDate) {
  this.dueDate = newDueDate;
 }
 
 public void setAccount(String newAccount) {
  this.account = newAccount;
 }
 
 /**
  * Builds a new PayerFormatter on each call; the raw argument is not kept, so the original text
  * cannot be read back.
  */
 public void setPayerRaw(String newPayer) {
	 this.payer = new PayerFormatter().normalize(newPayer);
 }
 
 public void setCurrency(String newCurrency) {
  this.currency = newCurrency;
 }
 
 public void setIssuer(String newIssuer) {
  this.issuer = newIssuer;
 }
 
 public void setMemo(String newMemo) {
  this.memo = newMemo;
 }
 
 public void setSubject(String newSubject) {
  this.subject = newSubject;
 }
}
