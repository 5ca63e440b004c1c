/*
 * Holds a name and a Vector of members in package-private fields; members is null until assigned.
 */
package cat.cis.sis.model;

import java.util.Vector;

public class Group {

 Vector members;
 String name;
}
