package cat.cis.tuf.common.query;

/**
 * A query that specifies which entities are wanted.
 */
public interface QuerySpec extends Query {
}
