/*
 * Route endpoints held twice: as free text in from and to and as codes in originCode and destCode.
 * The four fields are set independently and nothing keeps the names and codes consistent.
 */
package cat.cis.sis.model;

public class Route {
 
 private String from = null;
 private String to = null;
 private String originCode = null;
 private String destCode = null;
 
 public String getOriginCode() {
  return this.originCode;
 }
 
 public String getDestCode() {
  return this.destCode;
 }
 
 public String getFrom() {
  return this.from;
 }
 
 public String getTo() {
  return this.to;
 }
 
 public void setOriginCode(String newOriginCode) {
  this.originCode = newOriginCode;
 }
 
 public void setDestCode(String newDestCode) {
  this.destCode = newDestCode;
 }

 public void setFrom(String from) {
  this.from = from;
 }
 
 public void setTo(String to) {
  this.to = to;
 }
}
