package cat.dcs.sis.store.records;

/**>
 * Defines the {@link RecordSearcher} instance creator.<br/>
 */
public abstract class RecordSearcherFactory  {
	public abstract RecordSearcher create(int type) throws Exception;
}
