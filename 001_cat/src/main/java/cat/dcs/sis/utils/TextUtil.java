package cat.dcs.sis.utils;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * A small library for working with Text or Strings
*/
public class TextUtil implements TextHelper {

    public final static char LEFT_JUSTIFY = 'L';
    public final static char RIGHT_JUSTIFY = 'R';

    /**
     * Null becomes "" rather than "null".
     */
    public static String toSafeString(Object text) {
        String textToUse = "";

        if (text != null)
            textToUse = text.toString();

        return textToUse;
    }

    /**
     * If either argument is null the result is "", not the other text alone.
     */
    public static String concatSafe(Object text1, Object text2) {
        String concat = "";

        if (text1 != null)
            if (text2 != null)
                concat = (text1.toString()).concat(text2.toString());

        return concat;
    }

    public static String removeAll(String str, String from) {
        return replaceAll(str, from, "");
    }

    /**
    * Returns a pre-determined-length string made up of
    * all or part of "str" justified according to "alignment" with
    * appended courtesies of "padChar" if necessary to fill to the desired length "fixedLen").
    */
    public static String justify(String str, char padChar, int fixedLen, char alignment) {
        String result = str;

        // LEFT_JUSTIFY puts the padding before the text, so justify("ab", '*', 4, 'L') gives
        // "**ab". Every other alignment value puts the padding after the text.
        if (alignment == LEFT_JUSTIFY) {
            result = padLeft(str, padChar, fixedLen);
        } else {
            result = padRight(str, padChar, fixedLen);
        }
        return result;
    }

    /**
    * Returns a pre-determined-length string made up of
    * all or part of "str" preceded by "padChar" characters if necessary.
    */
    private static String padLeft(String str, char padChar, int fixedLen) {
        // Padding is counted from the untruncated length, so a string longer than fixedLen gets no
        // padding and is cut to its first fixedLen characters. A null str yields fixedLen pad
        // characters.
        int strLen = (str != null) ? str.length() : 0;

        StringBuffer sb = new StringBuffer();
        appendPadding(strLen, fixedLen, padChar, sb);

        if (str != null) {
            if (strLen > fixedLen)
                str = str.substring(0, fixedLen);
            sb.append(str);
        }

        return sb.toString();
    }

    /**
    * Returns a pre-determined-length string made up of
    * all or part of "str" followed by "padChar" characters if necessary.
    */
    private static String padRight(String str, char padChar, int fixedLen) {
        int strLen = 0;

        StringBuffer sb = new StringBuffer();

        if (str != null) {
            // strLen is set inside the condition, so padding uses the full original length.
            if ((strLen = str.length()) > fixedLen)
                str = str.substring(0, fixedLen);
            sb.append(str);
        }
        appendPadding(strLen, fixedLen, padChar, sb);

        return sb.toString();

    }

    /**
     * Returns a left-padded string of at least minLength.
     */
    public static String leftPad(String s, int minLength, String padding) {

        String ret = null;

        // Returns null for a null or empty s. A null or empty padding returns s unchanged.
        if (s != null && s.length() > 0) {

            ret = s;

            if (padding != null && padding.length() > 0) {

                //find String length
                int srcLen = s.length();

                //find required Padding Length
                int paddingLen = minLength - srcLen;

                //Pad *required number* of times, to get *required length*.
                for (int i = 0; i < paddingLen; i++) {
                    // The whole padding string is prepended once per missing character, so a
                    // longer padding overshoots. leftPad("7", 3, "ab") gives "abab7".
                    ret = padding.concat(ret);
                }
            }

        }
        return ret;
    }

    /**
    * Replace the first occurence of pattern with replacement
    * within source
    */
    public static String replaceFirst(String source, String pattern, String replacement) {
        // Callers must pass a pattern that occurs in source. A -1 index makes StringBuffer.replace
        // throw.
        int index = source.indexOf(pattern);
        StringBuffer sb = new StringBuffer(source);

        sb.replace(index, index + pattern.length(), replacement);

        return sb.toString();
    }

    /**
     * Replace every occurence of pattern with replacement
     */
    public static String replaceAll(String source, String pattern, String replacement) {

        // Check for a null source
        if (source == null) {
            return "";
        }

        int index = source.indexOf(pattern);

        if (index == -1 || pattern.length() == 0) {
            return source;
        }

        // concatenate strings
        return source.substring(0, index).concat(replacement).concat(replaceAll(source.substring(index + pattern.length()), pattern, replacement));
    }

    /**
     * Remove the "from" chars from "str"
     */
    public static String removeChars(String str, String from) {

        // Null or empty str or from yields null, not "".
        String returnStr = null;
        if (str != null && str.length() > 0) {
            if (from != null && from.length() > 0) {
                StringCharacterIterator iter = new StringCharacterIterator(str);
                returnStr = removeCharsFrom(str, from, iter.getBeginIndex());
            }
        }
        return returnStr;
    }

    /**
    * Remove the "from" chars from "str" from index "start"
    */
    public static String removeCharsFrom(String str, String from, int start) {

        String returnStr = null;
        if (str != null && str.length() > 0) {
            if (from != null && from.length() > 0) {
                // Characters before start are copied as they are. start must lie between 0 and the
                // string length, or substring and setIndex throw.
                StringBuffer sb = new StringBuffer(str.substring(0, start));
                StringCharacterIterator iter = new StringCharacterIterator(str);
                char curChar;

                curChar = iter.setIndex(start);
                while (curChar != CharacterIterator.DONE) {
                    if (iter.getIndex() <= iter.getEndIndex()) {
                        // Whitespace is always kept, even if it is listed in from.
                        if (Character.isWhitespace(curChar)) {
                            sb.append(curChar);
                        } else {
                            if ((from.indexOf(String.valueOf(curChar))) == -1) {
                                sb.append(curChar);
                            }
                        }
                        curChar = iter.next();
                    } else {
                        break;
                    }

                }
                returnStr = sb.toString();
            }
        }
        return returnStr;
    }

    /**
     * Keep only whitespace and the "keep" chars of "str"
     */
    public static String keepChars(String str, String keep) {

        String returnStr = null;
        if (str != null && str.length() > 0) {
            if (keep != null && keep.length() > 0) {
                StringCharacterIterator iter = new StringCharacterIterator(str);
                returnStr = keepCharsFrom(str, keep, iter.getBeginIndex());
            }
        }
        return returnStr;
    }

    /**
    * Keep only whitespace and the "keep" chars of "str" from index "start"
    */
    public static String keepCharsFrom(String str, String keep, int start) {

        String returnStr = null;
        if (str != null && str.length() > 0) {
            if (keep != null && keep.length() > 0) {
                StringBuffer sb = new StringBuffer(str.substring(0, start));
                StringCharacterIterator iter = new StringCharacterIterator(str);
                char curChar;

                curChar = iter.setIndex(start);
                while (curChar != CharacterIterator.DONE) {
                    if (iter.getIndex() <= iter.getEndIndex()) {
                        // Whitespace is always kept, even if it is not listed in keep.
                        if (Character.isWhitespace(curChar)) {
                            sb.append(curChar);
                        } else {
                            if ((keep.indexOf(String.valueOf(curChar))) != -1) {
                                sb.append(curChar);
                            }
                        }
                        curChar = iter.next();
                    } else {
                        break;
                    }

                }
                returnStr = sb.toString();
            }
        }
        return returnStr;
    }

    /**
    * Remove whitespace chars from "str"
    */
    public static String removeWhitespace(String str) {

        String returnStr = null;
        if (str != null && str.length() > 0) {

            StringCharacterIterator iter = new StringCharacterIterator(str);
            returnStr = removeWhitespaceFrom(str, iter.getBeginIndex());
        }
        return returnStr;
    }

    /**
    * Remove whitespace from str from index
    */
    public static String removeWhitespaceFrom(String str, int start) {

        String returnStr = null;
        if (str != null && str.length() > 0) {

            // Whitespace before start survives.
            StringBuffer sb = new StringBuffer(str.substring(0, start));
            StringCharacterIterator iter = new StringCharacterIterator(str);
            char curChar;

            curChar = iter.setIndex(start);
            while (curChar != CharacterIterator.DONE) {
                if (iter.getIndex() <= iter.getEndIndex()) {
                    if (Character.isWhitespace(curChar)) {
                        curChar = iter.next();
                    } else {
                        sb.append(curChar);
                        curChar = iter.next();
                    }
                } else {
                    break;
                }
            }
            returnStr = sb.toString();
        }
        return returnStr;
    }

    /** 
     * Appends fixedLen - strLen 'padChar' characters to sb.
     * Nothing is appended if strLen is not less than fixedLen.
     */
    private static void appendPadding(int strLen, int fixedLen, char padChar, StringBuffer sb) {
        for (int i = strLen; i < fixedLen; i++) {
            sb.append(padChar);
        }
    }

    /**
    * Replaces any character in replace
    * found through the StringIterator source with replacement.
    */
    public static String replaceChars(String source, String replace, String replacement) {

        // An empty replacement counts as no-op input, so this cannot delete characters. Use
        // removeChars for that.
        if (source == null || source.equals("")
            || replace == null || replace.equals("")
            || replacement == null || replacement.equals("")) {
            return source;
        }

        StringBuffer sbReturn = new StringBuffer(); //stringbuffer to return
        StringCharacterIterator strIter = new StringCharacterIterator(source);
        char curChar = strIter.setIndex(0);
        Character aChar;

        while (curChar != CharacterIterator.DONE) {
            if (strIter.getIndex() <= strIter.getEndIndex()) {
                aChar = new Character(curChar);

                if (replace.indexOf(aChar.toString()) == -1) {
                    sbReturn.append(aChar.toString());
                } else {
                    // Each listed character becomes the whole replacement: replaceChars("a.b",
                    // ".", "--") gives "a--b".
                    sbReturn.append(replacement);
                }
                curChar = strIter.next();
            } else {
                break;
            }
        }
        return sbReturn.toString();
    }

    /**
    * Replaces any character not in replace found through
    * the StringIterator source with replacement. 
    */
    public static String replaceExcept(String source, String replace, String replacement) {

        if (source == null || source.equals("")
            || replace == null || replace.equals("")
            || replacement == null || replacement.equals("")) {
            return source;
        }

        StringBuffer sbReturn = new StringBuffer(); //stringbuffer to return
        StringCharacterIterator strIter = new StringCharacterIterator(source);
        char curChar = strIter.setIndex(0);
        Character aChar;

        while (curChar != CharacterIterator.DONE) { //outer while loop
            if (strIter.getIndex() <= strIter.getEndIndex()) {
                aChar = new Character(curChar);

                if (replace.indexOf(aChar.toString()) != -1) {
                    sbReturn.append(aChar.toString());
                } else {
                    // replaceExcept("a1b", "ab", "_") gives "a_b".
                    sbReturn.append(replacement);
                }
                curChar = strIter.next();
            } else {
                break;
            }
        } //end of outer while loop

        return sbReturn.toString();
    }

    /**
     * Parse the query string, returning a Hashtable that holds
     * each parameter.
     */
    public static Hashtable parseQuery(String query) {

        Hashtable table = new Hashtable();

        // query must be non-null, since StringTokenizer rejects null.
        StringTokenizer tokenizer = new StringTokenizer(query, "&");

        while (tokenizer.hasMoreTokens()) {

            String token = tokenizer.nextToken();

            // Splits at the first '=', so "a=b=c" stores key "a" with value "b=c". Tokens without
            // '=' are skipped. Values are not URL-decoded.
            int pos = token.indexOf("=");
            if (pos == -1) {
                continue;
            }

            // A repeated key keeps its last value. "=x" is stored under the key "".
            table.put(token.substring(0, pos), token.substring(pos + 1, token.length()));
        }

        return (table);

    }

    /**
     * Returns str cut to len characters unless it already fits within len.
     * A null str is returned as it is.
    */
    public static String truncate(String str, int len) {
        if (!StringUtil.fitsLength(str, len)) {
            if (str != null) {
                str = str.substring(0, len);
            }
        }
        return str;
    }

    /**
    * Returns the String from StringBuffer after a trailing instance of
    * String str is removed.
     */
    public static String removeTrailing(StringBuffer sb, String str) {

        String redux = null;
        int length;

        // A null or empty sb, or a null or blank str, returns "" rather than the buffer content.
        if (sb != null && sb.length() > 0) {

            if (str != null && str.trim().length() > 0) {

                redux = sb.toString();
                if ((length = redux.trim().length()) > 0) {
                    if (redux.endsWith(str)) {
                        redux = redux.substring(0, redux.length() - str.length());
                    }
                }
            }
        }

        if (redux == null) {
            redux = "";
        }

        return redux.trim();
    }

    /** 
    * Returns a new String without any non alpha numeric chars
    */
    public static String stripNonAlphanumeric(String str) {

        StringBuffer sb = new StringBuffer();

        if (str != null && str.length() != 0) {

            // A null or empty str gives "". Letters and digits of any script are kept.
            StringCharacterIterator iter = new StringCharacterIterator(str.trim());
            char curChar = iter.first();

            while (curChar != CharacterIterator.DONE) {

                if (Character.isLetterOrDigit(curChar)) {
                    sb.append(curChar);
                }

                curChar = iter.next();
            }
        }
        return sb.toString();
    }

    /**
    * Returns a new String where any char not found in
    * the map is replaced by the hexadecimal value of that char
    */
    public static String escapeChars(String str, String map) {

        StringBuffer sbReturn = new StringBuffer();
        Character aChar = null;
        char curChar;
        StringCharacterIterator strIter;

        if (!StringUtil.isEmpty(str)) {
            if (!StringUtil.isEmpty(map)) {

                strIter = new StringCharacterIterator(str);
                curChar = strIter.setIndex(0);

                while (curChar != CharacterIterator.DONE) {
                    if (strIter.getIndex() <= strIter.getEndIndex()) {

                        aChar = new Character(curChar);

                        if (map.indexOf(aChar.toString()) != -1) {
                            sbReturn.append(aChar.toString());
                        } else {
                            // The hex code has no padding or separator, so escapeChars("a b",
                            // "ab") gives "a20b".
                            sbReturn.append(Integer.toHexString((int)aChar.charValue()));
                        }

                        curChar = strIter.next();
                    } else {
                        break;
                    }
                }
            } else {
                // When StringUtil.isEmpty reports str or map empty, str is returned unchanged.
                return str;
            }
        } else {
            return str;
        }

        return sbReturn.toString();
    }

}
