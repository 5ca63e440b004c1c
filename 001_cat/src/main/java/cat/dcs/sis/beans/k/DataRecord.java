/*
 * Holds one record's label, description, active flag and an iterator over its detail entries, and
 * turns the first three into text. A static initializer runs once when the class loads and fills
 * the shared labels array. toString places those labels between the instance fields, and it also
 * reads a count kept in Counter and may advance it.
 */
package cat.dcs.sis.beans.k;

import cat.dcs.sis.utils.ReversibleListIterator;
import cat.dcs.sis.utils.Settings;

public class DataRecord {

	private String label;
	private String description;
	private boolean active;
	private ReversibleListIterator detail;
    /**
     * Shared by every instance; in toString index 2 comes before the label, index 1 before the
     * description and index 0 before the active flag.
     */
    private static String[] labels;

    // Each label is stored XOR-encoded with a repeating five-value key and decoded here
    static
    {
        int i;
        char[] cs;
        String[] strings;
        strings = new String[3];
        cs = "".toCharArray();
        for (i = 0; i < cs.length; i++)
            cs[i] = (char) (cs[i] ^ (i % 5 == 0 ? 89 : i % 5 == 1 ? 40 : i % 5 == 2 ? 26 : i % 5 == 3 ? 7 : 4));
        strings[0] = new String(cs).intern();
        cs = "".toCharArray();
        for (i = 0; i < cs.length; i++)
            cs[i] = (char) (cs[i] ^ (i % 5 == 0 ? 89 : i % 5 == 1 ? 40 : i % 5 == 2 ? 26 : i % 5 == 3 ? 7 : 4));
        strings[1] = new String(cs).intern();
        cs = "".toCharArray();
        for (i = 0; i < cs.length; i++)
            cs[i] = (char) (cs[i] ^ (i % 5 == 0 ? 89 : i % 5 == 1 ? 40 : i % 5 == 2 ? 26 : i % 5 == 3 ? 7 : 4));
        strings[2] = new String(cs).intern();
        labels = strings;
    }

	public String getLabel() {
		return label;
	}

	public String getDescription() {
		return description;
	}

	public boolean getActive() {
		return active;
	}

	public ReversibleListIterator getDetail() {
		return detail;
	}

	public void setLabel( String label_ ) {
		label = label_;
	}

	public void setDescription( String desc ) {
		description = desc;
	}

	public void setActive( boolean val ) {
		active = val;
	}

	public void setDetail( ReversibleListIterator data ) {
		detail = data;
	}

    public String toString()
    {
        int i;
        StringBuffer stringbuffer;
        // The count is read before the text is built and is written back as that value plus one
        // only when Settings.enabled is true.
        i = Counter.count;
        // A null label or description is appended as the text "null" rather than failing, and the
        // active flag is appended as true or false.
        stringbuffer = new StringBuffer();
        (stringbuffer).append(((labels[2])));
        (stringbuffer).append((((label))));
        (stringbuffer).append(((labels[1])));
        (stringbuffer).append((((description))));
        (stringbuffer).append(((labels[0])));
        (stringbuffer).append(((active)));
        String s = (stringbuffer).toString();
        if (Settings.enabled)
            Counter.count = i + 1;
        return s;
    }
}
