package cat.dcs.sis.utils;

/**
 * Normalises short reference codes by zero-padding their numeric part. Codes of eight or more
 * characters, hyphens excluded, are returned trimmed but otherwise untouched.
 */
public class ReferenceFormatter {
	
	/**
	 * Are all the characters of the `numero' string digits, except the character number `except'?
	 * @param numero Numeric string to check. It has no white spaces
	 * @param except The method doesn't check the character number `except'
	 * @return True if every character of `numero' is a digit, apart from the one placed
	 * in `except'
	 */
	private boolean hasDigitsExcept(final String numero, final int except) {
		// An empty string, or an except index outside the string, means every character is
		// checked.
		boolean retDigits=true;
		int ne=numero.length();
		for (int i=0; i<ne; i++) {
			if (i!=except && !Character.isDigit(numero.charAt(i))) {
				retDigits=false;
				break;
			}
		}
		return retDigits;
	}
	
	public static String formatCode(final String code, final boolean includeHyphen) {
		String formattedCode=null;
		boolean changed=false;
		ReferenceFormatter referenceFormatter=new ReferenceFormatter();
		StringBuffer auxCode=new StringBuffer();
		// A null code is handled as empty, so the result is then "".
		String trimmedCode=(code==null)?"":code.trim();
        formattedCode=trimmedCode;
        for (int i=0, ne=trimmedCode.length(); i<ne; i++) {
        	if (formattedCode.charAt(i)!='-') auxCode.append(trimmedCode.charAt(i)); 
        }
        String code1=auxCode.toString();
        // Returns the trimmed input with its original hyphens. Only shorter codes are rebuilt.
        if (code1.length()>=8) return formattedCode;
        // 2nd char is a letter
        String code2=code1;
		// The length guards keep charAt in range. Codes of one to three characters that match no
		// branch come back unchanged. If the second character is a letter but the digit check
		// fails, the later branches are not tried.
		if (code2.length()>2 && Character.isLetter(code2.charAt(1))) {
			if (referenceFormatter.hasDigitsExcept(code2, 1)) {
				// "1a23" gives "1a" + "00" + "23", then "1A0023", or "1A-0023" with a hyphen.
				formattedCode=referenceFormatter.padAfterTwo(code2, includeHyphen);
				changed=true;
			}
		}
		// 3rd char is a digit
		else if (code2.length()>3 && Character.isDigit(code2.charAt(2))) {
			if (referenceFormatter.hasDigitsExcept(code2, 2)) {
				// "12345" gives "0012345", then "001-2345" with a hyphen.
				formattedCode=referenceFormatter.padAndHyphenate(code2, includeHyphen);
				changed=true;
			}
		}
		// 3rd char is a letter
		else if (code2.length()>3 && Character.isLetter(code2.charAt(2)) && referenceFormatter.hasDigitsExcept(code2, 2)) {
			changed=true;
			// "12a45" gives "12a" + "00" + "45", then "12A0045".
			formattedCode=referenceFormatter.padAfterThree(code2, includeHyphen);
		}
		// Unchanged codes keep their case and hyphens.
		if (changed) formattedCode=formattedCode.toUpperCase();
		return formattedCode;
	}
		
	/**
     * Keeps the first two characters of 'numero' and inserts padding zeros
     * after them, so that the rest is padded up to six characters in total.
	 * @param numero String to be padded. It has no white spaces. Neither it has 
     * a '-' hyphen 
     * @param includeHyphen To include an hyphen after the first two characters,
     * before the padding
	 * @return String 'numero' with padding zeros or a "-" and padding zeros
	 */
	private String padAfterTwo(final String numero, final boolean includeHyphen) {
		int numlen=numero.length();
		StringBuffer buffer=new StringBuffer(numero.substring(0, 2));
		/* Add hyphen after the prefix before adding zeros */
		if (includeHyphen) buffer.append('-');
		for (int i=0; i<6-numlen; i++) buffer.append('0');
		buffer.append(numero.substring(2, numlen));
		return buffer.toString();
	}
	
	/**
     * Keeps the first three characters of 'numero' and inserts padding zeros
     * after them, so that the rest is padded up to seven characters in total.
	 * @param numero String to be padded. It has no white spaces nor a '-'(hyphen)
     * @param includeHyphen To include an hyphen after the first three characters,
     * before the padding
	 * @return String 'numero' with padding zeros or a "-" and padding zeros
	 */
	private String padAfterThree(final String numero, final boolean includeHyphen) {
		int numlen=numero.length();
		StringBuffer buffer=new StringBuffer(numero.substring(0, 3));
		/* Add hyphen after the prefix before adding zeros */
		if (includeHyphen) buffer.append('-');
		for (int i=0; i<7-numlen; i++) buffer.append('0');
		buffer.append(numero.substring(3, numlen));
		return buffer.toString();
	}
	
	/**
     * Inserts padding zeros before the string 'numero' up to seven characters
     * and optionally a '-' hyphen at position 3 of the result.
	 * @param numero String to be padded. It has no white spaces nor a '-'(hyphen)
     * @param includeHyphen To insert an hyphen after the third character
	 * @return String 'numero' with padding zeros and optionally a hyphen
	 */
	private String padAndHyphenate(final String numero, final boolean includeHyphen) {
		int numlen=numero.length();
		StringBuffer buffer=new StringBuffer();
		for (int i=0; i<7-numlen; i++) buffer.append('0');
		buffer.append(numero.substring(0, numlen));
		// The buffer holds at least four characters here, because formatCode only calls this for
		// codes longer than three.
		if (includeHyphen) buffer.insert(3, '-'); 
		return buffer.toString();
	}
}
