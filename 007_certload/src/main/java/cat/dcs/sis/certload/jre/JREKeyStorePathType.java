/*
 * Type-safe constants for how the keystore path is given, compared by their int code through
 * equals rather than by identity.
 */
package cat.dcs.sis.certload.jre;


public class JREKeyStorePathType 
{
	private static final int UNKNOWN_PATH_TYPE = -1;
	private static final int JRE_HOME_TYPE = 1;
	private static final int FULL_PATH_TYPE = 2;
	
	public static final JREKeyStorePathType UNKNOWN_KEYSTORE = new JREKeyStorePathType( UNKNOWN_PATH_TYPE );
	public static final JREKeyStorePathType JRE_HOME_KEYSTORE = new JREKeyStorePathType( JRE_HOME_TYPE ); 
	public static final JREKeyStorePathType FULL_PATH_KEYSTORE = new JREKeyStorePathType( FULL_PATH_TYPE ); 
	/**
	 * Starts as the unknown code; the public constructor replaces it, so only the private
	 * no-argument constructor leaves it unknown.
	 */
	private int gniType = UNKNOWN_PATH_TYPE;
	
	private JREKeyStorePathType()
	{
		
	}
	
	/**
	 * Public, so new JREKeyStorePathType(1) equals JRE_HOME_KEYSTORE even though it is a different
	 * object.
	 */
	public JREKeyStorePathType( int lniType )
	{
		setType( lniType );
	}
	
	
	protected int getType()
	{
		return gniType;
	}
	
	protected void setType( int lniType )
	{
		gniType = lniType;
	}

	public boolean equals( Object laJREKeyStorePathType )
	{
		boolean lboolIsEqual = false;
		
		if ( ( laJREKeyStorePathType != null ) && 
			 ( laJREKeyStorePathType instanceof JREKeyStorePathType ) )
		{
			JREKeyStorePathType laCompKeyStoreType = (JREKeyStorePathType) laJREKeyStorePathType;
			
			if ( this.getType() == laCompKeyStoreType.getType() )
			{
				lboolIsEqual = true;
			}
		}
		
		return lboolIsEqual;
	}
}
