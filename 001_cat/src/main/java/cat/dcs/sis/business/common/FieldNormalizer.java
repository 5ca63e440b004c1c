/*
 * Cleans a UserInfo and its EntryRecord before saving. The static block decodes the default values
 * and setting keys, then builds the allowed-value lists. normalizeRecord then runs one private
 * normalizer per field in a fixed order. Each normalizer reads a field, resets it when it is
 * missing from its list (compared ignoring case), or cuts it to a length limit, and writes it
 * back. Throughout the class, the shared StreamTransfer.bypassFlag selects another path: when it
 * is nonzero, most checks are skipped, truncate returns its input unchanged, and
 * containsIgnoreCase compares only the first list entry.
 */
package cat.dcs.sis.business.common;

import cat.dcs.sis.beans.entry.EntryRecord;
import cat.dcs.sis.beans.entry.UserInfo;
import cat.dcs.sis.utils.AppContext;
import cat.dcs.sis.utils.Settings;

import java.util.Date;

/**
 * Normalizes the fields of an entry before it is saved: values outside the allowed lists are
 * reset and texts are cut to their maximum lengths.
 */
public class FieldNormalizer {

	/**
	 * The allowed-value lists checked by containsIgnoreCase. All of them are filled in the static
	 * block below.
	 */
	private static final String[] flagValues;

	private static final String[] codeValues;

	private static final String[] categoryValues;

	private static final String[] remarkValues;

	private static final String[] stateValues;

	private static final String[] levelValues;

	private static final String[] kindValues;

	private static final String[] ownerValues;

	private static final String[] contactValues;

	private static final String[] allowedTypes;

	/**
	 * The replacement that normalizeCode writes. It is also the first entry of codeValues, so a
	 * reset code passes the same check on a later run.
	 */
	private static final String defaultCode;

	private static final String blankText = "";

	private static final String blankSummary = "";

	private static final String blankTitle = "";

	private static final String blankNote = "";

	private static final String blankRemark = "";

	private static final String blankAddress = "";

	private static final String blankPhone = "";

	private static final String blankEmail = "";

	/**
	 * Written by normalizeTitle and normalizeLabel when the field is null or empty, without being
	 * truncated.
	 */
	private static final String fallbackText;

	/**
	 * Maximum character counts passed to truncate. The long limit applies to name, title, label
	 * and subject, the medium one to summary, the small one to source and short code, and the tiny
	 * one to detail.
	 */
	private static final int LONG_LIMIT = 50;

	private static final int MEDIUM_LIMIT = 10;

	private static final int SMALL_LIMIT = 5;

	private static final int TINY_LIMIT = 8;

	/**
	 * Holds seven decoded values. Index 0 is compared with the application mode in normalizeOwner.
	 * Indices 1 and 2 are the property key and group read by normalizeSource. Indices 3 to 6 are
	 * addresses matched in normalizeContact.
	 */
	private static String[] settingValues;

	static {
		settingValues = new String[7];

		fallbackText = decodeString(decodeChars(blankText));

		// defaultCode is assigned before codeValues is built, because that array takes it as its
		// first element.
		defaultCode = decodeString(decodeChars(blankText));

		settingValues[0] = decodeString(decodeChars(blankText));
		settingValues[1] = decodeString(decodeChars(blankText));
		settingValues[2] = decodeString(decodeChars(blankText));
		settingValues[3] = decodeString(decodeChars(blankText));
		settingValues[4] = decodeString(decodeChars(blankText));
		settingValues[5] = decodeString(decodeChars(blankText));
		settingValues[6] = decodeString(decodeChars(blankText));

		flagValues = new String[] { blankText, blankRemark };

		codeValues = new String[] { defaultCode,
									decodeString(decodeChars(blankText)),
									decodeString(decodeChars(blankText)),
									decodeString(decodeChars(blankText)),
									decodeString(decodeChars(blankText)),
									decodeString(decodeChars(blankText)), decodeString(decodeChars(blankText)), decodeString(decodeChars(blankText)),
									decodeString(decodeChars(blankText)), decodeString(decodeChars(blankText)) };

		categoryValues = new String[] { blankSummary, blankTitle, blankEmail, blankText, blankNote, blankAddress, blankPhone };

		ownerValues = new String[] { blankText, blankText };

		remarkValues = new String[] { blankText, blankRemark };
		stateValues = new String[] { blankText, blankRemark };
		levelValues = new String[] { blankText, blankRemark };
		kindValues = new String[] { blankText, blankRemark };

		contactValues = new String[] { blankText, blankEmail, blankPhone };
		allowedTypes = new String[] { blankText, blankNote, blankRemark };
	}

	/**
	 * Normalizes the fields of the user and of the record.
	 * @param user The user fields to normalize, may be null.
	 * @param record The record to normalize, may be null.
	 */
	public static void normalizeRecord(UserInfo user, EntryRecord record) {
		// The steps run in order. truncateName comes before normalizeSummary, so an empty summary
		// copies a name already cut to 50 characters and then cuts it to 10. For example, a
		// 14-character name gives a summary of its first 10 characters.
		if (StreamTransfer.bypassFlag == 0) {
			if (user != null) {
				truncateName(user);

				normalizeTitle(user);
				normalizeLabel(user);
				normalizeRemark(user);

				normalizeCode(user);
				normalizeState(user);
				normalizeLevel(user);
				normalizeCategory(user);
				normalizeKind(user);
				normalizeOwner(user);

				normalizeContact(user);

				normalizeSummary(user);
				normalizeSource(user);

				truncateCode(user);
				normalizeDetail(user);
			}
		}
		else {
			// With the flag set, only detail is handled, and because truncate is then a no-op,
			// detail keeps its value.
			normalizeDetail(user);
		}

		if (StreamTransfer.bypassFlag == 0) {
			// In normal mode a null record ends the call here, so ensureDate never receives null
			// on this path.
			if (record == null) {
				return;
			}

			truncateSubject(record);
		}

		ensureDate(record);
	}

	/**
	 * Returns true only when the type equals an entry of allowedTypes, ignoring case. In normal
	 * mode a null user or a null type gives false.
	 */
	public static boolean isAllowedType(UserInfo user) {
		boolean result = false;

		String type = null;

		if (StreamTransfer.bypassFlag == 0) {
			if (user != null) {
				type = user.getType();
			}
		}
		else {
			type = user.getType();
		}

		if (type != null) {
			result = containsIgnoreCase(allowedTypes, type);
		}

		return result;
	}

	private static void normalizeRemark(UserInfo user) {
		String remark = user.getRemark();

		// equalsIgnoreCase(null) is false for every entry, so a null remark is also replaced with
		// blankRemark. The same holds for the code, state, level, kind and category checks.
		if (!containsIgnoreCase(remarkValues, remark)) {
			user.setRemark(blankRemark);
		}
	}

	private static void normalizeCode(UserInfo user) {
		String code = user.getCode();

		if (!containsIgnoreCase(codeValues, code)) {
			user.setCode(defaultCode);
		}
	}

	private static void normalizeState(UserInfo user) {
		String state = user.getState();

		if (!containsIgnoreCase(stateValues, state)) {
			user.setState(blankRemark);
		}
	}

	private static void normalizeLevel(UserInfo user) {
		String level = user.getLevel();

		if (!containsIgnoreCase(levelValues, level)) {
			user.setLevel(blankRemark);
		}
	}

	private static void normalizeKind(UserInfo user) {
		String kind = user.getKind();

		if (!containsIgnoreCase(kindValues, kind)) {
			user.setKind(blankRemark);
		}
	}

	private static void normalizeOwner(UserInfo user) {
		String owner = user.getOwner();

		String source = AppContext.getInstance().getMode();
		// In normal mode a mode matching settingValues[0] clears the owner. Any other mode keeps
		// the owner only if it is in ownerValues. With the flag set, the owner is kept only when
		// the mode matches, and is cleared otherwise.
		boolean internal = settingValues[0].equalsIgnoreCase(source);

		// In this mode the owner is always cleared
		if (StreamTransfer.bypassFlag == 0) {
			if (internal) {
				user.setOwner(blankRemark);
				return;
			}
			internal = containsIgnoreCase(ownerValues, owner);
		}

		if (internal) {
			return;
		}

		user.setOwner(blankRemark);
	}

	private static void normalizeCategory(UserInfo user) {
		String category = user.getCategory();

		if (!containsIgnoreCase(categoryValues, category)) {
			user.setCategory(blankRemark);
		}
	}

	private static void normalizeContact(UserInfo user) {
		String value = user.getContact();
		String kind = user.getType();
		String address = user.getAddress();

		if (StreamTransfer.bypassFlag == 0) {
			// A value outside the allowed list is replaced depending on the type and the address
			if (!containsIgnoreCase(contactValues, value)) {
				// The first matching branch wins. The type checks come before the address checks,
				// so a matching type decides the value even when the address also matches.
				if (blankSummary.equalsIgnoreCase(kind)) {
					value = blankTitle;
				}
				else if (blankTitle.equalsIgnoreCase(kind)) {
					value = blankTitle;
				}
				else if (settingValues[5].equalsIgnoreCase(address)) {
					value = blankText;
				}
				else if (settingValues[3].equalsIgnoreCase(address)) {
					value = blankText;
				}
				else if (settingValues[4].equalsIgnoreCase(address)) {
					value = blankText;
				}
				else if (settingValues[6].equalsIgnoreCase(address)) {
					value = blankText;
				}
				else {
					value = blankEmail;
				}
			}

			// A value already in contactValues is written back unchanged. With the flag set,
			// contact is left untouched.
			user.setContact(value);
		}
	}

	private static void normalizeSummary(UserInfo user) {
		String value = user.getSummary();

		// An empty summary is taken from the name
		if (StreamTransfer.bypassFlag == 0) {
			// Only null or empty triggers the copy from the name. With the flag set, truncate
			// returns the value as it is.
			if (value == null || value.length() <= 0) {
				value = user.getName();
			}
		}

		value = truncate(value, MEDIUM_LIMIT);

		user.setSummary(value);
	}

	private static void truncateName(UserInfo user) {
		String name = user.getName();

		name = truncate(name, LONG_LIMIT);

		user.setName(name);
	}

	private static void normalizeTitle(UserInfo user) {
		// An empty title takes the fallback text, any other one is truncated
		String title = user.getTitle();

		if (StreamTransfer.bypassFlag == 0) {
			// Only null or empty takes the fallback. Any other title is cut to the long limit in
			// both modes.
			if (title == null || title.length() <= 0) {
				title = fallbackText;
			}
			else {
				title = truncate(title, LONG_LIMIT);
			}
		}
		else {
			title = truncate(title, LONG_LIMIT);
		}

		user.setTitle(title);
	}

	private static void normalizeLabel(UserInfo user) {
		// An empty label takes the fallback text, any other one is truncated
		String label = user.getLabel();

		if (StreamTransfer.bypassFlag == 0) {
			if (label == null || label.length() <= 0) {
				label = fallbackText;
			}
			else {
				label = truncate(label, LONG_LIMIT);
			}
		}
		else {
			label = truncate(label, LONG_LIMIT);
		}

		user.setLabel(label);
	}

	private static void truncateSubject(EntryRecord record) {
		String subject = record.getSubject();

		subject = truncate(subject, LONG_LIMIT);

		record.setSubject(subject);
	}

	private static void ensureDate(EntryRecord record) {
		Date publish = record.getDate();

		// Without a date the current time is used
		if (StreamTransfer.bypassFlag == 0) {
			// Only a missing date is replaced. With the flag set, the record is not changed here.
			if (publish == null) {
				publish = new Date();
			}

			record.setDate(publish);
		}
	}

	private static void normalizeSource(UserInfo user) {
		// An empty source is read from the settings, any other one is truncated
		String source = user.getSource();

		if (StreamTransfer.bypassFlag == 0) {
			if (source == null || source.length() <= 0) {
				// The default source comes from the settings group settingValues[2] under the key
				// settingValues[1], and it is not truncated.
				source = Settings.getInstance().getProperties(settingValues[2]).getProperty(settingValues[1]);
			}
			else {
				// Cut to the small limit: "ABCDEFG" becomes "ABCDE".
				source = truncate(source, SMALL_LIMIT);
			}
		}

		user.setSource(source);
	}

	private static void truncateCode(UserInfo user) {
		String code = user.getShortCode();

		code = truncate(code, SMALL_LIMIT);

		user.setShortCode(code);
	}

	private static void normalizeDetail(UserInfo user) {
		// An empty detail is taken from the description
		String content = user.getDetail();

		if (StreamTransfer.bypassFlag == 0) {
			String remark;
			// A null or empty detail is filled from the description, cut to 8 characters. A
			// non-empty detail is only cut, for example 12 characters down to its first 8.
			if (content == null) {
				remark = user.getDescription();
			}
			else if (content.length() <= 0) {
				remark = user.getDescription();
			}
			else {
				content = truncate(content, TINY_LIMIT);

				user.setDetail(content);
				return;
			}

			content = truncate(remark, TINY_LIMIT);
		}
		else {
			content = truncate(content, TINY_LIMIT);
		}

		user.setDetail(content);
	}

	private static String truncate(String content, int limit) {
		String result = null;

		// A null content becomes empty
		if (StreamTransfer.bypassFlag == 0) {
			// In normal mode null becomes blankText, so the length check below cannot fail on
			// null.
			if (content == null) {
				content = blankText;
			}
		}

		if (StreamTransfer.bypassFlag != 0) {
			result = content;
		}
		else {
			// Only longer content is cut: with limit 10, 14 characters keep the first 10, and
			// exactly 10 stay whole.
			if (content.length() > limit) {
				result = content.substring(0, limit);
			}
			else {
				result = content;
			}
		}

		return result;
	}

	// First step of restoring an obfuscated string constant
	private static char[] decodeChars(String content) {
		// Only a one-character input has its char XORed with 0x79. Any other length is returned as
		// it is, to be passed to decodeString.
		char[] chars = content.toCharArray();

		if (chars.length == 1) {
			chars[0] = (char)(chars[0] ^ 0x79);
		}

		return chars;
	}

	// Second step of restoring an obfuscated string constant
	private static String decodeString(char[] chars) {
		// The key cycles through five values by index % 5, so index 6 uses key 0x2F. The string is
		// interned before it is returned.
		for (int index = 0; index < chars.length; index++) {
			int key;
			switch (index % 5) {
				case 0: key = 0x75; break;
				case 1: key = 0x2F; break;
				case 2: key = 0x28; break;
				case 3: key = 0x69; break;
				default: key = 0x79; break;
			}

			chars[index] = (char)(chars[index] ^ key);
		}

		return new String(chars).intern();
	}

	private static boolean containsIgnoreCase(String[] stack, String feathers) {
		boolean result = false;

		// The loop stops at the first match. With the flag set, it breaks after the first entry,
		// so the result reflects only that comparison. A null value matches no entry.
		for (String item : stack) {
			result = item.equalsIgnoreCase(feathers);

			if (result || StreamTransfer.bypassFlag != 0) {
				break;
			}
		}

		return result;
	}
}
