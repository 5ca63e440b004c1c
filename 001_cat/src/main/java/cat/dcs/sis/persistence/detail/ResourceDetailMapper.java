package cat.dcs.sis.persistence.detail;

/**
 * Part resources of an association and code (the values of the ValueEntry bound).
 */
public class ResourceDetailMapper extends DetailMapper {

    public ResourceDetailMapper() {
        super("part_resources");
    }
}
