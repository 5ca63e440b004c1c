/*
 * Shared handler instances: ErrorDetail picks the detailed or simple one by default, and the
 * locators set the detailed one explicitly.
 */
package cat.idc.logging;

public class ErrorHandlers {

    public static final ErrorHandler detailedHandler = new DetailedErrorHandler();

    public static final ErrorHandler simpleHandler = new SimpleErrorHandler();

    public static final ErrorHandler silentHandler = new SilentErrorHandler();

}
