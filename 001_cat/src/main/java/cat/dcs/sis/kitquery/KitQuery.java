package cat.dcs.sis.kitquery;

import cat.cis.sis.PData.DataAccessBase;
import cat.cis.sis.exception.SISException;
import cat.cis.tuf.server.connector.jdbc.JdbcConnector;
import cat.dcs.sis.beans.kits.CBNSISKitPartDetails;
import cat.dcs.sis.query.kits.KitSqlBuilder;
import cat.dcs.sis.utils.CollectionUtils;
import cat.dcs.sis.utils.text.DescriptionLookup;
import cat.dcs.sis.wrapper.kits.CWSISTransmissionKitType;

import java.sql.PreparedStatement;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * <p>Class Hierarchy:<b>cat.dcs.sis.kitquery.KitQuery</b> extends <b>cat.cis.sis.PData.DataAccessBase</b> implements <b>cat.dcs.sis.kitquery.KitQueryService</b></p>
 * 
 * <p><br><u><b>Methods:</b></u></p>
 * <pre>
 * public Iterator getKitParts(String kitType, String machineModel, String transmissionSerialNumber, String machineSerialNumber, String localeTag, String filter)      		- Return a list of CBNSISKitPartDetails containing structured SIS kit part details for the specified criteria
 * public Iterator getKitTypes(String machineModel, String serialNumber, String transmissionSerialNumber, String localeTag)       - Return a list of CWSISTransmissionKitType containing structured SIS kit types details for the specified criteria
 * </pre>
 ***/

public class KitQuery extends DataAccessBase implements KitQueryService {

    private static final String EMPTY = "";
    private static String [] messages;

    static {
        messages = new String[] {
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode("")
        };
    }

    /**
     * Reverses the XOR obfuscation of the stored method names
     * @param encoded obfuscated text
     * @return plain text
     */

    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 114;
                    break;
                case 1:
                    key = 22;
                    break;
                case 2:
                    key = 59;
                    break;
                case 3:
                    key = 103;
                    break;
                default:
                    key = 39;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * Group the list of kit notes per kit_id
     * @param list
     * @return Hashtable where key is kit_id, and value contains list of notes related to the kit_id
     */

    private Hashtable groupNotes(Vector list) {
        
        Hashtable notesTable = new Hashtable();
        Vector notesList = null;
        String kitId = null;
        String noteCode = null;
        String language = null;
        for (int i = 0, n = list.size(); i < n; i += 4) {
            kitId = (String)list.elementAt(i);
            noteCode = (String)list.elementAt(i + 1);
            language = (String)list.elementAt(i + 3);
            if (notesTable.containsKey(kitId))
                notesList = (Vector)notesTable.get(kitId);
            else notesList =  new Vector();
            notesList.addElement(DescriptionLookup.getDescription(language, noteCode));
            notesTable.put(kitId, notesList);
        }
        return notesTable;
    }  
    
    /**
     * Method to return part results for a specific kit type, model, serial number and search criteria (filter)
     * @param kitType
     * @param machineModel
     * @param transmissionSerialNumber
     * @param machineSerialNumber
     * @param localeTag
     * @param filter
     * @return Iterator of CBNSISKitPartDetails containing structured SIS kit part details for the specified criteria
     */

    public Iterator getKitParts(String kitType, String machineModel, String transmissionSerialNumber, String machineSerialNumber, String localeTag,String filter) throws SISException {

        // Declaration and Initialisation

        String SQL = EMPTY;
        String methodName = messages[2];
        PreparedStatement prepStm = null;
        Vector kitParts = null;
        Hashtable notesTable = null;

        // Setup the SQL for each table on which a search criteria has been requested

        SQL = KitSqlBuilder.getKitPartsSql(transmissionSerialNumber, machineSerialNumber, filter);
            
        // Get the Connector object from the Superclass 
        
        JdbcConnector conn = connection;
        
        // Initialise the connection in an exception block

        try {
            
            if (conn == null) openConnection();
            conn = connection;

            // Instantiate the PreparedStatement with the generated SQL string

            prepStm = conn.prepareStatement(SQL);

            // Bind the parameters and execute the query

            prepStm = bindPartParams(kitType,machineModel,transmissionSerialNumber, machineSerialNumber, localeTag, filter, prepStm);
            kitParts = executeQuery(prepStm);            
            notesTable = groupNotes(queryKitParts(kitType,machineModel,transmissionSerialNumber,machineSerialNumber,localeTag,filter));            
            kitParts = buildKitParts(kitParts,notesTable);
            
            // Catch any exeption and throw custom exception

        }catch(Exception e){
            throw new SISException(e,messages[2],e.toString(),getClass().getName());
            
        }finally{        
            closeStatement(getClass().getName(),methodName,prepStm);
            closeConnection();
        }  
        
        //Return Iterator
        
       return kitParts.iterator();
    }
    
    private Vector buildKitParts(Vector queryResults, Hashtable notesTable){

        // Iterate through the results Vector looping through the returned ResultSet rows

        String rid = null;
		String partNumber = null;
		String descriptionCode = null;
		String serviceability = null;
		String nprIndicatorList = null;
		String serviceabilityCode = null;
		String language = null;
		boolean nprIndicator = false;
		Vector kitParts = new Vector();
		for (int i = 0, n = queryResults.size(); i < n; ) {						
			rid = (String)queryResults.elementAt(i++);
            partNumber = (String)queryResults.elementAt(i++);
			descriptionCode = (String)queryResults.elementAt(i++);
			serviceability = (String)queryResults.elementAt(i++);
			nprIndicatorList = (String)queryResults.elementAt(i++);
			serviceabilityCode = (String)queryResults.elementAt(i++);
			language = (String)queryResults.elementAt(i++);
            Vector kitPartNotes = (Vector)notesTable.get(rid);
            
            if (EMPTY.equalsIgnoreCase(nprIndicatorList)) {
                nprIndicator = true;
            }

            CBNSISKitPartDetails part = new CBNSISKitPartDetails();            
            part.setLstrRid(rid);                                                     
            part.setLstrDescription(DescriptionLookup.getDescription(language,descriptionCode)); 
            part.setLstrPartNumber(partNumber);   
            part.setLstrServiceabilityIndicator(serviceability);
            part.setLboolNprIndicator(nprIndicator);
            part.setLvecNotes(kitPartNotes);
            part.setLstrServiceabilityDescription(DescriptionLookup.getDescription(language,serviceabilityCode));                        
                        
            kitParts.add(part);
            
            nprIndicator = false;
		}
        
        return kitParts;
    }
 
    /**
     * Method to return Kit types for the specified model and serial numbers
     * @param machineModel
     * @param serialNumber
     * @param transmissionSerialNumber
     * @param localeTag
     * @return Iterator of CWSISTransmissionKitType containing structured SIS kit types details for the specified criteria
     */
     
    public Iterator getKitTypes(String machineModel, String serialNumber, String transmissionSerialNumber, String localeTag) throws SISException {                     
                    
        // Declaration and Initialisation
        
        String SQL = EMPTY;
        String methodName = messages[0];
        PreparedStatement prepStm = null;
        Vector kitTypesList = null;       
        String serialNumberPrefix = EMPTY;
        String serialNumberSuffix = EMPTY;
        String transmissionSerialNumberPrefix = EMPTY;
        String transmissionSerialNumberSuffix = EMPTY;
        
        
        if (serialNumber.length() != 0) {
            serialNumberPrefix = serialNumber.substring(0,3);
            serialNumberSuffix = serialNumber.substring(3,serialNumber.length());
            
        }
        
        if (transmissionSerialNumber.length() != 0) {
            transmissionSerialNumberPrefix = transmissionSerialNumber.substring(0,3);
            transmissionSerialNumberSuffix = transmissionSerialNumber.substring(3,transmissionSerialNumber.length());
        }
                       
        // Get the Connector object from the Superclass

        JdbcConnector connector = connection;        
        
        try {

            if (connector == null) openConnection();
                     
            // Setup the SQL for each table on which a search criterion has been requested
            SQL = KitSqlBuilder.getKitTypesSql(serialNumber, transmissionSerialNumber);
    		
            // Instantiate the PreparedStatement with the generated SQL string
            
            prepStm = connection.prepareStatement(SQL);
            
           // Bind the parameters, execute the query and prepare the fetched values into CWSISTransmissionKitType objects
           
            prepStm = bindSearchParams(machineModel,serialNumberPrefix,serialNumberSuffix,transmissionSerialNumberPrefix,transmissionSerialNumberSuffix,localeTag,prepStm);
            kitTypesList = executeQuery(prepStm);
            
            kitTypesList = buildKitTypes(kitTypesList);
            
            // Catch any exception and throw custom exception

        }catch(Exception e){
            throw new SISException(e,messages[0],e.toString(),getClass().getName());

        }finally{        
            closeStatement(getClass().getName(),methodName,prepStm);
            closeConnection();               
        }
        
        // Return final list
        
        return kitTypesList.iterator();
        
    }

    private Vector buildKitTypes(Vector searchResults){
                
        // Iterate through the results Vector looping through the returned ResultSet rows    		
        
        int counter = 0;
        int max = searchResults.size();
        CWSISTransmissionKitType kitType = null;    
        String kitCode = null;
        String descriptionCode = null;
        String machineModelCode = null;
        String EPL = null;
        String PRL = null;
        String GPL = null;
        String tansmissionSerial = null;
        String machineModelA = null;
        String machineModelB = null;
        String machineModelC = null;
        String languageCode = null;
        Vector kitTypeList = new Vector();
        while(counter < max) {
            
            kitCode = (String)searchResults.elementAt(counter++);
            descriptionCode = (String)searchResults.elementAt(counter++);
            machineModelCode = (String)searchResults.elementAt(counter++);
            EPL = (String)searchResults.elementAt(counter++);
            PRL = (String)searchResults.elementAt(counter++); 
            GPL = (String)searchResults.elementAt(counter++);
            machineModelA = (String)searchResults.elementAt(counter++);
            machineModelB = (String)searchResults.elementAt(counter++);
            machineModelC = (String)searchResults.elementAt(counter++);
            languageCode = (String)searchResults.elementAt(counter++);             
            tansmissionSerial = CollectionUtils.join(EPL,PRL,GPL);
            machineModelA = CollectionUtils.join(machineModelA,machineModelB,machineModelC); 
            kitType = new CWSISTransmissionKitType();
            kitType.setLstrKitType(kitCode);
            kitType.setLstrKitTypeDescription(DescriptionLookup.getDescription(languageCode,descriptionCode));
            kitType.setLstrMachineModel(machineModelCode);
            kitType.setLstrTransmissionSerialNumber(tansmissionSerial);
            kitType.setLstrMachineSerialNumber(machineModelA);
            kitTypeList.addElement(kitType);
            
        }
        
        return kitTypeList;
    }
    
    /**
     * Bind the required search parameters to the query resource and return the passed statment object.
     * Each serial number range holds two tokens; the first three characters of the first token are the prefix,
     * the remainders of both tokens are the range bounds.
     * @param prepStmt instance of the PreparedStatment
     * @return PreparedStatement
     */

    private PreparedStatement bindPartParams(String kitType, String machineModel, String transmissionSerialNumber, String machineSerialNumber, String localeTag, String filter, PreparedStatement prepStmt) throws SISException {
        
        StringTokenizer stringCode = null;       
        String transmissionSerialFrom = null;
        String transmissionSerialTo = null;
        String machineSerialFrom = null;
        String machineSerialTo = null;
        String transmissionSerialPrefix = "";
        String machineSerialPrefix = "";
        
        if (transmissionSerialNumber.length() != 0) {
            stringCode = new StringTokenizer(transmissionSerialNumber, "");
            String firstSerial = stringCode.nextToken();
            String lastSerial = stringCode.nextToken();
            transmissionSerialPrefix = firstSerial.substring(0,3);
            transmissionSerialFrom = firstSerial.substring(3,firstSerial.length());
            transmissionSerialTo = lastSerial.substring(3,lastSerial.length());                
        }
        
        if (machineSerialNumber.length() != 0) {
            stringCode = new StringTokenizer(machineSerialNumber, "");
            String firstSerial = stringCode.nextToken();
            String lastSerial = stringCode.nextToken();
            machineSerialPrefix = firstSerial.substring(0,3);
            machineSerialFrom = firstSerial.substring(3,firstSerial.length());
            machineSerialTo = lastSerial.substring(3,lastSerial.length()); 
        }
       
        return bindParams(kitType, localeTag, transmissionSerialPrefix, transmissionSerialFrom, transmissionSerialTo,
            machineSerialPrefix, machineSerialFrom, machineSerialTo, machineModel, prepStmt);
    }
    
    /**
     * Bind the required search parameters to the query resource and return the passed statment object
     * @param prepStmt instance of the PreparedStatment
     * @return PreparedStatement
     */
    
    private PreparedStatement bindSearchParams(String machineModel, String serialNumberPrefix, String serialNumberSuffix, String transmissionSerialNumber, String transmissionSerialNumberSuffix, String localeTag, PreparedStatement prepStmt) throws SISException {
        
        int counter = 1;
                
        try {
            
            prepStmt.setString(counter++, machineModel);          
           
            if (serialNumberPrefix.length() != 0) {              
                prepStmt.setString(counter++, serialNumberPrefix);
                prepStmt.setString(counter++, serialNumberSuffix);
                prepStmt.setString(counter++, serialNumberSuffix);
            }
            
            if (transmissionSerialNumber.length() != 0) {           
                prepStmt.setString(counter++, transmissionSerialNumber);
                prepStmt.setString(counter++, transmissionSerialNumberSuffix);
                prepStmt.setString(counter++, transmissionSerialNumberSuffix);
            }
            
            prepStmt.setString(counter,localeTag);
            
        } catch(Exception e) {
            throw new SISException(e,messages[3],e.toString(),getClass().getName());
        }
        
        return prepStmt;        
    }
    
    /**
     * Query the notes of the kit parts matching the given criteria
     * @return Vector of note rows (kit id, note code, unused column, language)
     */
    
    private Vector queryKitParts(String kitType, String modelCode, String serialNumber, String typeCode, String revision, String localeTag) throws SISException {
        
        String SQL = null;
        String methodName = messages[4];
        PreparedStatement prepStm = null;
        Vector notes = null;
        JdbcConnector connector = connection;
        try {
            SQL = KitSqlBuilder.getKitNotesSql(serialNumber,typeCode,localeTag); 
            if (connector == null) openConnection();
            connector = connection;
            prepStm = connector.prepareStatement(SQL);
            prepStm = bindTypeParams(kitType, modelCode, serialNumber, typeCode, revision, prepStm);
            notes = executeQuery(prepStm); 
        } catch (Exception e) {
            throw new SISException(e,messages[4],e.toString(),getClass().getName());
        } finally {
            closeStatement(getClass().getName(),methodName,prepStm);
            closeConnection();
        }
        return notes;
    }
    
    /**
     * Split the serial number ranges and bind them with the remaining parameters
     * @param prepStmt instance of the PreparedStatment
     * @return PreparedStatement
     */
    
    private PreparedStatement bindTypeParams(String kitType, String machineModel, String transmissionSerialNumber, String machineSerialNumber, String localeTag, PreparedStatement prepStmt) throws SISException {
        
        StringTokenizer stringCode = null;       
        String transmissionSerialFrom = null;
        String transmissionSerialTo = null;
        String machineSerialFrom = null;
        String machineSerialTo = null;
        String transmissionSerialPrefix = EMPTY;
        String machineSerialPrefix = EMPTY;
        
        if (transmissionSerialNumber.length() != 0) {
            stringCode = new StringTokenizer(transmissionSerialNumber, EMPTY);
            String firstSerial = stringCode.nextToken();
            String lastSerial = stringCode.nextToken();
            transmissionSerialPrefix = firstSerial.substring(0,3);
            transmissionSerialFrom = firstSerial.substring(3,firstSerial.length());
            transmissionSerialTo = lastSerial.substring(3,lastSerial.length());                
        }
        
        if (machineSerialNumber.length() != 0) {
            stringCode = new StringTokenizer(machineSerialNumber, EMPTY);
            String firstSerial = stringCode.nextToken();
            String lastSerial = stringCode.nextToken();
            machineSerialPrefix = firstSerial.substring(0,3);
            machineSerialFrom = firstSerial.substring(3,firstSerial.length());
            machineSerialTo = lastSerial.substring(3,lastSerial.length()); 
        }
       
        return bindParams(kitType, localeTag, transmissionSerialPrefix, transmissionSerialFrom, transmissionSerialTo,
            machineSerialPrefix, machineSerialFrom, machineSerialTo, machineModel, prepStmt);
    }
    
    private PreparedStatement bindParams(String kitType, String localeTag, String transmissionSerialPrefix, String transmissionSerialFrom, String transmissionSerialTo, String machineSerialPrefix, String machineSerialFrom, String machineSerialTo, String machineModel, PreparedStatement prepStmt) throws SISException {
        
        int counter = 1;
        
        try {
            prepStmt.setString(counter++, localeTag);
            
            if (transmissionSerialPrefix.length() != 0) {              
                prepStmt.setString(counter++, transmissionSerialPrefix);
                prepStmt.setString(counter++, transmissionSerialFrom);
                prepStmt.setString(counter++, transmissionSerialTo);
            }
            
            if (machineSerialPrefix.length() != 0) {           
                prepStmt.setString(counter++, machineSerialPrefix);
                prepStmt.setString(counter++, machineSerialFrom);
                prepStmt.setString(counter++, machineSerialTo);
            }
            
            prepStmt.setString(counter++, machineModel);
            prepStmt.setString(counter++, kitType);            
        } catch(Exception e) {
            throw new SISException(e,messages[1],e.toString(),getClass().getName());
        }
        
        return prepStmt;
        
    }
    
}
