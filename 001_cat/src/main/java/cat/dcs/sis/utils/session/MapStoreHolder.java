/*
 * Holds one shared MapStore for the whole program and forwards put, remove, contains and lookup to
 * it; ContextBinder chooses which store is bound through setStore.
 */
package cat.dcs.sis.utils.session;

public class MapStoreHolder {

	private MapStore store; //default value

	private static MapStoreHolder INSTANCE = new MapStoreHolder();

	private MapStoreHolder(){}

	public boolean contains( String key )
	{
		boolean found = false;

		// In state zero with no store bound, contains returns false, and lookup returns null just
		// below, instead of forwarding.
		if( StoreHolder.state != 0 || store != null )
		{
			found = store.contains( key );
		}

		return found;
	}

	public String lookup( String key )
	{
		String value = null;

		if( StoreHolder.state != 0 || store != null )
		{
			value = store.lookup( key );
		}

		return value;
	}

	public static MapStoreHolder getInstance()
	{
		return INSTANCE;
	}

	/**
	 * Passing null unbinds the store, so later calls made in state zero fall back to those
	 * defaults.
	 */
	public void setStore( MapStore s )
	{
		store = s;
	}

	public void put(String key, String value) {
		if( StoreHolder.state != 0 || store != null )
		{
			store.put( key, value );
		}
		
	}

	public void remove(String key) {
		
		if( StoreHolder.state != 0 || store != null )
		{
			store.remove( key );
		}
		
	}

}
