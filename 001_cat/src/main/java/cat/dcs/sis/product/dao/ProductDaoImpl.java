/*
 * Implements the product reads as parameterized SQL queries on the "sis" connection pool. Each
 * public method passes a row kind, SQL text and bind values to read, which runs them through
 * ParameterizedQuery with a Rows handler. The kind decides whether each row becomes a String, a
 * two-string pair, a column map or a ProductConfiguration. Several methods build on others:
 * countItems adds the two arrangement lists, hasProduct tests lookupName, and findConfiguration
 * takes the first result of getChildConfigurations.
 */
package cat.dcs.sis.product.dao;

import cat.cis.tuf.server.persistence.jdbc.ParameterizedQuery;
import cat.cis.tuf.server.persistence.jdbc.ValueList;
import cat.dcs.sis.common.business.SerialNumber;
import cat.dcs.sis.jdbc.handlers.ArrayHandler;
import cat.dcs.sis.product.business.ProductAttributes;
import cat.dcs.sis.product.business.ProductConfiguration;
import cat.idc.exceptions.CreationException;
import cat.idc.exceptions.MessageException;
import cat.idc.logging.ErrorDetail;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/**
 * Reads the products from the database (tables product, product_config_type,
 * product_configuration and product_arrangement).
 */
public class ProductDaoImpl implements ProductDao {

	/**
	 * Connection pool name given to every query that read runs.
	 */
	static final String POOL = "sis";

	/**
	 * Row kinds for Rows.mapFrom; CONFIG has no case of its own and falls to the default branch,
	 * which builds a ProductConfiguration.
	 */
	private static final int TEXT = 0;
	private static final int CONFIG = 1;
	private static final int PAIR = 2;
	private static final int ROW = 3;

	/**
	 * Shared select of the configuration queries. Its seven columns are read by position in the
	 * default branch of mapFrom, so their order must not change. The trailing space lets callers
	 * append "AND ..." directly.
	 */
	private static final String CONFIGS = "SELECT serial_prefix, description, arrangement_no, product_type, media_number,"
			+ " config_type, captive FROM product_configuration WHERE serial_prefix = ? ";

	public Hashtable getConfigTypeDescriptions(String productType) throws MessageException {
		Hashtable descriptions = new Hashtable();
		for (Iterator it = read(PAIR, "SELECT config_type, description FROM product_config_type WHERE product_type = ?",
				new Object[] { productType }).iterator(); it.hasNext();) {
			String[] pair = (String[]) it.next();
			// A repeated config_type replaces the earlier description, and Hashtable.put throws
			// NullPointerException if either column is null.
			descriptions.put(pair[0], pair[1]);
		}
		return descriptions;
	}

	public List getMediaNumbers(SerialNumber product, String productType, String mediaNumber) throws MessageException {
		// mediaNumber is bound twice for an optional filter. When it is null the CAST test passes
		// every row, so all distinct media numbers of the prefix and type come back; otherwise
		// only the rows equal to it do.
		return read(TEXT, "SELECT DISTINCT media_number FROM product_configuration WHERE serial_prefix = ? AND product_type = ?"
				+ " AND (CAST(? AS VARCHAR) IS NULL OR media_number = ?)",
				new Object[] { product.getSerialNumber(), productType, mediaNumber, mediaNumber });
	}

	public List findConfigurations(SerialNumber product, String mediaNumber, String mediaType, String productType) throws MessageException {
		// Only top-level rows, with no parent_media, are returned, ordered by media number. Values
		// are bound in placeholder order, with mediaNumber twice for the optional filter.
		return read(CONFIG, CONFIGS + "AND media_type = ? AND product_type = ? AND parent_media IS NULL"
				+ " AND (CAST(? AS VARCHAR) IS NULL OR media_number = ?) ORDER BY media_number",
				new Object[] { product.getSerialNumber(), mediaType, productType, mediaNumber, mediaNumber });
	}

	public List listConfigurations(SerialNumber product, String mediaNumber, String mediaType) throws MessageException {
		// Same query as findConfigurations, but without the product_type condition.
		return read(CONFIG, CONFIGS + "AND media_type = ? AND parent_media IS NULL"
				+ " AND (CAST(? AS VARCHAR) IS NULL OR media_number = ?) ORDER BY media_number",
				new Object[] { product.getSerialNumber(), mediaType, mediaNumber, mediaNumber });
	}

	public Hashtable getProductInfo(String serialNumber, String mediaNumber) throws MessageException {
		List rows = read(ROW, "SELECT p.serial_prefix, p.product_name, p.product_type, c.media_number, c.description"
				+ " FROM product p JOIN product_configuration c ON c.serial_prefix = p.serial_prefix"
				+ " WHERE p.serial_prefix = ? AND c.media_number = ?", new Object[] { serialNumber, mediaNumber });
		// Only the first joined row is returned, and an empty map, never null, means nothing
		// matched. Null columns are missing from the map because ROW mapping skips them.
		return rows.isEmpty() ? new Hashtable() : (Hashtable) rows.get(0);
	}

	public String lookupName(String serialNumber) throws MessageException {
		List rows = read(TEXT, "SELECT product_name FROM product WHERE serial_prefix = ?", new Object[] { serialNumber });
		// Null means the serial prefix is unknown; hasProduct relies on this.
		return rows.isEmpty() ? null : (String) rows.get(0);
	}

	public int countItems(String serialNumber, String mediaNumber) throws MessageException {
		// Runs two queries, one for engine and one for non-engine arrangements; rows whose engine
		// is NULL match neither.
		return getEngineArrangements(serialNumber, mediaNumber).size() + getArrangements(serialNumber, mediaNumber).size();
	}

	public List getChildConfigurations(SerialNumber product, String language, String mediaNumber, boolean self) throws MessageException {
		// self picks the column compared with mediaNumber: true selects the media's own row, false
		// the rows whose parent is that media. The column name comes from two fixed literals, so
		// only values are bound.
		return read(CONFIG, CONFIGS + "AND language = ? AND " + (self ? "media_number" : "parent_media") + " = ? ORDER BY media_number",
				new Object[] { product.getSerialNumber(), language, mediaNumber });
	}

	public List getEngineArrangements(String serialNumber, String mediaNumber) throws MessageException {
		return readArrangements(serialNumber, mediaNumber, true);
	}

	public List getArrangements(String serialNumber, String mediaNumber) throws MessageException {
		return readArrangements(serialNumber, mediaNumber, false);
	}

	private List readArrangements(String serialNumber, String mediaNumber, boolean engine) throws MessageException {
		// engine is bound as a Boolean to separate the two arrangement lists.
		return read(TEXT, "SELECT arrangement_no FROM product_arrangement WHERE serial_prefix = ? AND media_number = ?"
				+ " AND engine = ? ORDER BY arrangement_no", new Object[] { serialNumber, mediaNumber, Boolean.valueOf(engine) });
	}

	public List getMediaList(String serialNumber, String mediaNumberLanguageOrType, boolean rootMedia) throws MessageException {
		// The second value is tested against media_number, language and media_type at once, so one
		// string can select by any of them; root_media must also equal rootMedia.
		return read(TEXT, "SELECT DISTINCT media_number FROM product_configuration WHERE serial_prefix = ?"
				+ " AND ? IN (media_number, language, media_type) AND root_media = ? ORDER BY media_number",
				new Object[] { serialNumber, mediaNumberLanguageOrType, Boolean.valueOf(rootMedia) });
	}

	public List getMediaListByKey(String serialNumber, String mediaNumber, String key) throws MessageException {
		// mediaNumber is bound twice to match the media itself or its children, both limited to
		// the given media_key.
		return read(TEXT, "SELECT DISTINCT media_number FROM product_configuration WHERE serial_prefix = ?"
				+ " AND (media_number = ? OR parent_media = ?) AND media_key = ? ORDER BY media_number",
				new Object[] { serialNumber, mediaNumber, mediaNumber, key });
	}

	public boolean hasProduct(String serialNumber) throws MessageException {
		return lookupName(serialNumber) != null;
	}

	public ProductConfiguration findConfiguration(String serialNumber, String mediaNumber, String language) throws MessageException {
		// Asks for the media's own configuration (self true); when several rows match, only the
		// first is returned.
		List rows = getChildConfigurations(new SerialNumber(serialNumber), language, mediaNumber, true);
		return rows.isEmpty() ? null : (ProductConfiguration) rows.get(0);
	}

	private List read(int kind, String sql, Object[] values) throws MessageException {
		try {
			return ((ValueList) new ParameterizedQuery(0, POOL, new Rows(kind, sql), values).execute()).getRows();
		} catch (Exception e) {
			// Any failure during the query or the cast is rethrown as a CreationException whose
			// ErrorDetail names this class.
			throw new CreationException(new ErrorDetail(e, getClass().getName()));
		}
	}

	/**
	 * Row mapper tied to one SQL text; kind sets the shape of each mapped row.
	 */
	private static class Rows extends ArrayHandler {

		private int kind;

		Rows(int kind, String sql) {
			super(sql);
			this.kind = kind;
		}

		public Object mapFrom(ResultSet row) throws SQLException {
			switch (kind) {
			case TEXT:
				return row.getString(1);
			case PAIR:
				return new String[] { row.getString(1), row.getString(2) };
			case ROW:
				Hashtable values = new Hashtable();
				ResultSetMetaData meta = row.getMetaData();
				// Columns are keyed by their label, and null values are left out because Hashtable
				// rejects null.
				for (int i = 1; i <= meta.getColumnCount(); i++) {
					if (row.getObject(i) != null) {
						values.put(meta.getColumnLabel(i), row.getObject(i));
					}
				}
				return values;
			default:
				// The product fields come from the first four CONFIGS columns and the
				// configuration fields from the last three; getBoolean gives false for a null
				// captive.
				ProductAttributes product = new ProductAttributes();
				product.setSerialNumber(new SerialNumber(row.getString(1)));
				product.setDescription(row.getString(2));
				product.setArrangementNumber(row.getString(3));
				product.setProductType(row.getString(4));
				ProductConfiguration config = new ProductConfiguration();
				config.setProduct(product);
				config.setMediaNumber(row.getString(5));
				config.setConfigType(row.getString(6));
				config.setCaptive(row.getBoolean(7));
				return config;
			}
		}
	}
}
