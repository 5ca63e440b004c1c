package cat.dcs.sis.certload.logging;

/**
 * Base class for any writer that will be used for events
 */
public abstract class EventWriter
{
    /**
     * Opens any resources the writer needs; does nothing by default
     */
    public void initialize()
    {
    }
    
    
    /**
     * Releases any resources the writer holds; does nothing by default
     */
    public void release()
    {
    }
    
    
    /**
     * Abstract method that must be implemented.  Returns void
     * @param laEvent the <CODE>Event</CODE> to write
     */
    public abstract void write(Event laEvent);
}
