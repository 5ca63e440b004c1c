/*
 * Turns an XML document into objects in one SAX pass. Builder keeps a stack of frames, one per
 * open element, each holding its path, mapper, text and mapped children. When an element ends, its
 * mapper builds the object and each child's own mapper puts that child into it. The object then
 * moves to the parent frame, or becomes the result at the root. The setters take effect only if
 * called before parse.
 */
package cat.cis.tuf.common.xml;

import cat.cis.tuf.common.environment.ParserSettings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parses a document into objects: each element is given to the first mapper
 * that maps it (by tag, or by path such as "/a/b"), which makes its object from
 * its attributes, text and the values of its child elements; then the mapper of
 * each child puts the child's object into it. Elements no mapper maps pass their
 * children on to their parent.
 */
public class XmlParser {
  private InputSource source;
  private ParserSettings settings;
  /**
   * Scanned in order and the first match wins; entries that are neither ElementMapper nor
   * AbstractMapping never match.
   */
  private ArrayList mappers = new ArrayList();
  private boolean validating = false;
  private ErrorHandler handler = new ParseHandler();

  public XmlParser(InputSource source, ParserSettings settings) {
    this.source = source;
    this.settings = settings;
  }

  public void setMappers(ArrayList mappers) {
    this.mappers = mappers;
  }

  public void setValidating(boolean validating) {
    this.validating = validating;
  }

  public void setHandler(ParseHandler handler) {
    this.handler = handler;
  }

  /**
   * @return the object of the document's root element
   */
  public Object parse() throws XmlParseException, IOException {
    SAXParserFactory factory = SAXParserFactory.newInstance();
    // Without namespace awareness the parser may leave localName empty, which is why Builder falls
    // back to qName.
    factory.setNamespaceAware(settings.isNamespaceAware());
    factory.setValidating(validating);
    Builder builder = new Builder();
    try {
      SAXParser parser = factory.newSAXParser();
      parser.getXMLReader().setErrorHandler(handler);
      parser.getXMLReader().setContentHandler(builder);
      parser.getXMLReader().parse(source);
    } catch (XmlParseException e) {
      throw e;
    } catch (SAXException e) {
      throw new XmlParseException(e);
    } catch (javax.xml.parsers.ParserConfigurationException e) {
      throw new XmlParseException(e);
    }
    // Null when the root element has no mapper, because only a mapped root sets result.
    return builder.result;
  }

  /**
   * ElementMapper entries test the namespace URI and names. AbstractMapping entries compare their
   * name with the full path, such as "/order/item" for item inside root order. Returns null if
   * nothing matches.
   */
  private Mapper findMapper(String uri, String localName, String qName, String path) {
    for (Iterator i = mappers.iterator(); i.hasNext();) {
      Mapper mapper = (Mapper) i.next();
      if (mapper instanceof ElementMapper) {
        if (((ElementMapper) mapper).matches(uri, localName, qName)) {
          return mapper;
        }
      } else if (mapper instanceof AbstractMapping) {
        if (((AbstractMapping) mapper).getName().equals(path)) {
          return mapper;
        }
      }
    }
    return null;
  }

  /**
   * One open element; children holds {mapper, object} pairs for mapped descendants, in document
   * order.
   */
  private static class Frame {
    Mapper mapper;
    String path;
    ParseContext context;
    NamedValues values = new NamedValues();
    ArrayList children = new ArrayList();
  }

  private class Builder extends DefaultHandler {
    Stack frames = new Stack();
    Object result;

    public void startElement(String uri, String localName, String qName, Attributes attributes) {
      Frame frame = new Frame();
      String tag = localName == null || localName.length() == 0 ? qName : localName;
      // Root <a> gives "/a", and its child <b> gives "/a/b".
      frame.path = (frames.isEmpty() ? "" : ((Frame) frames.peek()).path) + "/" + tag;
      frame.mapper = findMapper(uri, localName, qName, frame.path);
      frame.context = new ParseContext(tag, attributes);
      frames.push(frame);
    }

    /**
     * SAX may split text over several calls; each chunk joins the innermost open element.
     */
    public void characters(char[] ch, int start, int length) {
      ((Frame) frames.peek()).context.appendText(ch, start, length);
    }

    public void endElement(String uri, String localName, String qName) throws SAXException {
      Frame frame = (Frame) frames.pop();
      Frame parent = frames.isEmpty() ? null : (Frame) frames.peek();
      // An unmapped element makes no object: its children move up in order, while the values it
      // collected are dropped.
      if (frame.mapper == null) {
        if (parent != null) {
          parent.children.addAll(frame.children);
        }
        return;
      }
      // Runs after every child has ended, so values already holds their objects.
      Object object = frame.mapper.createObject(frame.context, frame.values);
      // The index counts position among all children collected here, lifted ones included.
      for (int i = 0; i < frame.children.size(); i++) {
        Object[] child = (Object[]) frame.children.get(i);
        ((Mapper) child[0]).mapValue(object, child[1], i);
      }
      if (parent == null) {
        result = object;
        return;
      }
      // Keyed by the child's tag; the pair lets the parent's loop call this child's mapper.
      parent.values.addEntry(new NamedValue(frame.context.getTagName(), object));
      parent.children.add(new Object[] { frame.mapper, object });
    }
  }
}
