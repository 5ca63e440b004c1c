package cat.dcs.sis.persistence.text;

/**
 * Authors of the named text.
 */
public class AuthorsQuery extends AttributeQuery {

    public AuthorsQuery(int mode) {
        super("author", mode);
    }
}
