/*
 * Fills a MessageFormat pattern with positional string arguments: setArgument stores values in an
 * array sized at construction, and format replaces every single quote in the pattern with
 * quoteMarker before substituting them.
 */
package cat.dcs.sis.utils;

import java.text.MessageFormat;

public class MessageTemplate {
    private Object[] arguments = null;
    private String pattern = null;
    private static String quoteMarker;

    // the replacement for single quotes is stored encoded and decoded at class load
    static {
        char[] chars = "".toCharArray();
        // Each character is XORed with a key that cycles through five values by position, so index
        // 0 and index 5 both use 25.
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 25;
                    break;
                case 1:
                    key = 71;
                    break;
                case 2:
                    key = 19;
                    break;
                case 3:
                    key = 100;
                    break;
                default:
                    key = 55;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        quoteMarker = new String(chars).intern();
    }

    public MessageTemplate(String pattern,int listSize){
        this.pattern = pattern;
        arguments = new Object[listSize];
    }
    
    public void setArgument(int idx,String value){
        // idx must be below the listSize given to the constructor; slots never set stay null.
        arguments[idx] = value;
    }
    
    public String format(){
        return MessageFormat.format(TextUtil.replaceAll(pattern,"'",quoteMarker),arguments);
    }
}
