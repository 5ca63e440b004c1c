package cat.cis.tuf.common.query;

/**
 * A column a query reads or tests.
 */
public interface ColumnSpec extends QueryElement {
}
