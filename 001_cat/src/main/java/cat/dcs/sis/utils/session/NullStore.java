/*
 * A Store that discards every value it is given and always returns an empty string.
 */
package cat.dcs.sis.utils.session;

public class NullStore implements Store {

  /*
   * Default constructor
   */
  public NullStore()
  {
    super();
  }

  public void setValue(String value) {
    //no-op
  }

  public String getValue() {
    return "";
  }

}
