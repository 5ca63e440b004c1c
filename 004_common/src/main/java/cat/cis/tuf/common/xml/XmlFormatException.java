package cat.cis.tuf.common.xml;

/**
 * <p>
 * Title: XmlFormatException
 * </p>
 * 
 * <p>
 * Description: Excepción lanzada cuando hay un problema de parceo.
 * 
 */
public class XmlFormatException extends XmlParseException
{

  public XmlFormatException(String message) {
    super(message);
  }
}
