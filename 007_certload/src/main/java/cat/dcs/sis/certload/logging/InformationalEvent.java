package cat.dcs.sis.certload.logging;

/**
 * class type that represents an informational message.
 */
public class InformationalEvent extends Event
{
	/**
	 * Null for the empty constructor; getMessage returns an empty string in that case.
	 */
	private String gstrMessage = null;


	/**
     * Constructor for an InformationalEvent given a message
     * @param lstrMessage the message for the event.
     * @see #InformationalEvent()
     */
    public InformationalEvent(String lstrMessage)
    {
        super();
        // Set before log(), because the writer reads the message during that call, while the
        // constructor is still running.
        gstrMessage = lstrMessage;
        log();
    }

    
    /**
     * Empty constructor for an InformationalEvent
     */
    public InformationalEvent()
    {
        super();
        log();
    }
    

    /**
     * Returns the message associated with the informational event.
	 * @return message associated with the informational event
     */
    public String getMessage()
    {
		if (gstrMessage == null)
		{
			return "";
		}

        return gstrMessage;
    }


	/**
     * Returns the message <CODE>EventType</CODE>
     * @return message <CODE>EventType</CODE>
     */
    public EventType getType()
    {
        return EventType.INFORMATIONAL;
    }
    
}
