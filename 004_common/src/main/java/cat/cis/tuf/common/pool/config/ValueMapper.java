/*
 * Maps a value element to its trimmed text.
 */
package cat.cis.tuf.common.pool.config;

import cat.cis.tuf.common.xml.ElementMapper;
import cat.cis.tuf.common.xml.NamedValues;
import cat.cis.tuf.common.xml.ParseContext;
import cat.cis.tuf.common.xml.XmlParseException;

/**
 * Maps a value element to its text.
 */
public class ValueMapper extends ElementMapper {

	public ValueMapper(String elementTag, String namespace, String namespacePath, DefaultContext handler) {
		super(elementTag, namespace, namespacePath, handler);
	}

	public Object createObject(ParseContext context, NamedValues args) throws XmlParseException {
		// The DefaultContext handler then stores this string in the parent attribute entry or
		// pool. For example, "  x\n" becomes "x".
		return context.getText().trim();
	}
}
