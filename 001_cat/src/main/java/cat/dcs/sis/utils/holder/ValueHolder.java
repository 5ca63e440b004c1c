/*
 * Holds one nullable string like DefaultValueHolder, and adds a shared static counter and two
 * static labels that a private XOR routine builds once at class load.
 */
package cat.dcs.sis.utils.holder;

public class ValueHolder implements ValueAccessor {
    
    /**
     * Shared by all instances and read by Status to choose its branches; it starts at 0.
     */
    public static int counter = 0;
    
    public static final String labelA;
    public static final String labelB;
    
    static {
        // Both labels are computed once, when the class is first initialized, and stay fixed after
        // that.
        labelB = decode( "" );
        labelA = decode( "" );
    }
    
    protected String value = null;
    
    public ValueHolder() {}
    
    public ValueHolder( String value ) {
        this.setValue( value );
    }
    
    public String getValue() {
        return this.value;
    }
    
    public void setValue( final String value ) {
        this.value = value;
    }
    
    // Reverses the rotating XOR mask of string constants
    private static String decode( String text ) {
        char[] chars = text.toCharArray();
        int length = chars.length;
        int index = 0;
        while (index < length) {
            int key;
            // The key cycles with a period of five; for example, index 7 gives 7 % 5 = 2 and so
            // key 1. Running the routine twice with the same keys gives back the input, because
            // XOR undoes itself.
            switch (index % 5) {
                case 0:
                    key = 28;
                    break;
                case 1:
                    key = 25;
                    break;
                case 2:
                    key = 1;
                    break;
                case 3:
                    key = 41;
                    break;
                default:
                    key = 124;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
            index++;
        }
        // The result is interned, so equal decoded strings share one instance.
        return new String( chars ).intern();
    }
}
