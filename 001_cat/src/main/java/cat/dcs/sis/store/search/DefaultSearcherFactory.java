package cat.dcs.sis.store.search;

/**>
 * Defines the default factory to create <code>Searcher</code> 
 * instances.<br/>
 * The <code>DefaultSearcherFactory</code> creates an instance
 * <code>SearcherImpl</code>.
 */
public class DefaultSearcherFactory extends SearcherFactory {

	/**
	 * Creates a <code>SearcherImpl</code> instance which
	 * uses the specified type.
	 * @param type the type of the searcher
	 * @return the searcher instance.
	 */
	public Searcher create(int type) {
		return new SearcherImpl(type);
	}
}
