package cat.dcs.sis.wrapper.query;

/**
 * Selection criteria of a query: positional values.
 */
public class QueryCriteria extends ValueEntry {
}
