package cat.dcs.sis.persistence.text;

/**
 * Title of the named text.
 */
public class TitleQuery extends AttributeQuery {

    public TitleQuery(int mode) {
        super("title", mode);
    }
}
