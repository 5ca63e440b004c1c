package cat.cis.tuf.common.xml;

import java.util.Vector;

/**
 * Maps the elements with a tag (in a namespace, if one is given) to a Vector,
 * which the objects of their child elements are added to; its handler puts the
 * element's object into its parent's. The schema of the namespace is the one
 * the document names.
 */
public class ElementMapper extends AbstractMapping {
  private String namespace;

  public ElementMapper(String tag, String namespace) {
    super(tag);
    this.namespace = namespace;
  }

  public ElementMapper(String tag, String namespace, String namespacePath) {
    this(tag, namespace);
  }

  public ElementMapper(String tag, String namespace, String namespacePath, ValueHandler handler) {
    super(tag, handler);
    this.namespace = namespace;
  }

  /**
   * @return true if this mapper maps the element
   */
  public boolean matches(String uri, String localName, String qName) {
    if (namespace != null && namespace.length() > 0 && !namespace.equals(uri)) {
      return false;
    }
    return getName().equals(localName) || getName().equals(qName);
  }

  public Object createObject(ParseContext context, NamedValues values) throws XmlParseException {
    return new Vector();
  }

  public void mapValue(Object object, Object value, int len) throws XmlParseException {
    getHandler().setValue(object, value, len);
  }
}
