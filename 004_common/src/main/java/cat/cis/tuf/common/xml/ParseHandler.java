/*
 * Errors and fatal errors rethrow the SAX exception wrapped in XmlParseException; warnings return
 * silently.
 */
package cat.cis.tuf.common.xml;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Stops the parse at the first error; warnings pass.
 */
public class ParseHandler implements ErrorHandler {

  public void warning(SAXParseException e) throws SAXException {
  }

  /**
   * Without this throw, a recoverable error would let the parse go on.
   */
  public void error(SAXParseException e) throws SAXException {
    throw new XmlParseException(e);
  }

  public void fatalError(SAXParseException e) throws SAXException {
    throw new XmlParseException(e);
  }
}
