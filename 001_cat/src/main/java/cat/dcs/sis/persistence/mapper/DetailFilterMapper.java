package cat.dcs.sis.persistence.mapper;

/**
 * Part details with the code bound.
 */
public class DetailFilterMapper extends PartDetailMapper {

    public DetailFilterMapper() {
        super("part_details", "code = ?");
    }
}
