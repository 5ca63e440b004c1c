/*
 * An ErrorHandler whose handle method ignores every detail it is given.
 */
package cat.idc.logging;

class SilentErrorHandler implements ErrorHandler {

    public SilentErrorHandler() {
    }

    public void handle(ErrorDetail detail) {
    }

}
