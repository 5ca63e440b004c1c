/*
 * Makes an object from a class name; implementations may throw any Exception.
 */
package cat.idc.util;

public interface Instantiator {

    Object instantiate(String className) throws Exception;
}
