package cat.cis.tuf.server.util.encoding;

import org.apache.catalina.util.CharsetMapper;

/**
 * Gives the character set used for a locale, from the servlet container's locale to character set
 * table (getCharset(Locale)).
 */
public class CharsetProvider extends CharsetMapper {

	private static CharsetProvider instance = new CharsetProvider();

	public static CharsetProvider getInstance() {
		return instance;
	}
}
