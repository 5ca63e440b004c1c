package cat.dcs.sis.data.purge;

/**
 * Makes the data service of the record purge of a site.
 */
public abstract class PurgeDataFactory {

	public abstract PurgeDataService create(int siteId);
}
