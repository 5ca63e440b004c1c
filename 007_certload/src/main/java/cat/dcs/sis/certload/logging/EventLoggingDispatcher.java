package cat.dcs.sis.certload.logging;

/**
 * dispatcher that handles events from an <CODE>EventLogger</CODE>  
 */
public class EventLoggingDispatcher
{
	/**
     * The sole instance of the EventLoggingDispatcher
     */
    public static final EventLoggingDispatcher INSTANCE = new EventLoggingDispatcher();
    /**
     * Holds one service at a time; until register is called, every event is dropped.
     */
    private LoggingService gaLoggingService = null;


    /**
     * EventLoggingDispatcher is a singleton class and should only
     * be referenced by the getInstance() method
     * @see #getInstance()
     */
    public EventLoggingDispatcher()
    {
    }


    /**
     * Return the sole instance of the EventLoggingDispatcher
     */
    public static EventLoggingDispatcher getInstance()
    {
        // Events only reach this instance, since Event.log always goes through getInstance.
        return INSTANCE;
    }


    /**
     * Passes any messages to the <CODE>LoggingService</CODE>.
     * Anything that uses the logging framework must register with
     * the dispatcher.  See the <CODE>register</CODE> method
     *
     * @param laEvent the <CODE>Event</CODE> object that needs to be logged
     * @see #register(LoggingService)
     */
    public void handleEvent(Event laEvent)
    {
        if (gaLoggingService != null)
        {
            gaLoggingService.processEvent(laEvent);
        }
        
        return;
    }


    /**
     * Registers a <CODE>LoggingService</CODE> with the dispatcher
     * so that it can log any events.
     *
     * @param laLoggingService the <CODE>LoggingService</CODE> to use
     */
    public void register(LoggingService laLoggingService)
    {
        // Replaces any service registered before.
        gaLoggingService = laLoggingService;
        return;
    }
}
