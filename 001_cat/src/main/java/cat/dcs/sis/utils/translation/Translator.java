package cat.dcs.sis.utils.translation;

import cat.dcs.sis.beans.part.PartBean;

/**
 * Makes the display text of a part: its part (else part number) followed by the pieces the
 * options ask for (description, ITN printing, serial number printing, media).
 */
public class Translator {

	private static final Translator INSTANCE = new Translator();

	public static Translator getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the part number and description of the part.
	 */
	public String toDisplayString(PartBean part) {
		TranslationOptions options = new TranslationOptions();
		options.setShowDescription(true);
		return translate(options, part);
	}

	/**
	 * @return the text of the part with the pieces the options ask for, after the options' header.
	 */
	public String translate(TranslationOptions options, PartBean part) {
		StringBuffer text = new StringBuffer();
		append(text, options.getPrintMode());
		append(text, part.getPart() != null ? part.getPart() : part.getPartNumber());
		if (options.isShowDescription()) {
			append(text, part.getDescription());
		}
		if (options.isShowItn()) {
			append(text, part.getItnPrinting());
		}
		if (options.isShowSerialNumber()) {
			append(text, part.getSerialNumberPrinting());
		}
		if (options.isShowMedia()) {
			append(text, part.getFileName());
		}
		return text.toString();
	}

	/**
	 * @return the text of the part with its ITN and serial number printing, for the
	 * arrangement (the index of the part in its list is not shown).
	 */
	public String translate(PartBean part, int index, String arrangement) {
		TranslationOptions options = new TranslationOptions();
		options.setShowDescription(true);
		options.setShowItn(true);
		options.setShowSerialNumber(true);
		StringBuffer text = new StringBuffer(translate(options, part));
		append(text, arrangement);
		return text.toString();
	}

	/**
	 * @return the input text, with the part number put before it when it does not hold it.
	 */
	public String translateIsm(String input, String part) {
		StringBuffer text = new StringBuffer();
		if (input == null || part == null || input.indexOf(part) < 0) {
			append(text, part);
		}
		append(text, input);
		return text.toString();
	}

	private static void append(StringBuffer text, String piece) {
		if (piece == null || piece.trim().length() == 0) {
			return;
		}
		if (text.length() > 0) {
			text.append(' ');
		}
		text.append(piece.trim());
	}
}
