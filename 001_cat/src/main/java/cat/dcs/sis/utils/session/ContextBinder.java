package cat.dcs.sis.utils.session;

/**
 * Binds the storage objects to their holders depending on the storage key provided.
 */
public class ContextBinder 
{

	public final static char THREAD_KEY = 'c';
	public final static char MAP_KEY = 'd';


	/*
	 * Default constructor
	 */
	public ContextBinder()
	{
		super();
	}

	public void store(char key)
	{
		bindMapStore( key );
		bindThreadStore( key );
	}


	// 'd' selects the working store, 'c' the no-op one; any other key yields null
	private Store createThreadStore( char ch )
	{
		Store store = null;

		if ( StoreHolder.state == 0 )
		{
			if ( 'd' == ch )
			{
				return new ThreadLocalStore();
			}
			if ( 'c' == ch )
			{
				store = new NullStore();
			}
		}else if ( 'd' == ch )
		{
			store = new NullStore();
		}

		return store;
	}


	// 'd' selects the working store, 'c' the no-op one; any other key yields null
	private MapStore createMapStore( char ch )
	{
		MapStore store = null;

		if ( StoreHolder.state == 0 )
		{
			if ( 'd' == ch )
			{
				return new HashtableMapStore();
			}
			if ( 'c' == ch )
			{
				store = new NullMapStore();
			}
		}else if ( 'd' == ch )
		{
			store = new NullMapStore();
		}

		return store;
	}


	private void bindThreadStore( char ch )
	{
		Store store = createThreadStore( ch );
		StoreHolder.getInstance().setStore( store );
	}

	private void bindMapStore( char ch )
	{
		MapStore store = createMapStore( ch );
		MapStoreHolder.getInstance().setStore( store );
	}

}
