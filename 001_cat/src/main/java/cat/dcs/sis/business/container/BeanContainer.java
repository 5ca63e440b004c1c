package cat.dcs.sis.business.container;

import cat.dcs.sis.utils.ReversibleListIterator;

import java.util.Vector;

/**
 * Holds a list of beans.
 */
public class BeanContainer {

	private ReversibleListIterator items = new ReversibleListIterator();

	public ReversibleListIterator getItems() {
		return items;
	}

	/**
	 * Fills the container with the entries found for the phone number and id.
	 */
	public void populate(Vector entries, String phoneNumber, String id) {
		items.clear();
		for (int i = 0; i < entries.size(); i++) {
			items.addItem(entries.elementAt(i));
		}
	}
}
