/*
 * Builds the keystore File under a JRE directory from the configured location, a separator, the
 * subclass sub-path and the subclass file name.
 */
package cat.dcs.sis.certload.jre;

import java.io.File;

public abstract class JREHomeKeyStoreImpl extends JREKeyStore 
{
    protected JREHomeKeyStoreImpl()
    {
    }

    protected String getKeyStorePath()
    {
        StringBuffer lsbKeyStorePath = new StringBuffer();
        
        String lstrJREPath = getJREPath();
        
        lsbKeyStorePath.append( lstrJREPath );

        // Adds a separator only when one is missing. With DefaultJREHomeKeyStoreImpl and '/' as
        // the separator, /opt/jre and /opt/jre/ both give /opt/jre/lib/security, while an empty
        // location gives a path that starts with a bare separator.
        if ( ( lstrJREPath != null ) && ( !lstrJREPath.endsWith( File.separator ) ) )
        {
            lsbKeyStorePath.append( File.separator );
        }
        
        lstrJREPath = null;
        
        lsbKeyStorePath.append( getKeyStoreSubPath() );
        
        return lsbKeyStorePath.toString();
    }
    
    private String getJREPath()
    {
        StringBuffer lsbJREPath = new StringBuffer();
        
        String lstrJRELocation = getLocation();
        
        // Null and empty locations both become an empty string, so getJREPath never returns null.
        if ( ( lstrJRELocation != null ) && ( lstrJRELocation.length() != 0 ) )
        {
            lsbJREPath.append( lstrJRELocation );
        }
        
        return lsbJREPath.toString();
    }

    public File getKeyStoreFile() throws NullPointerException
    {
        String lstrKeyStorePath = getKeyStorePath();
        getCertRootDB();
        
        File lfileKeyStore = new File( lstrKeyStorePath, getCertRootDB() );
        return lfileKeyStore;
    }

    protected abstract String getKeyStoreSubPath();

    protected abstract String getCertRootDB();
}
