/*
 * Supplies the JRE home layout: the sub-path lib/security, joined with the platform separator, and
 * the file name cacerts, which JREHomeKeyStoreImpl joins to the configured location.
 */
package cat.dcs.sis.certload.jre;

import java.io.File;

public class DefaultJREHomeKeyStoreImpl extends JREHomeKeyStoreImpl 
{
    private static final String JRE_LIB_DIRECTORY = "lib";
    private static final String JRE_SECURITY_DIRECTORY = "security";
    private static final String JRE_CERT_ROOT_DB = "cacerts";
    
    /**
     * Protected, so JREKeyStoreImplFactory in this package creates it.
     */
    protected DefaultJREHomeKeyStoreImpl()
    {

    }

    protected String getCertRootDB()
    {
        return JRE_CERT_ROOT_DB;
    }

    protected String getKeyStoreSubPath()
    {
        StringBuffer lsbKeyStorePath = new StringBuffer();
        
        lsbKeyStorePath.append( JRE_LIB_DIRECTORY );
        lsbKeyStorePath.append( File.separator );
        lsbKeyStorePath.append( JRE_SECURITY_DIRECTORY );
        
        return lsbKeyStorePath.toString();
    }

}
