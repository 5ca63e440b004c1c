package cat.cis.tuf.common.xml;

/**
 * Puts the value of a child element into the object of its parent.
 */
public interface ValueHandler {

  public void setValue(Object object, Object value, int index) throws XmlParseException;
}
