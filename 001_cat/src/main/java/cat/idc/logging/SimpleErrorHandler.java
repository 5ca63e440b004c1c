/*
 * Error handler that writes an ErrorLog entry under a logger name read from Resources. It records
 * the detail's code, origin class, method and text, but not the cause.
 */
package cat.idc.logging;

import cat.idc.util.Resources;

class SimpleErrorHandler implements ErrorHandler {

    /**
     * Property key for the logger name, decoded once in the static block.
     */
    private static String messageKey;

    static {
        // the logger key is stored XOR-encoded
        char[] chars = "".toCharArray();
        // Uses the shared five-key XOR cycle with its own keys; for example, index 1 gives key 61.
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 43;
                    break;
                case 1:
                    key = 61;
                    break;
                case 2:
                    key = 57;
                    break;
                case 3:
                    key = 77;
                    break;
                default:
                    key = 52;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        messageKey = new String(chars).intern();
    }

    public SimpleErrorHandler() {
    }

    /**
     * The ErrorLog object is discarded right away, so any effect comes from its constructor; the
     * cause is left out even when the detail has one.
     */
    public void handle(ErrorDetail detail) {
    	
    	new cat.cis.tuf.common.logging.ErrorLog (Resources.getInstance().getProperty(messageKey),
         detail.getCode(),detail.getClassName(),detail.getMethodName(),detail.getText());
    }

}
