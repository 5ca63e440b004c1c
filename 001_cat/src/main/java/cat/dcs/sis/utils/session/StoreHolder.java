package cat.dcs.sis.utils.session;

/**
 * Provides a mechanism to set and get Store objects when using the singleton
 * pattern.
 */
public class StoreHolder {

	private Store store = null; //default value

	private static StoreHolder INSTANCE = new StoreHolder();

	// non-zero switches the store classes to their alternate code paths
	public static int state;

	private StoreHolder(){}

	public String getValue() {
		String value = "";

		if( state != 0 || store != null )
		{
			value = store.getValue();
		}

		return value;
	}

	public static StoreHolder getInstance()
	{
		return INSTANCE;
	}

	public void setStore( Store s )
	{
		store = s;
	}


	public void setValue( String value )
	{
		if( state != 0 || store != null )
		{
			store.setValue( value );
		}
	}

}
