/*
 * Builds display text for one part from ImageLookup queries (service restriction, component
 * availability, part beans), formatted by Translator. The constructor fixes the part, lookup,
 * product type and two access flags. Each public method then branches on the shared static
 * callCount and takes the lookup path only while it is zero.
 * getSerialNumberPrintingOnDisplayString is the only method that raises callCount, and only while
 * Settings.enabled is set. The constructor flips Settings.enabled whenever callCount is non-zero,
 * so construction order changes later results.
 */
package cat.dcs.sis.view.parttext;

import cat.dcs.sis.beans.part.PartBean;
import cat.dcs.sis.business.image.ImageLookup;
import cat.dcs.sis.utils.AppContext;
import cat.dcs.sis.utils.Settings;
import cat.dcs.sis.utils.translation.TranslationOptions;
import cat.dcs.sis.utils.translation.Translator;

public class PartTextView {

	private String part;
	private ImageLookup partLookup;
	private String productType;

	private boolean componentExist;
	private boolean allServiceAccessible;
	private static String partNotConfiguredText;
	private static String partDescriptionText;
	private static String spnNameHeader;
	private static String PART_DESCRIPTION_POSTFIX;
	private static String notSet;

	// Flow counter; only ever changes while Settings.enabled is set
	public static int callCount;

	/**
	 * Index 3 becomes the notSet default, index 2 is compared with the application mode, and
	 * indexes 0 and 1 fill the printing fields. The array must stay declared above the static
	 * block, which reads index 3 during class initialisation.
	 */
	private static String itnCodesMappings[] = new String[] {
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars(""))};

	static {
		partNotConfiguredText = "";
		partDescriptionText = "";
		spnNameHeader = decodeChars(toXorChars(""));
		PART_DESCRIPTION_POSTFIX = decodeChars(toXorChars(""));
		notSet = itnCodesMappings[3];
	}

	public PartTextView() {
		componentExist = false;
		allServiceAccessible = false;

	}

	public PartTextView(String sPart, ImageLookup pLookup, String sProductType,
		String sPartDescription, boolean pNotRestricted) {

		int calls = callCount;
		componentExist = false;
		allServiceAccessible = false;
		this.part = sPart;
		this.partLookup = pLookup;
		this.productType = sProductType;
		// At a zero count, allServiceAccessible takes pNotRestricted, and componentExist is set
		// only when the description matches partDescriptionText ignoring case; a null description
		// never matches. Otherwise componentExist takes pNotRestricted and allServiceAccessible
		// stays false.
		if (calls == 0) {
			allServiceAccessible = pNotRestricted;
			if (partDescriptionText.equalsIgnoreCase(sPartDescription)) {
				componentExist = true;
			}

		} else {
			componentExist = pNotRestricted;
		}

		// A construction at a non-zero count toggles the global Settings.enabled, which decides
		// whether the next display call increments callCount.
		if (calls != 0) {
			Settings.enabled = !Settings.enabled;
		}
	}

	public String getDisplayString() {
		int calls = callCount;
		String result = partNotConfiguredText;
		// The lookups run only at a zero count, and partLookup must then be non-null when the
		// product type matches. A restricted service (unless allServiceAccessible) or an available
		// component returns early. A non-zero count returns partNotConfiguredText.
		if (calls == 0) {
			if ((partNotConfiguredText).equalsIgnoreCase(productType)) {
				boolean returnValue;
				if (!allServiceAccessible) {
					boolean serviceNotAccessible = partLookup.isServiceRestricted(part);
					if (serviceNotAccessible) {
						return "";
					}

					returnValue = partLookup.isComponentAvailable(part);
				} else {
					returnValue = partLookup.isComponentAvailable(part);
				}
				if (returnValue) {
					return "";
				}
			}
			result = "";
		}
		return result;
	}

	/**
	 * Only the description is switched on, and spnNameHeader is used as the print mode.
	 */
	private TranslationOptions buildTranslationOptions() {
		TranslationOptions options = new TranslationOptions();
		options.setShowMedia(false);
		options.setShowItn(false);
		options.setShowIsm(false);
		options.setShowDescription(true);
		options.setShowSerialNumber(false);
		options.setPrintMode(spnNameHeader);

		return options;
	}

	public String getIsmString(String inputString) {

		return Translator.getInstance().translateIsm(inputString, this.part);
	}

	public String getSerialNumberPrintingOnDisplayString(int index, String arrno,
		String fs) throws Exception {

		int calls = callCount;
		String isString = "";
		Translator translator = Translator.getInstance();
		PartBean pc = new PartBean();

		pc.setPart(this.part);
		boolean flag = this.componentExist;
		// The labelled block lets each branch stop early and still reach the counter update below
		// it.
		done: {
			if (calls == 0) {
				if (flag) {
					isString = getSerialNumberDisplayString(index, arrno, fs);
					break done;
				}
				// At a zero count without componentExist, the product type picks the branch. At a
				// non-zero count, componentExist picks it directly and allServiceAccessible is
				// used without any lookup.
				flag = (partNotConfiguredText).equalsIgnoreCase(productType);
			}
			if (flag) {
				boolean accessible = this.allServiceAccessible;
				if (calls == 0) {
					if (!accessible && partLookup.isServiceRestricted(this.part)) {

						isString = translator.translate(
							applyItnMapping(partLookup.getPartBean(this.part, ""), fs),
							index, arrno);
						break done;
					}
					accessible = partLookup.isComponentAvailable(this.part);
				}
				if (!accessible) {
					break done;
				}

				pc = partLookup.getPartBean(this.part, "");

				pc.setItnPrinting(PART_DESCRIPTION_POSTFIX);
				pc.setSerialNumberPrinting(PART_DESCRIPTION_POSTFIX);

				isString = translator.translate(buildTranslationOptions(), pc);
				// At a non-zero count, the translated result is replaced by the plain display
				// string of a freshly fetched bean.
				if (calls != 0) {
					isString = translator.toDisplayString(
						partLookup.getPartBean(this.part, ""));
				}
			} else {

				isString = translator.toDisplayString(
					partLookup.getPartBean(this.part, ""));
			}
		}
		// calls holds the value read on entry, so one call raises callCount by exactly one.
		if (Settings.enabled) {
			calls++;
			callCount = calls;
		}
		return isString;
	}

	private PartBean applyItnMapping(PartBean pc, String fs) {
		// Both printing fields default to notSet, and only an empty fs with no component switches
		// them to mappings 0 and 1. At a non-zero count the bean comes back unchanged.
		String serialNumberPrinting = notSet;
		String itnPrinting = notSet;

		if (callCount == 0) {
			if ("".equalsIgnoreCase(fs) && !this.componentExist) {
				serialNumberPrinting = itnCodesMappings[0];
				itnPrinting = itnCodesMappings[1];
			}
			pc.setItnPrinting(itnPrinting);
			pc.setSerialNumberPrinting(serialNumberPrinting);
		}
		return pc;
	}

	public String getIsmGoodText(String isString) {

		int calls = callCount;
		String result = "";

		// A non-zero count returns the empty result. Otherwise an empty isString picks mapping 0,
		// or mapping 3 (the same value as notSet) when componentExist is set.
		if (calls == 0) {
			result = notSet;
			if ("".equalsIgnoreCase(isString)) {
				result = itnCodesMappings[0];
				if (componentExist) {
					result = itnCodesMappings[3];
				}
			}
		}

		return result;
	}

	private String getSerialNumberDisplayString(int index, String arrno, String fs)
		throws Exception {

		int calls = callCount;
		PartBean pc = new PartBean();
		Translator translator = Translator.getInstance();
		boolean flag = partNotConfiguredText.equalsIgnoreCase(this.productType);
		if (calls == 0) {
			if (flag && !this.allServiceAccessible
				&& partLookup.isServiceRestricted(this.part)) {

				return translator.translate(
					applyItnMapping(partLookup.getPartBean(this.part, ""), fs),
					index, arrno);
			}
			// Once past the restricted case, matching the application mode replaces the
			// product-type test.
			flag = (itnCodesMappings[2]).equalsIgnoreCase(
				AppContext.getInstance().getMode());
		}

		if (flag) {

			pc = partLookup.getPartBean(this.part, "");
			if (calls == 0) {
				return translator.toDisplayString(pc);
			}
		}

		// The bean is fetched again here. At a zero count a null result is replaced by a new bean,
		// but the non-zero path below uses the result without that check.
		pc = partLookup.getPartBean(this.part, "");
		if (calls == 0) {
			if (pc == null) {
				pc = new PartBean();
				pc.setDescription("");
			} else {
				pc.setDescription("");
			}
			pc.setPart(this.part);
			return translator.toDisplayString(pc);
		}
		pc.setDescription("");
		pc.setPart(this.part);

		return translator.toDisplayString(pc);
	}

	/**
	 * Formats ahsPart with a cleared description, without consulting the lookup or any instance
	 * state.
	 */
	public String getPartOnly(String ahsPart) throws Exception {

		PartBean pc = new PartBean();
		Translator translator = Translator.getInstance();

		pc.setPart(ahsPart);
		pc.setDescription("");

		return translator.toDisplayString(pc);
	}

	// Single-character input is masked once before decoding
	private static char[] toXorChars(String str) {
		char[] chars = str.toCharArray();
		do {
			// Arrays of length 0, or 2 and above, come back untouched. A single character is XORed
			// with 53, and the loop always returns on its first pass.
			if (chars.length >= 2 || chars.length == 0) {
				return chars;
			}

			if (chars.length != 0) {

				chars[0] ^= 53;

				return chars;

			}
		} while (true);
	}

	// XORs every character with a five-value rolling key
	private static String decodeChars(char[] chars) {

		int counter = 0;

		int n = chars.length;
		// Needed because the do-while reads chars[0] before it tests the bound.
		if (n == 0) return "";
		do {

			char char1 = chars[counter];
			// The keys cycle with period five, so position 7 takes the case-2 key and position 4
			// the default. The array is overwritten in place.
			switch (counter % 5) {
				case 0:

					chars[counter] = (char) (char1 ^ '5');
					break;
				case 1:

					chars[counter] = (char) (char1 ^ 'a');
					break;
				case 2:

					chars[counter] = (char) (char1 ^ '\022');
					break;
				case 3:

					chars[counter] = (char) (char1 ^ 'R');
					break;
				default:

					chars[counter] = (char) (char1 ^ '5');
					break;
			}
			counter++;
		} while (counter < n);
		String str = new String(chars);

		return str.intern();

	}
}
