package cat.dcs.sis.kitquery;

/**
 * Kit service data access object.
 */
public class ServiceQueryImpl implements ServiceQueryService {
}
