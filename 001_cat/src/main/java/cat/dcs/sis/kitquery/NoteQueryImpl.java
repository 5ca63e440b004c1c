package cat.dcs.sis.kitquery;

/**
 * Kit note data access object.
 */
public class NoteQueryImpl implements NoteQueryService {
}
