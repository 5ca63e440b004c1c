/*
 * Geographic position and descriptive place fields, all kept as strings and all null until set.
 */
package cat.cis.sis.model;

public class Location {

 /**
  * Coordinates, altitude and accuracy are plain strings with no parsing or range checks, so any
  * text, including non-numeric values, is stored and returned unchanged; callers that need numbers
  * must parse and validate them.
  */
 private String longitude = null;
 private String latitude = null;
 private String altitude;
 private String accuracy;
 private String place = null;
 private String area = null;
 private String zone;
 private String source;
 
 
 public String getLatitude() {
  return this.latitude;
 }
 
 public void setLatitude(String newLatitude) {
  this.latitude = newLatitude;
 }

 public String getLongitude() {
  return longitude;
 }
 
 public void setLongitude(String newLongitude) {
  this.longitude = newLongitude;
 }

 public String getAltitude() {
  return this.altitude;
 }
 
 public void setAltitude(String newAltitude) {
  this.altitude = newAltitude;
 }

 public String getAccuracy() {
  return this.accuracy;
 }
 
 public void setAccuracy(String newAccuracy) {
  this.accuracy = newAccuracy;
 }

 public String getPlace() {
  return place;
 }

 public void setPlace(String place) {
  this.place = place;
 }

 public String getArea() {
  return area;
 }

 public void setArea(String area) {
  this.area = area;
 }
 
 public String getZone() {
   return this.zone;
  }
 
 public void setZone(String newZone) {
   this.zone = newZone;
  }

 public String getSource() {
  return source;
 }

 public void setSource(String source) {
  this.source = source;
 }
}
