package cat.dcs.sis.utils.session;

/**
 * Provides a way to store a shared value.
 */
public interface Store {
	
	public void setValue( String value );
	
	public String getValue();
	
}
