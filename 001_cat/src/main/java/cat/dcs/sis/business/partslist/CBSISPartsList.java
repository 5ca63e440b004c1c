package cat.dcs.sis.business.partslist;

import cat.cis.tuf.server.persistence.jdbc.ParameterizedQuery;
import cat.cis.tuf.server.persistence.jdbc.ValueList;
import cat.dcs.sis.beans.parts.CBNSISPartsListHeader;
import cat.dcs.sis.beans.parts.CBNSISPartsListLineItem;
import cat.dcs.sis.jdbc.handlers.ArrayHandler;
import cat.dcs.sis.utils.ReversibleListIterator;
import cat.idc.exceptions.CreationException;
import cat.idc.exceptions.MessageException;
import cat.idc.logging.ErrorDetail;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A parts list: its header and line items, as read from parts list text, or
 * the parts list saved for an account (table parts_list_item).
 */
public class CBSISPartsList {

	static final String POOL = "sis";

	private int siteId;

	private CBNSISPartsListHeader header;

	private ReversibleListIterator lineItems;

	private boolean status = true;

	private int accountRID;

	public CBSISPartsList(int siteId) {
		this.siteId = siteId;
	}

	public CBSISPartsList(int siteId, CBNSISPartsListHeader header, ReversibleListIterator lineItems) {
		this.siteId = siteId;
		this.header = header;
		this.lineItems = lineItems;
	}

	public CBNSISPartsListHeader getHeader() {
		return header;
	}

	public ReversibleListIterator getLineItemDetails() {
		return lineItems;
	}

	public boolean getStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	public void setAccountRID(int accountRID) {
		this.accountRID = accountRID;
	}

	/**
	 * Whether the part number is in this parts list: in its line items when
	 * it has some, else in the parts list saved for its account in the
	 * given language.
	 */
	public boolean containsPartNumber(String partNumber, String languageIndicator) throws MessageException {
		if (partNumber == null) {
			return false;
		}
		if (lineItems != null) {
			for (int i = 0; i < lineItems.size(); i++) {
				CBNSISPartsListLineItem item = (CBNSISPartsListLineItem) lineItems.itemAt(i);
				if (partNumber.trim().equalsIgnoreCase(item.getPartNumber())) {
					return true;
				}
			}
			return false;
		}
		try {
			Object[] key = { new Integer(accountRID), languageIndicator, partNumber.trim() };
			ValueList rows = (ValueList) new ParameterizedQuery(siteId, POOL, new PartNumberMapper(), key).execute();
			return !rows.getRows().isEmpty();
		} catch (Exception e) {
			throw new CreationException(new ErrorDetail(e, getClass().getName()));
		}
	}

	private static class PartNumberMapper extends ArrayHandler {

		PartNumberMapper() {
			super("SELECT part_number FROM parts_list_item WHERE account_rid = ? AND language_indicator = ? AND part_number = ?");
		}

		public Object mapFrom(ResultSet row) throws SQLException {
			return row.getString(1);
		}
	}
}
