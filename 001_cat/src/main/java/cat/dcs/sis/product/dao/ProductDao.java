package cat.dcs.sis.product.dao;

import cat.dcs.sis.common.business.SerialNumber;
import cat.dcs.sis.product.business.ProductConfiguration;
import cat.idc.exceptions.MessageException;

import java.util.Hashtable;
import java.util.List;

/**
 * Reads products, their configurations, media and arrangements.
 */
public interface ProductDao {

	/** @return the configuration type descriptions of the product type, by configuration type. */
	public Hashtable getConfigTypeDescriptions(String productType) throws MessageException;

	/** @return the media numbers (String) the product of the type is published in. */
	public List getMediaNumbers(SerialNumber product, String productType, String mediaNumber) throws MessageException;

	/** @return the top level {@link ProductConfiguration}s of the product of the type in the media type. */
	public List findConfigurations(SerialNumber product, String mediaNumber, String mediaType, String productType) throws MessageException;

	/** @return the top level {@link ProductConfiguration}s of the product in the media type. */
	public List listConfigurations(SerialNumber product, String mediaNumber, String mediaType) throws MessageException;

	/** @return the product row and the media description, by column name. */
	public Hashtable getProductInfo(String serialNumber, String mediaNumber) throws MessageException;

	public String lookupName(String serialNumber) throws MessageException;

	/** @return the number of arrangements of the product in the media. */
	public int countItems(String serialNumber, String mediaNumber) throws MessageException;

	/** @return the configuration of the media itself (self) or its child configurations, in the language. */
	public List getChildConfigurations(SerialNumber product, String language, String mediaNumber, boolean self) throws MessageException;

	public List getEngineArrangements(String serialNumber, String mediaNumber) throws MessageException;

	public List getArrangements(String serialNumber, String mediaNumber) throws MessageException;

	/** @return the media numbers of the product with the given media number, language or media type. */
	public List getMediaList(String serialNumber, String mediaNumberLanguageOrType, boolean rootMedia) throws MessageException;

	public List getMediaListByKey(String serialNumber, String mediaNumber, String key) throws MessageException;

	public boolean hasProduct(String serialNumber) throws MessageException;

	public ProductConfiguration findConfiguration(String serialNumber, String mediaNumber, String language) throws MessageException;
}
