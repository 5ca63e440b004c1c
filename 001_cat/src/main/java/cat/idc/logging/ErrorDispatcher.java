/*
 * Singleton that passes each ErrorDetail to the handler the detail carries; a null handler would
 * throw.
 */
package cat.idc.logging;

public class ErrorDispatcher {

    private static final ErrorDispatcher INSTANCE = new ErrorDispatcher();

    private ErrorDispatcher () {}

    public static ErrorDispatcher getInstance () {
        return INSTANCE;
    }

    public void dispatch( ErrorDetail detail ) {
        detail.getHandler().handle( detail );
    }
}
