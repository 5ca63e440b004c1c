/*
 * Mutable holder of the loader's settings: JRE version, keystore path type and location, keystore
 * password, certificate file, logging options and two flags. Values are stored exactly as set,
 * with no checks, and every string field stays null until its setter is called.
 */
package cat.dcs.sis.certload;

public class LoaderArguments 
{
    
    /**
     * Debug mode is off unless setDebugMode(true) is called.
     */
    private boolean gboolDebug = false;
   
    private String gstrJREVersion = null;
    private String gstrCertFileName = null;
    /**
     * Raw path type text; nothing here checks that it is a known value.
     */
    private String gstrPathType = null;
    private String gstrPathLocation = null;
    private String gstrPassword = null;
    private String gstrLogFile = null;
    private String gstrLoggingMode = null;
    /**
     * Detail logging starts on, and setLoggingStatus(false) turns it off apart from the logging
     * mode string.
     */
    private boolean gboolLogDetails = true;

	/**
	 * Certificate validation starts enabled and is read through validateCertificate().
	 */
	private boolean gboolValidateCertificate = true;
    
    public void setDebugMode( boolean lboolDebug )
    {
        gboolDebug = lboolDebug;
    }
    
    public boolean isDebugMode()
    {
        return gboolDebug;
    }
    
    public String getJREVersion()
    {
        return gstrJREVersion;
    }
    
    public void setJREVersion( String lstrJREVersion )
    {
        gstrJREVersion = lstrJREVersion;
    }
    
    public String getCertFileName()
    {
        return gstrCertFileName;
    }
    
    public void setCertFileName( String lstrCertFileName )
    {
        gstrCertFileName = lstrCertFileName;
    }

	public String getPathType()
	{
	    return gstrPathType;
	}
	
	public void setPathType( String lstrPathType )
	{
	    gstrPathType = lstrPathType;
	}
    
    public String getPathLocation()
    {
        return gstrPathLocation;
    }
   
    public void setPathLocation( String lstrPathLocation )
    {
        gstrPathLocation = lstrPathLocation;
    }
    
    public String getPassword()
    {
        return gstrPassword;
    }
    
    public void setPassword( String lstrPassword )
    {
        gstrPassword = lstrPassword;
    } 
    
    public String getLogFileName()
    {
        return gstrLogFile;
    }
    
  public void setLogFileName( String lstrLogFileName )
	{
	    gstrLogFile = lstrLogFileName;
	}

	public String getLoggingMode()
	{
	    return gstrLoggingMode;
	}

	public void setLoggingMode( String lstrLoggingMode )
	{
	    gstrLoggingMode = lstrLoggingMode;
	}
	
	public boolean isLoggingOn()
	{
	    return gboolLogDetails;
	}
	
	public void setLoggingStatus( boolean lboolLogDetails )
	{
	    gboolLogDetails = lboolLogDetails;
	}
	
	
    
	public void setCertificateValidationMode( boolean lboolValidateCertificate )
	{
	    gboolValidateCertificate = lboolValidateCertificate;	    
	}
	
	/**
	 * Only reports the flag; it performs no validation itself.
	 */
	public boolean validateCertificate()
	{
	    return gboolValidateCertificate;	    
	}
}
