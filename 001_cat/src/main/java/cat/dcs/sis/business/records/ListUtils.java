package cat.dcs.sis.business.records;

import cat.dcs.sis.utils.ReversibleListIterator;

/**
 * The names RecordListQuery finds that are also in the filter.
 */
public class ListUtils extends RecordListQuery {

	private ReversibleListIterator filter;

	public ListUtils(String language, String letter, ReversibleListIterator filter) {
		super(letter, language);
		this.filter = filter;
	}

	protected boolean accept(Object name) {
		return filter.contains(name);
	}
}
