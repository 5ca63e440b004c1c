/*
 * Contract for objects that expose one string value through a getter and a setter.
 */
package cat.dcs.sis.utils.holder;

public interface ValueAccessor {
    
    public String getValue();
    public void setValue( String value );
}
