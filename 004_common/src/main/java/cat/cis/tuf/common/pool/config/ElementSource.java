/*
 * Common enumeration view that collectProperties uses to walk parsed pools and single entries
 * alike.
 */
package cat.cis.tuf.common.pool.config;

import java.util.Enumeration;

public interface ElementSource {
	
	public Enumeration elements();
}
