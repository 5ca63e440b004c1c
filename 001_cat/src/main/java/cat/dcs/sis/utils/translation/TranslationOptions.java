/*
 * Carries the switches Translator reads when it builds a part's text, plus a print mode it puts
 * first. All flags start false and printMode null, so a fresh instance yields only the part, or
 * the part number when the part is null.
 */
package cat.dcs.sis.utils.translation;

/**
 * What the translator puts in the text of a part, and the header it starts with.
 */
public class TranslationOptions {

	private boolean showMedia;
	private boolean showItn;
	private boolean showIsm;
	private boolean showDescription;
	private boolean showSerialNumber;
	/**
	 * Written first in the text by Translator when not blank; null or blank adds nothing.
	 */
	private String printMode;

	public boolean isShowMedia() {
		return showMedia;
	}

	public void setShowMedia(boolean showMedia) {
		this.showMedia = showMedia;
	}

	public boolean isShowItn() {
		return showItn;
	}

	public void setShowItn(boolean showItn) {
		this.showItn = showItn;
	}

	public void setShowIsm(boolean showIsm) {
		this.showIsm = showIsm;
	}

	public boolean isShowDescription() {
		return showDescription;
	}

	public void setShowDescription(boolean showDescription) {
		this.showDescription = showDescription;
	}

	public boolean isShowSerialNumber() {
		return showSerialNumber;
	}

	public void setShowSerialNumber(boolean showSerialNumber) {
		this.showSerialNumber = showSerialNumber;
	}

	public String getPrintMode() {
		return printMode;
	}

	public void setPrintMode(String printMode) {
		this.printMode = printMode;
	}
}
