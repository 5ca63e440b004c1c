package cat.dcs.sis.business.asshipped;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The notes of an as shipped part, one value per note type.
 */
public class PartNotes {

	private Map notes = new LinkedHashMap();

	public void addNote(String noteType, String value) {
		notes.put(noteType, value);
	}

	public Iterator getNoteValues() {
		return notes.values().iterator();
	}
}
