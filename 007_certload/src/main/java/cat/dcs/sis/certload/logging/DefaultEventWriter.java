package cat.dcs.sis.certload.logging;

/**
 * default writer for events
 */
public class DefaultEventWriter extends EventWriter
{
    /**
     * Writes the message of the event to standard output.
     */
    public void write(Event laEvent)
    {
		// A null event prints nothing; a fatal event may print several lines.
		if (laEvent != null)
		{
			System.out.println(laEvent.getMessage());
		}
    }
}
