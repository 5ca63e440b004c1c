package cat.dcs.sis.persistence.mapper;

/**
 * Part details of the group bound.
 */
public class DetailRowMapper extends PartDetailMapper {

    public DetailRowMapper() {
        super("part_details", "group_name = ?");
    }
}
