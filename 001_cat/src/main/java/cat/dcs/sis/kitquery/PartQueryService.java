package cat.dcs.sis.kitquery;

/**
 * Kit part data access.
 */
public interface PartQueryService {
}
