/*
 * Shipment details in package-private fields: carrier, origin, destination, tracking, service,
 * receiver, a date and an integer weightCount. All start null except weightCount, which defaults
 * to 0; date keeps the caller's Date object, so changes made to it later show through getDate.
 */
package cat.cis.sis.model;

import java.util.Date;

public class Shipment {
 
 String carrier;
 String origin;
 String destination;
 String tracking;
 String service;
 Date date;
	String receiver;
 /**
  * Held as an int, so fractional values cannot be stored; 2.5 would need to be truncated or
  * rounded by the caller before setWeightCount.
  */
 int weightCount;
	
 public Date getDate() {
	  return this.date;
	 }
	 
	 public int getWeightCount() {
	  return this.weightCount;
	 }
	 
	 public String getCarrier() {
	  return this.carrier;
	 }
	 
	 public String getTracking() {
	  return this.tracking;
	 }
	 
	 public String getOrigin() {
	  return this.origin;
	 }
	
	public String getDestination() {
	  return this.destination;
	 }
	
	public String getService() {
	  return this.service;
	 }
	

	 public String getReceiver() {
	  return this.receiver;
	 }
	

 public void setDate(Date newDate) {
  this.date = newDate;
 }
 
 public void setWeightCount(int newWeightCount) {
  this.weightCount = newWeightCount;
 }
 
 public void setCarrier(String newCarrier) {
  this.carrier = newCarrier;
 }
 
 public void setTracking(String newTracking) {
  this.tracking = newTracking;
 }
 
 public void setOrigin(String newOrigin) {
  this.origin = newOrigin;
 }
 
 public void setDestination(String newDestination) {
  this.destination = newDestination;
 }
 
 public void setService(String newService) {
  this.service = newService;
 }
 
 public void setReceiver(String newReceiver) {
  this.receiver = newReceiver;
 }

}
