package cat.dcs.sis.store.records;

/**>
 * Defines the default factory to create {@link RecordSearcher} instances
 */
public class DefaultRecordSearcherFactory extends RecordSearcherFactory {

	/**>
	 * Creates a {@link RecordSearcherImpl} instance.
	 */
	public RecordSearcher create(int type) throws  Exception {
		return new RecordSearcherImpl( type);
	}
}
