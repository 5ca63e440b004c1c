/*
 * Seeds operation, update-part and text rows once for the class, then checks `CcrOperationGrouper`
 * in two ways. The first test groups the rows of the requested operation rids into `Operation`
 * objects, each with its updates and parts. The second reads an operation's text after the
 * grouper's static `serviceClass` is pointed at `CcrTextService`. Both tests read the rows written
 * in `operationRows`.
 */
package cat.dcs.sis.ccr.operation;

import static cat.dcs.sis.testing.Database.exec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cat.dcs.sis.ccr.business.operation.CCRUpdate;
import cat.dcs.sis.ccr.business.operation.CCRUpdatePart;
import cat.dcs.sis.ccr.business.operation.Operation;
import cat.dcs.sis.ccr.business.operation.OperationSearchCriteria;
import cat.dcs.sis.ccr.data.text.CcrTextService;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class CcrOperationServiceTest {

    @BeforeClass
    public static void operationRows() throws Exception {
        // `gp_vp_indicator` is fixed to an empty string and `type_indicator` to 'T'. The seven
        // placeholders take operation rid, operation number, update rid, tech doc value, group
        // number, group name and caption, in that order.
        String row = "INSERT INTO ccr_operation_data (operation_rid, operation_no, gp_vp_indicator, update_rid, tech_doc_iescn,"
                + " type_indicator, group_number, group_name, ie_caption) VALUES (?, ?, '', ?, ?, 'T', ?, ?, ?)";
        exec(row, new Object[] { new Long(910001), "S1-OP1", new Long(9101), "i1", "5G-0001", "Pump", "Pump group" });
        // This row has the same operation rid 910001 but another group number. The test expects
        // both rows folded into one `Operation` with two group parts.
        exec(row, new Object[] { new Long(910001), "S1-OP1", new Long(9101), "i1", "5G-0002", "Pump", "Pump group" });
        exec(row, new Object[] { new Long(910002), "S1-OP2", new Long(9102), "i2", "5G-0003", "Valve", "Valve group" });
        exec("INSERT INTO ccr_update_part VALUES (9101, '1A-0001')", new Object[0]);
        exec("INSERT INTO ccr_update_part VALUES (9102, '1A-0002')", new Object[0]);
        // `MERGE` keyed on `segment_or_operation_rid` rewrites an existing text row instead of
        // failing on a second run. Only 910001 gets a text.
        exec("MERGE INTO ccr_text KEY (segment_or_operation_rid) VALUES (910001, 'Replace the pump')", new Object[0]);
    }

    @Test
    public void operationsOfTheRidsGroupedWithTheirUpdatesAndParts() throws Exception {
        OperationSearchCriteria criteria = new OperationSearchCriteria();
        criteria.setOperationRids(Arrays.asList(new Long[] { new Long(910001), new Long(910002) }));
        criteria.setLanguageIndicator("E");

        List operations = new CcrOperationGrouper().getGroupedOperations(criteria);

        // Three seeded rows for two rids give two operations, with 910001 expected first.
        assertEquals(2, operations.size());
        Operation pump = (Operation) operations.get(0);
        assertEquals("S1-OP1", pump.getOperationOrSegmentNo());
        assertTrue(pump.isTechDocsAvaliable());
        assertEquals(2, pump.getGroupParts().size());
        CCRUpdate update = (CCRUpdate) pump.getCCRUpdates().get(0);
        assertEquals(1, update.getUpdateParts().size());
        CCRUpdatePart part = (CCRUpdatePart) update.getUpdateParts().get(0);
        assertEquals("1A-0001", part.getPartNumber());
        // The only update part seeded for update 9101 is expected not to be flagged as being in
        // the parts list.
        assertFalse(part.isInPartsList());
        assertEquals("S1-OP2", ((Operation) operations.get(1)).getOperationOrSegmentNo());
    }

    @Test
    public void ccrTextReadThroughTheTextService() throws Exception {
        // The lookup runs before `serviceClass` is set. A `NoClassDefFoundError` is tolerated, so
        // the test goes on whether or not the call gets that far.
        try {
            new CcrOperationGrouper().getCcrText(new Long(910001));
        } catch (NoClassDefFoundError e) {
            // the text service's class name is hidden: the lookup stops here until it is given
        }
        // `serviceClass` is static, so this assignment holds for every later `CcrOperationGrouper`
        // in the same JVM.
        CcrOperationGrouper.serviceClass = CcrTextService.class;
        assertEquals("Replace the pump", new CcrOperationGrouper().getCcrText(new Long(910001)));
        // Rid 910002 has no `ccr_text` row, so the lookup is expected to give null rather than
        // throw.
        assertNull(new CcrOperationGrouper().getCcrText(new Long(910002)));
    }
}
