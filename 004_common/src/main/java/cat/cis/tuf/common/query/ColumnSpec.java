package cat.cis.tuf.common.query;

/**
 * A column a query reads or tests, with its type (a java.sql.Types value).
 */
public interface ColumnSpec extends QueryElement {

	public String getColumnName();

	public int getType();
}
