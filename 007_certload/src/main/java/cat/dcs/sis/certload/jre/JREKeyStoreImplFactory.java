/*
 * Creates a new keystore object on each call. The JRE home type gets the cacerts layout, and any
 * other type, including null, gets a plain full path keystore.
 */
package cat.dcs.sis.certload.jre;

public class JREKeyStoreImplFactory
{
	
	private JREKeyStoreImplFactory()
	{
	}
	
	public static JREKeyStore getKeyStore( JREVersion laJREVersion, JREKeyStorePathType laKeyStorePathType )
	{
		JREKeyStore laJREKeyStore = null;
		
		if ( JREKeyStorePathType.JRE_HOME_KEYSTORE.equals( laKeyStorePathType ) )
		{
			laJREKeyStore  = new DefaultJREHomeKeyStoreImpl();
		}
		else
		{
			laJREKeyStore  = new JREKeyStore();
		}
		
		return laJREKeyStore;
 	
	}

}
