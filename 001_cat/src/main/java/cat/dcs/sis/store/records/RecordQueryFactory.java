package cat.dcs.sis.store.records;

/**>
 * Defines the <code>BlobLoader</code> instance creator.<br/>
 */
public abstract class RecordQueryFactory  {
    public static int counter = 0;
    
	/**<
	 * Creates a <code>BlobLoader</code> for the given type.
	 * @param type and integer that identifies the loader
	 * @return a new <code>BlobLoader</code> instance.
	 */
	public abstract BlobLoader create(int type);
}
