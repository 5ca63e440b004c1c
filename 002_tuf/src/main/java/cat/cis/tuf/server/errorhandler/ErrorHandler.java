/*
 * Declares an empty interface with no methods to implement.
 */
package cat.cis.tuf.server.errorhandler;

public interface ErrorHandler {
}
