/*
 * A ValueHolder subclass that adds two public string constants, one for an and connector and one
 * for an or connector.
 */
package cat.dcs.sis.utils.holder;

public class ConnectorHolder extends ValueHolder {
    
    public static final String andSymbol = "&";
    public static final String orSymbol = "|";
    
    public ConnectorHolder() {
        super();
    }
    
    public ConnectorHolder( String value ) {
        super( value );
    }
}
