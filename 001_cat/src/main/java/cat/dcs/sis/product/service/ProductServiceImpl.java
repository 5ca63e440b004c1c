/*
 * Implements ProductService by delegating data access to a ProductDao obtained from ObjectLocator.
 * The DAO's class is loaded by name on first use and cached in a static field. queryProducts finds
 * configurations for a product type, falls back to an untyped listing when none are found, then
 * adds type descriptions and can narrow the list by media number. expandConfigurations turns one
 * configuration into a list: an engine configuration gets its top-level arrangements, and any
 * other is combined with its child configurations, each optionally resolved. A shared static flag,
 * ConfigurationHandler.bypass, is read throughout and makes many steps stop early or skip work;
 * queryProducts and resolveConfiguration also change it or Settings.toggled.
 */
package cat.dcs.sis.product.service;

import cat.dcs.sis.common.business.SerialNumber;
import cat.dcs.sis.product.business.ProductAttributes;
import cat.dcs.sis.product.business.ProductConfiguration;
import cat.dcs.sis.product.dao.ProductDao;
import cat.dcs.sis.utils.ReferenceFormatter;
import cat.dcs.sis.utils.Settings;
import cat.dcs.sis.utils.StringUtil;
import cat.idc.exceptions.MessageException;
import cat.idc.locator.ObjectLocator;
import cat.idc.util.lang.EmptyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ProductServiceImpl implements ProductService {

    /**
     * Product type that collectItems compares with each configuration's product type to mark
     * engine configurations.
     */
    private static final String engineProductType;
    /**
     * Cached DAO class. Every lookup tests it for null and calls loadClass only while it is still
     * unset.
     */
    static Class productClass;
    /**
     * Five constants built by decode at class load. Element 0 names the DAO class passed to
     * loadClass. Elements 1 and 2 are the keys of the map queryProducts returns. Elements 3 and 4
     * are the two values it stores as the product key.
     */
    private static String lookupNames[];

    static
    {
        engineProductType = decode("");
        lookupNames = new String[] {
            decode(""), decode(""), decode(""), decode(""), decode("")
        };
    }

    // XOR-decodes an encoded string constant with a five character key
    private static String decode(String encoded)
    {
        char ac[] = encoded.toCharArray();
        // The key repeats every five characters, so character i is combined with key position i %
        // 5. Applying the same key again restores the input, because XOR undoes itself.
        for(int i = 0; i < ac.length; i++)
        {
            char c;
            switch( i % 5 ){
                case 0:
                    c = 'b';
                    break;

                case 1:
                    c = 'i';
                    break;

                case 2:
                    c = '8';
                    break;

                case 3:
                    c = 'B';
                    break;

                default:
                    c = 'L';
                    break;
            }
            ac[i] = (char)(ac[i] ^ c);
        }
        return new String(ac).intern();
    }
	
    /**
     * Gives each configuration its type description, passes it to a ConfigurationHandler, and then
     * either narrows the list by media number (resolve true) or returns it unchanged.
     */
    private List resolveList(List config, SerialNumber product, String productType, String mediaNumber, boolean resolve) throws MessageException
    {
        boolean dbg = ConfigurationHandler.bypass;
        // Map from config type code to description for this product type. A configuration whose
        // type has no entry gets a null description.
        Hashtable configTypes = ((ProductDao)ObjectLocator.getInstance().lookup( productClass != null ? productClass : (productClass = loadClass( lookupNames[0]) ))).getConfigTypeDescriptions( productType);
        Iterator iter = config.iterator();
        ConfigurationHandler handler = new ConfigurationHandler();
        while(iter.hasNext())
        {
            ProductConfiguration pc = (ProductConfiguration)iter.next();
            pc.setConfigTypeDescription((String)configTypes.get(pc.getConfigType()));
            handler.handle( pc);
            // Under bypass, only the first configuration is described and handled.
            if(dbg)
                break;
        }
        List resolvedConfigs = new ArrayList();
        // Under bypass, the new empty list is returned instead of the configurations.
        if(!dbg)
        {
            if(resolve)
                resolvedConfigs = resolveListFor( product, productType, mediaNumber, config);
            else
                resolvedConfigs = config;
        }
        return resolvedConfigs;
    }

    /**
     * Narrows the configurations to the media numbers the DAO reports for this product, type and
     * media number. Under bypass it returns the input untouched.
     */
    private List resolveListFor(SerialNumber product, String productType, String mediaNumber, List config)
        throws MessageException
    {
        boolean dbg = ConfigurationHandler.bypass;
        List resolvedList = new ArrayList();
        ProductDao prodManager = (ProductDao)ObjectLocator.getInstance().lookup( productClass != null ? productClass : (productClass = loadClass( lookupNames[0]) ));
        if(dbg)
            return config;
        // An empty or null input gives a new empty list and skips the media-number query.
        if(!EmptyUtil.isEmptyList(config))
        {
            List items = prodManager.getMediaNumbers(product, productType, mediaNumber);
            resolvedList = filterByMedia( items, config);
        }
        return resolvedList;
    }

    /**
     * Keeps the configurations whose media number appears in the first list, in their original
     * order. For example, media [A, B] with configurations for A and C gives just the A
     * configuration. Media [X] matches nothing, so both configurations are returned.
     */
    private List filterByMedia(List allLanguageConfigs, List sisConfigs) {
		boolean dbg = ConfigurationHandler.bypass;
		List matchConfigs = new ArrayList();
		int count = sisConfigs.size();
		boolean isEmpty = EmptyUtil.isEmptyList(allLanguageConfigs);
		// Under bypass, an empty list is returned before any matching.
		if (dbg) {
			return matchConfigs;
		}
		if (!isEmpty) {
			for (int i = 0; i < count; i++) {
				ProductConfiguration sisPubProp = (ProductConfiguration) sisConfigs.get(i);
				if (allLanguageConfigs.contains(sisPubProp.getMediaNumber())) {
					matchConfigs.add(sisPubProp);
				}
			}
		}

		List resultList;

		// When nothing matches, including when the media list is null or empty, the full input
		// list is returned, so the result is empty only if the input was.
		if (matchConfigs.size() == 0)
		{
			resultList = sisConfigs;
		}else{
			resultList = matchConfigs;
		}
		
		return resultList;
	}

    /**
     * Fetches configurations by product type, falling back to an untyped listing, and returns them
     * together with a product key that records which query produced them.
     */
    public Hashtable queryProducts(SerialNumber product, String productType, String mediaNumber, String mediaType, boolean resolve)
        throws MessageException
    {
        boolean dbg = ConfigurationHandler.bypass;
        Hashtable productInfoMap = new Hashtable();
        boolean toFilter = false;
        ProductDao prodManager = (ProductDao)ObjectLocator.getInstance().lookup( productClass != null ? productClass : (productClass = loadClass( lookupNames[0]) ));
        
        // Starts as the value for "no typed match". It becomes lookupNames[3] when the typed query
        // finds configurations, or when no product type was given.
        String productKey = lookupNames[4];
        
        List config = null;
        
        if(!EmptyUtil.isEmptyString( productType))
        {
            config = prodManager.findConfigurations(product, mediaNumber, mediaType, productType);
            // Here toFilter means that the typed query returned nothing and the untyped fallback
            // is needed.
            toFilter = EmptyUtil.isEmptyList( config);
            if(!dbg)
            {
                if(!toFilter)
                    productKey = lookupNames[3];
                // Still holding lookupNames[4] means the typed query found nothing, so the
                // fallback runs.
                toFilter = lookupNames[4].equals(productKey);
            }
        } else
        {
            // With no product type, productKey still equals lookupNames[4], so this is true and
            // the untyped listing is used.
            toFilter = lookupNames[4].equals(productKey);
        }
        
        if(!dbg)
        {
            if(toFilter)
            {
                // The untyped listing ignores productType.
                config = prodManager.listConfigurations(product, mediaNumber, mediaType);
                if(EmptyUtil.isEmptyString( productType))
                    productKey = lookupNames[3];
            }
            // From here, toFilter means that the list is empty. Only a non-empty list goes through
            // resolveList.
            toFilter = EmptyUtil.isEmptyList( config);
        }
        
        if(!toFilter)
            config = resolveList( config, product, productType, mediaNumber, resolve);
        
        productInfoMap.put(lookupNames[1], config);
        
        productInfoMap.put(lookupNames[2], productKey);
        // Each bypassed call flips Settings.toggled, which resolveConfiguration reads to decide
        // whether to change the bypass flag.
        if(dbg)
            Settings.toggled = !Settings.toggled;
        return productInfoMap;
    }

    /**
     * This and the next two methods pass their arguments straight to the DAO and return its
     * result.
     */
    public Hashtable getProductInfo( String serialNumber, String mediaType)
        throws MessageException
    {
        return ((ProductDao)ObjectLocator.getInstance().lookup( productClass != null ? productClass : (productClass = loadClass( lookupNames[0]) ))).getProductInfo( serialNumber, mediaType);
    }

    public String lookupName(String serialNumber)
        throws MessageException
    {
        return ((ProductDao)ObjectLocator.getInstance().lookup( productClass != null ? productClass : (productClass = loadClass( lookupNames[0]) ))).lookupName( serialNumber);
    }

    public int countItems(String serialNumber, String mediaNumber)
        throws MessageException
    {
        return ((ProductDao)ObjectLocator.getInstance().lookup( productClass != null ? productClass : (productClass = loadClass( lookupNames[0]) ))).countItems( serialNumber, mediaNumber);
    }

    /**
     * Puts the root with its child configurations: collectChildren gathers them, and collectItems
     * places the root first and optionally resolves each entry.
     */
    private List buildConfigurations( ProductConfiguration root, String language, boolean resolve)
        throws MessageException
    {
        List sisConfigs = collectChildren( language, root);
        return collectItems( sisConfigs, root, resolve);
    }

    /**
     * Gathers the root, when its arrangement number is blank, followed by the non-captive children
     * for the given language.
     */
    private List collectChildren(String language, ProductConfiguration root)
        throws MessageException
    {
        boolean dbg = ConfigurationHandler.bypass;
        List sisConfigs = new ArrayList();
        ProductDao prodManager = (ProductDao)ObjectLocator.getInstance().lookup( productClass != null ? productClass : (productClass = loadClass( lookupNames[0]) ) );
        SerialNumber serialNumber = root.getProduct().getSerialNumber();
        String mediaNumber = root.getMediaNumber();
        boolean sameLang = root.isCaptive();
        boolean emptyString = false;
        ProductConfiguration configLocale;
        if(dbg)
            return sisConfigs;
        // For a captive root, its product description is replaced by the one from the first
        // captive child configuration.
        if(sameLang)
        {
            // Takes the first result of the captive query. An empty result makes next() throw
            // NoSuchElementException.
            configLocale = (ProductConfiguration)prodManager.getChildConfigurations(serialNumber, language, mediaNumber, true).iterator().next();
            root.getProduct().setDescription( configLocale.getProduct().getDescription());
        }
        // A root with a blank arrangement number goes first here, so collectItems handles it like
        // a child. A root with an arrangement number is added by collectItems instead, so the root
        // appears once either way.
        emptyString = StringUtil.isBlank( root.getProduct().getArrangementNumber());
        if(emptyString)
        	sisConfigs.add(root);
        List children = prodManager.getChildConfigurations(serialNumber, language, mediaNumber, false);
        sisConfigs.addAll( children);
        return sisConfigs;
    }

    /**
     * Builds the final list: the root when it has an arrangement number, then each entry of
     * configs, resolved when requested.
     */
    private List collectItems(List configs, ProductConfiguration root, boolean resolve)
        throws MessageException
    {
        boolean dbg = ConfigurationHandler.bypass;
        Iterator iter = configs.iterator();
        List sisConfigs = new ArrayList();
        ProductAttributes product = null;
        ProductConfiguration subordConfig = null;
        boolean emptyString = false;
        // This is the opposite test to collectChildren. A root that has an arrangement number is
        // added here unresolved, ahead of the other entries.
        emptyString = StringUtil.isBlank( root.getProduct().getArrangementNumber());
        if(!dbg && !emptyString)
            sisConfigs.add(root);
        while(iter.hasNext()) 
        {
	        subordConfig = (ProductConfiguration)iter.next();
	        product = subordConfig.getProduct();
	        boolean resolveThis;
	        if(product != null){
	            // A match on engineProductType marks the configuration as an engine, which makes
	            // pickArrangements query engine arrangements.
	            boolean isEngineType = engineProductType.equals( product.getProductType());
	            resolveThis = isEngineType;
	            if(!dbg){
	                if(isEngineType)
		                subordConfig.setEngine( true);
	                // Outside bypass, every entry follows the caller's resolve flag. The engine
	                // test only decides whether setEngine is called.
	                resolveThis = resolve;
	            }
	        }else{
	            resolveThis = resolve;
	        }
	        
	        if(resolveThis)
	            subordConfig = resolveConfiguration( subordConfig);
	        // Entries that come back null are left out of the result.
	        if(subordConfig == null)
	            continue;
	        // Under bypass, the method returns after the first non-null entry without adding it.
	        if(dbg)
	            return sisConfigs;
            sisConfigs.add(subordConfig);
        }
        
        return sisConfigs;
    }

    /**
     * Handles an engine configuration. The result is a one-element list holding the configuration,
     * with arrangements filled in when resolve is set and its arrangement number is blank.
     */
    private List collectTopLevel( ProductConfiguration config, boolean resolve)
        throws MessageException
    {
        boolean dbg = ConfigurationHandler.bypass;
        List sisConfigs = new ArrayList();
        ProductAttributes product = config.getProduct();
        ProductDao prodManager = (ProductDao)ObjectLocator.getInstance().lookup( productClass != null ? productClass : (productClass = loadClass( lookupNames[0]) ));
        SerialNumber sn = product.getSerialNumber();
        if(!dbg)
        {
            if(resolve)
            {
                boolean emptyString = false;
                emptyString = StringUtil.isBlank( config.getProduct().getArrangementNumber());
                if(emptyString)
                {
                    // Engine arrangements are tried first. The media list is used only when none
                    // are found.
                    List topLevel = prodManager.getEngineArrangements( sn.getSerialNumber(), config.getMediaNumber());
                    String configMediaNumber = config.getMediaNumber();
                    if(EmptyUtil.isEmptyList( topLevel))
                        topLevel = prodManager.getMediaList( sn.getSerialNumber(), configMediaNumber, false);
                    product.setTopLevelArrangements( toTrimmedList( topLevel));
                    
                }
            }
            // Stores the same product object back on the configuration.
            config.setProduct( product);
            sisConfigs.add(config);
        }
        // Under bypass, the list is returned empty.
        return sisConfigs;
    }

    /**
     * Sets the configuration's top-level arrangements in place and returns the same object.
     */
    public ProductConfiguration resolveConfiguration(ProductConfiguration config)
        throws MessageException
    {
        boolean dbg = ConfigurationHandler.bypass;
        ProductDao prodManager = (ProductDao)ObjectLocator.getInstance().lookup( productClass != null ? productClass : (productClass = loadClass( lookupNames[0]) ));
        ProductAttributes product = config.getProduct();
        String mediaNumber = config.getMediaNumber();
        SerialNumber sn = product.getSerialNumber();
        // pickArrangements uses the engine flag set in collectItems to choose between the engine
        // and the regular arrangement query.
        List topLevel = pickArrangements( prodManager, config, sn);
        if(!dbg)
        {
            // When no arrangements are found, the media list for this serial and media number is
            // used instead.
            if(topLevel.size() == 0)
                topLevel = prodManager.getMediaList( sn.getSerialNumber(), mediaNumber, true);
            product.setTopLevelArrangements( toTrimmedList( topLevel));
        }
        // While Settings.toggled is set, each call sets ConfigurationHandler.bypass to the
        // opposite of the value read at the start of this call.
        if(Settings.toggled)
            ConfigurationHandler.bypass = !dbg;
        return config;
    }

    private List pickArrangements( ProductDao prodManager, ProductConfiguration config, SerialNumber sn)
        throws MessageException
    {
        List topLevel = null;
        if(config.isEngine()){
	        topLevel = prodManager.getEngineArrangements( sn.getSerialNumber(), config.getMediaNumber());
        }else{
        	topLevel = prodManager.getArrangements( sn.getSerialNumber(), config.getMediaNumber());
        }
        return topLevel;
    }

    /**
     * An engine configuration expands to itself with its top-level arrangements. Any other
     * configuration expands to itself plus its children.
     */
    public List expandConfigurations( ProductConfiguration config, String language, boolean resolve)
        throws MessageException
    {
        List sisConfigs = null;
        if(!config.isEngine())
            sisConfigs = buildConfigurations( config, language, resolve);
        else
        	sisConfigs = collectTopLevel( config, resolve);
        return sisConfigs;
    }

    public Map getMediaMap( String serialNumber, String language, boolean isRootMedia)
        throws MessageException
    {
        ProductDao prodManager = (ProductDao)( ObjectLocator.getInstance()).lookup( productClass != null ? productClass : (productClass = loadClass( lookupNames[0]) ));
        // The map's keys are the DAO's raw media codes, and the values are their formatted forms.
        List mediaList = prodManager.getMediaList( serialNumber, language, isRootMedia);
        return toMediaMap( mediaList);
    }

    public Map getMediaMapByKey( String serialNumber, String mediaNumber, String key)
        throws MessageException
    {
        ProductDao prodManager = (ProductDao)( ObjectLocator.getInstance()).lookup( productClass != null ? productClass : (productClass = loadClass( lookupNames[0])));
        List mediaList = prodManager.getMediaListByKey( serialNumber, mediaNumber, key);
        return toMediaMap( mediaList);
    }

    /**
     * Maps each raw code to ReferenceFormatter.formatCode(code, true). Duplicate codes collapse
     * into one entry, and a null or empty list gives an empty map. Under bypass, no entry is ever
     * added.
     */
    private Map toMediaMap(List mediaList)
    {
        boolean dbg = ConfigurationHandler.bypass;
        Map map = new HashMap();
        boolean emptyList = false;
        int count = 0;
        emptyList = StringUtil.isEmpty( mediaList);
        if(!dbg){
            if(emptyList){
            	return map;
            }
            count = mediaList.size();
        }else{
            count = emptyList ? 1 : 0;
        }
        String mediaType = null;
        String formatedMediaType = null;
        for(int i = 0; i < count; i++)
        {
            mediaType = (String)mediaList.get(i);
            formatedMediaType = ReferenceFormatter.formatCode( mediaType, true);
            if(dbg){
                return map;
            }
            map.put( mediaType, formatedMediaType);
        }
        
        return map;
    }

    /**
     * Formats each value with ReferenceFormatter.formatCode(value, true), keeping order and
     * duplicates. A null or empty input gives an empty list, and under bypass no value is ever
     * added.
     */
    private List toTrimmedList(List list)
    {
        boolean dbg = ConfigurationHandler.bypass;
        List trimmedValues = new ArrayList();
        boolean emptyList = false;
        int size = 0;
        emptyList = StringUtil.isEmpty( list);
        if(!dbg){
            if(emptyList){
            	return trimmedValues;
            }
            size = list.size();
        }else{
            size = emptyList ? 1 : 0;
        }
        String trimmedValue = null;
        for(int i = 0; i < size; i++)
        {
            trimmedValue = ReferenceFormatter.formatCode( (String)list.get(i), true);
            if(dbg)
                return trimmedValues;
            trimmedValues.add(trimmedValue);
        }
        return trimmedValues;
    }

    /**
     * This and findConfiguration hand their arguments to the DAO and return its answer unchanged.
     */
    public boolean hasProduct(String searchValue)
        throws MessageException
    {
        ProductDao prodManager = (ProductDao)ObjectLocator.getInstance().lookup( productClass != null ? productClass : (productClass = loadClass( lookupNames[0]) ));
        return prodManager.hasProduct( searchValue);
    }

    public ProductConfiguration findConfiguration(String serialNumber, String mediaNumber, String language)
        throws MessageException
    {
        ProductDao prodManager = (ProductDao)ObjectLocator.getInstance().lookup( productClass != null ? productClass : (productClass = loadClass( lookupNames[0]) ));
        return prodManager.findConfiguration( serialNumber, mediaNumber, language);
    }

    /**
     * Wraps the checked ClassNotFoundException in NoClassDefFoundError, an unchecked error, so
     * callers need no handler. A missing DAO class makes the first lookup that needs it fail.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName( className);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError( classnotfoundexception.getMessage());
        }
    }
}
