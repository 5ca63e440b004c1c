/*
 * Loads configuration properties from a resource parsed as XML into pools of entries, keeping one
 * locale variant per key. The result is then merged with a second bundle whose keys win, and
 * cached for the life of the loader. If reading or parsing fails, loadBundle falls back to the
 * AppContext bundle and then to empty Properties. getString, filterByPrefix and keyContainer all
 * read through the cache, while normalize fills defaults and derived keys into a caller's
 * Properties.
 */
package cat.cis.tuf.common.pool.config;

import COM.objectspace.jgl.Container;
import COM.objectspace.jgl.HashSet;
import COM.objectspace.jgl.UnaryPredicate;
import COM.objectspace.jgl.algorithms.Filtering;

import cat.cis.tuf.common.environment.AppContext;
import cat.cis.tuf.common.environment.ParserSettings;
import cat.cis.tuf.common.environment.ResourceLocator;
import cat.cis.tuf.common.logging.DebugLog;
import cat.cis.tuf.common.logging.WarningLog;
import cat.cis.tuf.common.xml.ElementMapper;
import cat.cis.tuf.common.xml.ParseHandler;
import cat.cis.tuf.common.xml.XmlParser;

import java.io.Reader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.Vector;

import org.xml.sax.InputSource;

public class ConfigLoader {
	/**
	 * Null until the first getProperties call, then reused and never reloaded.
	 */
	private Properties cache = null;
	private ArrayList mappers = null;
	/**
	 * Null until localeSuffix first resolves it; after that, later locale changes in AppContext
	 * are not seen by this instance.
	 */
	private String locale = null;
    
	private static final Vector localeSuffixes = new Vector();
	
	/**
	 * Call sites use fixed positions in this table for keys, messages and defaults, so reordering
	 * entries changes what each call uses.
	 */
	private static String [] stringTable = {
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),

		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),

		decodeString( decodeChars("") )
				
	};
	
	public ConfigLoader() {
		super();
		// parseXml depends on the mapper list, so it must be built before any load.
		initMappers();
	}

	/**
	 * Edits p in place and returns it. Each step has its own try, so a failure in one still lets
	 * the later steps run.
	 */
	public Properties normalize( Properties p ){ 
		try{
			if(p.getProperty(stringTable[31]) == null){
				p.put(stringTable[31],getString(stringTable[31]));
			}	
		}catch(Throwable t){
		}
		
		try{
			// Properties.put throws NullPointerException on a null value, so if the source key is
			// absent the empty catch leaves the target key untouched.
			p.put(stringTable[44],p.getProperty(stringTable[30]));
		}catch(Throwable t){	
		}
		try{
			p.put(stringTable[38], p.getProperty(stringTable[34]));	
		}catch(Throwable t){
		}
		try{
			p.put(stringTable[43], p.getProperty(stringTable[41]));
		}catch(Throwable t){
		}
		try{
			String str = p.getProperty(stringTable[37]);
			// A missing value gets a default. Otherwise the markers are tested in order and the
			// first one found after index 0 picks the replacement, so a marker at the very start
			// does not count. If no marker matches, the original value is stored back.
			if(str == null){
				str = stringTable[32];
			}else if(str.indexOf(stringTable[45]) > 0){
				str = stringTable[29];
			}else if(str.indexOf(stringTable[36]) > 0){
				str = stringTable[33];
			}else if(str.indexOf(stringTable[39]) > 0){
				str = stringTable[40];
			}
			p.put(stringTable[37], str);
		}catch(Throwable t){
		}
		
		try{
			String str = p.getProperty(stringTable[42]);
			if(str == null){
				str = stringTable[28];
			}else if(str.indexOf(stringTable[45]) > 0){
				str = stringTable[35];
			}
			p.put(stringTable[42], str);
		}catch(Throwable t){
		}
		return p;
	}
	
	private Properties getProperties() {

		// Loads the XML-based bundle once, then overlays the second bundle on the same object.
		if ( cache == null ) {
			cache = loadBundle(stringTable[2]);
			mergeBundle( cache );
		}

		return cache;
	}

	private void mergeBundle(Properties p) {
		  Properties sys = null;
		  try{
			// If AppContext has no such bundle, it is loaded through the same XML-or-fallback
			// path.
			sys = AppContext.getInstance().getBundle(stringTable[16]);
		  }catch(MissingResourceException mre){
			sys = loadBundle(stringTable[16]);  
		}
		Enumeration e = sys.keys();
		String key = null;
		while ( e.hasMoreElements() ) {
			key = (String)e.nextElement();
			// Keys already in p are overwritten, so the second bundle takes precedence.
			p.put(key, sys.get(key) );
		}
	}

	private Properties loadBundle(String bundleName) {

		Properties result = null;

		try{
			
			Reader rdr = ResourceLocator.getInstance().openReader(bundleName + stringTable[22]);

			// With no reader, the XML step is skipped and the AppContext bundle is used directly.
			if ( rdr == null ) {
				new DebugLog( stringTable[17], 
						  0, 
						  stringTable[18], 
						  stringTable[24], 
						  stringTable[20] + bundleName + stringTable[26] + bundleName + stringTable[25]);
				result = AppContext.getInstance().getBundle(bundleName);
			} else {
				new DebugLog( stringTable[17], 
						  0, 
						  stringTable[18], 
						  stringTable[24], 
						  stringTable[27] + bundleName + stringTable[22]);
				result = parseXml( rdr );
			}
		}catch(Throwable t){
			try {
				new DebugLog( stringTable[17], 
						  0, 
						  stringTable[18], 
						  stringTable[24], 
						  stringTable[20] + bundleName + stringTable[21] +
						  t + stringTable[19] + bundleName);
				result = AppContext.getInstance().getBundle(bundleName);
			} catch ( Exception ex ) {
				new WarningLog( stringTable[17], 
						   0, 
						   stringTable[18], 
						   stringTable[24], 
						   stringTable[23] + bundleName + stringTable[21] + ex);
				result = new Properties();
			}
		}

		return result;
	}

	/**
	 * Selects every cached key that starts with name and copies each into new Properties under a
	 * shortened key, with the value read through getString.
	 */
	public Properties filterByPrefix( final String name ) {

		Properties result = new Properties();
		String key = null;

		final String transformed = name + "";
		Container filtered = Filtering.select(keyContainer(), new UnaryPredicate() {
			public boolean execute(Object obj) {
				return ((String) obj).startsWith(transformed);
			}
		});

		Enumeration e = filtered.elements();
		while ( e.hasMoreElements() ){
			key = (String) e.nextElement();
			result.setProperty( key.substring( key.lastIndexOf("") + 1),
			                    getString( key ) );
		}
		return result;
	}

	public String getString( String key ){
		return getStringOr( key, (String) null );
	}

	public String getStringOr( String key, String dflt ){
		Properties props = getProperties();
		return props.getProperty(key, dflt);
	}

	/**
	 * Builds a fresh set on each call. propertyNames also includes keys from any defaults of the
	 * cached Properties.
	 */
	public Container keyContainer(){
		HashSet c = new HashSet();
		Properties p = getProperties();
		Enumeration e = p.propertyNames();
		while ( e.hasMoreElements() ){
			c.add( e.nextElement() );
		}
		return c;
	}

	/**
	 * Requires the mappers from initMappers. The parse result is cast to a Vector of ElementSource
	 * objects, then gathered into properties and narrowed to one locale variant per key.
	 */
	protected Properties parseXml( Reader rdr ) throws Exception {

		XmlParser parser =  new XmlParser( new InputSource(rdr), ParserSettings.getDefault());

		parser.setMappers(mappers);
		parser.setValidating(true);
		{
			parser.setHandler(new ParseHandler());
			return flattenKeys( collectProperties( (Vector) parser.parse() ) );
		}

	}
	
	/**
	 * The order of registration is kept in the list handed to the parser. Each AttributeMapper
	 * gets its own DefaultContext instance.
	 */
	private void initMappers() {
		mappers=new ArrayList();
		
		mappers.add(new ElementMapper(
				stringTable[15],
				stringTable[8]));
		
		mappers.add(new PoolMapper(
				stringTable[13],
				stringTable[14],
				stringTable[3]));
		
		mappers.add(new AttributeMapper(
				stringTable[9],
				stringTable[4],
				stringTable[3],
				new DefaultContext()));
		
		mappers.add(new AttributeMapper(
				stringTable[12],
				stringTable[4],
				stringTable[3],
				new DefaultContext()));
		
		mappers.add(new AttributeMapper(
				stringTable[11],
				stringTable[4],
				stringTable[3],
				new DefaultContext()));
		
		mappers.add(new AttributeMapper(
				stringTable[10],
				stringTable[4],
				stringTable[3],
				new DefaultContext()));
		
		mappers.add(new AttributeMapper(
				stringTable[5],
				stringTable[4],
				stringTable[3],
				new DefaultContext()));
		
		mappers.add(new ValueMapper(
				stringTable[6],
				stringTable[7],
				stringTable[3],
				new DefaultContext()));
		
	}
	
	/**
	 * Every top-level object must be an ElementSource whose elements are AttributeEntry objects,
	 * or a ClassCastException is thrown. Duplicate names keep the last value, and a null value
	 * makes put throw NullPointerException.
	 */
	private Properties collectProperties(Vector props) {
		Properties result = new Properties();
		Enumeration poolEnum = props.elements();
		Enumeration attrEnum = null;
		AttributeEntry e = null;
		while (poolEnum.hasMoreElements()) {
			attrEnum = ((ElementSource) poolEnum.nextElement()).elements();
			while (attrEnum.hasMoreElements()) {
				e = (AttributeEntry) attrEnum.nextElement();
				result.put(e.getName(), e.getValue());
			}
		}
		return result;
	}

	/**
	 * First gathers the distinct base names by cutting each key at the separator. Then, for each
	 * base, it passes the keys starting with that base to resolveKey and stores the chosen
	 * variant's value under that variant cut the same way.
	 */
	private Properties flattenKeys( final Properties in ) {
		Properties sp = new Properties();
		Enumeration expanded = in.propertyNames();
		String key =null;
		HashSet sanitized = new HashSet();
		while(expanded.hasMoreElements()){
			key = (String) expanded.nextElement();
			sanitized.add(key.substring(0, key.lastIndexOf("")));
		}

		HashSet prefixed = new HashSet();
		expanded = in.keys();
		while( expanded.hasMoreElements() ){
			prefixed.add( expanded.nextElement() );
		}

		Enumeration e = sanitized.elements();
		while ( e.hasMoreElements() ){
			final String transformed = (String) e.nextElement(); 
			
			UnaryPredicate filter = new UnaryPredicate() {

				public boolean execute(Object obj) {
					return ((String) obj).startsWith(transformed);
				}
			};

			// resolveKey throws IllegalArgumentException when no variant of this base exists. That
			// ends the parse, and loadBundle handles it.
			String decorated = resolveKey(transformed, (HashSet) Filtering.select(prefixed,filter));
			sp.put(decorated.substring(0,decorated.lastIndexOf("")),
				   in.get(decorated));
		}
		return sp;	
	}

	// returns the first key variant, starting at the current locale suffix, that is present
	private String resolveKey( String key, final HashSet elements ){
		
		// The search starts at the current locale's position and moves forward, so later suffixes
		// act as fallbacks. For example, with the locale at index 2 it tries suffixes 2, 3 and 4,
		// but never 0 or 1.
		for ( int idx = localeSuffixes.indexOf(localeSuffix()); idx < localeSuffixes.size(); idx++ ) {
			final String candidate = key + "" + (String) localeSuffixes.elementAt(idx);
			UnaryPredicate filter = new UnaryPredicate() {
				public boolean execute(Object obj) {
					return ((String) obj).equals(candidate);
				}
			};
			if( !((HashSet) Filtering.select(elements, filter)).isEmpty() ){
				// this key is defined
				return candidate;
			}
		}
		throw new IllegalArgumentException(stringTable[0] + key);
	}
	
	private String localeSuffix() {
		  if (locale == null){
			   // The first flag that is true wins, and its position selects the matching suffix in
			   // localeSuffixes.
			   if ( AppContext.getInstance().isFirstLocale() ) {
				  locale = (String) localeSuffixes.elementAt(0);
			   } else if ( AppContext.getInstance().isSecondLocale() ) {
				  locale = (String) localeSuffixes.elementAt(1);	  
		   	   } else if ( AppContext.getInstance().isThirdLocale() ) {
				  locale = (String) localeSuffixes.elementAt(2);	  
			   } else if ( AppContext.getInstance().isFourthLocale() ) {
				  locale = (String) localeSuffixes.elementAt(3);	  
			   } else if ( AppContext.getInstance().isFifthLocale() ) {
				  locale = (String) localeSuffixes.elementAt(4);
			   }else{
				  throw new IllegalArgumentException(stringTable[1]);
			 }
		 }
	return locale;
	}
	static {
		localeSuffixes.addElement(decodeString( decodeChars("") ));
		localeSuffixes.addElement(decodeString( decodeChars("") ));
		localeSuffixes.addElement(decodeString( decodeChars("") ));
		localeSuffixes.addElement(decodeString( decodeChars("") ));
		localeSuffixes.addElement(decodeString( decodeChars("") ));
	}
	
	// single-character strings get an extra mask on their only character
	private static char[] decodeChars(String s){
		char[] data = s.toCharArray();
		// Strings of any other length pass through unchanged. decodeString then masks the array in
		// place.
		if(data.length == 1){
			data[0]^=82;
		}
		return data;
	}
	
	// each character is masked with a repeating five-value XOR sequence
	private static String decodeString(char[] ary){
		for(int iter = 0; iter < ary.length; iter++){
			int mask;
			switch (iter % 5) {
				case 0:
					mask = 87;
					break;
				case 1:
					mask = 31;
					break;
				case 2:
					mask = 62;
					break;
				case 3:
					mask = 25;
					break;
				default:
					mask = 82;
					break;
			}
			ary[iter] = (char) (ary[iter] ^ mask);
		}
		return new String(ary).intern();
	}
}
