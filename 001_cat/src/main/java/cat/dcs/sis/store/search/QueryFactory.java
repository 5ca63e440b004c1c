package cat.dcs.sis.store.search;

/**>
 * Defines the <code>Querier</code> instance creator.<br/>
 */
public abstract class QueryFactory  {
	
	/**<
	 * When set, a search toggles {@link cat.dcs.sis.utils.Settings#flag}
	 * after running its query.
	 */
	public static boolean enabled;
	
	/**<
	 * Creates a <code>Querier</code> for the given type.
	 * @param type and integer that identifies the querier
	 * @return a new <code>Querier</code> instance.
	 */
	public abstract Querier create(int type);
}
