package cat.cis.tuf.common.xml;

/**
 * <p>
 * Title: NamedValue.java
 * </p>
 *
 * <p>
 * Description: Clase que almacena el valor con su respectivo nombre.
 *
 */
public class NamedValue {
  private String name;
  private Object value;

  /**
   * Constructor protegido
   */
  protected NamedValue(String name, Object value) {
    setName(name);
    setValue(value);
  }

  /**
   * getName
   *
   * @return String
   */
  protected String getName() {
    return name;
  }
  /**
   * getValue
   *
   * @return Object
   */
  protected Object getValue() {
    return value;
  }
  /**
   * setName
   *
   * @param name String
   */
  private void setName(String name) {
    this.name = name;
  }
  /**
   * setValue
   *
   * @param value Object
   */
  private void setValue(Object value) {
    this.value = value;
  }
}
