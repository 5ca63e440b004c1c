package cat.dcs.sis.store.search;

/**>
 * Defines a <code>Searcher</code> instance factory.<br/>
 * A factory defines a policy to create <code>Searcher</code> instances.
 * Every instance has an associated type.
 */
public abstract class SearcherFactory {
	
	/**<
	 * Creates a new <code>Searcher</code> instance for the 
	 * given type.<br/>
	 * @param type an integer that defines the searcher type.
	 * @return the searcher instance.
	 */
	public abstract Searcher create(int type);
}
