/*
 * Declares the product lookup operations: querying and expanding product configurations, reading
 * product info, names, item counts and formatted media code maps, and checking for or fetching a
 * single configuration. Each operation can fail with a MessageException.
 */
package cat.dcs.sis.product.service;

import cat.dcs.sis.common.business.SerialNumber;
import cat.dcs.sis.product.business.ProductConfiguration;
import cat.idc.exceptions.MessageException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public interface ProductService {

	/**
	 * Returns a Hashtable, not a typed result. In the implementation it holds the configuration
	 * list and a product key under two fixed keys.
	 */
	public Hashtable queryProducts( SerialNumber product, String productType, String mediaNumber, String mediaType, boolean resolve) throws MessageException;

	public List expandConfigurations( ProductConfiguration config, String language,boolean resolve) throws MessageException;

	public Hashtable getProductInfo( String serialNumber, String mediaNumber) throws MessageException;

	public String lookupName( String serialNumber) throws MessageException;

	public int countItems( String serialNumber, String mediaNumber) throws MessageException;

	public Map getMediaMap( String serialNumber, String mediaType, boolean localUpdate) throws MessageException;

	public Map getMediaMapByKey( String serialNumber, String mediaNumber, String key) throws MessageException;

	public boolean hasProduct( String serialNumber) throws MessageException;

	public ProductConfiguration findConfiguration( String serialNumber, String mediaNumber, String languageCode) throws MessageException;

	/**
	 * Returns the configuration it is given, with its top-level arrangements filled in.
	 */
	public ProductConfiguration resolveConfiguration( ProductConfiguration config) throws MessageException;

}
