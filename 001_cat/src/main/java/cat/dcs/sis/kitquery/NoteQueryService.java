package cat.dcs.sis.kitquery;

/**
 * Kit note data access.
 */
public interface NoteQueryService {
}
