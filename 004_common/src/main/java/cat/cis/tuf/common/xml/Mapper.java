package cat.cis.tuf.common.xml;

/**
 * Turns one kind of element into an object and puts the objects of its
 * child elements into it.
 */
public interface Mapper {

  /**
   * @param context the element being parsed
   * @param values the values of its child elements
   * @return the object of the element
   */
  public Object createObject(ParseContext context, NamedValues values) throws XmlParseException;

  /**
   * Puts the value of a child element into the object of its parent.
   *
   * @param object the parent's object
   * @param value the child's value
   * @param len number of the child among its parent's children
   */
  public void mapValue(Object object, Object value, int len) throws XmlParseException;
}
