package cat.dcs.sis.query.kits;

/**
 * SQL of the kit queries. A serial number range given adds its condition:
 * prefix, lower and upper bound are bound for it.
 */
public class KitSqlBuilder {

    /**
     * Parts of a kit type and model; binds the locale, the ranges given, the model and the kit type.
     * The filter adds no condition: the kit query binds no value for it.
     */
    public static String getKitPartsSql(String transmissionSerialNumber, String machineSerialNumber, String filter) {
        return "SELECT p.kit_rid, p.part_number, p.description_code, p.serviceability, p.npr, p.serviceability_code, p.locale"
                + " FROM kit_parts p WHERE p.locale = ?"
                + ranges(transmissionSerialNumber, machineSerialNumber)
                + " AND p.model = ? AND p.kit_type = ? ORDER BY p.kit_rid";
    }

    /**
     * Notes of the parts of a kit type and model; binds as getKitPartsSql.
     */
    public static String getKitNotesSql(String transmissionSerialNumber, String machineSerialNumber, String localeTag) {
        return "SELECT n.kit_rid, n.note_code, n.note_seq, n.locale FROM kit_notes n"
                + " JOIN kit_parts p ON p.kit_rid = n.kit_rid AND p.locale = n.locale WHERE n.locale = ?"
                + ranges(transmissionSerialNumber, machineSerialNumber)
                + " AND p.model = ? AND p.kit_type = ? ORDER BY n.kit_rid, n.note_seq";
    }

    /**
     * Kit types of a model; binds the model, the ranges given (machine, then transmission) and the locale.
     */
    public static String getKitTypesSql(String serialNumber, String transmissionSerialNumber) {
        return "SELECT kit_code, description_code, model, epl, prl, gpl, serial_a, serial_b, serial_c, locale"
                + " FROM kit_types WHERE model = ?"
                + (serialNumber.length() != 0 ? " AND mach_prefix = ? AND mach_from <= ? AND mach_to >= ?" : "")
                + (transmissionSerialNumber.length() != 0 ? " AND trans_prefix = ? AND trans_from <= ? AND trans_to >= ?" : "")
                + " AND locale = ? ORDER BY kit_code";
    }

    private static String ranges(String transmissionSerialNumber, String machineSerialNumber) {
        return (transmissionSerialNumber.length() != 0 ? " AND p.trans_prefix = ? AND p.trans_to >= ? AND p.trans_from <= ?" : "")
                + (machineSerialNumber.length() != 0 ? " AND p.mach_prefix = ? AND p.mach_to >= ? AND p.mach_from <= ?" : "");
    }
}
