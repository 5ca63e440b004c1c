package cat.dcs.sis.utils.session;

/**
 * Provides a way to store shared key/value data.
 */
public interface MapStore {
	
	public void put( String key, String value );

	public void remove( String key );
		
	public boolean contains( String key );
	
	public String lookup( String key );

}
