package cat.dcs.sis.store.lookup;

/**>
 * Defines a factory for the <code>Lookup</code> instances
 * which uses a {@link LookupImpl} instance as the lookup
 * implementation.
 */
public class DefaultLookupFactory extends LookupFactory {

	/**<
	 * Creates a <code>Lookup</code> implementation which
	 * uses a {@link LookupImpl} instance.
	 * @param type and integer which defines the search operation.
	 * @return the Lookup interface implementation.
	 */
	public Lookup create(int type) {
		return new LookupImpl(type);
	}
}
