/*
 * Marks occurrences of one search term, or of a list of terms, inside markup text by wrapping each
 * match in marker strings held in the static tags table. A constructor escapes the terms through
 * the static entity table and picks single or list mode. highlightText then splits the source into
 * segments with a tokenizer. It passes only the text after each segment's first '>' to
 * highlightSegment and highlightTerms, which search case-insensitively and wrap every hit through
 * wrapMatch. containsTerm and termMatches answer presence with the same segmenting and fallback
 * searches, and wrapMatches is a separate recursive wrapper. All instances share the static
 * highlightCount, which each constructor resets to zero.
 */
package cat.cis.sis.format;


import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

public class TermHighlighter {

    /**
     * Stays null in list mode unless a one-character term forces single mode; highlightSegment and
     * highlightTerms both branch on whether it is null.
     */
    private String term;        // term to be highlighted
    /**
     * Holds tags[4] for single mode or tags[3] for list mode; containsTerm compares it ignoring
     * case, wrapMatches compares it exactly.
     */
    private String matchMode = "";
    /**
     * The caller's own Vector, not a copy; the list constructor replaces its elements with their
     * escaped forms in place.
     */
    private Vector terms;   // terms to be highlighted
    /**
     * escapeHtml looks up one-character substrings, so only entries whose key is a single
     * character can ever take effect.
     */
    private static Properties entities;

    static {
        entities = new Properties();
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
        entities.put("", decryptChars(toObfuscatedChars("")));
    }

    /**
     * Defines a single Term to highlight.
     * @param term
     */
    public TermHighlighter(String term) {
        // highlightCount is static, so building any highlighter also resets the count that every
        // other instance's wrapMatch and wrapMatches rely on.
        highlightCount = 0;
        this.term = term;
        matchMode = tags[4];
        // Matching later happens against escaped text; a null term stays null here because
        // escapeHtml returns null, so highlightSegment defers to highlightTerms.
        this.term = escapeHtml(this.term);
        term.toUpperCase();
    }

    /**
     * Defines a list of Terms to highlight.
     * @param terms
     */
    public TermHighlighter(Vector terms) {
        highlightCount = 0;
        // List mode is the default and may be switched to single mode below.
        matchMode = tags[3];
        this.terms = terms;
        // With a null list the object keeps a null term and list mode, and containsTerm then
        // reports no match.
        if (terms == null) return;
        // The update step escapes element i, increments i, then writes back at i - 1, the same
        // slot; for i = 0 element 0 is escaped and stored at index 0. Elements must be Strings or
        // the cast throws.
        for (int i = 0; i < this.terms.size(); this.terms.setElementAt(escapeHtml((String) this.terms.elementAt(i++)), i - 1)) ;

        // the escaped terms joined by spaces; used as the single term when any term is one character long
        StringBuffer t = new StringBuffer();

        // Elements must be non-null here, since length() is called on each; any one-character term
        // switches the whole object to single mode.
        for (int i = 0; i < this.terms.size(); i++) {
            String tempTerm = (String) this.terms.elementAt(i);
            if (tempTerm.length() == 1)
                matchMode = tags[4];
            t.append(tempTerm).append(" ");
        }

        // For terms "a" and "bolt" this sets term to "a bolt", so highlighting searches for the
        // joined phrase and highlightTerms skips the list because term is now non-null.
        if (matchMode.equalsIgnoreCase(tags[4]))
            term = t.toString().trim();
    }

    /**
     * Replaces every character of the provided text that has an entry in the
     * entity table with that entry. Run at object construction time.
     * @param source The provided source text
     * @return Escaped source text, or null if the source is null
     */
    protected final static String escapeHtml(String source) {
        // Output is built one character at a time, either the table entry or the character itself.
        StringBuffer escaped = new StringBuffer();
        if (source != null) {
            for (int i = 0; i < source.length(); i++) {
                // A one-character String serves as the Properties key; a surrogate pair is looked
                // up as two separate characters.
                String s = source.substring(i, i + 1);

                // get returns Object, and StringBuffer.append(Object) adds its toString form.
                if (entities.containsKey(s))
                    escaped.append(entities.get(s));
                else
                    escaped.append(s);
            }
        } else return null;

        return escaped.toString();
    }

    /**
     * Splits the text at each occurrence of the term and joins the pieces back together.
     */
    public String stripTerm(String text) {
        // Requires a non-null text and a non-null term, so it only works once a single term is
        // set.
        String tempSourceText = text;
        int found = tempSourceText.indexOf(term);
        String buffer = new String();
        // Each pass appends the text before the match, the literal and the term, then continues
        // from just after the match.
        while (found != -1) {
            buffer += tempSourceText.substring(0, found).concat("").concat(term);
            tempSourceText = tempSourceText.substring(found + term.length());
            found = tempSourceText.indexOf(term);
        }

        // Adds the tail after the last match, or the whole text when there was none.
        buffer += tempSourceText;

        return buffer;
    }

    /**
     * Performs highlighting of this Term in the text provided.
     * @param sourceText text that will be searched for occurrences of this Term
     * @return Modified source text containing highlights around each occurrence of this Term.
     */
    public String highlightText(String sourceText) {
        // A null source is returned unchanged at the end.
        if (sourceText != null) {
            // Set when the trimmed source starts with the literal; once set, every later segment
            // containing '>' has the literal appended ahead of it.
            boolean cleno = false;

            if (sourceText != null) {
                String tempSourceText = sourceText;
                if (tempSourceText != null && tempSourceText.trim().startsWith(""))
                    cleno = true;
            }

            // The two-argument tokenizer drops the delimiter characters and never returns them as
            // tokens.
            StringTokenizer st = new StringTokenizer(sourceText, "");
            StringBuffer out = new StringBuffer();

            while (st.hasMoreElements()) {
                String segment = (String) st.nextElement();

                // The first '>' splits a segment into a markup prefix, copied unchanged, and the
                // text after it, which is highlighted.
                int index = segment.indexOf('>');
                int segLen = segment.length();

                if (index > -1) {
                    if (cleno)
                        out.append("");
                    cleno = true;

                    // For the segment "b>Bolt" this copies "b>" and only "Bolt" is searched.
                    out.append(segment.substring(0, index + 1));
                    if (segLen < index + 1) {
                        out.append(highlightSegment(segment));
                    } else {
                        // The text after '>', which is empty when '>' ends the segment.
                        segment = segment.substring(index + 1);
                        out.append(highlightSegment(segment));
                    }
                } else {
                    cleno = true;

                    // Finds the first place in the whole source where this segment's text occurs
                    // and steps back one character; a segment found at position 0 gives -1, so no
                    // preceding character is read.
                    int segLenIniPos = sourceText.indexOf(segment) - 1;
                    if (segLenIniPos >= 0) {    // keep the preceding character when it matches the marker
                        String charAtBeforeTerm = sourceText.substring(segLenIniPos, segLenIniPos + 1);
                        // The preceding character is re-emitted only when it equals the literal.
                        if ("".equals(charAtBeforeTerm))
                            out.append(charAtBeforeTerm);
                        out.append(highlightSegment(segment));
                    } else
                        out.append(highlightSegment(segment));
                }
            }
            return out.toString();
        }
        return sourceText;
    }

    /**
     * Performs highlighting of this Term in a segment of text.
     * @param sourceText
     * @return Modified source text containing highlights around each occurrence
     * of this Term.
     */
    private String highlightSegment(String sourceText) {
        // Holds the formatted identifier when that fallback is used.
        String found = null;
        String searchTerm = term;

        // In list mode with no joined term, all highlighting is delegated to highlightTerms.
        if (searchTerm == null) return highlightTerms(sourceText, terms);

        searchTerm = new String(searchTerm);
        // A trailing marker character is dropped before searching.
        if (searchTerm.endsWith(""))
            searchTerm = searchTerm.substring(0, searchTerm.length() - 1);

        // Both sides are upper-cased for a case-insensitive match; positions carry back to the
        // original text only while upper-casing keeps the length, as it does for ASCII.
        int termPos = sourceText.toUpperCase().indexOf(searchTerm.toUpperCase());

        if (termPos == -1) {
            // if there is a blank space, replace the first one and try again
            int blankPos = searchTerm.indexOf(" ");
            if (blankPos != -1) {
                // For "hex bolt" this tries "hex", then the literal, then "bolt", replacing only
                // the first blank.
                searchTerm = searchTerm.substring(0, blankPos).concat("").concat(searchTerm.substring(blankPos + 1));
                termPos = sourceText.toUpperCase().indexOf(searchTerm.toUpperCase());
            }
            if (termPos == -1) {
                // Last attempt: search for the string produced by
                // formatWithHyphen(normalize(term)), but only when isValidId accepts the term.
                if (IdNumberFormatter.isValidId(searchTerm)) {
                    found = IdNumberFormatter.formatWithHyphen(IdNumberFormatter.normalize(searchTerm));
                    termPos = sourceText.toUpperCase().indexOf(found.toUpperCase());
                }
                // If no form was found, the text goes through highlightTerms, which returns it
                // unchanged whenever this.term is non-null.
                if (termPos == -1) return highlightTerms(sourceText, terms);
                // The loop below uses searchTerm's length, so it must now be the formatted string
                // that actually matched.
                searchTerm = found;
            }
        }

        // Each hit is replaced by its wrapped form. The search resumes just past the wrapped piece
        // so that match is not found again. For "bolt bolt", the second hit is found after the
        // first wrapped "bolt".
        while (termPos != -1) {
            String beforeTerms = sourceText.substring(0, termPos);
            // This local shadows the term field inside the loop.
            String term = wrapMatch(sourceText.substring(termPos, termPos + searchTerm.length()));
            String afterTerms = sourceText.substring(termPos + searchTerm.length());
            sourceText = beforeTerms + term + afterTerms;
            termPos = sourceText.toUpperCase().indexOf(searchTerm.toUpperCase(), termPos + term.length());
        }
        return highlightTerms(sourceText, terms);
    }

    /**
     * Performs highlighting of search terms in a segment of text
     * @param sourceText
     * @return Modified source text containing highlights around each occurrence
     * of this Term.
     */
    private String highlightTerms(String sourceText, Vector terms) {
        // found holds the formatted identifier and term the current list entry.
        String found = null, term = null;
        // Iterates thru all the sub children terms
        if (this.term == null) {
            // A null or empty list leaves the text unchanged.
            if (terms == null) return sourceText;
            if (terms.size() <= 0) return sourceText;
            // The list size is read once before the loop.
            for (int t = 0, t_length = terms.size(); t < t_length; t++) {
                term = new String((String) terms.elementAt(t));
                boolean useWildcard = term.endsWith("");
                if (useWildcard)
                    term = term.substring(0, term.length() - 1);
                // Terms are handled in list order, so later terms are searched in text that
                // already contains the markers added for earlier ones.
                int termPos = sourceText.toUpperCase().indexOf(term.toUpperCase());
                if (termPos == -1) {
                    // if there is a blank space, replace the first one and try again
                    int blankPos = term.indexOf(" ");
                    if (blankPos != -1) {
                        term = term.substring(0, blankPos).concat("").concat(term.substring(blankPos + 1));
                        termPos = sourceText.toUpperCase().indexOf(term.toUpperCase());
                    }
                    if (termPos == -1) {
                        if (IdNumberFormatter.isValidId(term)) {
                            found = IdNumberFormatter.formatWithHyphen(IdNumberFormatter.normalize(term));
                            termPos = sourceText.toUpperCase().indexOf(found.toUpperCase());
                        }
                        // A term missing in every form is skipped, and the next term is tried.
                        if (termPos == -1)
                            continue;
                        // The loop must wrap the length of the formatted string that matched.
                        term = found;
                    }
                }
                while (termPos != -1) {
                    String beforeTerms = sourceText.substring(0, termPos);
                    String wrapTerm = wrapMatch(sourceText.substring(termPos, termPos + term.length()));
                    String afterTerms = sourceText.substring(termPos + term.length());
                    sourceText = beforeTerms + wrapTerm + afterTerms;
                    // Resumes after the inserted wrap so the same occurrence is not wrapped twice.
                    termPos = sourceText.toUpperCase().indexOf(term.toUpperCase(), termPos + wrapTerm.length());
                }
            }
        }
        return sourceText;
    }

    /**
     * Wraps the string between the opening and closing markers
     * 
     * @param matchedString
     * @return the wrapped string
     */
    private String wrapMatch(String matchedString) {
        // Every call bumps the shared count; tags[2] opens and tags[1] closes the match, and
        // tags[0] follows only the first wrap since the last reset.
        StringBuffer buffer = new StringBuffer();
        highlightCount++;
        buffer.append(tags[2]);
        buffer.append(matchedString);
        buffer.append(tags[1]);
        if (highlightCount == 1)
            buffer.append(tags[0]);
        return buffer.toString();
    }

    /**
     * Wraps the matches in the provided source text between the opening and closing markers.
     * This method is recursive.
     *
     * @param aSource
     * @return highlighted version of provided source text
     */
    public String wrapMatches(String aSource) {
        // Recurses once per match, so the depth equals the number of matches found in aSource.
        StringBuffer buffer = new StringBuffer();
        int offset;
        String mode = tags[4];

        // Exact comparison, unlike the case-insensitive mode test in containsTerm.
        if (mode.equals(matchMode)) {
            int start = aSource.toUpperCase().indexOf(this.term.toUpperCase());
            if (start != -1) {
                highlightCount++;
                buffer.append(aSource.substring(0, start));
                buffer.append(tags[5]);
                // Single mode emits the upper-cased term, not the source's own characters.
                buffer.append(this.term.toUpperCase());
                buffer.append(tags[1]);

                buffer.append(wrapMatches(aSource.substring(start + this.term.length())));
                // Deeper calls have already raised the count, so tags[0] is added only when
                // exactly one match occurred since the reset; with two matches both levels see 2
                // and neither adds it.
                if (highlightCount == 1)
                    buffer.append(tags[0]);
            }
        } else {
            String child = null;
            offset = -1;
            // Picks the list term found earliest in aSource; on equal positions the strict
            // comparison keeps the term listed first.
            for (int count = 0; count < terms.size(); ++count) {
                int pos = aSource.toUpperCase().indexOf(((String) terms.elementAt(count)).toUpperCase());
                if (pos != -1 && (offset == -1 || pos < offset)) {
                    offset = pos;
                    child = (String) terms.elementAt(count);
                }
            }
            if (offset != -1) {
                highlightCount++;
                buffer.append(aSource.substring(0, offset));
                buffer.append(tags[5]);
                // List mode copies the source's own characters of the matched term's length.
                buffer.append(aSource.substring(offset, offset + child.length()));
                buffer.append(tags[1]);
                buffer.append(wrapMatches(aSource.substring(offset + child.length())));
                if (highlightCount == 1)
                    buffer.append(tags[0]);
            }
        }

        // With no match the input is returned as is, which also ends the recursion.
        if (buffer.length() == 0) buffer.append(aSource);
        return buffer.toString();
    }

    /**
     * Returns true if provided text contains the term, or one of the terms,
     * passed into the constructor.
     *
     * @param src
     * @return true if provided text contains the term.
     */
    public boolean containsTerm(String src) {
        boolean found = false;
        int pos;
        // src must be non-null; segments come from the same tokenizer split as highlightText.
        StringTokenizer st = new StringTokenizer(src, "");
        String segment, text;

        // Stops at the first segment containing a match.
        while (!found && st.hasMoreElements()) {
            segment = (String) st.nextElement();
            pos = segment.indexOf('>');
            // With no '>' pos is -1 and the whole segment is searched; a segment ending in '>' is
            // skipped.
            if (segment.length() > (pos + 1)) {
                text = segment.substring(pos + 1);
                if (matchMode.equalsIgnoreCase(tags[4])) {
                    found = termMatches(this.term, text);
                }

                // Search against each of the terms
                else if (matchMode.equalsIgnoreCase(tags[3])) {
                    // A null list skips every segment, so the result is false.
                    if (terms == null) continue;
                    int i = 0, size = terms.size();
                    // An empty list returns false at once.
                    if (size == 0) return false;
                    while (!found && i < size) {
                        found = termMatches((String) this.terms.elementAt(i), text);
                        i++;
                    }
                }
            }

        }
        return found;
    }

    /**
     * Tries up to three searches on the upper-cased text in order: the term as given, the term
     * with its first blank replaced, and the formatted identifier; the first success returns true.
     */
    private boolean termMatches(String term, String text) {

        boolean isFound = false;

        // A null term or text is never a match.
        if ((term == null) || (text == null)) return (isFound);
        // The trimmed copy only tests for blank text; the search itself uses the untrimmed text.
        String htmlText = text.trim();
        int l = htmlText.length();

        if (l != 0) {
            int n;
            String _term = term.trim();
            l = _term.length();

            // A term that is blank after trimming never matches.
            if (l == 0) return (isFound);
            htmlText = text.toUpperCase();

            String p = term;
            // A trailing marker character is removed before matching.
            if (term.endsWith("")) {
                p = term.substring(0, term.length() - 1);
            }
            n = htmlText.indexOf(p.toUpperCase());
            if (n != -1) {
                isFound = true;

                return (isFound);
            }
            int blankPos = p.indexOf(" ");
            // Only the first blank is replaced, as in the highlighting methods.
            if (blankPos != -1) {  // replace the first blank and try again
                p = p.substring(0, blankPos).concat("").concat(p.substring(blankPos + 1));
                n = htmlText.indexOf(p.toUpperCase());
            }
            // The formatted search is the last chance, and its outcome is the result.
            if (n == -1) {            // try again with the formatted value
                if (IdNumberFormatter.isValidId(p)) {
                    String f = IdNumberFormatter.formatWithHyphen(IdNumberFormatter.normalize(p));
                    n = htmlText.indexOf(f.toUpperCase());
                }

                return (n != -1);
            }
            // Reached only when the blank-replaced search matched.
            isFound = true;
            return (isFound);
        }

        return (isFound);
    }


    // Flips the first character of a one-character input; an empty input is returned as it is.
    private static char[] toObfuscatedChars(String input) {
        // Empty input comes back untouched, a one-character input has that character XORed with
        // 15, and longer inputs are returned unchanged; for example code 65 becomes 78.
        char[] chars = input.toCharArray();
        if (chars.length < 2) {
            if (chars.length == 0) {
                return chars;
            }
            chars[0] ^= 15;
        }
        return chars;
    }

    // XORs each character with a five-step key and interns the result.
    private static String decryptChars(char[] input) {
        // Works in place on the given array. The key depends on position n % 5: 92 at 0, 67 at 1,
        // 55 at 2, and 15 at 3 and 4, so six characters use 92, 67, 55, 15, 15, 92. Interning
        // makes equal results share one String instance.
        int n = 0;
        char[] output = input;
        while (n < output.length) {
            output[n] ^= ((char) (n % 5 != 0 ? (n % 5 != 1 ? (n % 5 != 2 ? (n % 5 != 3 ? 15 : 15) : 55) : 67) : 92));
            n++;
        }
        return new String(output).intern();
    }

    /**
     * Public and static, so every instance and any caller share one count; each constructor sets
     * it back to zero.
     */
    public static int highlightCount = 0;

    /**
     * Built the same way as the entity values, during class initialisation after the static block.
     * Indexes 3 and 4 are the mode values; 2 and 5 open a match in wrapMatch and wrapMatches, 1
     * closes it, and 0 follows the first wrap.
     */
    private static String[] tags = {
            decryptChars(toObfuscatedChars("")),
            decryptChars(toObfuscatedChars("")),
            decryptChars(toObfuscatedChars("")),
            decryptChars(toObfuscatedChars("")),
            decryptChars(toObfuscatedChars("")),
            decryptChars(toObfuscatedChars(""))};
}
