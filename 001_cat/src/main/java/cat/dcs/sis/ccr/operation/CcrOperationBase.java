/*
 * Reads operation data rows and update parts from the database and passes them to abstract steps,
 * supplied by a subclass, that build Operation objects. Each public method first reads every row
 * of every requested operation rid, then the parts of each distinct update rid found in those
 * rows, and hands both to the subclass. The two list methods then copy each operation's number
 * from its first matching row and let the subclass drop duplicates.
 */
package cat.dcs.sis.ccr.operation;

import cat.cis.tuf.server.persistence.jdbc.ParameterizedQuery;
import cat.cis.tuf.server.persistence.jdbc.ValueList;
import cat.dcs.sis.ccr.business.OperationData;
import cat.dcs.sis.ccr.business.operation.CCRGroupPart;
import cat.dcs.sis.ccr.business.operation.CCRUpdate;
import cat.dcs.sis.ccr.business.operation.CCRUpdatePart;
import cat.dcs.sis.ccr.business.operation.Operation;
import cat.dcs.sis.ccr.business.operation.OperationSearchCriteria;
import cat.dcs.sis.jdbc.handlers.ArrayHandler;
import cat.idc.exceptions.CreationException;
import cat.idc.exceptions.MessageException;
import cat.idc.logging.ErrorDetail;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The operation service: reads the operation data rows and the update parts of the
 * requested operations (tables ccr_operation_data and ccr_update_part) and has the
 * grouping steps of the subclass build the operations from them.
 */
public abstract class CcrOperationBase implements CcrOperationService {

    static final String POOL = "sis";

    protected abstract List groupByUpdate(List operationDataList);

    protected abstract List orderByIndicator(List operationDataList);

    protected abstract Operation createOperation(List data, OperationSearchCriteria params);

    protected abstract void setPartsInList(Operation op, List updParArray, OperationSearchCriteria params) throws MessageException;

    protected abstract List getOperationsByRids(List opDataList, List updPartArray, OperationSearchCriteria params) throws MessageException;

    protected abstract boolean hasUpdateRid(List operationData);

    protected abstract List removeDuplicateOperations(List operations);

    /**
     * Builds the operations from the rows that carry a new update.
     */
    public List getOperations(OperationSearchCriteria params) throws MessageException {
        List data = findOperationData(params);
        // The rows are grouped by update before the subclass builds the operations, but the parts
        // are read from the ungrouped rows, so the parts of every update rid read are passed on.
        List operations = getOperationsByRids(groupByUpdate(data), findUpdateParts(data), params);
        return removeDuplicateOperations(numberOperations(operations, data));
    }

    public Operation getOperation(OperationSearchCriteria params) throws MessageException {
        List data = findOperationData(params);
        Operation operation = createOperation(data, params);
        // Unlike the list methods, no operation number is copied here and no duplicates are
        // removed, so the number is set only if createOperation sets it.
        setPartsInList(operation, findUpdateParts(data), params);
        return operation;
    }

    /**
     * Builds the operations from their group part rows (GP rows, else VP rows), their
     * parts grouped by group name and number.
     */
    public List getGroupedOperations(OperationSearchCriteria params) throws MessageException {
        List data = findOperationData(params);
        // Same path as getOperations, except that the rows are ordered by indicator instead of
        // grouped by update.
        List operations = getOperationsByRids(orderByIndicator(data), findUpdateParts(data), params);
        return removeDuplicateOperations(numberOperations(operations, data));
    }

    private List numberOperations(List operations, List data) {
        // A null result from the subclass becomes an empty list, not null.
        if (operations == null) {
            return new ArrayList();
        }
        List numbered = new ArrayList();
        for (Iterator it = operations.iterator(); it.hasNext(); ) {
            Operation op = (Operation) it.next();
            // Null operations are dropped, so the result can be shorter than the input.
            if (op == null) {
                continue;
            }
            for (Iterator rows = data.iterator(); rows.hasNext(); ) {
                OperationData row = (OperationData) rows.next();
                // The first matching row wins, so with rows for rid 7 numbered A and then B, the
                // operation gets A; an operation with no matching row keeps its current number.
                if (row.getOperationId().equals(op.getSegmentOrOperationRid())) {
                    op.setOperationOrSegmentNo(row.getOperationNo());
                    break;
                }
            }
            numbered.add(op);
        }
        return numbered;
    }

    private List findOperationData(OperationSearchCriteria params) throws MessageException {
        List data = new ArrayList();
        List rids = params.getOperationRids();
        // Runs one query per rid and appends the results in the order of the rid list; a duplicate
        // rid reads its rows twice.
        for (int i = 0; rids != null && i < rids.size(); i++) {
            data.addAll(read(new OperationDataMapper(), rids.get(i)));
        }
        return data;
    }

    private List findUpdateParts(List operationData) throws MessageException {
        List parts = new ArrayList();
        // The subclass decides whether any row carries an update; if none does, no part query
        // runs.
        if (!hasUpdateRid(operationData)) {
            return parts;
        }
        List seen = new ArrayList();
        for (Iterator it = operationData.iterator(); it.hasNext(); ) {
            CCRUpdate update = ((OperationData) it.next()).getCCRUpdate();
            // Each update rid is queried only once, however many rows share it.
            if (update != null && update.getUpdateRid() != null && !seen.contains(update.getUpdateRid())) {
                seen.add(update.getUpdateRid());
                parts.addAll(read(new UpdatePartMapper(), update.getUpdateRid()));
            }
        }
        return parts;
    }

    private List read(ArrayHandler mapper, Object rid) throws MessageException {
        try {
            return ((ValueList) new ParameterizedQuery(0, POOL, mapper, new Object[] {rid}).execute()).getRows();
        } catch (Exception e) {
            // The class name logged is that of the concrete subclass, because getClass() is used.
            throw new CreationException(new ErrorDetail(e, getClass().getName()));
        }
    }

    private static class OperationDataMapper extends ArrayHandler {

        OperationDataMapper() {
            super("SELECT operation_rid, operation_no, gp_vp_indicator, update_rid, tech_doc_iescn, type_indicator,"
                    + " group_number, group_name, ie_caption, media_ie_xref_key FROM ccr_operation_data"
                    + " WHERE operation_rid = ? ORDER BY row_id");
        }

        public Object mapFrom(ResultSet row) throws SQLException {
            OperationData data = new OperationData();
            // getLong returns 0 for SQL NULL, so a missing operation rid becomes 0, not null.
            data.setOperationId(new Long(row.getLong(1)));
            data.setOperationNo(row.getString(2));
            data.setGpOrVpIndicator(row.getString(3));
            // An update is attached only when the row has an update rid or a type indicator.
            if (row.getObject(4) != null || row.getString(6) != null) {
                CCRUpdate update = new CCRUpdate();
                // Read as an object, so a missing update rid stays null instead of becoming 0.
                update.setUpdateRid(row.getObject(4, Long.class));
                update.setTechDocIescn(row.getString(5));
                update.setTypeIndicator(row.getString(6));
                data.setCCRUpdate(update);
            }
            // A group part is attached to every row, even when all four of its columns are null.
            CCRGroupPart part = new CCRGroupPart();
            part.setGroupNumber(row.getString(7));
            part.setGroupName(row.getString(8));
            part.setIeCaption(row.getString(9));
            part.setMediaIeXrefKey(row.getString(10));
            data.setGroupPart(part);
            return data;
        }
    }

    private static class UpdatePartMapper extends ArrayHandler {

        UpdatePartMapper() {
            // Parts come back sorted by part number within each update rid.
            super("SELECT update_rid, part_number FROM ccr_update_part WHERE update_rid = ? ORDER BY part_number");
        }

        public Object mapFrom(ResultSet row) throws SQLException {
            CCRUpdatePart part = new CCRUpdatePart();
            part.setUpdateRid(new Long(row.getLong(1)));
            part.setPartNumber(row.getString(2));
            return part;
        }
    }
}
