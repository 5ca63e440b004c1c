package cat.dcs.sis.certload.logging;

/**
 * handles events that are to be logged
 */
public class EventLogger
{
    /**
     * Set once by initialize and never cleared; destroy releases the writer only when this is set.
     */
    private volatile boolean gboolIsInitialized = false;
    private LoggingConfiguration gaLoggingConfig = null;
    private EventWriter gaEventWriter = null;
    
    
    /**
     * simple constructor
     */
    public EventLogger(String lstrLoggerName)
    {
    }


    /**
     * Configures the <CODE>EventLogger</CODE> given a <CODE>LoggingConfiguration</CODE> object
     * and then determines the <CODE>EventWriter</CODE> from that by using the <CODE>EventWriterFactory</CODE>
     * @param laLoggingConfig the <CODE>LoggingConfiguration</CODE> object that will be used
     */
    public void configure(LoggingConfiguration laLoggingConfig)
    {
        // Calling this after initialize leaves the new writer unopened, since initialize runs its
        // body only once. A null configuration still yields a default writer, but logEvent then
        // writes nothing.
        gaLoggingConfig = laLoggingConfig;
        
        //-- determine the EventWriter
        EventWriterFactory lewfWriterFactory = new EventWriterFactory();
        
        if (gaLoggingConfig == null)
        {
            gaEventWriter = lewfWriterFactory.getEventWriter(null);
        }
        else
        {
            gaEventWriter = lewfWriterFactory.getEventWriter(gaLoggingConfig);
        }
    }
    
    
    /**
     * Tells the <CODE>EventWriter</CODE> to release any locks it has on a resource
     */
    public void destroy()
    {
        if (gaEventWriter != null)
        {
            //-- only release the writer if it was properly initialized
            if (gboolIsInitialized)
			{
                gaEventWriter.release();
			}
        }
    }
    
    
    /**
     * Initializes the default <CODE>LoggingConfiguration</CODE> if none was established previously
     * and tells the <CODE>EventWriter</CODE> to open any resources it needs to write the event
     */
    public synchronized void initialize()
    {        
        if (!gboolIsInitialized)
        {
            
            if (gaLoggingConfig == null)
            {
                //-- establish the default LoggingConfiguration
            	configure(new LoggingConfiguration());
            }
            
            //-- have the EventWriter open any necessary resources
            if (gaEventWriter != null)
            {
                gaEventWriter.initialize();
            }
            
            // Set after configuring, so any further call to initialize skips this block.
            gboolIsInitialized = true;
        }
        
        return;
    }
    
    
    /**
     * Checks to see if the <CODE>EventLogger</CODE> is initialized, and then
     * calls the <CODE>EventWriter</CODE> to write an event
     */
    public void logEvent(Event laEvent)
    {
        if (!gboolIsInitialized)
        {
            //-- initialize the EventLogger
            initialize();
        }
        
        //-- have the EventWriter write the event
        if (gaLoggingConfig != null && gaEventWriter != null)
        {
            // Only event types in the configuration's mask are written. A null event throws here;
            // LoggingService.processEvent catches it.
            if (gaLoggingConfig.maskIncludes(laEvent.getType()))
            {
                gaEventWriter.write(laEvent);
            }
        }
        
        laEvent = null;
        return;
    }
}
