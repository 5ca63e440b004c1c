/*
 * Concrete table factory: each method passes the index to a fresh instance of the matching table
 * query class, so no instance is shared between calls.
 */
package cat.dcs.sis.core.dao;

public class DefaultTableFactory extends BaseTableFactory {
	public SimpleQuery createSimpleQuery(int index) throws Exception {
		return new SimpleTableQuery(index);
	}

	public ResourceLookup createResourceLookup(int index) throws Exception {
		return new ResourceTableQuery(index);
	}

	public PairQuery createPairQuery(int index) throws Exception {
		return new PairTableQuery(index);
	}

	public ExtendedQuery createExtendedQuery(int index) throws Exception {
		return new ExtendedTableQuery(index);
	}
}
