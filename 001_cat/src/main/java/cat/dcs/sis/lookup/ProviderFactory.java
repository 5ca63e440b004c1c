package cat.dcs.sis.lookup;

/**
 * <p>Title: ProviderFactory</p> <p>Description: An abstract factory that creates record, filter,
 * and group providers.</p>
 */
public abstract class ProviderFactory {

  public abstract RecordSource createRecordSource(int sisPropertyId);

  public abstract FilterSource createFilterSource(int sisPropertyId);

  public abstract GroupSource createGroupSource(int sisPropertyId);
}
