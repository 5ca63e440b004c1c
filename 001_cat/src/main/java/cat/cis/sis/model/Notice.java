/*
 * A message with subject, body, sender, issue date and an integer severity. severity defaults to 0
 * and the other fields to null; issued keeps the caller's Date object, so later changes to that
 * object show through getIssued.
 */
package cat.cis.sis.model;

import java.util.Date;

public class Notice {
 private String subject;
 private String body;
 private Date issued;
 private String sender;
 private int severity;
 
 
 public Date getIssued() {
  return this.issued;
 }
 
 public int getSeverity() {
  return this.severity;
 }
 
 public String getBody() {
  return this.body;
 }
 
 public String getSender() {
  return this.sender;
 }
 
 public String getSubject() {
  return this.subject;
 }
 
 public void setIssued(Date issued) {
  this.issued = issued;
 }
 
 public void setSeverity(int severity) {
  this.severity = severity;
 }
 
 public void setSubject(String subject) {
  this.subject = subject;
 }
 
 public void setBody(String body) {
  this.body = body;
 }
 
 public void setSender(String sender) {
  this.sender = sender;
 }

}
