/*
 * Turns a PhraseQuery bean into printable query nodes. buildPhrase converts the front, rear and
 * end text through convertText, wraps each non-blank part in a CountingFetcher and nests them in
 * CompositeExpressions according to which parts are present. The other build methods each return
 * one node with its own operator code. The static strings are derived at class load by xorString
 * and xorChars and are read by buildPhrase and convertText.
 */
package cat.dcs.sis.query2;

import cat.dcs.sis.beans.query.phrase.PhraseQuery;
import cat.dcs.sis.business.hyphen.Hyphenator;
import cat.dcs.sis.lang.translit.Transliterator;
import cat.dcs.sis.lang.translit.TransliteratorFactory;
import cat.dcs.sis.expression.CompositeExpression;
import cat.dcs.sis.query.expression.ExpressionList;
import cat.dcs.sis.expression.Printable;
import cat.dcs.sis.fetch.BaseFetcher;
import cat.dcs.sis.fetch.CountingFetcher;
import cat.dcs.sis.query.normalize.WordNormalizer;
import cat.dcs.sis.query.QuotedListBuilder;
import cat.dcs.sis.utils.AppContext;
import cat.dcs.sis.utils.StringUtil;
import cat.dcs.sis.utils.TokenList;
import cat.dcs.sis.utils.holder.LiteralText;
import cat.dcs.sis.utils.holder.Status;
import cat.dcs.sis.utils.holder.ValueHolder;

import java.util.StringTokenizer;

/**
 * QBE para una frase de libre formulación
 */
public class PhraseBuilder extends BaseHandler {
    // Must be initialised before the decoded strings below
    private static final char[] KEYS = {(char) 107, (char) 71,
            (char) 99, (char) 124, (char) 48};

    private static String suffixes = xorChars(xorString(""));
    /**
     * markers[0] labels each phrase result list; markers[1] and suffixes are read only by the
     * per-token test in convertText.
     */
    private static String[] markers = {xorChars(xorString("")),
                                       xorChars(xorString(""))};

    /**
     * The result is always an ExpressionList with operator code 1 and exactly one child: either an
     * empty counting fetcher or the combined macroOp.
     */
    public Printable buildPhrase(PhraseQuery bean, Status status,
                                 ValueHolder valueHolder) {
        String phraseFront,
                phraseRear,
                phraseEnd;
        CountingFetcher alt;
        CountingFetcher mockFront,
                mockRear,
                mockEnd;
        ValueHolder opFront,
                opRear;

        phraseFront = bean.getFront();
        phraseRear = bean.getRear();
        phraseEnd = bean.getEnd();

        opFront = bean.getFrontOperator();
        opRear = bean.getRearOperator();

        ExpressionList result = new ExpressionList();

        result.setOperator(getOperatorFactory().createOperator(1));
        result.setLiteral(new LiteralText(markers[0]));

        // Mirem si la frase es Bio, si ho es no ha de fer stem
        Hyphenator hyphenator = new Hyphenator();
        // Bio phrases take the fingerprint path, which skips per-token normalization; other
        // phrases have each qualifying token normalized.
        boolean isBio = hyphenator.isBioPhrase(phraseFront);

        if (!isBio) {
            phraseFront = convertText(phraseFront, false);
        } else {
            phraseFront = convertText(phraseFront, true);
        }

        // Rear is checked on its own, so front and rear can take different paths.
        isBio = hyphenator.isBioPhrase(phraseRear);

        if (!isBio) {
            phraseRear = convertText(phraseRear, false);
        } else {
            phraseRear = convertText(phraseRear, true);
        }

        // End text always takes the fingerprint path, whatever the hyphenator says about it.
        phraseEnd = convertText(phraseEnd, true);

        mockFront = mockRear = mockEnd = null;

        // Unlike front and rear, end text is not trimmed, so an end of "  " after conversion still
        // yields a fetcher while blank front or rear text is dropped.
        if (phraseEnd != null && !"".equals(phraseEnd)) {
            mockEnd = new CountingFetcher();
            mockEnd.setStatus(new Status(""));
            mockEnd.setText(phraseEnd);
        }
        if (phraseFront != null && !phraseFront.trim().equals("")) {
            mockFront = new CountingFetcher();
            mockFront.setStatus(new Status(""));
            mockFront.setText(phraseFront);
        }
        if (phraseRear != null && !phraseRear.trim().equals("")) {
            mockRear = new CountingFetcher();
            mockRear.setStatus(new Status(""));
            mockRear.setText(phraseRear);
        }

        // Frase buida: un comptador buit
        if ((mockEnd == null) && (mockFront == null) && (mockRear == null)) {
            // With no usable part, a single fetcher with empty text is added, so callers still
            // receive a one-child list.
            alt = new CountingFetcher();
            alt.setText("");
            alt.setStatus(new Status(""));
            result.add(alt);
            return result;
        }

        // Ara caldria mirar en que ordre posar front, rear y end
        CompositeExpression macroOp = null;
        // With all three parts present, opFront, opRear and their values must be non-null, because
        // equals is called on each value.
        if ((mockEnd != null) && (mockFront != null) && (mockRear != null)) {
            macroOp = new CompositeExpression();

            // With both operator values empty, end and front are grouped under the front operator,
            // and that group is joined to rear under the rear operator.
            if (opFront.getValue().equals("") && opRear.getValue().equals("")) {
                CompositeExpression op = new CompositeExpression();

                op.add(mockEnd); op.add(mockFront); op.setOperator(bean.getFrontOperator());
                macroOp.add(op); macroOp.add(mockRear); macroOp.setOperator(bean.getRearOperator());
            } else if (opFront.getValue().equals("") && opRear.getValue().equals("")) {
                CompositeExpression op = new CompositeExpression();

                op.add(mockFront); op.add(mockRear);
                op.setOperator(bean.getRearOperator()); macroOp.add(op);
                macroOp.add(mockEnd);
                macroOp.setOperator(bean.getFrontOperator());
            }

            if ((opFront.getValue().equals("") && opRear.getValue().equals(""))
                    || (opFront.getValue().equals("") && opRear.getValue().equals(""))) {
                macroOp.add(mockEnd); macroOp.add(mockFront);
                macroOp.add(mockRear); macroOp.setOperator(bean.getFrontOperator());
            }
        } else if ((mockEnd != null) && (mockFront != null)) {
            macroOp = new CompositeExpression();
            macroOp.add(mockEnd);
            macroOp.add(mockFront); macroOp.setOperator(bean.getFrontOperator());
        } else if (mockEnd != null) {
            macroOp = new CompositeExpression();
            macroOp.add(mockEnd);
            if (mockRear != null) {
                macroOp.add(mockRear); macroOp.setOperator(opRear);
            }
        } else if (mockFront != null) {
            macroOp = new CompositeExpression();
            macroOp.add(mockFront);
            if (mockRear != null) {
                macroOp.add(mockRear); macroOp.setOperator(opRear);
            }
        } else if (mockRear != null) {
            macroOp = new CompositeExpression();
            macroOp.add(mockRear);
        }

        result.add(macroOp);
        return result;
    }

    /**
     * The fetcher reads from a QuotedListBuilder over the bean's own criteria, with operator code
     * 2.
     */
    public Printable buildTerm(PhraseQuery bean, Status status,
                               ValueHolder valueHolder) {
        BaseFetcher alt;

        alt = new BaseFetcher();

        alt.setSource(new QuotedListBuilder(bean.getCriteria()));
        alt.setStatus(status);
        alt.setOperator(getOperatorFactory().createOperator(2));
        return alt;
    }

    public Printable buildWord(PhraseQuery bean, Status status,
                               ValueHolder vh) {
        String wordBean = bean.getWord();
        return createWordNode(getOperatorFactory().createOperator(3), null, wordBean, vh, status);
    }

    public Printable buildTail(PhraseQuery bean, Status status,
                               ValueHolder vh) {
        String tailBean = bean.getTail();
        return createTailNode(getOperatorFactory().createOperator(4), null, tailBean, vh, status);
    }

    /**
     * The pair's first term goes in as the word and its second as the tail.
     */
    public Printable buildDouble(PhraseQuery bean, Status status,
                                 ValueHolder vh) {
        String tailBean = bean.getDoubleTerm().getTerms().getSecond();
        String wordBean = bean.getDoubleTerm().getTerms().getFirst();
        return createDoubleNode(getOperatorFactory().createOperator(5), null, wordBean, tailBean, vh, status);
    }

   /**
    *   Transliterates the text and, unless fingerprint is set, normalizes each token
   */
   private String convertText(String wordBean,boolean fingerprint)
   {
    // The transliterator is looked up by the application's current language on every call.
    Transliterator translit = TransliteratorFactory.getTransliterator(AppContext.getInstance().getLanguage());
    WordNormalizer normalizer = new WordNormalizer();

    if (fingerprint) {
       if (wordBean == null) {
          // On the fingerprint path, null input comes back null.
          return wordBean;
       }

        // The Hyphenator's edited text, not the raw input, is what this path returns.
        Hyphenator hyphenator = new Hyphenator(wordBean);
        String editedText = hyphenator.getEditedText();

       // Hyphenation forms are not transliterated
       if (!hyphenator.isHyphenationForm()) {
          editedText = translit.transliterate(editedText);
}

        wordBean = editedText;
        return wordBean;
    }

    if (wordBean != null)
    {
       wordBean = translit.transliterate(wordBean);
    }

    String tokenized = null;
    if (wordBean != null && wordBean.length() > 0) {
        // Got to fingerprint each token
        StringTokenizer st = new StringTokenizer(wordBean);
        int size = 0;
        String word = null;
        // StringTokenizer splits on whitespace, so runs of spaces or tabs come out as single
        // spaces in the rebuilt text.
        StringBuffer token = new StringBuffer();
        while (st.hasMoreTokens()) {
            if (token.length() > 0) {
                token.append(" ");
            }

            word = st.nextToken();
            size = word.length();

            boolean lastOne = word.endsWith("");
            // A token is normalized only when it is longer than one character and its
            // second-to-last character fails both tests; for "cats", size is 4 and substring(2, 3)
            // is "t". Three-letter tokens are also checked against markers[1].
            if (lastOne && size > 1
                    && !(size == 3 && StringUtil.matches(word.substring(size - 2, size - 1), markers[1]))
                    && !StringUtil.matches(word.substring(size - 2, size - 1), suffixes)) {
                // Yes, call fingerprint for word
                token.append(normalizer.normalize(word));
            } else {
                // No, fingerprint not needed
                token.append(word);
            }
        }

        tokenized = token.toString();
    } else {
        // Null or empty text skips tokenizing and is passed on unchanged.
        tokenized = wordBean;
    }

    TokenList itm = new TokenList(tokenized);

    // With zero or one token, the tokenized string is returned as it is and the rebuild below is
    // skipped.
    if (itm.count() <= 1) {
       return tokenized;
    }

    String[] auxIt = itm.toArray();
    String auxString = "";
    // Join the tokens again
    for (int i =0; i < auxIt.length; i++)
    {
        // The separator goes only between tokens, never before the first one.
        if (i > 0)
        {
            auxString = auxString.concat("");
        }
       auxString = auxString.concat(auxIt[i]);
    }

    return auxString;
}

    /**
     * Only a one-character input is changed: its char is XORed with 0x30, and an array of any
     * other length is returned untouched. toCharArray gives a fresh array, so the argument string
     * is never altered.
     */
    private static char[] xorString(String str) {
        char[] chars = str.toCharArray();
        int length;
        // Only a single character gets the 0x30 mask here
        do {
            length = chars.length;
            if (length != 1) {
                return chars;
            }
        } while (length == 0);
        chars[0] ^= 0x30;
        return chars;
    }

    private static String xorChars(char[] data) {
        int len = data.length;
        int i = 0;
        while (i < len) {
            // XORs each char in place, cycling through KEYS by index modulo 5, so index 7 uses
            // KEYS[2]; the result is interned, so equal results share one String instance.
            data[i] ^= KEYS[i % 5];
            i++;
        }
        return new String(data).intern();
    }
}
