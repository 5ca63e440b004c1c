package cat.cis.tuf.common.xml;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * <p>
 * Title: NamedValues.java
 * </p>
 * 
 * <p>
 * Description: Gestiona una lista de valores con su respectivo nombre.
 *  
 */
public class NamedValues {
  private ArrayList entries = new ArrayList();

  /**
   * addEntry
   * 
   * @param entry
   *          Entry
   */
  protected void addEntry(NamedValue entry) {
    getEntries().add(entry);
  }

  /**
   * El valor del primer elemento de la lista.
   * @return Object
   */
  public Object getFirstValue() {
    return  ((NamedValue)getEntries().get(0)).getValue();
  }

  /**
   * @return ArrayList
   */
  private ArrayList getEntries() {
    return entries;
  }

  /**
   * Devuelve un iterador con todos los valores que coincidan con el nombre.
   * @param name String
   * @return Iterator <br>null si no existe ninguno.
   */
  public Iterator getValues(String name) {
    ArrayList values = new ArrayList();
    for (Iterator i = getEntries().iterator(); i.hasNext(); ) {
      NamedValue entry = (NamedValue) i.next();
      if (entry.getName().equals(name)) {
          values.add(entry.getValue());
      }
    }
    if (values.size() == 0) {
      return null;
    }
      return values.iterator();
  }
}
