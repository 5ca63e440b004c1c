/*
 * Builds an as-shipped part group from rows inserted once for the class, then checks the parts,
 * notes, titles and note keys that the builder derives. The setup first sets the builder's static
 * service classes, so getPartGroup works through AsShippedService and MediaService.
 */
package cat.dcs.sis.asshipped.report;

import static cat.dcs.sis.testing.Database.exec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cat.dcs.sis.business.asshipped.AsShippedPart;
import cat.dcs.sis.business.asshipped.AsShippedPartGroup;
import cat.dcs.sis.business.asshipped.AsShippedSearchCriteria;
import cat.dcs.sis.services.asshipped.AsShippedService;
import cat.dcs.sis.services.media.MediaService;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class AsShippedPartGroupBuilderTest {

	@BeforeClass
	public static void asShippedRows() throws Exception {
		// the services' class names are hidden: give the builder the classes they would name
		AsShippedPartGroupBuilder.serviceClass = AsShippedService.class;
		AsShippedPartGroupBuilder.mediaServiceClass = MediaService.class;
		String part = "INSERT INTO as_shipped_part VALUES ('AS1X77', 'AMX1', 'E', ?, ?, ?, ?, 'A', ?, ?)";
		// Rows 1 and 2 carry the same part, so the three rows yield only two parts in the group.
		exec(part, new Object[] { new Integer(1), "1R-0750", "Filter", "Filtre", Boolean.TRUE, "TI" });
		exec(part, new Object[] { new Integer(2), "1R-0750", "Filter", "Filtre", Boolean.TRUE, "TI" });
		// With a null second name and a null note, the bolt keeps the name Bolt and has no part
		// notes.
		exec(part, new Object[] { new Integer(3), "8T-4121", "Bolt", null, Boolean.FALSE, null });
		// MERGE with a key updates the media row if it already exists instead of failing on a
		// duplicate.
		exec("MERGE INTO media KEY (media_number) VALUES ('AMX1', 'Parts manual')", new Object[0]);
		exec("INSERT INTO media_document VALUES ('AMX1', 'AS1', 'Loader parts')", new Object[0]);
	}

	@Test
	public void partGroupBuiltFromTheShippedParts() throws Exception {
		AsShippedSearchCriteria criteria = new AsShippedSearchCriteria();
		criteria.setPrimeSerialNumber("AS1X77");
		criteria.setMediaNumber("AMX1");
		criteria.setLanguageIndicator("E");
		criteria.setNprAccess(true);

		AsShippedPartGroup group = new AsShippedPartGroupBuilder().getPartGroup(0, criteria);

		// Parts come back in row order: the filter first, then the bolt.
		assertEquals(2, group.getAsShippedParts().size());
		AsShippedPart filter = (AsShippedPart) group.getAsShippedParts().get(0);
		assertEquals("Filtre", filter.getPartName());
		assertTrue(filter.isNprInd());
		assertEquals("TI", filter.getPartNotes().getNoteValues().next());
		AsShippedPart bolt = (AsShippedPart) group.getAsShippedParts().get(1);
		assertEquals("Bolt", bolt.getPartName());
		assertFalse(bolt.isNprInd());
		assertNull(bolt.getPartNotes());
		assertFalse(bolt.isInPartsList());
		assertEquals("Parts manual", group.getMediaTitle());
		assertEquals("Loader parts", group.getDocumentTitle());
		// The header title is the document title here.
		assertEquals("Loader parts", group.getHeaderTitle());
		// The note keys start with an empty key, followed by TI from the filter's note.
		assertEquals(Arrays.asList(new String[] { "", "TI" }), group.getNoteKeys());
	}
}
