package cat.cis.tuf.server.persistence.jdbc.transparent;

import cat.cis.tuf.common.query.QueryElement;

/**
 * A table named in a query; its query string is the table's (qualified) name
 */
public interface QueryTable extends QueryElement {
}
