package cat.cis.tuf.common.exception;

/**
 * Failure reported by the framework to the application.
 */
public class TufException extends Exception {
}
