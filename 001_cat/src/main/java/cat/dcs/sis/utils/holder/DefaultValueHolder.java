/*
 * Holds one nullable string behind the ValueAccessor interface; the value-taking constructor goes
 * through setValue, so a subclass that overrides setValue also sees the initial value.
 */
package cat.dcs.sis.utils.holder;

public class DefaultValueHolder implements ValueAccessor {
    
    public static final String emptyA = "";
    public static final String emptyB = "";
        
    protected String value = null;
    
    public DefaultValueHolder() {}
    
    public DefaultValueHolder( String value ) {
        this.setValue( value );
    }
    
    public String getValue() {
        return this.value;
    }
    
    public void setValue( final String value ) {
        this.value = value;
    }
}
