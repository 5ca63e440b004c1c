/*
 * Answers three queries over the same as-shipped rows, all filtered by serial, media and language.
 * Each public method pairs a kind code with its SELECT in a Rows handler. read binds the
 * criteria's prime serial number, media number and language indicator, and mapFrom uses the kind
 * to build a part, a part number String or a PartTypeIndicatorBean per row.
 */
package cat.dcs.sis.services.asshipped;

import cat.cis.tuf.server.persistence.jdbc.ParameterizedQuery;
import cat.cis.tuf.server.persistence.jdbc.ValueList;
import cat.dcs.sis.business.asshipped.AsShippedPart;
import cat.dcs.sis.business.asshipped.AsShippedSearchCriteria;
import cat.dcs.sis.business.asshipped.PartTypeIndicatorBean;
import cat.dcs.sis.jdbc.handlers.ArrayHandler;
import cat.idc.exceptions.CreationException;
import cat.idc.exceptions.MessageException;
import cat.idc.logging.ErrorDetail;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * Reads the as shipped parts from the database (table as_shipped_part).
 */
public class AsShippedServiceImpl implements AsShippedService {

	static final String POOL = "sis";
	/**
	 * Starts with FROM and holds exactly three placeholders, so every SELECT built on it takes the
	 * same three values from read, in that order.
	 */
	private static final String WHERE = " FROM as_shipped_part WHERE serial_number = ? AND media_number = ? AND language = ?";

	public List getAsShippedParts(AsShippedSearchCriteria criteria) throws MessageException {
		return read(new Rows(0, "SELECT part_number, part_name, translated_part_name, media_number, assembly_ind" + WHERE + " ORDER BY seq"), criteria);
	}

	public List getNprPartNumbers(AsShippedSearchCriteria criteria) throws MessageException {
		// Kind 1: DISTINCT keeps each NPR part number once, and npr_ind is used directly as a
		// boolean condition.
		return read(new Rows(1, "SELECT DISTINCT part_number" + WHERE + " AND npr_ind"), criteria);
	}

	public List getPartTypeIndicators(AsShippedSearchCriteria criteria) throws MessageException {
		return read(new Rows(2, "SELECT DISTINCT part_number, part_type_indicator" + WHERE + " AND part_type_indicator IS NOT NULL"), criteria);
	}

	private List read(Rows rows, AsShippedSearchCriteria criteria) throws MessageException {
		try {
			return ((ValueList) new ParameterizedQuery(0, POOL, rows, new Object[] { criteria.getPrimeSerialNumber(),
					criteria.getMediaNumber(), criteria.getLanguageIndicator() }).execute()).getRows();
		} catch (Exception e) {
			throw new CreationException(new ErrorDetail(e, getClass().getName()));
		}
	}

	private static class Rows extends ArrayHandler {

		private int kind;

		Rows(int kind, String sql) {
			super(sql);
			this.kind = kind;
		}

		/**
		 * Kind 0, and any code other than 1 or 2, falls through to a full AsShippedPart; its
		 * column indexes match the SELECT of getAsShippedParts.
		 */
		public Object mapFrom(ResultSet row) throws SQLException {
			if (kind == 1) {
				return row.getString(1);
			}
			if (kind == 2) {
				PartTypeIndicatorBean bean = new PartTypeIndicatorBean();
				bean.setPartNumber(row.getString(1));
				bean.setPartTypeIndicatorValue(row.getString(2));
				return bean;
			}
			AsShippedPart part = new AsShippedPart();
			part.setPartNumber(row.getString(1));
			part.setPartName(row.getString(2));
			part.setTranslatedPartName(row.getString(3));
			part.setMediaNumber(row.getString(4));
			part.setAssemblyInd(row.getString(5));
			return part;
		}
	}
}
