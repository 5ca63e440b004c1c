package cat.dcs.sis.store.search;

/**>
 * Defines a factory for the <code>Querier</code> instances
 * which uses a {@link QuerierImpl} instance as the querier
 * implementation.
 */
public class DefaultQueryFactory extends QueryFactory {

	/**<
	 * Creates a <code>Querier</code> properly configured for
	 * the given type.<br/>
	 * @param type and integer which identifies the querier one.
	 * @return a <code>QuerierImpl</code> instance.
	 */
	public Querier create(int type) {
		return new QuerierImpl(type);
	}
}
