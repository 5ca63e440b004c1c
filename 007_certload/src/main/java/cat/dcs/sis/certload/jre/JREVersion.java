/*
 * Type-safe constants for JRE versions, each wrapping an int code, with equality decided by that
 * code.
 */
package cat.dcs.sis.certload.jre;


public class JREVersion 
{
	private static final int UNKNOWN_VERSION_TYPE = -1;
	private static final int JRE_13_VERSION_TYPE = 3;
	private static final int JRE_14_VERSION_TYPE = 4;
	private static final int JRE_15_VERSION_TYPE = 5;

	
	public static final JREVersion UNKNOWN_JRE_VERSION = new JREVersion( UNKNOWN_VERSION_TYPE ); 
	public static final JREVersion JRE_13_VERSION = new JREVersion( JRE_13_VERSION_TYPE ); 
	public static final JREVersion JRE_14_VERSION = new JREVersion( JRE_14_VERSION_TYPE ); 
    public static final JREVersion JRE_15_VERSION = new JREVersion( JRE_15_VERSION_TYPE ); 

	/**
	 * A separate object with the 1.3 code, so it equals JRE_13_VERSION under equals but not under
	 * ==.
	 */
	public static final JREVersion DEFAULT_VERSION = new JREVersion( JRE_13_VERSION_TYPE );
	
	private int gniType = UNKNOWN_VERSION_TYPE;
	
	private JREVersion()
	{
		
	}
	
	/**
	 * Public, so any int makes a version; for example, new JREVersion(4) equals JRE_14_VERSION.
	 */
	public JREVersion( int lniType )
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

	/**
	 * False for null or any non-JREVersion object; otherwise true only when the int codes match,
	 * as with DEFAULT_VERSION and JRE_13_VERSION, which both hold 3.
	 */
	public boolean equals( Object laJREVersion )
	{
		boolean lboolIsEqual = false;
		
		if ( ( laJREVersion != null ) && 
			 ( laJREVersion instanceof JREVersion ) )
		{
			JREVersion laCompJREVersion = (JREVersion) laJREVersion;
			
			if ( this.getType() == laCompJREVersion.getType() )
			{
				lboolIsEqual = true;
			}
		}
		
		return lboolIsEqual;
	}
}
