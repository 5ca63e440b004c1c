/*
 * Record metadata: version, created, updated and owner, all strings starting null. created and
 * updated are kept as text with no parsing or ordering check, and owner is public and can be
 * written directly.
 */
package cat.cis.sis.model;

public class Stamp {

 private String version;
 private String updated = null;
 private String created  = null;
 public String owner = null;
 
 public String getCreated() {
  return this.created;
 }
 
 public void setCreated(String newCreated) {
  this.created = newCreated;
 }
 
 public String getUpdated() {
  return this.updated;
 }
 
 public void setUpdated(String newUpdated) {
  this.updated = newUpdated;
 }
 
 public String getVersion() {
  return this.version;
 }
 
 public void setVersion(String newVersion) {
  this.version = newVersion;
 }
 public String getOwner() {
  return this.owner;
 }
 
 public void setOwner(String newOwner) {
  this.owner = newOwner;
 }

}
