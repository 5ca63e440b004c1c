package cat.dcs.sis.certload.logging;

/**
 * Base class for all logging events
 */
public abstract class Event 
{    
    /**
     * Returns the message associated with an event
     * @return the <CODE>String</CODE> for the event
     */
    public String getMessage()
    {
        return "";
    }

    
    /**
     * Returns the <CODE>EventType</CODE> of an event
     * @return the <CODE>EventType</CODE>
     */
    public abstract EventType getType();
    
    
    /**
     * Sends the current <CODE>Event</CODE> to the <CODE>EventLoggingDispatcher</CODE>
     * for processing
     */
    protected void log()
    {
        // Events log themselves from their constructors; with no service registered the dispatcher
        // drops them. Subclasses must set their fields before calling this.
        EventLoggingDispatcher.getInstance().handleEvent(this);
        return;
    }
}
