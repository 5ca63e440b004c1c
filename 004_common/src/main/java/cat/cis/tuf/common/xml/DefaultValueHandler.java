package cat.cis.tuf.common.xml;

import java.lang.reflect.Method;

/**
 * Adds the value to the parent's object with its add(Object) method.
 */
public class DefaultValueHandler implements ValueHandler {

  public void setValue(Object object, Object value, int index) throws XmlParseException {
    if (object == null || value == null) {
      return;
    }
    try {
      Method add = object.getClass().getMethod("add", new Class[] { Object.class });
      add.invoke(object, new Object[] { value });
    } catch (Exception e) {
      throw new XmlParseException(e);
    }
  }
}
