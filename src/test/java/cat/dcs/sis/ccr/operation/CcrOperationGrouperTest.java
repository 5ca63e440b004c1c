/*
 * Builds operation rows with a helper and runs them through the grouper's steps. One step drops
 * repeated updates, another keeps rows by indicator and group part, one builds an operation with
 * grouped parts, one orders operations by rid and one removes repeats. Each test checks the exact
 * list or flags that come out.
 */
package cat.dcs.sis.ccr.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cat.dcs.sis.ccr.business.OperationData;
import cat.dcs.sis.ccr.business.operation.CCRGroupPart;
import cat.dcs.sis.ccr.business.operation.CCRUpdate;
import cat.dcs.sis.ccr.business.operation.Operation;
import cat.dcs.sis.ccr.business.operation.OperationSearchCriteria;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CcrOperationGrouperTest {

    private final CcrOperationGrouper grouper = new CcrOperationGrouper();

    /**
     * A null group name also gives a null caption. Otherwise the caption is "caption " plus the
     * name, and every update gets type indicator "T".
     */
    static OperationData row(long op, String indicator, String iescn, Long updateRid, String groupName, String groupNumber) {
        OperationData data = new OperationData();
        data.setOperationId(new Long(op));
        data.setOperationNo("OP" + op);
        data.setGpOrVpIndicator(indicator);
        CCRUpdate update = new CCRUpdate();
        update.setTechDocIescn(iescn);
        update.setUpdateRid(updateRid);
        update.setTypeIndicator("T");
        data.setCCRUpdate(update);
        CCRGroupPart part = new CCRGroupPart();
        part.setGroupName(groupName);
        part.setGroupNumber(groupNumber);
        part.setIeCaption(groupName == null ? null : "caption " + groupName);
        data.setGroupPart(part);
        return data;
    }

    @Test
    public void rowsOfTheSameUpdateAreKeptOnce() {
        OperationData r1 = row(1, "", "d1", new Long(10), "N", "1");
        OperationData r2 = row(1, "", "d1", new Long(10), "N", "2");
        OperationData r3 = row(1, "", "d2", new Long(11), "M", "3");
        OperationData r4 = row(2, "", "d3", new Long(12), "N", "1");
        // r2 repeats r1's operation, document and update rid, so it is dropped; r3 differs in
        // update rid and r4 in operation, so both stay.
        assertEquals(Arrays.asList(new Object[] { r1, r3, r4 }), grouper.groupByUpdate(Arrays.asList(new Object[] { r1, r2, r3, r4 })));
    }

    @Test
    public void groupPartRowsComeFirstElseTheOthersOfTheIndicator() {
        OperationData gp = row(1, "", "d1", null, "N", "1");
        OperationData vp = row(1, "", "d1", null, null, null);
        OperationData other = row(1, "X", "d1", null, "N", "1");
        // gp has a group name, vp has none and other has indicator "X". With gp present only gp is
        // kept; without it, vp is kept and other is still dropped.
        assertEquals(Arrays.asList(new Object[] { gp }), grouper.orderByIndicator(Arrays.asList(new Object[] { vp, gp, other })));
        assertEquals(Arrays.asList(new Object[] { vp }), grouper.orderByIndicator(Arrays.asList(new Object[] { vp, other })));
    }

    @Test
    public void operationGroupsItsPartsByNameAndNumber() {
        // Four rows of operation 7: N/1 twice, N/2 and M/3.
        List rows = Arrays.asList(new Object[] { row(7, "", "d1", new Long(1), "N", "1"), row(7, "", "d1", new Long(1), "N", "1"),
                row(7, "", "d1", new Long(1), "N", "2"), row(7, "", "d1", new Long(1), "M", "3") });
        Operation op = grouper.createOperation(rows, new OperationSearchCriteria());

        assertEquals(new Long(7), op.getSegmentOrOperationRid());
        assertTrue(op.isTechDocsAvaliable());
        assertTrue(op.isGroupAvaliable());
        // Each of the four rows adds an update; identical rows are not merged here.
        assertEquals(4, op.getCCRUpdates().size());
        List parts = op.getGroupParts();
        String[] numbers = new String[parts.size()];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = ((CCRGroupPart) parts.get(i)).getGroupNumber();
        }
        // Parts come out as M/3 first, then the N parts with both N/1 copies kept next to each
        // other.
        assertEquals(Arrays.asList(new String[] { "3", "1", "1", "2" }), Arrays.asList(numbers));
        CCRGroupPart shared = (CCRGroupPart) parts.get(1);
        assertTrue(shared.isDuplicateGroup());
        // The second N/1 is flagged as a duplicate, with its group number as the duplicate
        // condition.
        assertEquals("1", shared.getDuplicateCondition());
        assertEquals("caption N", shared.getIeCaption());
        assertFalse(((CCRGroupPart) parts.get(3)).isDuplicateGroup());
        assertFalse(((CCRGroupPart) parts.get(0)).isDuplicateGroup());
    }

    @Test
    public void operationsByRidAndAdjacentRepeatsDropped() throws Exception {
        OperationSearchCriteria criteria = new OperationSearchCriteria();
        // The criteria list rid 2 before rid 1, and the result follows that order rather than the
        // row order.
        criteria.setOperationRids(Arrays.asList(new Long[] { new Long(2), new Long(1) }));
        List rows = Arrays.asList(new Object[] { row(1, "", "d1", null, "N", "1"), row(2, "", "d2", null, "M", "2") });
        List ops = grouper.getOperationsByRids(rows, new ArrayList(), criteria);
        assertEquals(new Long(2), ((Operation) ops.get(0)).getSegmentOrOperationRid());
        assertEquals(new Long(1), ((Operation) ops.get(1)).getSegmentOrOperationRid());

        Operation a = new Operation();
        a.setOperationOrSegmentNo("A");
        Operation b = new Operation();
        b.setOperationOrSegmentNo("A");
        Operation c = new Operation();
        c.setOperationOrSegmentNo("B");
        // a, b, c, a gives a, c, a: b is dropped because it repeats the number of the operation
        // just before it. The last a is kept because it follows c.
        List kept = grouper.removeDuplicateOperations(Arrays.asList(new Object[] { a, b, c, a }));
        assertEquals(3, kept.size());
        assertSame(c, kept.get(1));
    }
}
