/*
 * Tests PartTextView's display string against an ImageLookup that holds one part, 1G-0001,
 * described as Gear. A part found in the image prints as its number followed by its description. A
 * part absent from the image prints as its number followed by the arrangement text passed to the
 * display method.
 */
package cat.dcs.sis.view.parttext;

import static org.junit.Assert.assertEquals;

import cat.dcs.sis.beans.part.PartBean;
import cat.dcs.sis.business.image.ImageLookup;
import cat.dcs.sis.utils.ReversibleListIterator;

import org.junit.Test;

public class PartTextViewTest {

	private static ImageLookup image() {
		PartBean gear = new PartBean();
		gear.setPartNumber("1G-0001");
		gear.setDescription("Gear");
		return new ImageLookup(new ReversibleListIterator(new Object[] { gear }));
	}

	@Test
	public void partOfTheImageShownWithItsDescription() throws Exception {
		PartTextView view = new PartTextView("1G-0001", image(), "", "", true);
		assertEquals("1G-0001 Gear", view.getSerialNumberPrintingOnDisplayString(0, "1234567", ""));
	}

	@Test
	public void partMissingFromTheImageShownWithTheArrangement() throws Exception {
		PartTextView view = new PartTextView("2H-0002", image(), "", "other", false);
		// getPartOnly returns the given part number unchanged, here 3J-0003, even though it is
		// neither the view's part nor in the image.
		assertEquals("2H-0002 1234567", view.getSerialNumberPrintingOnDisplayString(0, "1234567", ""));
		assertEquals("3J-0003", view.getPartOnly("3J-0003"));
	}
}
