package cat.dcs.sis.persistence.mapper;

/**
 * Part resources of the group bound.
 */
public class ResourceRowMapper extends PartDetailMapper {

    public ResourceRowMapper() {
        super("part_resources", "group_name = ?");
    }
}
