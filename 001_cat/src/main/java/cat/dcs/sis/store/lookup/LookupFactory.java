package cat.dcs.sis.store.lookup;

/**>
 * Defines the <code>Lookup</code> instance creator.<br/>
 */
public abstract class LookupFactory  {
	
	public static int counter=0;
	
	/**<
	 * Creates a Lookup implementation for the gven search
	 * type.
	 * @param type and integer which defines a search type.
	 * @return the Lookup implementation.
	 */
	public abstract Lookup create(int type);
}
