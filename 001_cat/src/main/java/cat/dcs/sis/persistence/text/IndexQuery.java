package cat.dcs.sis.persistence.text;

/**
 * Index entries of the named text.
 */
public class IndexQuery extends AttributeQuery {

    public IndexQuery(int mode) {
        super("index", mode);
    }
}
