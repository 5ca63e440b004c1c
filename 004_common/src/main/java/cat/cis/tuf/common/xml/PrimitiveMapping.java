package cat.cis.tuf.common.xml;

/**
 * Maps the element at a path to its text as a value of a type with a String
 * constructor (e.g. java.lang.Integer).
 */
public class PrimitiveMapping extends ObjectMapping {

  public PrimitiveMapping(String path, String type, String method) {
    super(path, type, method);
  }

  public Object createObject(ParseContext context, NamedValues values) throws XmlParseException {
    try {
      return Class.forName(getType()).getConstructor(new Class[] { String.class })
          .newInstance(new Object[] { context.getText().trim() });
    } catch (Exception e) {
      throw new XmlParseException(e);
    }
  }
}
