/*
 * One page of a list: page number, label and the item vector. pageNumber starts at 0 and label and
 * items at null; getItems returns the stored vector, not a copy.
 */
package cat.cis.sis.model;

import java.util.Vector;

public class Listing {

	private int pageNumber = 0;
	private String label = null;
	private Vector items = null;
	
	public int getPageNumber() {
		return pageNumber;
	}

	public String getLabel() {
		return label;
	}

	public Vector getItems() {
		return items;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setItems(Vector items) {
		this.items = items;
	}

}
