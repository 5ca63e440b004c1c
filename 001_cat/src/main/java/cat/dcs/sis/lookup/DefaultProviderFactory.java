package cat.dcs.sis.lookup;

/**
 * <p>Title: DefaultProviderFactory</p>
 */

public class DefaultProviderFactory
    extends ProviderFactory {

  /**
   * Creates a default record provider.
   *
   * @param sisPropertyId the type of items
   * @return a default record provider
   */
  public RecordSource createRecordSource(int sisPropertyId) {
    return new RecordQuery();
  }

  /**
   * Creates a default filter provider.
   *
   * @param sisPropertyId the type of items
   * @return a default filter provider
   */
  public FilterSource createFilterSource(int sisPropertyId) {
    return new FilterQuery();
  }

  /**
   * Creates a default group provider.
   *
   * @param sisPropertyId the type of items
   * @return a default group provider
   */
  public GroupSource createGroupSource(int sisPropertyId) {
    return new GroupQuery();
  }
}
