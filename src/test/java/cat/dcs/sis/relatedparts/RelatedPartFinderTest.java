/*
 * Checks the related-part finders, the search services they use and the grouping and duplicate
 * removal of RelatedGroupList. It uses three related_part rows for serial RPX9001 and one
 * serviceable-indicator row. Two rows are ordinary parts in group G1, and one is a kit part in
 * group G2 with indicator S. The first test expects null from each finder for full criteria. The
 * second calls the service implementations directly, and the third feeds fetched parts into a
 * finder and removes entries by media cross-reference key and by part name.
 */
package cat.dcs.sis.relatedparts;

import static cat.dcs.sis.testing.Database.exec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cat.dcs.sis.business.relatedparts.RelatedGroup;
import cat.dcs.sis.business.relatedparts.RelatedGroupList;
import cat.dcs.sis.business.relatedparts.RelatedKitPart;
import cat.dcs.sis.business.relatedparts.RelatedPart;
import cat.dcs.sis.business.relatedparts.RelatedPartSearchCriteria;
import cat.dcs.sis.reference.kits.ServiceableIndicatorMapService;
import cat.dcs.sis.reference.kits.ServiceableIndicatorMapServiceImpl;
import cat.dcs.sis.search.relatedparts.KitRelatedPartSearchService;
import cat.dcs.sis.search.relatedparts.KitRelatedPartSearchServiceImpl;
import cat.dcs.sis.search.relatedparts.RelatedPartSearchService;
import cat.dcs.sis.search.relatedparts.RelatedPartSearchServiceImpl;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class RelatedPartFinderTest {

    @BeforeClass
    public static void relatedParts() throws Exception {
        // the finders' service class names are hidden: give them the classes they would name
        StandardRelatedPartFinder.partsFinderClass = RelatedPartSearchService.class;
        KitRelatedPartFinder.kitClass = KitRelatedPartSearchService.class;
        KitRelatedPartFinder.finderClass = ServiceableIndicatorMapService.class;
        // Every row has serial RPX9001, arrangement 7777777 and prefix RPX. The parameters are the
        // kit flag, part number, name, group, cross-reference key and serviceable indicator, which
        // is null for non-kits.
        String row = "INSERT INTO related_part VALUES (?, 'RPX9001', '7777777', 'RPX', ?, ?, ?, 'Group', '1', ?, ?)";
        exec(row, new Object[] { Boolean.FALSE, "4P-0001", "Seal", "G1", "X1", null });
        exec(row, new Object[] { Boolean.FALSE, "4P-0002", "Ring", "G1", "X2", null });
        exec(row, new Object[] { Boolean.TRUE, "4P-0003", "Seal kit", "G2", "X3", "S" });
        // Maps indicator S in language E to "Serviceable", the text the map service is expected to
        // return.
        exec("INSERT INTO kit_serviceable_indicator VALUES ('S', 'E', 'Serviceable')", new Object[0]);
    }

    /**
     * Criteria for an as-shipped search of RPX9001 in language E with kit access, built afresh so
     * tests do not share map state.
     */
    private static RelatedPartSearchCriteria criteria() {
        RelatedPartSearchCriteria criteria = new RelatedPartSearchCriteria();
        criteria.setSerialNumber("RPX9001");
        criteria.setAsShippedSerialNumber(true);
        criteria.setKitsAccess(true);
        criteria.setLanguageIndicator("E");
        return criteria;
    }

    @Test
    public void findersSearchButStopAtTheirHiddenPartType() throws Exception {
        // the active part type of each finder is hidden (empty): the parts found are not grouped
        assertNull(new StandardRelatedPartFinder().findRelatedGroups(criteria()));
        assertNull(new KitRelatedPartFinder().findRelatedGroups(criteria()));
        // With empty criteria the kit finder gives an empty list rather than null.
        assertTrue(new KitRelatedPartFinder().findRelatedGroups(new RelatedPartSearchCriteria()).isEmpty());
        assertNull(new PartsListRelatedPartFinder().findRelatedGroups(criteria()));
    }

    @Test
    public void servicesFindByAsShippedSerialArrangementAndSerialPrefix() throws Exception {
        RelatedPartSearchCriteria criteria = criteria();
        // Both services are expected to find the two non-kit parts, Seal and Ring.
        assertEquals(2, new RelatedPartSearchServiceImpl().findAsShipped(criteria).size());
        assertEquals(2, new RelatedPartSearchServiceImpl().findBySerialNumber(criteria).size());
        criteria.setArrangementNumber("7777777");
        // Searching by arrangement 7777777 is expected to return only the kit part, carrying its
        // indicator S.
        List kits = new KitRelatedPartSearchServiceImpl().findByArrangementNumber(criteria);
        assertEquals(1, kits.size());
        assertEquals("S", ((RelatedKitPart) kits.get(0)).getServicableIndicator());
        assertEquals("Serviceable", new ServiceableIndicatorMapServiceImpl().getServiceableIndicatorMap("E").get("S"));
    }

    @Test
    public void partsAreGroupedByGroupNumberAndTheShownOnesRemoved() throws Exception {
        RelatedPartSearchCriteria criteria = criteria();
        List parts = new RelatedPartSearchServiceImpl().findAsShipped(criteria);
        // Adding the first part a second time makes three entries; both fetched parts are in G1,
        // so one group of three is expected.
        parts.add(parts.get(0));
        StandardRelatedPartFinder finder = new StandardRelatedPartFinder();
        finder.addRelatedParts(parts, "standard", criteria);
        RelatedGroupList groups = finder.getRelatedGroups();
        assertEquals(1, groups.getRelatedGroups().size());
        assertEquals(3, ((RelatedGroup) groups.getRelatedGroups().get(0)).getRelatedParts().size());

        criteria.getDistinctMediaIEXrefKeys().put("X2", "X2");
        // Key X2 removes the Ring part, and the repeated copy of the first part also goes, leaving
        // only 4P-0001.
        groups.removeDuplicates(criteria.getDistinctMediaIEXrefKeys(), criteria.getDistinctPartNames());
        List left = ((RelatedGroup) groups.getRelatedGroups().get(0)).getRelatedParts();
        assertEquals(1, left.size());
        assertEquals("4P-0001", ((RelatedPart) left.get(0)).getPartNumber());

        criteria.getDistinctPartNames().put("Seal", "Seal");
        // Adding the name "Seal" removes the last part, after which the list reports itself empty.
        groups.removeDuplicates(criteria.getDistinctMediaIEXrefKeys(), criteria.getDistinctPartNames());
        assertTrue(groups.isEmpty());

        // A null part list adds nothing, and the finder's groups stay empty.
        finder.addRelatedParts(null, "standard", criteria);
        assertTrue(finder.getRelatedGroups().isEmpty());
    }
}
