/*
 * Builds an XmlParser over an in-memory string with a fixed list of mappers. The order root yields
 * the result, each /order/item becomes an Item attached to it, and name and count are set through
 * typed setters. The tests cover a valid document with an inline DTD, a validating parse of a
 * document with no grammar, and a count that is not a number.
 */
package cat.cis.tuf.common.xml;

import static org.junit.Assert.assertEquals;

import cat.cis.tuf.common.environment.ParserSettings;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Vector;

import org.junit.Test;
import org.xml.sax.InputSource;

public class XmlParserTest {

	/**
	 * Public, with public setters, so the mapping can create it from its class name and set its
	 * fields.
	 */
	public static class Item {
		String name;
		Integer count;

		public void setName(String name) {
			this.name = name;
		}

		public void setCount(Integer count) {
			this.count = count;
		}
	}

	/**
	 * The validating flag varies by test; everything else is the same.
	 */
	private static Object parse(String xml, boolean validating) throws Exception {
		XmlParser parser = new XmlParser(new InputSource(new StringReader(xml)), ParserSettings.getDefault());
		ArrayList mappers = new ArrayList();
		mappers.add(new ElementMapper("order", ""));
		// The method named add attaches each Item to its parent, the Vector the parse returns.
		mappers.add(new ObjectMapping("/order/item", Item.class.getName(), "add"));
		mappers.add(new PrimitiveMapping("/order/item/name", "java.lang.String", "setName"));
		mappers.add(new PrimitiveMapping("/order/item/count", "java.lang.Integer", "setCount"));
		// Item has no note setter, and the test checks no note value.
		mappers.add(new SimpleMapping("/order/item/note"));
		parser.setMappers(mappers);
		parser.setValidating(validating);
		parser.setHandler(new ParseHandler());
		return parser.parse();
	}

	@Test
	public void aDocumentIsParsedIntoItsObjects() throws Exception {
		// The inline DTD makes validation possible; the second item omits note, which the DTD
		// marks optional with note?.
		Vector order = (Vector) parse("<!DOCTYPE order [<!ELEMENT order (item*)><!ELEMENT item (name, count, note?)>"
				+ "<!ELEMENT name (#PCDATA)><!ELEMENT count (#PCDATA)><!ELEMENT note (#PCDATA)>]>"
				+ "<order><item><name>bolt</name><count>3</count><note>x</note></item>"
				+ "<item><name>nut</name><count> 12 </count></item></order>", true);
		assertEquals(2, order.size());
		Item bolt = (Item) order.get(0);
		assertEquals("bolt", bolt.name);
		assertEquals(Integer.valueOf(3), bolt.count);
		// The text " 12 " still gives 12, so surrounding blanks do not stop the Integer
		// conversion.
		assertEquals(Integer.valueOf(12), ((Item) order.get(1)).count);
	}

	@Test(expected = XmlParseException.class)
	public void aValidatingParseRefusesADocumentWithoutGrammar() throws Exception {
		// The document has no DOCTYPE, so a validating parse has no grammar to check against.
		parse("<order/>", true);
	}

	@Test(expected = XmlParseException.class)
	public void aValueOfTheWrongTypeIsAParseError() throws Exception {
		// "three" cannot become an Integer, which surfaces as XmlParseException even without
		// validation.
		parse("<order><item><name>bolt</name><count>three</count></item></order>", false);
	}

}
