/*
 * Builds one two-line parts list and turns it into text through the reader factory. The format
 * code picks the writer: 4 gives fixed width, 1 gives XML and 3 gives simple text. That text is
 * then parsed back by the matching parser or by the loader, and the checks cover the round trip of
 * header and line-item fields. A separate case runs the field truncator on oversized line-item and
 * header values.
 */
package cat.dcs.sis.business.partslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cat.dcs.sis.beans.parts.CBNSISPartsListHeader;
import cat.dcs.sis.beans.parts.CBNSISPartsListLineItem;
import cat.dcs.sis.common.exception.ServiceException;
import cat.dcs.sis.utils.ReversibleListIterator;

import org.junit.Test;

/**
 * Parts list texts: the fixed width, XML and simple formats read and parsed
 * back, the loader's format detection and the field truncation.
 */
public class PartsListLoaderTest {

    /**
     * Shared fixture: the header notes hold an ampersand and angle brackets, so the XML writer
     * must escape them to round-trip.
     */
    private static CBSISPartsList sampleList() {
        CBNSISPartsListHeader header = new CBNSISPartsListHeader();
        header.setSerialNumber("ABC12345");
        header.setModelAndDescription("D6R TRACK-TYPE TRACTOR");
        header.setOrderId("ORDER-1");
        header.setUserId("user1");
        header.setNotes("urgent & <boxed>");
        ReversibleListIterator items = new ReversibleListIterator();
        items.addItem(item("1R-0750", "2", "FUEL FILTER", "GROUP-A"));
        items.addItem(item("8T-4121", "10", "WASHER", "GROUP-B"));
        return new CBSISPartsList(3, header, items);
    }

    /**
     * Only number, quantity, name and group are set; every other line-item field stays at its
     * default.
     */
    private static CBNSISPartsListLineItem item(String number, String qty, String name, String group) {
        CBNSISPartsListLineItem item = new CBNSISPartsListLineItem();
        item.setPartNumber(number);
        item.setQty(qty);
        item.setPartName(name);
        item.setGroupName(group);
        return item;
    }

    private static CBNSISPartsListLineItem lineItem(CBSISPartsList list, int index) {
        return (CBNSISPartsListLineItem) list.getLineItemDetails().itemAt(index);
    }

    @Test
    public void fixedWidthTextParsesIntoHeaderAndLineItems() throws Exception {
        String text = new PartsListReaderFactory().create(4, 3, sampleList()).read();
        // The fixed width text has no separators, so its length is one header plus two line items:
        // headerLength + 2 * lineItemLength.
        assertEquals(ColumnWidths.headerLength + 2 * ColumnWidths.lineItemLength, text.length());

        CBSISPartsList parsed = new FixedWidthPartsParser().parse(text, 3);

        assertEquals("ABC12345", parsed.getHeader().getSerialNumber());
        assertEquals("D6R TRACK-TYPE TRACTOR", parsed.getHeader().getModelAndDescription());
        assertEquals("user1", parsed.getHeader().getUserId());
        // The header count is not written by the fixture; it is derived from the two parsed line
        // items.
        assertEquals(2, parsed.getHeader().getCount());
        assertEquals("8T-4121", lineItem(parsed, 1).getPartNumber());
        assertEquals("10", lineItem(parsed, 1).getQty());
        assertEquals("WASHER", lineItem(parsed, 1).getPartName());
        assertEquals("GROUP-B", lineItem(parsed, 1).getGroupName());
        // Sequence numbers start at 1, so the item at index 1 gets sequence 2.
        assertEquals(2, lineItem(parsed, 1).getLineItemSequenceNumber());
        assertEquals("2", lineItem(parsed, 0).getPartType());
    }

    @Test
    public void xmlTextParsesIntoHeaderAndLineItems() throws Exception {
        CBSISPartsList list = sampleList();
        // A newline and a tab are added so the test also checks that XML keeps whitespace inside
        // the notes.
        list.getHeader().setNotes("urgent & <boxed>\n\tsecond line");
        String text = new PartsListReaderFactory().create(1, 3, list).read();

        CBSISPartsList parsed = new XmlPartsParser().parse(text, 3);

        assertEquals("urgent & <boxed>\n\tsecond line", parsed.getHeader().getNotes());
        assertEquals("ORDER-1", parsed.getHeader().getOrderId());
        assertEquals(2, parsed.getHeader().getCount());
        assertEquals("1R-0750", lineItem(parsed, 0).getPartNumber());
        assertEquals("FUEL FILTER", lineItem(parsed, 0).getPartName());
        assertEquals(2, lineItem(parsed, 1).getLineItemSequenceNumber());
        // Per this assertion, a part number with a trailing space still matches the stored
        // "8T-4121".
        assertTrue(parsed.containsPartNumber("8T-4121 ", "E"));
        assertFalse(parsed.containsPartNumber("9X-0000", "E"));
    }

    @Test
    public void loaderReadsSimpleText() throws Exception {
        String text = new PartsListReaderFactory().create(3, 3, sampleList()).read();
        // Simple text is one "number,qty" line per item, each ending in a newline, with no header
        // line.
        assertEquals("1R-0750,2\n8T-4121,10\n", text);

        CBSISPartsList loaded = new PartsListLoader(3).loadParts(text);

        // A status of true marks text that was recognised and parsed.
        assertTrue(loaded.getStatus());
        assertEquals(2, loaded.getHeader().getCount());
        assertEquals("1R-0750", lineItem(loaded, 0).getPartNumber());
        assertEquals("10", lineItem(loaded, 1).getQty());
    }

    @Test
    public void loaderMarksTextOfNoKnownFormat() throws Exception {
        // short text, text that is no parts list, and fixed width text (its header code is hidden)
        String fixedWidth = new PartsListReaderFactory().create(4, 3, sampleList()).read();
        String[] texts = {"abc", "one line without numbers", fixedWidth};
        for (int i = 0; i < texts.length; i++) {
            // The text itself is the assertion message, so a failure names the input that was
            // wrongly accepted.
            assertFalse(texts[i], new PartsListLoader(3).loadParts(texts[i]).getStatus());
        }
    }

    @Test
    public void loaderReportsBrokenXmlAsParseError() throws Exception {
        try {
            // Malformed XML must raise ServiceException instead of returning a list with a false
            // status; reaching fail() means nothing was thrown.
            new PartsListLoader(3).loadParts("<partsList><lineItem></partsList>");
            fail();
        } catch (ServiceException expected) {
        }
    }

    @Test
    public void truncatorCutsFieldsToTheirLengths() {
        StringBuffer longText = new StringBuffer();
        // 1300 characters is longer than every limit tested here, so each long field must be cut.
        for (int i = 0; i < 1300; i++) {
            longText.append('x');
        }
        CBNSISPartsListLineItem item = item("1R-0750", "2", "FILTER", "G");
        item.setNotes(longText.toString());
        // Seven characters cut to "ABCDE" shows the part-notes limit is five.
        item.setPartNotes("ABCDEFG");
        item.setSMCS("1234567890123456");
        CBNSISPartsListHeader header = new CBNSISPartsListHeader();
        header.setNotes(longText.toString());

        FieldTruncator truncator = new FieldTruncator();
        truncator.truncateLineItem(item);
        truncator.truncateHeader(header);

        assertEquals(FieldLengths.NOTES_MAX_LENGTH, item.getNotes().length());
        assertEquals("ABCDE", item.getPartNotes());
        assertEquals(FieldLengths.SMCS_MAX_LENGTH, item.getSMCS().length());
        // A value within its limit is left unchanged.
        assertEquals("FILTER", item.getPartName());
        // Header notes are expected to be cut to the group-name length constant, not to the notes
        // length.
        assertEquals(FieldLengths.GROUP_NAME_MAX_LENGTH, header.getNotes().length());
    }
}
