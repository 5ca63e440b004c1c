/*
 * Collects one element's tag, a copy of its SAX attributes, and its text.
 */
package cat.cis.tuf.common.xml;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

/**
 * The element being parsed: its tag, attributes and text.
 */
public class ParseContext {
  private String tagName;
  private Attributes attributes;
  private StringBuffer text = new StringBuffer();

  public ParseContext(String tagName, Attributes attributes) {
    this.tagName = tagName;
    // The attributes are copied because a SAX parser may reuse its Attributes object after
    // startElement returns.
    this.attributes = new AttributesImpl(attributes);
  }

  public String getTagName() {
    return tagName;
  }

  public Attributes getAttributes() {
    return attributes;
  }

  public String getText() {
    return text.toString();
  }

  /**
   * SAX may deliver text in several chunks, so each chunk is appended rather than replacing the
   * text.
   */
  void appendText(char[] ch, int start, int length) {
    text.append(ch, start, length);
  }
}
