package cat.dcs.sis.certload.logging;

import cat.dcs.sis.certload.LoaderArguments;

/**
 * service for logging events of type <CODE>Event</CODE>
 */
public class LoggingService
{
	private EventLogger gaEventLogger = null;
    /**
     * Built by configure; initialize builds one from defaults if configure was not called first.
     */
    private LoggingConfiguration gaLoggingConfig = null;
    

      /**
     * Creates an <CODE>EventLogger</CODE> object and registers this service with the
     * <CODE>EventLoggingDispatcher</CODE> 
     */
    public void initialize()
    {
        //-- configure the service
        if (gaLoggingConfig == null)
        {
            configure(null);
        }
        
        //-- allocate the default event logger
        gaEventLogger = new EventLogger("Default Logger");
        gaEventLogger.configure(gaLoggingConfig);
        // Registering comes last so no event reaches the logger before its writer is opened;
        // events created before that point are dropped.
        gaEventLogger.initialize();
        
        //-- register with the global dispatcher queue
        EventLoggingDispatcher.getInstance().register(this);
    }
    
    
    /**
     * Releases any resources held by the <CODE>EventLogger</CODE>
     */
    public void destroy()
    {
        if (gaEventLogger != null)
        {
            gaEventLogger.destroy();
        }
        
        return;
    }


	/**
    * Parses the application configurations and defaults and sets
    * the application configurations for logging
    */
   public void configure(LoaderArguments laLoaderArgs)
   {
	   //-- allocate the default LoggingConfiguration
       gaLoggingConfig = new LoggingConfiguration();
        
       // The debug flag is applied first, but turning logging off then empties the mask, which
       // removes debug too.
       if (laLoaderArgs != null)
	   {
			//-- validate the debug flag
			if (laLoaderArgs.isDebugMode())
			{
				//-- turn on debugging for the logging service
				gaLoggingConfig.setDebugMode(true);
			}

    		//-- check to see if logging is enabled
            if (laLoaderArgs.isLoggingOn() == false)
			{
                //-- disable logging for the logging service
                gaLoggingConfig.setLoggingStatus(false);
                // NULL selects NullEventWriter, so nothing is written even if types are later
                // added to the mask.
                gaLoggingConfig.setLoggingType(LoggingType.NULL);
			}
			//-- fetch the file logging settings
			else 
			{
		    	// A blank or whitespace-only name falls back to standard output.
		    	String lstrLogFileName = laLoaderArgs.getLogFileName();
            
    	    	//check to see if there is any file logger information
        	    if (lstrLogFileName == null || lstrLogFileName.trim().length() == 0)
				{
            	    //-- No log file name is set.  Use the default writer.
                	gaLoggingConfig.setLoggingType(LoggingType.DEFAULT);
				}
                else
                {
                    //-- set logger to use a FileEventWriter
                    gaLoggingConfig.setLogFileName(lstrLogFileName);
                
                    String lstrFileLoggingMode = laLoaderArgs.getLoggingMode();
						
                    // Any value other than "append" or "new" is read as "new", which overwrites
                    // the file.
                    gaLoggingConfig.setFileLoggingMode(lstrFileLoggingMode);
                    gaLoggingConfig.setLoggingType(LoggingType.FILE);
                }
			}
		}
        else
        {
            //-- Just set the default debug status
            gaLoggingConfig.setDebugMode(false);
	        gaLoggingConfig.setLoggingStatus(true);
            gaLoggingConfig.setLoggingType(LoggingType.DEFAULT);
        }
   }


	/**
     * Passes an <CODE>Event</CODE> to the <CODE>EventLogger</CODE> for logging
     */
    public void processEvent(Event laEvent)
    {
        // Before initialize, events are ignored. Exceptions are swallowed so a logging failure
        // never reaches the constructor of the event being logged.
        if (gaEventLogger != null)
        {
            try
            {
                //-- have the EventLogger write the event
                gaEventLogger.logEvent(laEvent);
                
            }
            catch (Exception ex)
            {
                //-- ignore exceptions
            }
        }
        
        return;
    }
    
}
