package cat.dcs.sis.certload.logging;

/**
 * class type that represents an debugging message.
 */
public class DebugEvent extends Event
{
	/**
	 * Null when built with no message; getMessage turns that into an empty string.
	 */
	private String gstrMessage = null;


	/**
     * Constructor for a DebugEvent with an empty message
     */
    public DebugEvent()
    {
        super();
        log();
    }


    /**
     * Constructor for a DebugEvent given a message
     */
    public DebugEvent(String lstrMessage)
    {
        super();
        // Must be set before log(), because a writer reads the message while the constructor is
        // still running.
        gstrMessage = lstrMessage;
        log();
    }


    /**
     * Returns the 'message' associated with the debugging event
     * @return message associated with the debugging event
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
        return EventType.DEBUG;
    }
}
