package cat.cis.tuf.common.query;

/**
 * A query and the most results it takes.
 */
public interface Query extends QueryElement {

	public int getLimit();
}
