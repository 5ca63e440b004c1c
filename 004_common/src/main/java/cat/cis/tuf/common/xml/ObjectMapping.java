/*
 * Maps an element to a new instance of the class named by type, using its no-argument constructor.
 * mapValue passes each child value to the parent object through the first public one-argument
 * method with the configured name.
 */
package cat.cis.tuf.common.xml;

import java.lang.reflect.Method;

/**
 * Maps the element at a path to a new object of a class, which is handed to
 * its parent's object through the named method.
 */
public class ObjectMapping extends AbstractMapping {
  private String type;
  private String method;

  public ObjectMapping(String path, String type, String method) {
    super(path);
    this.type = type;
    this.method = method;
  }

  protected String getType() {
    return type;
  }

  public Object createObject(ParseContext context, NamedValues values) throws XmlParseException {
    try {
      // Any failure, such as an unknown class name, is wrapped in an XmlParseException.
      return Class.forName(type).newInstance();
    } catch (Exception e) {
      throw new XmlParseException(e);
    }
  }

  public void mapValue(Object object, Object value, int len) throws XmlParseException {
    // A null parent or a missing method name drops the value without error.
    if (object == null || method == null) {
      return;
    }
    Method[] methods = object.getClass().getMethods();
    for (int i = 0; i < methods.length; i++) {
      // Only the name and the parameter count are matched, so among one-argument overloads,
      // whichever getMethods lists first is called.
      if (methods[i].getName().equals(method) && methods[i].getParameterTypes().length == 1) {
        try {
          methods[i].invoke(object, new Object[] { value });
          return;
        } catch (Exception e) {
          throw new XmlParseException(e);
        }
      }
    }
    // The message names the class and method that could not be found.
    throw new XmlFormatException(object.getClass().getName() + "." + method);
  }
}
