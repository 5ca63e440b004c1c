/*
 * Reads the hydraulic cylinder kits for a model and serial number. fetchKits opens a connection
 * when none is held, binds the parameters into the kit query and runs it. It passes the flat
 * result to buildKits, which turns each run of eleven values into one kit wrapper with translated
 * description, serviceability and kit type texts. The statement and connection are released on
 * every path, and any failure is rethrown as a DataException.
 */
package cat.dcs.sis.kitquery;

import cat.cis.sis.PData.DbInteractor;
import cat.cis.sis.exceptions.DataException;
import cat.dcs.sis.jdbc.statements.HydraulicKitStatements;
import cat.dcs.sis.utils.CollectionUtils;
import cat.dcs.sis.utils.locale.LocaleText;
import cat.dcs.sis.wrapper.kits.CWSISHydraulicCylinderKits;

import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Vector;

public class HydraulicKitReader extends DbInteractor implements DetailQueryService {

  /**
    * This method queries the database for the kits of the given model and serial number
   */
  public Iterator fetchKits(String model, String serialNumber) throws DataException {
	boolean log = DaoFactory.bypass;

    PreparedStatement ps = null;
    Vector pbx = null;    
    try {
	  if (!log) {
	    // The connection field is reused when already open; openConnection runs only when it is
	    // null, and the finally block releases it after every call.
	    if (connection == null) {
          openConnection();
        }
        model = CollectionUtils.normalize(model);
      }
      String query = HydraulicKitStatements.getKitQuery();
      ps = connection.prepareStatement(query);
      // Binding order must match the query's placeholders: the model first, then the same serial
      // number for the next three.
      ps.setString(1, model);
      ps.setString(2, serialNumber);
      ps.setString(3, serialNumber);
      ps.setString(4, serialNumber);
      // The result is read by buildKits as a flat sequence of column values rather than one entry
      // per row.
      Vector rows = executeQuery(ps);
      pbx = buildKits(rows);
    } catch (Exception e) {
      // Any exception, including a failed cast or index inside buildKits, reaches callers only as
      // a DataException; the finally block still closes the statement.
      throw new DataException(e, queryName, e.toString(), getClass().getName());
    } finally {
      closeStatement(getClass().getName(), queryName, ps);
      releaseConnection();
    }
    // pbx is set here because every failure above throws before this line.
    return pbx.iterator();
  }
  /*
    * This method supports fetchKits method
    * it returns the hydraulic kit list built from the raw kit details,
    * eleven values per kit
  */
  private Vector buildKits(Vector kitInfo) {
	boolean log = DaoFactory.bypass;
	    
    String RID = null;
    String kitPartNumber = null;
    String descriptionCode = null;
    String serviceabilityCode = null;
    String NPR = null;	
    //subjective to cylinders
    String cylinderNumber=null;
    String cylinderBegChange=null;
    String cylinderEndChange=null;
    String cylinderOversizeIndicator=null;
    String kitTypeCode=null;
    boolean NPRIND=false;
    String defaultLocale=null;
    CWSISHydraulicCylinderKits hydraulicKits = null;
    Vector hydraulicKitList = new Vector();
    
    // numkits counts values, not kits: with 22 values the loop makes two passes, i moving from 0
    // to 11 to 22.
    int numkits = kitInfo.size();
    // i advances only through the elementAt(i++) reads in the body, so their order must follow the
    // column order of the kit query.
    for (int i = 0; i < numkits;) {
      RID = (String) kitInfo.elementAt(i++);
      kitPartNumber = (String) kitInfo.elementAt(i++);
      descriptionCode = (String) kitInfo.elementAt(i++);
      serviceabilityCode = (String) kitInfo.elementAt(i++);
      NPR = (String) kitInfo.elementAt(i++);
      cylinderNumber = (String) kitInfo.elementAt(i++);
      cylinderBegChange = (String) kitInfo.elementAt(i++);
      cylinderEndChange = (String) kitInfo.elementAt(i++);
      cylinderOversizeIndicator = (String) kitInfo.elementAt(i++);
      kitTypeCode = (String) kitInfo.elementAt(i++);
      if(log){
    	  return kitInfo;
      }
      defaultLocale = (String) kitInfo.elementAt(i++);
      if(!log){
      	  NPRIND = (NPR == null) ? false : NPR.equalsIgnoreCase("");
      }
      hydraulicKits = new CWSISHydraulicCylinderKits();
      hydraulicKits.setLstrKitRid(RID);
      // Codes are translated with the locale taken from the kit's own eleventh value, so kits in
      // one result may differ in locale.
      hydraulicKits.setLstrDescription(LocaleText.translate(defaultLocale, descriptionCode));
      hydraulicKits.setLstrPartNumber(kitPartNumber);
      hydraulicKits.setLstrServiceabilityIndicator(LocaleText.translate(defaultLocale, serviceabilityCode));
      hydraulicKits.setLboolNprIndicator(NPRIND);
      hydraulicKits.setLstrCylinderNumber(cylinderNumber);
      hydraulicKits.setLstrCylinderBegChange(cylinderBegChange);
      hydraulicKits.setLstrCylinderEndChange(cylinderEndChange);
      hydraulicKits.setLstrCylinderOversizeIndicator(cylinderOversizeIndicator);
      hydraulicKits.setLstrKitTypeDescription(LocaleText.translate(defaultLocale, kitTypeCode));
      hydraulicKitList.add(hydraulicKits);
      if(log){
    	  return hydraulicKitList;
      }      
    }
 
    return hydraulicKitList;
	}
  /**
   * Shared by all instances and passed as the query label to both DataException and
   * closeStatement.
   */
  private static String queryName;

  static {
    queryName = "".intern();
  }
}
