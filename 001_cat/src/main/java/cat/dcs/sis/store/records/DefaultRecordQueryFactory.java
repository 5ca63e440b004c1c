package cat.dcs.sis.store.records;

/**>
 * Defines a factory for the <code>BlobLoader</code> instances
 * which uses a {@link BlobLoaderImpl} instance as the loader
 * implementation.
 */
public class DefaultRecordQueryFactory extends RecordQueryFactory{

	/**<
	 * Creates a <code>BlobLoader</code> properly configured for
	 * the given type.<br/>
	 * @param type and integer which identifies the loader.
	 * @return a <code>BlobLoaderImpl</code> instance.
	 */
	public BlobLoader create(int type) {
		return new BlobLoaderImpl(type);
	}
}
