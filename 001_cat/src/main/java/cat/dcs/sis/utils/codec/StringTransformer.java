package cat.dcs.sis.utils.codec;

import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * Encodes and decodes text for transfer. Mode 1 is URL (form) encoding in
 * UTF-8; any other mode leaves the text as it is.
 */
public class StringTransformer {

	private int mode;

	public void setMode(int mode) {
		this.mode = mode;
	}

	public String encode(String text) throws Exception {
		if (mode == 1 && text != null) {
			return URLEncoder.encode(text, "UTF-8");
		}
		return text;
	}

	public String decode(String text) throws Exception {
		if (mode == 1 && text != null) {
			return URLDecoder.decode(text, "UTF-8");
		}
		return text;
	}
}
