/*
 * Maps text to JREVersion and JREKeyStorePathType values by exact, case-sensitive matching,
 * falling back to defaults for anything unknown.
 */
package cat.dcs.sis.certload.jre;

public class JREAttributeFactory
{
	private static final String JRE_HOME_PATH_TYPE = "JRE";
	private static final String JRE_FULL_PATH_TYPE = "full";
	private static final String JRE_13_VERSION = "1.3";
	private static final String JRE_14_VERSION = "1.4";
	private static final String JRE_15_VERSION = "1.5";


	/**
	 * Only "1.3", "1.4" and "1.5" match; null or any other text, such as "1.6", gives
	 * DEFAULT_VERSION, which equals JRE_13_VERSION.
	 */
	public JREVersion toJREVersion( String lstrJREVersion )
	{
		if ( lstrJREVersion != null )
		{
			if ( lstrJREVersion.equals( JRE_13_VERSION ) )
			{
				return JREVersion.JRE_13_VERSION;
			}
			else if ( lstrJREVersion.equals( JRE_14_VERSION ) )
			{
				return JREVersion.JRE_14_VERSION;
			}
			else if ( lstrJREVersion.equals( JRE_15_VERSION ) )
			{
				return JREVersion.JRE_15_VERSION;
			}
			else
			{
				return JREVersion.DEFAULT_VERSION;
			}
		}
		else
		{
			return JREVersion.DEFAULT_VERSION;
		}
	}

	public JREKeyStorePathType toJREPathType( String lstrPathType )
	{
		// Only the exact text JRE selects the JRE home keystore; null, "jre" or anything else
		// gives a full path keystore.
		if ( ( lstrPathType != null ) && ( lstrPathType.equals( JRE_HOME_PATH_TYPE ) ) )
		{
			return JREKeyStorePathType.JRE_HOME_KEYSTORE;
		}
		else
		{
			return JREKeyStorePathType.FULL_PATH_KEYSTORE;
		}
	}
}
