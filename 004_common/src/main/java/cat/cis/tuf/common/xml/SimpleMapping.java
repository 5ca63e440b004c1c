package cat.cis.tuf.common.xml;

/**
 * <p>Title: SimpleMapping</p>
 *
 */
public class SimpleMapping extends AbstractMapping {

  public SimpleMapping(String path) {
    super(path);
  }

  /**
   * @param context The context where the parsing is being made
   * @param values Parsed values for this element
   * @return null
   */

  public Object createObject(ParseContext context, NamedValues values) throws XmlParseException{
    return null;
  }

  /**
   * Does nothing.
   *
   * @param object element container
   * @param value object to be mapped
   * @param len int
   */
  public void mapValue(Object object, Object value, int len)
      throws XmlParseException{
  }

}
