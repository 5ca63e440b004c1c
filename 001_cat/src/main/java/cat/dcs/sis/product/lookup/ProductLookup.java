/*
 * Declares a single lookup that maps one string value to another.
 */
package cat.dcs.sis.product.lookup;

public interface ProductLookup {

	String resolve(String value) throws Exception;
}
