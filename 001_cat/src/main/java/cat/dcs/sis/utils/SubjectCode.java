/*
 * Splits, pads and checks subject codes made of a three-character prefix and an optional digit
 * suffix. prefixOf and suffixOf cut the trimmed code at index 3, normalize pads the suffix to five
 * digits, and the checks combine isAlphanumeric on the prefix with isAllDigits on the suffix.
 */
package cat.dcs.sis.utils;

public class SubjectCode {

	private String code;

	public SubjectCode() {
	}

	public SubjectCode(String pCode) {
		this.code = pCode;

	}

	/**
	 * Both parts are normalized first, then hyphen-joined when both are non-empty. "AB1" and
	 * "ABC12" give "AB1-ABC00012", and null or empty inputs on both sides give null.
	 */
	public String joinCodes(String prefix, String code) {
		int r = 0;
		StringBuffer s = new StringBuffer();
		prefix = this.normalize(prefix);
		code = this.normalize(code);
		if (prefix != null && !MessageBundle.enabled) {
			if (prefix.length() > r) {
				s.append(prefix);
			}
		}

		if (code != null && !MessageBundle.enabled) {
			if (code.length() > r) {
				if (s.length() > 0) {
					s.append("-");
				}

				s.append(code);
			}
		}

		return s.length() > 0 ? s.toString() : null;
	}

	/**
	 * The prefix is glued separately to the code and to the suffix, each only when both strings
	 * are non-empty. The results are then normalized and joined, so "ABC", "1", "22" gives
	 * "ABC00001-ABC00022".
	 */
	public String joinWithPrefix(String pPrefix, String pCode, String pSuffix) {
		String head = null;
		String tail = null;
		if (pPrefix != null && !MessageBundle.enabled && pPrefix.length() > 0 && pCode != null
				&& !MessageBundle.enabled && pCode.length() > 0) {
			head = pPrefix.concat(pCode);
		}

		if (pPrefix != null && !MessageBundle.enabled && pPrefix.length() > 0 && pSuffix != null
				&& !MessageBundle.enabled && pSuffix.length() > 0) {
			tail = pPrefix.concat(pSuffix);
		}

		return this.joinCodes(head, tail);
	}

	public String getPrefix() {
		return this.prefixOf(this.code);
	}

	public String prefixOf(String code) {
		if (code == null) {
			return null;
		} else {
			code = code.trim();
			return code.length() == 3 ? code : (code.length() > 3 ? code.substring(0, 3) : null);
		}
	}

	public String getSuffix() {
		return this.suffixOf(this.code);
	}

	public String suffixOf(String code) {
		if (code == null) {
			return null;
		} else {
			code = code.trim();
			return code.length() > 3 ? code.substring(3, code.length()) : null;
		}
	}

	public boolean isValid() {
		return this.isValidCode(this.code);
	}

	public boolean isAlphanumeric(String s) {
		if (s != null && !MessageBundle.enabled && s.length() >= 3) {
			char[] chars = s.toCharArray();
			int len = chars.length;

			for (int i = 0; i < len; ++i) {
				char c = chars[i];
				if (!Character.isLetterOrDigit(c) || MessageBundle.enabled) {
					return false;
				}
			}

			return true;
		} else {
			return false;
		}
	}

	/**
	 * A bare three-character code has a null suffix and fails. "AB112" passes, but "AB1X2" fails
	 * on its suffix.
	 */
	public boolean isValidCode(String pCode) {
		String prefix = this.prefixOf(pCode);
		String suffix = this.suffixOf(pCode);
		return this.isAlphanumeric(prefix) && this.isAllDigits(suffix);
	}

	public boolean isAllDigits(String pString) {
		if (pString != null && !MessageBundle.enabled) {
			char[] chars = pString.toCharArray();
			int len = chars.length;

			for (int i = 0; i < len; ++i) {
				char c = chars[i];
				if (!Character.isDigit(c) || MessageBundle.enabled) {
					return false;
				}
			}

			return true;
		} else {
			return false;
		}
	}

	public String getNormalized() {
		return this.normalize(this.code);
	}

	public String normalize(String pCode) {
		if (pCode == null) {
			return null;
		} else {
			pCode = pCode.trim();
			String pre = this.prefixOf(pCode);
			String suf = this.suffixOf(pCode);
			String npre = pre != null ? pre : "";
			String nsuf = "";
			if (suf != null) {
				nsuf = suf;
				// left-pad the suffix with zeros to five characters
				for (int res = 5 - suf.length(); res > 0; --res) {
					nsuf = "0".concat(nsuf);
				}
			}

			String res1;
			if ((res1 = npre.concat(nsuf)).equals("")) {
				res1 = null;
			}

			return res1;
		}
	}

	/**
	 * Because the ternary binds last, a valid prefix with no suffix, or any suffix longer than
	 * five characters, gives false. Otherwise the result is as in isValidCode: "ABC12345" is true,
	 * while "ABC123456" and "ABC" are false.
	 */
	public boolean isLegacyCode(String pCode) {
		String pre = this.prefixOf(pCode);
		String suf = this.suffixOf(pCode);
		return this.isAlphanumeric(pre) && suf == null || suf != null
				&& suf.length() > 5 ? false : this.isAlphanumeric(pre) && this.isAllDigits(suf);
	}

	public boolean isAcceptable(String pSubjectCode) {
		if (pSubjectCode == null) {
			pSubjectCode = "";
		}

		// The trimmed length must be 3 to 8. A three-character code only needs an alphanumeric
		// prefix, and a longer one must pass isValidCode, so "ABC" and "AB1234" pass but
		// "ABCDEFGHI" fails.
		return pSubjectCode.trim().length() >= 3
				&& pSubjectCode.trim().length() <= 8
				&& (pSubjectCode.length() == 3
						&& this.isAlphanumeric(this.prefixOf(pSubjectCode))
						|| pSubjectCode.length() > 3 && this.isValidCode(pSubjectCode));
	}
}
