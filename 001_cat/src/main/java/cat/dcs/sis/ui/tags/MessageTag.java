package cat.dcs.sis.ui.tags;

import cat.dcs.sis.utils.MessageBundle;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * Writes the message of a key from a bundle, in the user's language ("xx_YY").
 */
public class MessageTag extends SimpleTagSupport {

	private String bundle;
	private String key;
	private String language;

	public void setBundle(String bundle) {
		this.bundle = bundle;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * The pages of the parts store pass the user's language code under this name.
	 */
	public void setUserId(String language) {
		this.language = language;
	}

	public void doTag() throws JspException, IOException {
		String message = new MessageBundle(language, bundle).getMessage(key);
		if (message != null) {
			getJspContext().getOut().print(message);
		}
	}
}
