/*
 * Runs the related-part searches against one table. Each public finder appends its own condition
 * and ordering to the shared SELECT and passes one criteria value to read, which binds the kit
 * flag from isKit first and that value second. The Rows handler builds a RelatedPart per row, or a
 * RelatedKitPart with its serviceable indicator when isKit is true, so the kit subclass reuses
 * every query by overriding isKit.
 */
package cat.dcs.sis.search.relatedparts;

import cat.cis.tuf.server.persistence.jdbc.ParameterizedQuery;
import cat.cis.tuf.server.persistence.jdbc.ValueList;
import cat.dcs.sis.business.relatedparts.RelatedKitPart;
import cat.dcs.sis.business.relatedparts.RelatedPart;
import cat.dcs.sis.business.relatedparts.RelatedPartSearchCriteria;
import cat.dcs.sis.jdbc.handlers.ArrayHandler;
import cat.idc.exceptions.CreationException;
import cat.idc.exceptions.MessageException;
import cat.idc.logging.ErrorDetail;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * Searches the related parts in the database (table related_part): the standard
 * related parts here, the kit parts in {@link KitRelatedPartSearchServiceImpl}.
 */
public class RelatedPartSearchServiceImpl implements RelatedPartSearchService {

    static final String POOL = "sis";
    /**
     * Ends with "AND ", so each finder must append exactly one condition; its first placeholder is
     * the kit flag, which read always binds first.
     */
    private static final String SELECT = "SELECT part_number, part_name, group_number, group_name, qty, media_ie_xref_key,"
            + " servicable_indicator FROM related_part WHERE kit = ? AND ";

    public List findAsShipped(RelatedPartSearchCriteria criteria) throws MessageException {
        return read(SELECT + "as_shipped_serial = ? ORDER BY group_number, part_number", criteria.getSerialNumber());
    }

    public List findByArrangementNumber(RelatedPartSearchCriteria criteria) throws MessageException {
        return read(SELECT + "arrangement_no = ? ORDER BY group_number, part_number", criteria.getArrangementNumber());
    }

    public List findBySerialNumber(RelatedPartSearchCriteria criteria) throws MessageException {
        // The serial number is the left operand, so a row matches when the given serial starts
        // with that row's serial_prefix, e.g. serial ABC12345 matches prefix ABC.
        return read(SELECT + "? LIKE serial_prefix || '%' ORDER BY group_number, part_number", criteria.getSerialNumber());
    }

    /**
     * The kit subclass overrides this to return true; the flag both filters the kit column and
     * chooses the row type built in Rows.
     */
    protected boolean isKit() {
        return false;
    }

    private List read(String sql, String value) throws MessageException {
        try {
            return ((ValueList) new ParameterizedQuery(0, POOL, new Rows(sql, isKit()), new Object[] {Boolean.valueOf(isKit()), value}).execute()).getRows();
        } catch (Exception e) {
            throw new CreationException(new ErrorDetail(e, getClass().getName()));
        }
    }

    private static class Rows extends ArrayHandler {

        private boolean kit;

        Rows(String sql, boolean kit) {
            super(sql);
            this.kit = kit;
        }

        public Object mapFrom(ResultSet row) throws SQLException {
            RelatedPart part = kit ? new RelatedKitPart() : new RelatedPart();
            part.setPartNumber(row.getString(1));
            part.setPartName(row.getString(2));
            part.setGroupNumber(row.getString(3));
            part.setGroupName(row.getString(4));
            part.setQty(row.getString(5));
            part.setMediaIeXrefKey(row.getString(6));
            if (kit) {
                ((RelatedKitPart) part).setServicableIndicator(row.getString(7));
            }
            return part;
        }
    }
}
