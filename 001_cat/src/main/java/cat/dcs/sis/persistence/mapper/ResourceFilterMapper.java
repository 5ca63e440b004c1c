package cat.dcs.sis.persistence.mapper;

/**
 * Part resources with the code bound.
 */
public class ResourceFilterMapper extends PartDetailMapper {

    public ResourceFilterMapper() {
        super("part_resources", "code = ?");
    }
}
