package cat.dcs.sis.data.purge;

/**
 * Makes the database data service of the record purge.
 */
public class DefaultPurgeDataFactory extends PurgeDataFactory {

	public PurgeDataService create(int siteId) {
		return new PurgeDataServiceImpl(siteId);
	}
}
