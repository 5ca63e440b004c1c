package cat.dcs.sis.business.records;

import cat.cis.sis.PData.DbInteractor;
import cat.dcs.sis.beans.records.RecordList;

import java.util.Vector;

/**
 * The names of the records of a language that start with a letter (table record_names), in order.
 */
public class RecordListQuery extends DbInteractor {

	protected String letter;
	protected String language;

	public RecordListQuery(String letter, String language) {
		this.letter = letter;
		this.language = language;
	}

	public RecordList execute() throws Exception {
		Vector names = query("execute", "SELECT name FROM record_names WHERE language = ? AND name LIKE ? ORDER BY name",
				new Object[] {language, letter + "%"});
		RecordList list = new RecordList();
		for (int i = 0; i < names.size(); i++) {
			if (accept(names.elementAt(i))) {
				list.addItem(names.elementAt(i));
			}
		}
		return list;
	}

	protected boolean accept(Object name) {
		return true;
	}
}
