package cat.dcs.sis.persistence.text;

/**
 * Cover of the named text.
 */
public class CoverQuery extends AttributeQuery {

    public CoverQuery(int mode) {
        super("cover", mode);
    }
}
