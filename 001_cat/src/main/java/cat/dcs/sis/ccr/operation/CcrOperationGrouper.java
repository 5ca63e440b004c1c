/*
 * Turns raw operation data rows into Operation objects for the CCR operation service. Rows are
 * filtered by operation id and folded into one Operation with its updates and group parts, then
 * update parts are attached and checked against the account parts list. Group parts are reordered
 * in two levels, first by group name and then, within a name holding several parts, by group
 * number, and duplicate flags and conditions are written onto each part. Helper methods pick GP
 * rows over VP rows, drop repeated updates or adjacent repeated operations, and fetch operation
 * text through a service class resolved once and kept in a static field.
 */
package cat.dcs.sis.ccr.operation;

import cat.dcs.sis.business.partslist.CBSISPartsList;
import cat.dcs.sis.ccr.business.OperationData;
import cat.dcs.sis.ccr.business.operation.CCRGroupPart;
import cat.dcs.sis.ccr.business.operation.CCRUpdate;
import cat.dcs.sis.ccr.business.operation.CCRUpdatePart;
import cat.dcs.sis.ccr.business.operation.Operation;
import cat.dcs.sis.ccr.business.operation.OperationSearchCriteria;
import cat.dcs.sis.ccr.data.text.CcrTextService;
import cat.dcs.sis.utils.StringUtil;
import cat.dcs.sis.utils.TextUtil;
import cat.idc.exceptions.MessageException;
import cat.idc.locator.ObjectLocator;
import cat.idc.runtime.context.RuntimeContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Groups operations, updates and group parts.
 */
public class CcrOperationGrouper extends CcrOperationBase {

    /**
     * Compared with each row's GP/VP indicator to decide whether the row is a GP row.
     */
    private static final String gpIndicator  = "";
    /**
     * Compared with each row's indicator to decide whether a row that did not qualify as GP is a
     * VP row.
     */
    private static final String vpIndicator  = "";
    /**
     * Text removed from every group part caption when an operation is built.
     */
    private static final String defaultCaption = "";

    /**
     * Collects the operation data rows that carry a new update.
     */
    protected List groupByUpdate(List operationDataList) {
        ArrayList ops = new ArrayList();
        CCRUpdate lastUpdate = null;
        OperationData lastOpData = null;
        OperationData opData = null;

        if (operationDataList != null) {
            for (int i = 0; i < operationDataList.size(); i++) {
                opData = (OperationData) operationDataList.get(i);

                if (opData != null) {
                    lastUpdate = opData.getCCRUpdate();
                    // Called before lastOpData moves on, so the current row is compared with the
                    // row before it, and rows whose update is null are never added. Example: rows
                    // (op 5, text A), (op 5, text A), (op 6, text A) keep the first and third
                    // rows.
                    addIfNewUpdate(ops, lastUpdate, lastOpData, opData);
                    lastOpData = opData;
                }
            }
            // After the loop, opData and lastOpData refer to the same last row, so this call
            // compares that row with itself. With a null list or only null rows, lastUpdate stays
            // null and nothing is added.
            addIfNewUpdate(ops, lastUpdate, lastOpData, opData);
        }

        return ops;
    }

    /**
     * Adds the row unless it belongs to the previous row's operation and shares
     * its update text or its update rid.
     */
    private void addIfNewUpdate(ArrayList ops, CCRUpdate lastUpdate, OperationData lastOpData, OperationData opData) {
        if (lastUpdate != null) {
            // Here lastUpdate is the current row's update and lastOpData is the previous row, so
            // only rows of the same operation id can be dropped.
            boolean sameOp = lastOpData != null && lastOpData.getOperationId().longValue() == opData.getOperationId().longValue();
            boolean sameUpdateText = sameOp && lastUpdate.getTechDocIescn().equals(lastOpData.getCCRUpdate().getTechDocIescn());
            // The rid is compared only when the texts differ, so a row is dropped if either its
            // text or its rid matches the previous row's.
            boolean sameUpdateRid = sameOp && !sameUpdateText && lastUpdate.getUpdateRid().equals(lastOpData.getCCRUpdate().getUpdateRid());
            if (!sameUpdateText && !sameUpdateRid)
                ops.add(opData);
        }
    }

    /**
     * Attaches update parts to their updates and marks the parts
     * that are available in the account parts list.
     */
    protected void setPartsInList(Operation op, List updParArray, OperationSearchCriteria params) throws MessageException {
        if (op == null || updParArray == null || params == null) {
            return;
        }
        // One parts list, bound to the search account, serves every lookup in the loop.
        CBSISPartsList partsList = new CBSISPartsList(RuntimeContext.getCurrent());
        partsList.setAccountRID(params.getAccountRid());
        int i = 0;
        int size = updParArray.size();
        while (i < size) {
            CCRUpdatePart updatePart = (CCRUpdatePart) updParArray.get(i);

            // A part whose update rid matches no update on this operation is still flagged below;
            // it is just not attached.
            CCRUpdate found = op.getCCRUpdate(updatePart.getUpdateRid());
            if (found != null) {
                found.addUpdatePart(updatePart);
            }
            // The part number is trimmed before lookup, so padded numbers still match.
            boolean inPartList = containsPart(params.getLanguageIndicator(), partsList, updatePart.getPartNumber().trim());
            updatePart.setInPartsList(inPartList);

            i++;
        }
    }

    /**
     * Returns the GP rows, or the VP rows when there are no GP rows.
     */
    protected List orderByIndicator(List operationDataList) {
        List gp = new ArrayList();
        List vp = new ArrayList();
        if (operationDataList != null && operationDataList.size() != 0) {
            for (Iterator it = operationDataList.iterator(); it.hasNext(); ) {
                OperationData opData = (OperationData) it.next();
                classifyOperation(gp, vp, opData);
            }
        }
        // VP rows are used only as a fallback, so one qualifying GP row hides every VP row.
        // Example: 2 GP and 3 VP rows give the 2 GP rows, while 0 GP and 3 VP rows give the 3 VP
        // rows.
        if (gp.size() == 0 && vp.size() != 0) {
            gp.addAll(0, vp);
        }
        return gp;
    }

    /**
     * Puts a row into the GP list when it has a group number and caption,
     * otherwise into the VP list when it carries the VP indicator.
     */
    private void classifyOperation(List gp, List vp, OperationData opData) {
        // A GP-indicated row that lacks a group number or caption is not dropped here; it falls
        // through to the VP check.
        boolean ok = gpIndicator.equals(opData.getGpOrVpIndicator());
        if (ok) {
            ok = StringUtil.isEmpty(opData.getGroupPart().getGroupNumber());
            if (!ok) {
                ok = StringUtil.isEmpty(opData.getGroupPart().getIeCaption());
                if (!ok) {
                    gp.add(opData);
                    return;
                }
            }
        }
        ok = vpIndicator.equals(opData.getGpOrVpIndicator());
        if (ok) {
            vp.add(opData);
        }
    }

    /**
     * Creates an operation dto from operation data rows.
     */
    protected Operation createOperation(List data, OperationSearchCriteria params) {
        Operation operation = null;
        // Null criteria or a null or empty row list yield null, which callers must handle.
        if (data != null && params != null && data.size() != 0) {
            operation = buildOperation(data, params);
        }
        return operation;
    }

    private Operation buildOperation(List data, OperationSearchCriteria params) {
        CBSISPartsList partsList = new CBSISPartsList(RuntimeContext.getCurrent());
        partsList.setAccountRID(params.getAccountRid());
        Operation operation = new Operation();
        OperationData opData = null;
        CCRGroupPart part = null;
        for (Iterator it = data.iterator(); it.hasNext(); ) {
            opData = (OperationData) it.next();
            CCRUpdate update = opData.getCCRUpdate();
            // Only updates with a type indicator count as tech docs. Each such row's update is
            // added, so an update shared by several rows is added once per row.
            if (update != null && update.getTypeIndicator() != null) {
                operation.setTechDocsAvaliable(true);
                operation.addCcrUpdate(update);
            }
            part = opData.getGroupPart();
            if (part != null && part.getGroupNumber() != null) {
                operation.setGroupAvaliable(true);
                operation.addGroupPart(defaultIeCaption(opData.getGroupPart()));
            }
            // This is set on every row, so the operation keeps the id of the last row.
            // getOperationsByRids passes rows filtered to one id, so all rows agree.
            operation.setSegmentOrOperationRid(opData.getOperationId());
        }

        // Group parts are reordered only after every row has been read, because grouping needs the
        // full part list.
        applyGroupedParts(operation);
        return operation;
    }

    private void applyGroupedParts(Operation operation) {
        setGroupedParts(operation, (HashMap) groupPartsByName(operation));
    }

    private CCRGroupPart defaultIeCaption(CCRGroupPart part) {
        // Strips every occurrence of defaultCaption from the caption, changing the part in place.
        part.setIeCaption(TextUtil.removeAll(part.getIeCaption(), defaultCaption));
        return part;
    }

    /**
     * Groups operation parts by group name for duplicate logic.
     */
    private Map groupPartsByName(Operation operation) {
        HashMap groups = new HashMap();

        if (operation == null) {
            return groups;
        }
        List parts = operation.getGroupParts();

        boolean hasEmpty = StringUtil.isEmptyList(parts);
        if (hasEmpty) {
            return groups;
        }

        int i = 0;
        for (int size = parts.size(); i < size; i++) {
            CCRGroupPart part = (CCRGroupPart) parts.get(i);

            String groupName = part.getGroupName();
            // Every part starts as a duplicate whose condition is its group name. Later steps
            // overwrite this for parts that end up alone.
            markDuplicate(part, groupName, true);

            ArrayList groupParts = (ArrayList) groups.get(groupName);
            if (groupParts != null) {
                groupParts.add(part); // duplicate parts inside same group only!!!
                groups.put(groupName, groupParts);
            } else {
                groupParts = new ArrayList();
                groupParts.add(part);
                groups.put(groupName, groupParts);
            }
        }

        return groups;
    }

    /**
     * Sets parts sorted based on groups.
     */
    protected void setGroupedParts(Operation operation, Map groups) {
        if (groups == null || operation == null) {
            return;
        }

        List finalParts = new ArrayList();
        ArrayList groupList = new ArrayList();
        ArrayList singleList = new ArrayList();

        // HashMap iteration order is unspecified, so the order of name groups in the result is not
        // fixed. Each name group gets its own number map and leftover list, so counts never mix
        // between names.
        for (Iterator it = groups.entrySet().iterator(); it.hasNext(); ) {
            ArrayList dupParts = new ArrayList();
            HashMap groupMap = new HashMap();
            Map.Entry entry = (Map.Entry) it.next();

            ArrayList list = (ArrayList) entry.getValue();

            collectGroup(groupMap, finalParts, groupList, singleList, dupParts, list);
        }

        // Final order is parts alone in their name group first, then parts sharing both name and
        // number, then the remaining parts of multi-part name groups.
        finalParts.addAll(groupList);
        finalParts.addAll(singleList);

        operation.setGroupParts(finalParts);
    }

    /**
     * Splits a group with several parts by group number; a single part is
     * added to the final parts as a non-duplicate.
     */
    private void collectGroup(HashMap mp, List finalParts, List groupList, List singleList, List dupParts2, List list) {
        // Lists from groupPartsByName always hold at least one part, so the size checks below only
        // reject direct calls with an empty list.
        if (list != null && list.size() > 1) {
            processGroupMap(mp, groupList, singleList, dupParts2, list);
            return;
        }

        if (list == null) {
            return;
        }

        if (list.size() != 1) {
            return;
        }

        CCRGroupPart part = (CCRGroupPart) list.get(0);
        // A part alone under its name is not a duplicate, so its flag and condition are cleared.
        markDuplicate(part, "", false);
        finalParts.addAll(list);
    }

    /**
     * Groups the parts of one group by group number and distributes them.
     */
    protected void processGroupMap(HashMap mp, List groupList, List singleList, List dupParts, List list) {
        for (int i = 0, size = list.size(); i < size; i++) {
            CCRGroupPart duplicate = (CCRGroupPart) list.get(i);
            // While the part is bucketed its condition becomes the group number. For parts left
            // alone in their bucket, addGroupPartsToResult replaces it again.
            markDuplicate(duplicate, duplicate.getGroupNumber(), true);

            List mapParts = (ArrayList) mp.get(duplicate.getGroupNumber());
            if (mapParts == null) {
                mapParts = new ArrayList();
                mapParts.add(duplicate);
                mp.put(duplicate.getGroupNumber(), mapParts);
            } else {
                mapParts.add(duplicate);
            }
        }

        // Example: a name Pump with numbers 1, 1, 2 puts both number-1 parts in groupList with
        // condition 1. The number-2 part is the only leftover, so it is reset to non-duplicate and
        // goes to singleList.
        flattenGroupEntries(groupList, singleList, dupParts, mp.entrySet().iterator());
    }

    /**
     * Moves parts sharing a group number to the group list and the others,
     * via the duplicate list, to the single list.
     */
    private void flattenGroupEntries(List groupList, List singleList, List dupParts, Iterator entries) {
        for (Iterator it = entries; it.hasNext(); ) {
            Map.Entry mapEntry = (Map.Entry) it.next();
            List mapParts = (List) mapEntry.getValue();
            addGroupPartsToResult(mapParts, groupList, dupParts);
        }
        // A single leftover has no partner, so its flag and condition are cleared, while two or
        // more leftovers stay duplicates of their shared group name. Example: numbers 1, 2, 3
        // leave three leftovers, each flagged with the group name as condition.
        if (dupParts.size() == 1) {
            markDuplicate((CCRGroupPart) dupParts.get(0), "", false);
        }
        singleList.addAll(dupParts);
    }

    /**
     * Adds several parts to the group list, a single part to the duplicate list.
     */
    protected void addGroupPartsToResult(List mapParts, List groupList, List dupParts) {
        if (mapParts != null && mapParts.size() > 1) {
            groupList.addAll(mapParts);
            return;
        }

        if (mapParts == null) {
            return;
        }

        if (mapParts.size() != 1) {
            return;
        }

        CCRGroupPart mapPart = (CCRGroupPart) mapParts.get(0);
        // A part alone under its number but sharing its name with others is flagged again with the
        // group name as condition.
        markDuplicate(mapPart, mapPart.getGroupName(), true);
        dupParts.addAll(mapParts);
    }

    /**
     * Marks duplicate metadata directly on a part.
     */
    private CCRGroupPart markDuplicate(CCRGroupPart matchPart, String dupCondition, boolean dup) {
        matchPart.setDuplicateCondition(dupCondition);
        matchPart.setDuplicateGroup(dup);
        // A part with a media cross-reference key is always shown as in the parts list, whatever
        // flag it had, and the flag is never cleared here.
        if (!StringUtil.isEmpty(matchPart.getMediaIeXrefKey())) {
            matchPart.setInPartsList(true);
        }
        return matchPart;
    }

    /**
     * Rebuilds operations from raw rows for each requested id.
     */
    protected List getOperationsByRids(List opDataList, List updPartArray, OperationSearchCriteria params) throws MessageException {
        // Any missing input returns null rather than an empty list.
        List dtos = null;
        if (opDataList == null) {
            return dtos;
        }
        if (updPartArray == null) {
            return dtos;
        }
        if (params == null) {
            return dtos;
        }
        if (params.getOperationRids() == null) {
            return dtos;
        }

        dtos = new ArrayList();
        List rids = params.getOperationRids();
        int i = 0;
        int size = rids.size();
        while (i < size) {
            Long rid = (Long) rids.get(i);
            List filteredData = filterByOperationId(opDataList, rid);

            // A rid with no matching rows gives a null operation. setPartsInList then returns at
            // once and the null is still added, so the result keeps one entry per requested rid,
            // in request order.
            Operation operation = createOperation(filteredData, params);

            // Every update part is checked for every operation, but it is attached only to updates
            // of that operation with a matching rid.
            setPartsInList(operation, updPartArray, params);

            dtos.add(operation);

            i++;
        }
        return dtos;
    }

    private List filterByOperationId(List opDataList, Long rid) {
        List filteredData = null;
        boolean ok = opDataList != null && rid != null;
        if (ok) {
            filteredData = new ArrayList();
            OperationData opData = null;

            Iterator it = opDataList.iterator();
            while (it.hasNext()) {
                opData = (OperationData) it.next();
                // Ids are compared by their int values.
                if (opData.getOperationId().intValue() == rid.intValue()) {
                    filteredData.add(opData);
                }
            }
        }
        return filteredData;
    }

    /**
     * Checks whether at least one row has an update rid.
     */
    protected boolean hasUpdateRid(List operationData) {
        boolean hasRid = false;
        CCRUpdate update = null;

        if (operationData == null) {
            return hasRid;
        }
        Iterator it = operationData.iterator();

        while (it.hasNext()) {
            OperationData op = (OperationData) it.next();
            update = op.getCCRUpdate();
            // Stops at the first row whose update has a rid, and rows without an update are
            // skipped.
            if (update != null && update.getUpdateRid() != null) {
                hasRid = true;
                break;
            }
        }

        return hasRid;
    }

    /**
     * Matches one part number against an accounts' parts list.
     */
    protected boolean containsPart(String inLangind, CBSISPartsList li, String partNo) throws MessageException {
        // The language indicator is passed along with the number, so the lookup depends on the
        // search language as well as the part number.
        boolean bl = li.containsPartNumber(partNo, inLangind);
        return bl;
    }

    /**
     * Removes adjacent duplicate operation numbers in result list.
     */
    protected List removeDuplicateOperations(List operations) {
        List v = new ArrayList();
        Operation op = null;
        String segOrOp = "";
        if (operations != null) {
            int i = 0;
            int size = operations.size();
            while (i < size) {
                op = (Operation) operations.get(i);
                // Only the previous operation is compared, so non-adjacent repeats survive.
                // Example: numbers A, A, B, A give A, B, A.
                if (!op.getOperationOrSegmentNo().equals(segOrOp)) {
                    v.add(op);
                }
                segOrOp = op.getOperationOrSegmentNo();
                i++;
            }
        }
        return v;
    }

    /**
      * Appends all elements from second list to first list.
      */
    protected List appendAll(List src, List dst) {
        // Elements of dst are added to the end of src, which is modified in place and returned. A
        // null src is returned as null.
        if (src == null || dst == null || dst.size() == 0) {
            return src;
        }
        for (Iterator it = dst.iterator(); it.hasNext(); ) {
            src.add(it.next());
        }
        return src;
    }

    public String getCcrText(Long segmentOrOperationRid) throws MessageException {
        ObjectLocator toc = ObjectLocator.getInstance();
        // The service class is resolved on first use and cached in the static field, while the
        // service instance is looked up on every call.
        if (serviceClass == null) {
            serviceClass = loadClass(serviceClassName);
        }
        CcrTextService service = (CcrTextService) toc.lookup(serviceClass);
        return service.getCcrText(segmentOrOperationRid);
    }

    static Class serviceClass;
    private static String serviceClassName;
    static {
        // serviceClassName is produced by XORing each character of this literal with one of five
        // values chosen by its position modulo 5, then interning the result.
        String v = "";
        char[] c = v.toCharArray();
        for (int i = 0, len = c.length; i < len;) {

            switch (i % 5) {
                case 0:
                    c[i] ^= 49;
                    break;
                case 1:
                    c[i] ^= 77;
                    break;
                case 2:
                    c[i] ^= 62;
                    break;
                case 3:
                    c[i] ^= 120;
                    break;
                default:
                    c[i] ^= 83;
            }
            ;
            ++i;
        }
        ;
        serviceClassName = new String(c).intern();
    }
    ;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The checked ClassNotFoundException becomes an unchecked error, so callers of
            // getCcrText see an Error, not a MessageException.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
