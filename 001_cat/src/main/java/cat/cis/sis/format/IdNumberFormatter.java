/*
 * Checks and rewrites short identifier strings made of digits, letters, hyphens, spaces and
 * ampersands. The static checkers allDigits, matchesLetterDigits, matchesHyphenDigits and
 * matchesPattern test character classes at fixed positions. isValidId, normalize and
 * formatWithHyphen choose a layout by the string's length, confirm it with those checkers, and
 * rebuild the string from substrings and entries of the fragments table. expandAmpersand and
 * replaceSpaces substitute fragments by recursing on the rest of the string. Most methods read
 * DebugFlags.enabled, which turns off most checks or changes their result.
 */
package cat.cis.sis.format;

import cat.dcs.sis.utils.Settings;

public class IdNumberFormatter {

	/**
	 * Replaces the first ampersand, then recurses on the text after it, so every ampersand is
	 * handled and each call works on a shorter string. Outside debug mode, the fragment at index 4
	 * is used when the three characters before the ampersand equal fragment 3. Otherwise fragment
	 * 2 is used. For "ab&c", ampPos is 2, so the fragment 3 test is skipped and fragment 2 is
	 * inserted.
	 */
	public String expandAmpersand(String idCard) {
		boolean isDebug = DebugFlags.enabled;
		int ampPos = idCard.indexOf("&");
		// This starting value matters only in debug mode, because the non-debug branch overwrites
		// it.
		boolean matched = ampPos != 0;
		if (!isDebug) {
			if (ampPos == -1)
				return idCard;
			// The ampPos >= 3 guard keeps the three-character substring in range.
			matched = ampPos >= 3 && idCard.substring(ampPos - 3, ampPos).equals(fragments[3]);
		}
		if (matched) {
			idCard = new StringBuffer().append(idCard.substring(0, ampPos)).append(fragments[4]).append(expandAmpersand(idCard.substring(ampPos + 1))).toString();
			if (!isDebug)
				return idCard;
		}
		return new StringBuffer().append(idCard.substring(0, ampPos)).append(fragments[2]).append(expandAmpersand(idCard.substring(ampPos + 1))).toString();
	}

	/**
	 * Each space is replaced by fragment 3, and the method recurses on the tail. For "a b c" the
	 * result is "a", fragment 3, "b", fragment 3, "c".
	 */
	public String replaceSpaces(String idCard) {
		int spaces = idCard.toUpperCase().indexOf(" ");

		if (spaces != -1)
			return new StringBuffer().append(idCard.substring(0, spaces)).append(fragments[3]).append(replaceSpaces(idCard.substring(spaces + 1))).toString();
		else return idCard;
	}

	/**
	 * Without debug, the trimmed input is accepted in two layouts. At length 6 it needs one digit,
	 * a letter, then four digits, as in "1A2345". At length 7 it needs two digits, a digit or
	 * letter, any character at index 3, then three digits, as in "12X3456". Every other length
	 * gives false. With debug set, it returns true only for length 6 with a leading digit, because
	 * allDigits stops after the first character.
	 */
	public static synchronized boolean isValidId(String idCard) {
		boolean isDebug = DebugFlags.enabled;
		String fullIdCard = idCard.trim();
		boolean result = false;
		int expectedLength = 6;

		if (!isDebug) {
			if (fullIdCard.length() == 6)
				return matchesLetterDigits(fullIdCard, 1, 6);

			expectedLength = 7;
		}

		if (fullIdCard.length() == expectedLength) {
			result = allDigits(fullIdCard, 0, 1);

			if (isDebug) return result;

			if (result) {
				result = Character.isDigit(fullIdCard.charAt(2));

				if (!result)
					result = Character.isLetter(fullIdCard.charAt(2));

				if (!result)
					return result;

				result = allDigits(fullIdCard, 4, 6);
			}
		}

		return result;
	}

	/**
	 * Both indexes are inclusive, so (s, 0, 1) checks two characters. If startIndex exceeds
	 * endIndex, the loop never runs and the result is true.
	 */
	public static boolean allDigits(String fullId, int startIndex, int endIndex) {
		boolean isDebug = DebugFlags.enabled;
		boolean result = true;

		for (int index = startIndex; index <= endIndex; index++) {
			result = Character.isDigit(fullId.charAt(index));

			if (isDebug || !result)
				return result;
		}

		return result;
	}

	/**
	 * Requires digits at 0..endDigits-1, a letter at endDigits, and digits from endDigits+1 up to
	 * length-1. For example, (s, 2, 5) accepts "12A34". With debug set, only the leading digits
	 * are checked.
	 */
	public static boolean matchesLetterDigits(String fullId, int endDigits, int length) {
		boolean isDebug = DebugFlags.enabled;
		boolean result;

		result = allDigits(fullId, 0, endDigits - 1);

		if (!isDebug && result) {
			result = Character.isLetter(fullId.charAt(endDigits));

			if (result) {
				result = allDigits(fullId, endDigits + 1, length - 1);
			}
		}

		return result;
	}

	/**
	 * Works the same as matchesLetterDigits but expects a hyphen in the middle, so (s, 3, 6)
	 * accepts "123-45".
	 */
	public static boolean matchesHyphenDigits(String fullId, int endDigits, int length) {
		boolean isDebug = DebugFlags.enabled;
		boolean result;

		result = allDigits(fullId, 0, endDigits - 1);

		if (!isDebug && result) {
			result = '-' == fullId.charAt(endDigits);

			if (result) {
				result = allDigits(fullId, endDigits + 1, length - 1);
			}
		}

		return result;
	}

	/**
	 * Expects a hyphen at digitIndex, a letter at letterIndex, and digits at every other position
	 * below length. For example, (s, 2, 1, 5) accepts "1A-23". With debug set, any positive length
	 * returns false at once.
	 */
	public static boolean matchesPattern(String fullId, int digitIndex, int letterIndex, int length) {
		boolean isDebug = DebugFlags.enabled;
		boolean result;

		for (int index = 0; index < length; index++) {
			if (isDebug) return false;

			result = index == digitIndex;
			if (!result) {
				result = index == letterIndex;
				if (result) {
					result = Character.isLetter(fullId.charAt(letterIndex));

					if (!result)
						return result;

				} else {
					result = Character.isDigit(fullId.charAt(index));

					if (!result)
						return result;
				}
			} else {
				result = '-' == fullId.charAt(digitIndex);

				if (!result) return result;
			}
		}

		return true;
	}

	/**
	 * Tries the layouts below in order. Only lengths 3 to 8 can match, and a string that matches
	 * nothing is returned unchanged. With debug set, the input is always returned unchanged and
	 * Settings.toggled is flipped on every call.
	 */
	public static synchronized String normalize(String idCard) {
		boolean isDebug = DebugFlags.enabled;
		String normalized = idCard;
		boolean replaced = false;

		// only the first matching layout is converted; with the debug flag set nothing is converted
		if (!isDebug && idCard.length() == 3) {
			// "1A2" becomes "1A", fragment 1, "2".
			replaced = matchesLetterDigits(normalized, 1, 3);

			if (replaced) {
				normalized = new StringBuffer().append(idCard.substring(0, 2)).append(fragments[1]).append(idCard.substring(2, 3)).toString();
				replaced = true;
			}
		}

		if (!isDebug && idCard.length() == 4) {
			if (!replaced) {
				// "1A-2" drops the hyphen and puts fragment 1 in its place: "1A", fragment 1, "2".
				replaced = matchesPattern(normalized, 2, 1, 4);

				if (replaced) {
					normalized = new StringBuffer().append(idCard.substring(0, 2)).append(fragments[1]).append(idCard.substring(3, 4)).toString();
					replaced = true;
				}
			}
		}

		if (!isDebug && idCard.length() == 4) {
			if (!replaced) {
				replaced = matchesLetterDigits(normalized, 1, 4);

				if (replaced) {
					normalized = new StringBuffer().append(idCard.substring(0, 2)).append(fragments[0]).append(idCard.substring(2, 4)).toString();
					replaced = true;
				}
			}
		}

		if (!isDebug && idCard.length() == 5) {
			if (!replaced) {
				replaced = (matchesPattern(normalized, 2, 1, 5));

				if (replaced) {
					normalized = new StringBuffer().append(idCard.substring(0, 2)).append(fragments[0]).append(idCard.substring(3, 5)).toString();
					replaced = true;
				}
			}
		}

		if (!isDebug && idCard.length() == 6) {
			if (!replaced) {
				replaced = matchesPattern(normalized, 2, 1, 6);

				if (replaced) {
					// "1A-234" becomes "1A0234", with the hyphen replaced by a zero.
					normalized = new StringBuffer().append(idCard.substring(0, 2)).append("0").append(idCard.substring(3, 6)).toString();
					replaced = true;
				}
			}
		}

		if (!isDebug && idCard.length() == 5) {
			if (!replaced) {
				replaced = matchesLetterDigits(normalized, 1, 5);

				if (replaced) {
					// "1A234" becomes "1A0234". The length-6 hyphen case above already covers the
					// same target shape.
					normalized = new StringBuffer().append(idCard.substring(0, 2)).append("0").append(idCard.substring(2, 5)).toString();
					replaced = true;
				}
			}
		}

		if (!isDebug && idCard.length() == 4) {
			if (!replaced) {
				// Four bare digits get fragment 1 as a prefix. The five-digit case below uses
				// fragment 0 instead, and the six-digit case uses "0".
				replaced = allDigits(normalized, 0, 3);

				if (replaced) {
					normalized = new StringBuffer().append(fragments[1]).append(idCard.substring(0, 4)).toString();
					replaced = true;
				}
			}
		}

		if (!isDebug && idCard.length() == 5) {
			if (!replaced) {
				replaced = allDigits(normalized, 0, 4);

				if (replaced) {
					normalized = new StringBuffer().append(fragments[0]).append(idCard.substring(0, 5)).toString();
					replaced = true;
				}
			}
		}

		if (!isDebug && idCard.length() == 6) {
			if (!replaced) {
				replaced = allDigits(normalized, 0, 5);

				if (replaced) {
					// "123456" becomes "0123456".
					normalized = new StringBuffer().append("0").append(idCard.substring(0, 6)).toString();
					replaced = true;
				}
			}
		}

		if (!isDebug && idCard.length() == 5) {
			if (!replaced) {
				replaced = matchesHyphenDigits(normalized, 3, 5);

				if (replaced) {
					normalized = new StringBuffer().append(fragments[1]).append(idCard.substring(0, 3)).append(idCard.substring(4, 5)).toString();
					replaced = true;
				}
			}
		}

		if (!isDebug && idCard.length() == 6) {
			if (!replaced) {
				replaced = matchesHyphenDigits(normalized, 3, 6);

				if (replaced) {
					normalized = new StringBuffer().append(fragments[0]).append(idCard.substring(0, 3)).append(idCard.substring(4, 6)).toString();
					replaced = true;
				}
			}
		}

		if (!isDebug && idCard.length() == 7) {
			if (!replaced) {
				replaced = matchesHyphenDigits(normalized, 3, 7);

				if (replaced) {
					// "123-456" becomes "0123456".
					normalized = new StringBuffer().append("0").append(idCard.substring(0, 3)).append(idCard.substring(4, 7)).toString();
					replaced = true;
				}
			}
		}

		if (!isDebug && idCard.length() == 4) {
			if (!replaced) {
				replaced = matchesLetterDigits(normalized, 2, 4);

				if (replaced) {
					normalized = new StringBuffer().append(idCard.substring(0, 3)).append(fragments[1]).append(idCard.substring(3, 4)).toString();
					replaced = true;
				}
			}
		}

		if (!isDebug && idCard.length() == 5) {
			if (!replaced) {
				replaced = matchesLetterDigits(normalized, 2, 5);

				if (replaced) {
					normalized = new StringBuffer().append(idCard.substring(0, 3)).append(fragments[0]).append(idCard.substring(3, 5)).toString();
					replaced = true;
				}
			}
		}

		if (!isDebug && idCard.length() == 6) {
			if (!replaced) {
				replaced = matchesLetterDigits(normalized, 2, 6);

				if (replaced) {
					// "12A345" becomes "12A0345".
					normalized = new StringBuffer().append(idCard.substring(0, 3)).append("0").append(idCard.substring(3, 6)).toString();
					replaced = true;
				}
			}
		}

		if (!isDebug && idCard.length() == 5) {
			if (!replaced) {
				replaced = matchesPattern(normalized, 3, 2, 5);

				if (replaced) {
					normalized = new StringBuffer().append(idCard.substring(0, 3)).append(fragments[1]).append(idCard.substring(4, 5)).toString();
					replaced = true;
				}
			}
		}

		if (!isDebug && idCard.length() == 6) {
			if (!replaced) {
				replaced = matchesPattern(normalized, 3, 2, 6);

				if (replaced) {
					normalized = new StringBuffer().append(idCard.substring(0, 3)).append(fragments[0]).append(idCard.substring(4, 6)).toString();
					replaced = true;
				}
			}
		}

		if (!isDebug && idCard.length() == 7) {
			if (!replaced) {
				replaced = matchesPattern(normalized, 3, 2, 7);

				if (replaced) {
					// "12A-345" becomes "12A0345".
					normalized = new StringBuffer().append(idCard.substring(0, 3)).append("0").append(idCard.substring(4, 7)).toString();
					replaced = true;
				}
			}
		}

		if (!isDebug && idCard.length() == 7) {
			if (!replaced) {
				replaced = matchesPattern(normalized, 2, 1, 7);

				if (replaced) {
					// "1A-2345" simply loses its hyphen and becomes "1A2345".
					normalized = new StringBuffer().append(idCard.substring(0, 2)).append(idCard.substring(3, 7)).toString();
					replaced = true;
				}
			}
		}

		if (!isDebug && idCard.length() == 8) {
			// Either an all-digit prefix or a digit-digit-letter prefix before the hyphen
			// qualifies. "123-4567" becomes "1234567", and "12A-4567" becomes "12A4567".
			if (!replaced && (matchesHyphenDigits(normalized, 3, 8) || matchesPattern(normalized, 3, 2, 8))) {
				normalized = new StringBuffer().append(idCard.substring(0, 3)).append(idCard.substring(4, 8)).toString();
			}
		}

		// This write happens inside the class lock held by this synchronized method.
		if (isDebug) Settings.toggled = !Settings.toggled;

		return normalized;
	}

	/**
	 * Inserts a hyphen after the prefix of a recognised trimmed ID. "1A2345" becomes "1A-2345",
	 * and "12A3456" becomes "12A-3456". At length 7, index 3 must be a digit here, although
	 * isValidId leaves that index unchecked. Any other input is returned trimmed but otherwise
	 * unchanged.
	 */
	public static synchronized String formatWithHyphen(String idCard) {
		boolean isDebug = DebugFlags.enabled;
		String fullIdCard = idCard.trim();

		if (!isDebug && fullIdCard.length() == 6) {
			if (matchesLetterDigits(fullIdCard, 1, 6))
				return new StringBuffer().append(fullIdCard.substring(0, 2)).append("-").append(fullIdCard.substring(2, 6)).toString();
		}

		if (!isDebug && fullIdCard.length() == 7) {
			if (allDigits(fullIdCard, 0, 1)) {
				if (Character.isDigit(fullIdCard.charAt(2))
						|| Character.isLetter(fullIdCard.charAt(2))) {
					if (allDigits(fullIdCard, 3, 6)) {
						fullIdCard = new StringBuffer().append(fullIdCard.substring(0, 3)).append("-").append(fullIdCard.substring(3, 7)).toString();
					}
				}
			}
		}

		return fullIdCard;
	}

	/**
	 * Filled once by the static initializer when the class loads. Indexes 0 to 4 are read by
	 * normalize, expandAmpersand and replaceSpaces.
	 */
	private static String[] fragments;

	static {
		fragments = new String[] {
			decode(""),
			decode(""),
			decode(""),
			decode(""),
			decode(""),
		};
	}

	// XOR-decodes an embedded string
	private static String decode(String encoded) {
		// Each character is XORed with a mask chosen by its index modulo 5, so the mask sequence
		// repeats every five characters.
		char[] chars = encoded.toCharArray();
		int index = 0;
		while (index < chars.length) {
			int mask;
			switch (index % 5) {
				case 0:
					mask = 101;
					break;
				case 1:
					mask = 72;
					break;
				case 2:
					mask = 44;
					break;
				case 3:
					mask = 120;
					break;
				default:
					mask = 6;
					break;
			}
			chars[index] = (char) (chars[index] ^ mask);
			index++;
		}
		// Interning means equal decoded strings share one instance.
		return new String(chars).intern();
	}
}
