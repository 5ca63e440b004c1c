package cat.dcs.sis.kitquery;

/**
 * Kit part data access object.
 */
public class PartQueryImpl implements PartQueryService {
}
