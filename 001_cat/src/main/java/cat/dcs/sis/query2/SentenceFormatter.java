/*
 * Builds printable expressions that describe the fields of a SearchForm, with one format method
 * per field. formatSentence does most of the work. It hyphenates the free text, and when no
 * hyphenation is needed it filters the text, rewrites qualifying tokens with WordTransformer, and
 * wraps each word in a CountingFetcher inside a CompositeExpression whose operator label reflects
 * the word count. Otherwise the whole text becomes one fetcher. The title, author, subject and
 * keyword methods hand off to a fetcher or to build helpers, each labelled with its own bundle()
 * string.
 */
package cat.dcs.sis.query2;

import cat.dcs.sis.beans.limit.SearchLimit;
import cat.dcs.sis.beans.search.form.SearchForm;
import cat.dcs.sis.business.search.SearchCriteria;
import cat.dcs.sis.business.hyphen.Hyphenator;
import cat.dcs.sis.lang.filters.FilterFactory;
import cat.dcs.sis.query.QuotedListBuilder;
import cat.dcs.sis.expression.BinaryExpression;
import cat.dcs.sis.expression.CompositeExpression;
import cat.dcs.sis.expression.Printable;
import cat.dcs.sis.fetch.BaseFetcher;
import cat.dcs.sis.fetch.CountingFetcher;
import cat.dcs.sis.query.text.WordTransformer;
import cat.dcs.sis.utils.StringUtil;
import cat.dcs.sis.utils.TextUtil;
import cat.dcs.sis.utils.TokenList;
import cat.dcs.sis.utils.holder.ConnectorHolder;
import cat.dcs.sis.utils.holder.Status;
import cat.dcs.sis.utils.values.StringValue;
import cat.dcs.sis.utils.holder.ValueHolder;

import java.util.StringTokenizer;

public class SentenceFormatter extends BaseHandler {
    /**
     * Each entry is masked twice, by toChars and then by decode. Indexes 0, 2 and 4 build the
     * composite operator label, index 1 joins suffixChars in the three-character token test, and
     * index 3 is the replacement text used on the filtered word.
     */
    private static String[] markers = {
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars(""))};
    private static String suffixChars = decode(toChars(""));


    public Printable formatSentence(SearchForm xd, Status status, ValueHolder param) {
    	String name;
        String sentence = xd.getText();
        BinaryExpression binaryExpression = new BinaryExpression();
        // Bundle string 1 becomes the prefix of the returned expression, or the name of the
        // fetcher when the text is null or empty.
        String pad = bundle().getString(1);
        // Null or empty text skips all parsing and falls through to a single CountingFetcher with
        // an empty value.
        if (sentence != null && sentence.length() != 0) {
            CountingFetcher fetcher = new CountingFetcher();
            Hyphenator hyphenator = new Hyphenator(sentence);
            String word = hyphenator.hyphenate();
            TokenList list = new TokenList();
            int wordCount = 0;
            CompositeExpression composite = new CompositeExpression();
            // Only text that needs no hyphenation is split into words; otherwise the else branch
            // keeps the whole hyphenated result as one fetcher, and wordCount stays 0.
            if (!hyphenator.needsHyphenation(word)) {
                if (word.indexOf("") != -1) {
                    word = TextUtil.replaceAll(word, "", markers[3]);
                    list.add(word);
                    list.count();
                }
                name = suffixes();
                String filtered = FilterFactory.get(name).apply(word);
                StringTokenizer tokenizer = new StringTokenizer(filtered);
                String token = null;
                int tokenLength = 0;
                WordTransformer transformer = new WordTransformer();
                StringBuffer buffer = new StringBuffer();
                // Tokens are rejoined with single spaces: a space is added before every token
                // except the first.
                while (tokenizer.hasMoreTokens()) {
                    if (buffer.length() > 0) {
                        buffer.append(" ");
                    }
                    token = tokenizer.nextToken();
                    tokenLength = token.length();
                    // tokens with the marker ending are transformed unless the character before the last one is excluded
                    if (token.endsWith("") && tokenLength > 2) {
                        boolean excluded;
                        // The substring picks one character, such as 'c' in the four-character
                        // token "abcd". A three-character token is excluded if that character is
                        // in markers[1] or suffixChars; longer tokens are tested against
                        // suffixChars only.
                        if (tokenLength == 3) {
                            excluded = StringUtil.isOneOf(token.substring(tokenLength - 2, tokenLength - 1), markers[1])
                                    || StringUtil.isOneOf(token.substring(tokenLength - 2, tokenLength - 1), suffixChars);
                        } else {
                            excluded = StringUtil.isOneOf(token.substring(tokenLength - 2, tokenLength - 1), suffixChars);
                        }
                        if (!excluded) {
                            buffer.append(transformer.transform(token));
                            // The continue skips the plain append below, so each token is written
                            // exactly once, either transformed or unchanged.
                            continue;
                        }
                    }
                    buffer.append(token);
                }
                list.add(buffer.toString());
                // wordCount is the list's total. It includes the word added before filtering
                // whenever that earlier branch ran, as well as the joined token line.
                wordCount = list.count();
                String[] words = list.toArray();
                // Each list entry gets its own CountingFetcher, so the composite holds one child
                // per word, followed by the connector added afterwards.
                for (int i = 0; i < wordCount; i++) {
                    CountingFetcher wordFetcher = new CountingFetcher();
                    wordFetcher.setFormatter(new Status(""));
                    wordFetcher.setValue(words[i]);
                    composite.add(wordFetcher);
                }
            } else {
                fetcher.setFormatter(new StringValue(""));
                fetcher.setValue(word);
                composite.add(fetcher);
            }

            binaryExpression.setPrefix(pad);
            name = markers[4];

            // With more than one word, the label grows by markers[0], the count less one, and
            // markers[2]. For example, three words give markers[4] + markers[0] + "2" +
            // markers[2]; with 0 or 1 words the bare markers[4] is used.
            if (wordCount > 1) name =  name.concat( markers[0]).concat(new Integer(wordCount-1).toString()).concat( markers[2]);
            composite.setOperator(new StringValue(name));
            // The connector is added after all word fetchers, so it is always the composite's last
            // child.
            composite.add(new ConnectorHolder(""));
            binaryExpression.setInner(composite);
            return binaryExpression;
        }
        // The empty-text result has an empty value, is named with the pad label, and is formatted
        // with markers[4], the same base label the composite uses.
        CountingFetcher f2 = new CountingFetcher();
        f2.setValue("");
        f2.setName(pad);
        f2.setFormatter(new StringValue(markers[4]));
        return f2;
    }


    public Printable formatTitle(SearchForm xd
                                    , Status status, ValueHolder param) {
        // The form is not read. The title list comes from fresh SearchCriteria capped by a
        // SearchLimit of 5, and the caller's status becomes the fetcher's formatter.
        SearchCriteria criteria = new SearchCriteria();
        SearchLimit limit = new SearchLimit();
        limit.setValue(5);
        criteria.setLimit(limit);
        BaseFetcher fetcher = new BaseFetcher();
        fetcher.setSource(new QuotedListBuilder(criteria));
        fetcher.setFormatter(status);
        fetcher.setName(bundle().getString(2));
        return fetcher;
    }

    public Printable formatAuthor(SearchForm xd
                                     , Status status, ValueHolder param) {
        String author = xd.getAuthor();
        // Uses bundle string 3 with a null second argument; build decides how the author value,
        // param and status combine.
        return build(bundle().getString(3), null, author, param, status);
    }

    public Printable formatSubject(SearchForm xd
                                      , Status status, ValueHolder param) {
        String subject = xd.getSubject();
        // Mirrors formatAuthor, but goes through buildSecond with bundle string 4.
        return buildSecond(bundle().getString(4), null, subject, param, status);
    }

    public Printable formatKeywords(SearchForm xd
                                       , Status status, ValueHolder valueHolder) {
        String second = null, first = null;
        // getDetails() and getKeywords() are dereferenced without checks, so a form missing either
        // throws NullPointerException here.
        second = xd.getDetails().getKeywords().getSecond();
        first = xd.getDetails().getKeywords().getFirst();
        // buildPair receives first before second, the reverse of the order in which they were
        // read; bundle string 5 is the label.
        return buildPair(bundle().getString(5), null, first, second, valueHolder, status);
    }





    /**
     * Returns a fresh array that decode then masks in place. A one-character string is XORed with
     * 0x70 here and again with 0x3E by decode at index 0, so its net mask is 0x4E.
     */
    private static char[] toChars(String s) {
            char[] temp = s.toCharArray();
            // a single-character string gets an extra mask on its only character
            if (temp.length == 1) {
                temp[0] ^= 0x70;
            }
            return temp;
        }

    /**
     * XORs each character in place with one of five keys picked by its index modulo 5, so index 4
     * uses 0x70. The loop exits only through the return once every index is done, and the result
     * is interned.
     */
    private static String decode(char[] foo) {
            int i = 0, len = foo.length;
            while (true) {
                if (i < len) {
                    int c;
                    switch (i % 5) {
                        case 0: c = 0x3E; break;
                        case 1: c = 0xC; break;
                        case 2: c = 0x43; break;
                        case 3: c = 0x1F; break;
                        default: c = 0x70; break;
                    }
                    foo[i] ^= (char) c;
                    i++;
                    len = foo.length;
                } else {
                    return new String(foo).intern();
                }
            }
        }
}
