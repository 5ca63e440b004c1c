/*
 * Reports XML parse failures as a SAXException, so SAX handlers can throw it directly; two message
 * strings are decoded once in the static block and used by toString around the message.
 */
package cat.cis.tuf.common.xml;

import org.xml.sax.SAXException;

/**
 * <p>
 * Title: XmlParseException
 * </p>
 * 
 * <p>
 * Description: Contiene todas las excepciones de parceo.
 * 
 */
public class XmlParseException extends SAXException
{
  /** mensajes utilizados por toString. */
  private static String[] messages;
  static {
    messages = new String[2];
    messages[0] = decode("");
    messages[1] = decode("");
  }

  /** constructores */
  public XmlParseException(String message) {
    super(message);
  }

  public XmlParseException(Exception ex) {
    super(ex);
  }

  public XmlParseException(String message, Exception ex) {
    super(message, ex);
  }

  /**
   * toString
   * 
   * @return String
   */
  public String toString()
  {
    // Output order is messages[0], then SAXException's own toString, then messages[1], then
    // getMessage.
    StringBuffer buffer = new StringBuffer(messages[0]);
    buffer.append(super.toString());
    buffer.append(messages[1]);
    buffer.append(getMessage());
    return buffer.toString();
  }

  /**
   * Decodifica una cadena de los mensajes.
   */
  private static String decode(String text)
  {
    char[] chars = text.toCharArray();
    int i = 0;
    while (i < chars.length) {
      int key;
      // Each char is XORed with a key chosen by its index modulo 5, so keys repeat every five
      // chars; index 7 takes key 82.
      switch (i % 5) {
        case 0:
          key = 115;
          break;
        case 1:
          key = 45;
          break;
        case 2:
          key = 82;
          break;
        case 3:
          key = 53;
          break;
        default:
          key = 127;
          break;
      }
      chars[i] ^= key;
      i++;
    }
    return new String(chars).intern();
  }
}
