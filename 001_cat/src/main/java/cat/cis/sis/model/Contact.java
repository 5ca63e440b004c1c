/*
 * Holds a postcode, city and street in package-private fields with no accessors.
 */
package cat.cis.sis.model;

public class Contact {

 String postcode;
 String city;
 String street;
 
}
