package cat.dcs.sis.kitquery;

/**
 * Kit type data access.
 */
public interface TypeQueryService {
}
