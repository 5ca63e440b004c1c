/*
 * Describes one column in a query: its name, a numeric type code, a display description and the
 * QueryTable it belongs to.
 */
package cat.cis.tuf.server.persistence.jdbc.transparent;

import cat.cis.tuf.common.query.ColumnSpec;

public class JDBCColumnSpec implements ColumnSpec {
    private String columnName;
    private int type;
    private String description;
    private QueryTable table;

    /**
     * Leaves every field unset, for subclasses that fill them in some other way.
     */
    protected JDBCColumnSpec() {
    }

    /**
     * Reuses the column name as the description.
     */
    public JDBCColumnSpec(QueryTable targettable, String columnname, int i) {
        this(targettable, columnname, columnname, i);
    }

    public JDBCColumnSpec(QueryTable targettable, String columnname, String description, int i) {
        columnName = columnname;
        type = i;
        this.description = description;
        table = targettable;
    }

    public String getColumnName() {
        return columnName;
    }

    public int getType() {
        return type;
    }

    public String getDescriptiveString() {
        return description;
    }

    /**
     * Qualifies the column with its table's query string, so a table rendering as T with column ID
     * yields "T.ID"; it needs a non-null table.
     */
    public String getQueryString() {
        StringBuffer sb = new StringBuffer();
        sb.append(table.getQueryString());
        sb.append(".");
        sb.append(columnName);
        return sb.toString();
    }

    public QueryTable getTable() {
        return table;
    }
}
