package cat.dcs.sis.business.image;

import cat.dcs.sis.beans.part.PartBean;
import cat.dcs.sis.utils.ReversibleListIterator;

/**
 * The image of a part's details: the part beans read for it, looked up by
 * part number.
 */
public class ImageLookup {

	private ReversibleListIterator parts;

	public ImageLookup(ReversibleListIterator parts) {
		this.parts = parts;
	}

	public ReversibleListIterator getParts() {
		return parts;
	}

	/**
	 * The bean of the part (in the group, when one is given), or a new bean
	 * for the part when the image has none.
	 */
	public PartBean getPartBean(String part, String group) {
		for (int i = 0; parts != null && i < parts.size(); i++) {
			PartBean bean = (PartBean) parts.itemAt(i);
			if (bean.getPartNumber() != null && bean.getPartNumber().equalsIgnoreCase(part)
					&& (group == null || group.length() == 0 || group.equalsIgnoreCase(bean.getGroup()))) {
				return bean;
			}
		}
		PartBean bean = new PartBean();
		bean.setPartNumber(part);
		return bean;
	}

	/**
	 * Whether the image holds the part.
	 */
	public boolean isComponentAvailable(String part) {
		for (int i = 0; parts != null && i < parts.size(); i++) {
			PartBean bean = (PartBean) parts.itemAt(i);
			if (bean.getPartNumber() != null && bean.getPartNumber().equalsIgnoreCase(part)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Whether the part is kept from the service: the image does not hold it.
	 */
	public boolean isServiceRestricted(String part) {
		return !isComponentAvailable(part);
	}
}
