package cat.dcs.sis.jdbc.statements;

/**
 * SQL of the hydraulic cylinder kits.
 */
public class HydraulicKitStatements {

    /**
     * Kits of a model whose serial range holds a serial number; binds the model
     * and the serial number three times (prefix, then lower and upper bound).
     */
    public static String getKitQuery() {
        return "SELECT kit_rid, part_number, description_code, serviceability_code, npr, cylinder_number,"
                + " cylinder_beg_change, cylinder_end_change, oversize_indicator, kit_type_code, locale"
                + " FROM hydraulic_kits WHERE model = ? AND serial_prefix = LEFT(?, 3)"
                + " AND serial_from <= SUBSTRING(?, 4) AND serial_to >= SUBSTRING(?, 4) ORDER BY kit_rid";
    }
}
