/*
 * Pairs a user name with a secret string; both start null and are stored and returned exactly as
 * set.
 */
package cat.cis.sis.model;

public class Credential {
	
 private String user;
 private String secret;
 
 
 public String getSecret() {
  return this.secret;
 }
 
 public void setSecret(String newSecret) {
  this.secret = newSecret;
 }
 
 public String getUser() {
  return this.user;
 }
 
 public void setUser(String newUser) {
  this.user = newUser;
 }

}
