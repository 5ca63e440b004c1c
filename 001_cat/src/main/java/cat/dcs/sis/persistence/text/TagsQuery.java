package cat.dcs.sis.persistence.text;

/**
 * Tags of the named text.
 */
public class TagsQuery extends AttributeQuery {

    public TagsQuery(int mode) {
        super("tag", mode);
    }
}
