/*
 * Error handler that writes an ErrorLog entry under a logger name read from Resources, passing the
 * detail's code, origin class and method, text, and cause.
 */
package cat.idc.logging;

import cat.idc.util.Resources;

class DetailedErrorHandler implements ErrorHandler {

    /**
     * Property key under which Resources stores the logger name; it is set once in the static
     * block.
     */
    private static String messageKey;

    static {
        // the logger key is stored XOR-encoded
        char[] chars = "".toCharArray();
        // Decodes the key with a position-based five-key XOR; for example, index 4 gives 4 % 5 =
        // 4, so the default key 69 is used.
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 53;
                    break;
                case 1:
                    key = 10;
                    break;
                case 2:
                    key = 70;
                    break;
                case 3:
                    key = 70;
                    break;
                default:
                    key = 69;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        messageKey = new String(chars).intern();
    }

    public DetailedErrorHandler() {
    }

    /**
     * The ErrorLog object is not kept, so any logging happens in its constructor. Unlike the
     * simple handler, this one also passes the cause.
     */
    public void handle(ErrorDetail detail) {
    	new cat.cis.tuf.common.logging.ErrorLog (Resources.getInstance().getProperty(messageKey ),
         detail.getCode(),detail.getClassName(),detail.getMethodName(),detail.getText(),detail.getCause()
        );
    }

}
