/*
 * A MapStore that keeps nothing: puts and removes are ignored, contains always answers true, and
 * lookup always returns an empty string.
 */
package cat.dcs.sis.utils.session;

public class NullMapStore implements MapStore {

  /*
   * Default constructor
   */
  public NullMapStore()
  {
    super();
  }

  public void put(String key, String value) {
    //no-op
  }

  


  public void remove(String key) {
    //no-op    
  }


  public boolean contains( String key ) {
    return true;
  }


  
  
  public String lookup( String key ) {
    return "";
  }

}
