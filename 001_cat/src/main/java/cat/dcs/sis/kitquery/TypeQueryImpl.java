package cat.dcs.sis.kitquery;

/**
 * Kit type data access object.
 */
public class TypeQueryImpl implements TypeQueryService {
}
