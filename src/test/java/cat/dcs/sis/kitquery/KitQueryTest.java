/*
 * Seeds code descriptions, two kit parts, one note, one kit type and one hydraulic kit once, then
 * queries them through the `KitQueryService` and `DetailQueryService` made by a `DaoFactory` from
 * `ServiceLocator`. Codes such as D71 and S71 in the data rows come back as their
 * `code_descriptions` text for language E. Serial filters take a prefix plus a five-digit number
 * and compare it with each row's stored start and end.
 */
package cat.dcs.sis.kitquery;

import static cat.dcs.sis.testing.Database.exec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cat.cis.sis.exception.SISException;
import cat.dcs.sis.beans.kits.CBNSISKitPartDetails;
import cat.dcs.sis.wrapper.kits.CWSISHydraulicCylinderKits;
import cat.dcs.sis.wrapper.kits.CWSISTransmissionKitType;
import cat.idc.locator.ServiceLocator;

import java.util.Iterator;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Kit parts, kit types and hydraulic kits, from the DAO factory the locator gives.
 */
public class KitQueryTest {

    /**
     * Looked up once in `rows` and shared by every test.
     */
    private static DaoFactory factory;

    @BeforeClass
    public static void rows() throws Exception {
        factory = (DaoFactory) ServiceLocator.getInstance().lookup(DaoFactory.class);
        String description = "INSERT INTO code_descriptions VALUES (?, ?, ?)";
        exec(description, new Object[] {"E", "D71", "Seal kit"});
        exec(description, new Object[] {"E", "S71", "Serviceable"});
        exec(description, new Object[] {"E", "N71", "Use with care"});
        exec(description, new Object[] {"E", "KT71", "Transmission kit"});
        String part = "INSERT INTO kit_parts VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        // KR71 has Y and an empty value in columns four and five, while KR72 has N and N. The
        // tests expect the NPR flag true for the first and false for the second.
        exec(part, new Object[] {"KR71", "1234567", "D71", "Y", "", "S71", "E", "TK71", "M71", null, null, null, null, null, null});
        exec(part, new Object[] {"KR72", "7777777", "D71", "N", "N", "S71", "E", "TK71", "M71", null, null, null, null, null, null});
        exec("INSERT INTO kit_notes VALUES (?, ?, ?, ?)", new Object[] {"KR71", "N71", new Integer(1), "E"});
        // Machine serials run M7X00001 to M7X00099 and transmission serials T7X00001 to T7X00050.
        // A, B, C and 1, 2, 3 come back joined as ABC and 123.
        exec("INSERT INTO kit_types VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[] {"TK71", "KT71", "M71",
                "A", "B", "C", "1", "2", "3", "E", "M7X", "00001", "00099", "T7X", "00001", "00050"});
        exec("INSERT INTO hydraulic_kits VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[] {"HR71", "7654321",
                "D71", "S71", "N", "C1", "B1", "E1", "Y", "KT71", "E", "M71H", "H7X", "00001", "00099"});
    }

    @Test
    public void kitPartsWithTheirNotesForAModel() throws Exception {
        // Empty serial, kit and extra arguments apply no range filter, and the parts are read KR71
        // first.
        Iterator parts = factory.createKitQuery().getKitParts("TK71", "M71", "", "", "E", "");
        CBNSISKitPartDetails first = (CBNSISKitPartDetails) parts.next();
        assertEquals("KR71", first.getLstrRid());
        assertEquals("Seal kit", first.getLstrDescription());
        assertEquals("Serviceable", first.getLstrServiceabilityDescription());
        assertTrue(first.getLboolNprIndicator());
        Vector notes = first.getLvecNotes();
        assertEquals(1, notes.size());
        assertEquals("Use with care", notes.firstElement());
        CBNSISKitPartDetails second = (CBNSISKitPartDetails) parts.next();
        assertFalse(second.getLboolNprIndicator());
        // KR72 has no note, and its notes vector is null rather than empty.
        assertEquals(null, second.getLvecNotes());
        assertFalse(parts.hasNext());
    }

    @Test
    public void aSerialRangeStopsAtTheHiddenDelimiter() throws Exception {
        try {
            // A range given as two serials separated by a space is expected to end in a
            // `SISException` caused by `NoSuchElementException`.
            factory.createKitQuery().getKitParts("TK71", "M71", "T7X00001 T7X00050", "", "E", "");
            fail();
        } catch (SISException e) {
            assertTrue(e.getCause() instanceof java.util.NoSuchElementException);
        }
    }

    @Test
    public void kitTypesForAModelAndSerialNumbers() throws Exception {
        KitQueryService kits = factory.createKitQuery();
        // M7X00010 lies within 00001 to 00099 and T7X00020 within 00001 to 00050, so TK71 is
        // found.
        Iterator types = kits.getKitTypes("M71", "M7X00010", "T7X00020", "E");
        CWSISTransmissionKitType type = (CWSISTransmissionKitType) types.next();
        assertEquals("TK71", type.getLstrKitType());
        assertEquals("Transmission kit", type.getLstrKitTypeDescription());
        assertEquals("ABC", type.getLstrTransmissionSerialNumber());
        assertEquals("123", type.getLstrMachineSerialNumber());
        assertFalse(types.hasNext());
        // M7X00100 is past 00099, so nothing is found. With both serials empty, every type of the
        // model is returned.
        assertFalse(kits.getKitTypes("M71", "M7X00100", "", "E").hasNext());
        assertTrue(kits.getKitTypes("M71", "", "", "E").hasNext());
    }

    @Test
    public void hydraulicKitsForAModelAndSerialNumber() throws Exception {
        DetailQueryService reader = factory.createDetailQuery();
        // " m71h " still matches M71H, and H7X00050 lies within 00001 to 00099. H7X00100 is past
        // the end, so the last query finds nothing.
        Iterator kits = reader.fetchKits(" m71h ", "H7X00050");
        CWSISHydraulicCylinderKits kit = (CWSISHydraulicCylinderKits) kits.next();
        assertEquals("HR71", kit.getLstrKitRid());
        assertEquals("Seal kit", kit.getLstrDescription());
        // The serviceability getter gives the description text, not the S71 code.
        assertEquals("Serviceable", kit.getLstrServiceabilityIndicator());
        assertEquals("C1", kit.getLstrCylinderNumber());
        assertEquals("Transmission kit", kit.getLstrKitTypeDescription());
        assertFalse(kits.hasNext());
        assertFalse(reader.fetchKits("M71H", "H7X00100").hasNext());
    }
}
