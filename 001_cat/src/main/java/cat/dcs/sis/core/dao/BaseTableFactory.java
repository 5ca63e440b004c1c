/*
 * Abstract factory that builds four kinds of table query objects, each from an integer index;
 * DefaultTableFactory supplies the concrete classes.
 */
package cat.dcs.sis.core.dao;

public abstract class BaseTableFactory {
	public abstract SimpleQuery createSimpleQuery(int index) throws Exception;

	public abstract ResourceLookup createResourceLookup(int index) throws Exception;

	public abstract PairQuery createPairQuery(int index) throws Exception;

	public abstract ExtendedQuery createExtendedQuery(int index) throws Exception;
}
