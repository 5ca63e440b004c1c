/*
 * Reads an XML file with a SAX parser and builds a Properties table from it, one entry for each
 * group element. The object is its own content handler: startElement marks whether parsing is
 * inside a group or an entry, records the group's key and the entry's name from attributes, and
 * offers each attribute value as a candidate; endElement stores the key with the best candidate
 * when the group closes. The currentPriority field ranks the candidates, and a later candidate
 * replaces the held value only when its rank is at least the current one. The preferred names come
 * from AppPaths and are read in the constructor, and several steps take a different branch when
 * BasicHandler.enabled is nonzero.
 */
package cat.dcs.sis.utils.xml;

import cat.cis.tuf.common.logging.ErrorLog;
import cat.cis.tuf.common.source.SourceCode;
import cat.dcs.sis.utils.AppPaths;

import java.util.Properties;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class PropertiesLoader extends DefaultHandler {
	
    /**
     * These texts are passed to ErrorLog by position when loading fails, so the order of the
     * entries matters.
     */
    private static String[] messages = new String[]{
            decode( unmask( "" ) ),
            decode( unmask( "" ) ),
            decode( unmask( "" ) ),
            decode( unmask( "" ) ),
            decode( unmask( "" ) ),
            decode( unmask( "" ) ),
            decode( unmask( "" ) ),
    };
    
    /**
     * Ranks for a candidate value, from 0 for a plain pair value inside a group up to 6 for the
     * standard-key value of an entry named matchedName; a higher rank wins.
     */
    private static int priorityNone = 0, priorityLow = 1, priorityMid = 2, priorityHigh = 3, priorityTop = 4, priorityRoot = 5, priorityLeaf = 6;
    /**
     * These names are compared with names from the parser, always case-insensitively except for
     * pairElement in processAttribute, which uses equals.
     */
    private static String pairElement = decode( unmask( "" ) ), entryElement = decode( unmask( "" ) ), groupElement = decode( unmask( "" ) ), keyAttribute = decode( unmask( "" ) ), valueAttribute = decode( unmask( "" ) ), matchName = decode( unmask( "" ) );
    
    /**
     * Replaces a null or blank defaultSource argument in the two-argument constructor.
     */
    private static final String defaultSource = decode( unmask( "" ) );
    
    /**
     * Filled during each parse and returned by getProperties; the same table is reused across
     * calls.
     */
    private Properties properties;
    /**
     * True between the start of a group element and its commit.
     */
    private boolean inGroup = false;
    /**
     * True inside an entry element; resetState clears it when the entry closes.
     */
    private boolean inEntry = false;
    /**
     * Rank of the value now held in pendingValue; it returns to priorityNone after each commit.
     */
    private int currentPriority = 0;
    /**
     * Name taken from the entry's value attribute, which processAttribute compares with matchName,
     * targetName and matchedName.
     */
    private String currentName;
    /**
     * Preferred entry names read from AppPaths: values from a matchedName entry outrank those from
     * a targetName entry, which outrank those from a matchName entry.
     */
    private String targetName;
    private String matchedName;
    /**
     * The open group's key attribute, used as the property key on commit and then cleared.
     */
    private String pendingKey;
    private String pendingValue;
    /**
     * Element name whose value outranks a pair value within a preferred entry, read from
     * AppPaths.getDefaultName.
     */
    private String standardKey;
    /**
     * System identifier handed to the XML reader.
     */
    private String path;
    private int sourceCode = SourceCode.get();
    
    private void putProperty( String key, String value ) {
        properties.setProperty(  key, value );
    }

    private void loadFile() {
        try {
            // Any exception from parser setup, parsing or the handler callbacks is logged instead
            // of thrown, so getProperties then returns whatever was stored before the failure.
            parseSource( path );
        } catch( Exception ex ) {
            new ErrorLog(
                    messages[4],
                    sourceCode,
                    messages[2],
                    messages[1],
                    messages[3].concat( path ).concat( messages[0] ),
                    ex.toString() );
        }
    }
    
    private SAXParser createParser() throws Exception {
        SAXParserFactory saxPF = SAXParserFactory.newInstance();
        saxPF.setNamespaceAware( true );
        // Validation is on, so parse problems reach ParseErrorHandler, and external general
        // entities are turned off, so references to outside entities are not included.
        saxPF.setValidating( true );
        saxPF.setFeature( "http://xml.org/sax/features/external-general-entities", false );
        return saxPF.newSAXParser();
    }
    
    /**
     * Leaves the group state untouched, so one group can hold several entries before it is
     * committed.
     */
    private void resetState() {
        inEntry = false;
        currentName = null;
    }

    public void endElement(String uri, String localName, String name) throws SAXException {
        // With the flag at zero, a closing group commits its pending pair and a closing entry
        // resets the entry state; groupClosed is reused to hold the entry test.
        boolean groupClosed = groupElement.equalsIgnoreCase( name );
        if (BasicHandler.enabled == 0) {
            if (groupClosed) {
                commitProperty();
            }
            groupClosed = entryElement.equalsIgnoreCase( name );
        }
        if (groupClosed) {
            resetState();
        }
    }
    
    private void commitProperty() {
        // Properties rejects null keys and values, so a null pendingKey or pendingValue makes this
        // call throw; that ends the parse and loadFile logs it.
        putProperty( pendingKey, pendingValue );
        inGroup = false;
        // Resetting the rank lets the first candidate in the next group win, whatever rank the
        // last group reached.
        currentPriority = priorityNone;
        pendingKey = null;
    }
    
    public PropertiesLoader( String path ) {
        this( path, defaultSource );
    }
    
    /**
     * Must run before parsing, because the update methods compare names with these three values.
     */
    private void initSettings() {
        targetName = AppPaths.getInstance().getProperty( messages[5] );
        matchedName = AppPaths.getInstance().getProperty( messages[6] );
        standardKey = AppPaths.getInstance().getDefaultName(); 
    }
    
    public PropertiesLoader( String path, String defaultSource ) {
        if ( defaultSource == null || defaultSource.trim().length()  == 0 ) {
            defaultSource = PropertiesLoader.defaultSource;
        }
        this.path = path;
        properties = new Properties();
        initSettings();
    }
    
    public Properties getProperties() {
        // Each call parses the file again into the same table, so values from an earlier parse
        // stay unless a key is written again.
        loadFile();
        return properties;
    }
    
    /**
     * Handles attributes inside an entry named matchName. Example with the flag at zero: a pair
     * attribute at rank 0 sets the value and rank 1, a later standard-key attribute sets rank 2,
     * and a further pair attribute then fails 1 >= 2 and is ignored.
     */
    private void updateValue( String name, String value ) {
        if (BasicHandler.enabled != 0) {
            // With the flag set, the test compares 1 for a pair element, or 0 for any other, with
            // the rank; a pass sets rank priorityMid.
            if ((pairElement.equalsIgnoreCase( name ) ? 1 : 0) >= currentPriority) {
                pendingValue = value;
                currentPriority = priorityMid;
            }
            return;
        }
        if (pairElement.equalsIgnoreCase( name )) {
            if (priorityLow >= currentPriority) {
                pendingValue = value;
                currentPriority = priorityLow;
                return;
            }
        }
        if (!standardKey.equalsIgnoreCase( name )) {
            return;
        }
        if (priorityMid >= currentPriority) {
            pendingValue = value;
            currentPriority = priorityMid;
        }
    }
    
    /**
     * Same scheme for an entry named targetName, with rank 3 for a pair element and 4 for the
     * standard key, so these values beat any matchName value.
     */
    private void updateNamedValue( String name, String value ) {
        if (BasicHandler.enabled != 0) {
            if ((pairElement.equalsIgnoreCase( name ) ? 1 : 0) >= currentPriority) {
                pendingValue = value;
                currentPriority = priorityTop;
            }
            return;
        }
        if (pairElement.equalsIgnoreCase( name )) {
            if (priorityHigh >= currentPriority) {
                pendingValue = value;
                currentPriority = priorityHigh;
                return;
            }
        }
        if (!standardKey.equalsIgnoreCase( name )) {
            return;
        }
        // currentName already equals targetName here, because processAttribute calls this method
        // only in that case.
        if (!currentName.equalsIgnoreCase( targetName )) {
            return;
        }
        if (priorityTop >= currentPriority) {
            pendingValue = value;
            currentPriority = priorityTop;
        }
    }
    
    /**
     * Used for a pair attribute directly inside a group, which is the lowest-ranked candidate.
     */
    private void setPendingValue( String value ) {
        pendingValue = value;
        currentPriority = priorityNone;
    }
    
    /**
     * Same scheme for an entry named matchedName, with ranks 5 and 6, the highest, so its values
     * win over every other candidate in the group.
     */
    private void updateMatchedValue( String name, String value ) {
        if (BasicHandler.enabled != 0) {
            if ((pairElement.equalsIgnoreCase( name ) ? 1 : 0) >= currentPriority) {
                pendingValue = value;
                currentPriority = priorityLeaf;
            }
            return;
        }
        if (pairElement.equalsIgnoreCase( name )) {
            if (priorityRoot >= currentPriority) {
                pendingValue = value;
                currentPriority = priorityRoot;
                return;
            }
        }
        if (!standardKey.equalsIgnoreCase( name )) {
            return;
        }
        if (!currentName.equalsIgnoreCase( matchedName )) {
            return;
        }
        if (priorityLeaf >= currentPriority) {
            pendingValue = value;
            currentPriority = priorityLeaf;
        }
    }
    
    private void parseSource( String xmlFilePath ) throws Exception {
        SAXParser xmlParser = createParser();
        XMLReader reader = xmlParser.getXMLReader();
        reader.setContentHandler( this );
        reader.setErrorHandler( new ParseErrorHandler() );
        // Parsing runs synchronously and calls startElement and endElement on this object.
        reader.parse( xmlFilePath );
    }
    
    private void enterElement( String rawName ) {
        boolean isGroup = groupElement.equalsIgnoreCase( rawName );
        boolean isEntry;
        // With the flag at zero, the start of a group only sets inGroup, and any other name is
        // tested as an entry.
        if (BasicHandler.enabled == 0) {
            if (isGroup) {
                inGroup = true;
                return;
            }
            isEntry = entryElement.equalsIgnoreCase( rawName );
        } else {
            isEntry = isGroup;
        }
        if (isEntry) {
            inEntry = true;
        }
    }
    
    public void startElement( String uri, String localName, String name, Attributes attrs ) throws SAXException {
        // Element state uses the qualified name, while attribute handling gets the local name, so
        // the two can differ for prefixed elements.
        enterElement( name );
        int len = attrs.getLength();
        // Each attribute is recorded before it is offered as a candidate, so an entry's name
        // attribute sets currentName before its own value is ranked; with the flag set, only the
        // first attribute is handled.
        for (int i = 0; i < len; i++) {
            String attrName = attrs.getQName( i );
            String attrValue = attrs.getValue( i );
            recordAttribute( localName, attrName, attrValue );
            processAttribute( localName, attrValue );
            if (BasicHandler.enabled != 0) {
                break;
            }
        }
    }
    
    /**
     * With the flag at zero, a key attribute on a group sets pendingKey and a value attribute on
     * an entry sets currentName; all other attributes are ignored here.
     */
    private void recordAttribute( String element, String attribute, String value ) {
        boolean recordName;
        if (BasicHandler.enabled == 0) {
            if (groupElement.equalsIgnoreCase( element )) {
                if (keyAttribute.equalsIgnoreCase( attribute )) {
                    pendingKey = value;
                }
                recordName = entryElement.equalsIgnoreCase( element );
            } else {
                recordName = entryElement.equalsIgnoreCase( element );
            }
            if (!recordName) {
                return;
            }
            recordName = valueAttribute.equalsIgnoreCase( attribute );
        } else {
            recordName = groupElement.equalsIgnoreCase( element );
        }
        if (recordName) {
            currentName = value;
        }
    }
    
    // Picks the value with the highest priority for the current entry name
    private void processAttribute( String element, String value ) {
        boolean stage = pairElement.equals( element );
        if (BasicHandler.enabled == 0) {
            // A pair value inside a group but outside any entry is kept only while the rank is
            // still priorityNone, so it acts as the group's fallback.
            if (stage && inGroup && !inEntry && priorityNone >= currentPriority) {
                setPendingValue( value );
            }
            // The three name tests run in order and only the first match is handled; with the flag
            // set, only the matchedName update runs, and only for pair elements.
            if (inEntry && currentName.equalsIgnoreCase( matchName )) {
                updateValue( element, value );
                return;
            }
            if (inEntry && currentName.equalsIgnoreCase( targetName )) {
                updateNamedValue( element, value );
                return;
            }
            stage = inEntry && currentName.equalsIgnoreCase( matchedName );
        }
        if (stage) {
            updateMatchedValue( element, value );
        }
    }
    
    // Undoes the single-character mask of short string constants; an empty one is returned as it is
    private static char[] unmask( String text ) {
        char[] chars = text.toCharArray();
        int length;
        do {
            length = chars.length;
            // The loop body runs once: lengths of 0 or of 2 and more return unchanged, and a
            // length of 1 falls through to the XOR.
            if (length >= 2 || length == 0) {
                return chars;
            }
        } while (length == 0);
        chars[0] ^= 0x73;
        return chars;
    }
    
    // Reverses the rotating XOR mask of string constants
    private static String decode( char[] chars ) {
        int length = chars.length;
        int index = 0;
        while (index < length) {
            int key;
            // Keys repeat every five characters, and the array is changed in place before it is
            // copied into the interned string.
            switch (index % 5) {
                case 0:
                    key = 105;
                    break;
                case 1:
                    key = 7;
                    break;
                case 2:
                    key = 103;
                    break;
                case 3:
                    key = 92;
                    break;
                default:
                    key = 115;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
            index++;
        }
        return new String( chars ).intern();
    }
}
