/*
 * Keystore named by a full path: getKeyStoreFile wraps the set location directly in a File.
 */
package cat.dcs.sis.certload.jre;

import java.io.File;

public class JREKeyStore 
{
	private String gstrLocation = null;
	
	protected JREKeyStore()
	{

	}
	 
	public void setLocation( String lstrLocation )
	{
		gstrLocation = lstrLocation;
	}
	
	protected String getLocation()
	{
		return gstrLocation;
	}
	
	public File getKeyStoreFile() throws NullPointerException
	{
		// A null location makes the File constructor throw NullPointerException.
		File lfileKeyStore  = new File( getLocation() );
		return lfileKeyStore;
	}
	
	
}
