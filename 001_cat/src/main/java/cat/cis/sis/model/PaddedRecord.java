/*
 * Builds a fixed-width text record: each setter cuts or right-pads its value to a set width by
 * slicing a shared padding string, and toString joins the twelve fields in a fixed order. A field
 * that was never set stays null and appears as "null" in the output, since StringBuffer.append
 * writes a null string that way.
 */
package cat.cis.sis.model;

public class PaddedRecord {
	private String title, code, region, description, address, contact,
			status, owner, unit, postalCode, notes, reference;
	// Filler that pads each field to its fixed width.
	private String padding;
	private static String filler = "".intern();

	/**
	 * Appends the filler a hundred times, making padding a hundred times as long as filler; every
	 * setter slices its padding from the start of this string.
	 */
	public PaddedRecord() {
		StringBuffer buffer = new StringBuffer();
		for (int index = 0; index < 100; index++) {
			buffer.append(filler);
		}
		padding = buffer.toString();
	}
	
	public void reset() {
		
	}

	/**
	 * Width 255: null gives the first 255 padding characters, shorter text gets exactly enough
	 * padding to reach 255, longer text is cut to its first 255 characters; a 250-character note
	 * gets 5 padding characters.
	 */
	public void setNotes(String text) {
		if (text == null)
			notes = padding.substring(0, 255);
		else if (text.length() < 255)
			notes = text + padding.substring(0, 255 - text.length());
		else
			notes = text.substring(0, 255);
	}

	/**
	 * Width 20, with the same null, pad and cut rules as setNotes.
	 */
	public void setOwner(String text) {
		if (text == null)
			owner = padding.substring(0, 20);
		else if (text.length() < 20)
			owner = text + padding.substring(0, 20 - text.length());
		else
			owner = text.substring(0, 20);
	}

	/**
	 * Width 50.
	 */
	public void setDescription(String text) {
		if (text == null)
			description = padding.substring(0, 50);
		else if (text.length() < 50)
			description = text + padding.substring(0, 50 - text.length());
		else
			description = text.substring(0, 50);
	}

	/**
	 * Width 30.
	 */
	public void setContact(String text) {
		if (text == null)
			contact = padding.substring(0, 30);
		else if (text.length() < 30)
			contact = text + padding.substring(0, 30 - text.length());
		else
			contact = text.substring(0, 30);
	}

	/**
	 * Width 2: "A" becomes "A" plus one padding character, and "ABC" is cut to "AB".
	 */
	public void setStatus(String text) {
		if (text == null)
			status = padding.substring(0, 2);
		else if (text.length() < 2)
			status = text + padding.substring(0, 2 - text.length());
		else
			status = text.substring(0, 2);
	}

	/**
	 * Width 44.
	 */
	public void setAddress(String text) {
		if (text == null)
			address = padding.substring(0, 44);
		else if (text.length() < 44)
			address = text + padding.substring(0, 44 - text.length());
		else
			address = text.substring(0, 44);
	}

	/**
	 * Width 6.
	 */
	public void setPostalCode(String text) {
		if (text == null)
			postalCode = padding.substring(0, 6);
		else if (text.length() < 6)
			postalCode = text + padding.substring(0, 6 - text.length());
		else
			postalCode = text.substring(0, 6);
	}

	/**
	 * Width 20.
	 */
	public void setTitle(String text) {
		if (text == null)
			title = padding.substring(0, 20);
		else if (text.length() < 20)
			title = text + padding.substring(0, 20 - text.length());
		else
			title = text.substring(0, 20);
	}

	/**
	 * Width 5; setUnit and setReference use the same width.
	 */
	public void setCode(String text) {
		if (text == null)
			code = padding.substring(0, 5);
		else if (text.length() < 5)
			code = text + padding.substring(0, 5 - text.length());
		else
			code = text.substring(0, 5);
	}

	public void setUnit(String text) {
		if (text == null)
			unit = padding.substring(0, 5);
		else if (text.length() < 5)
			unit = text + padding.substring(0, 5 - text.length());
		else
			unit = text.substring(0, 5);
	}

	public void setReference(String text) {
		if (text == null)
			reference = padding.substring(0, 5);
		else if (text.length() < 5)
			reference = text + padding.substring(0, 5 - text.length());
		else
			reference = text.substring(0, 5);
	}

	/**
	 * Width 2, as in setStatus.
	 */
	public void setRegion(String text) {
		if (text == null)
			region = padding.substring(0, 2);
		else if (text.length() < 2)
			region = text + padding.substring(0, 2 - text.length());
		else
			region = text.substring(0, 2);
	}

	/**
	 * With every field set, this order fixes the offsets: title 0, code 20, region 25, description
	 * 27, address 77, contact 121, status 151, owner 153, unit 173, postalCode 178, notes 184,
	 * reference 439, for 444 characters in all.
	 */
	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append(title);
		result.append(code);
		result.append(region);
		result.append(description);
		result.append(address);
		result.append(contact);
		result.append(status);
		result.append(owner);
		result.append(unit);
		result.append(postalCode);
		result.append(notes);
		result.append(reference);
		return result.toString();
	}
}
