package cat.dcs.sis.certload.logging;

/**
 * writer that throws away the event information.
 */
public class NullEventWriter extends EventWriter
{
	/**
     * Empty implementation as this method does nothing.
     * @param laEvent the event to throw away
     */
    public void write(Event laEvent)
    {
    }
}
