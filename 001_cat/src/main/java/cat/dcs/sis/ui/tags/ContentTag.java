package cat.dcs.sis.ui.tags;

/**
 * Writes a text of the page content: the message of a key from the bundle of the content's kind
 * (mode or type), in the language kept in the session.
 */
public class ContentTag extends MessageTag {

	public void setMode(String mode) {
		setBundle(mode);
	}

	public void setType(String type) {
		setBundle(type);
	}

	public void setText(String text) {
		setKey(text);
	}

	public void setContent(String content) {
		setLanguage(content);
	}

	public void setSessionValue(String sessionValue) {
		setLanguage(sessionValue);
	}
}
