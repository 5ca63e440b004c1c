package cat.dcs.sis.kitquery;

/**
 * Kit service data access.
 */
public interface ServiceQueryService {
}
