/*
 * Checks the phrase, alternative-phrase and sentence builders, QueryBuilder and QuotedListBuilder
 * by printing the expression trees they return and comparing the text exactly. Each builder method
 * takes a bean, a new Status and a field or connector ValueHolder. The field name prefixes each
 * term, and the connector joins the words of a field. The expected strings show the rules: which
 * values are split into words or kept whole, how plurals are made singular, and how limits become
 * a quoted list.
 */
package cat.dcs.sis.query2;

import static org.junit.Assert.assertEquals;

import cat.dcs.sis.beans.limit.SearchLimit;
import cat.dcs.sis.beans.query.phrase.AltPhraseQuery;
import cat.dcs.sis.beans.query.phrase.PhraseQuery;
import cat.dcs.sis.beans.search.form.SearchForm;
import cat.dcs.sis.business.search.SearchCriteria;
import cat.dcs.sis.expression.Printable;
import cat.dcs.sis.query.QuotedListBuilder;
import cat.dcs.sis.utils.holder.ConnectorHolder;
import cat.dcs.sis.utils.holder.Status;
import cat.dcs.sis.utils.holder.ValueHolder;

import org.junit.Test;

public class QueryBuildersTest {

    /**
     * A tree prints itself through the printer it creates, so every expected string is that
     * printer's output.
     */
    private static String print(Printable tree) {
        return tree.createPrinter().print(tree);
    }

    private static SearchLimit limit(int value) {
        SearchLimit limit = new SearchLimit();
        limit.setValue(value);
        return limit;
    }

    @Test
    public void phraseJoinsFrontAndRearWithTheRearOperatorAndSingularizes() {
        PhraseQuery bean = new PhraseQuery();
        bean.setFront("Engines");
        bean.setRear("pump");
        bean.setRearOperator(new ConnectorHolder(ConnectorHolder.orSymbol));
        // "Engines" becomes "Engine", joined to the rear by the rear operator's | and wrapped in
        // parentheses.
        assertEquals("(Engine | pump)", print(new PhraseBuilder().buildPhrase(bean, new Status(), null)));
        bean.setFront("Sizes");
        assertEquals("(Size | pump)", print(new PhraseBuilder().buildPhrase(bean, new Status(), null)));
    }

    @Test
    public void phraseEndComesFirstJoinedToTheFrontByTheFrontOperator() {
        PhraseQuery bean = new PhraseQuery();
        bean.setFront("pump");
        bean.setEnd("seal");
        bean.setFrontOperator(new ConnectorHolder(ConnectorHolder.orSymbol));
        // With an end set, the end comes before the front, joined by the front operator.
        assertEquals("(seal | pump)", print(new PhraseBuilder().buildPhrase(bean, new Status(), null)));
    }

    @Test
    public void phraseWithHyphenatedWordIsKeptAsWritten() {
        PhraseQuery bean = new PhraseQuery();
        bean.setFront("anti - bodies");
        // The spaces around the hyphen are dropped, so "anti - bodies" prints as "anti-bodies".
        assertEquals("(anti-bodies)", print(new PhraseBuilder().buildPhrase(bean, new Status(), null)));
    }

    @Test
    public void phraseBuilderTermWordTailAndDouble() {
        PhraseQuery bean = new PhraseQuery();
        bean.getCriteria().setLimit(limit(3));
        // Both limits are kept, since the term below prints them as '3','7' in the order they were
        // set.
        bean.getCriteria().setLimit(limit(7));
        bean.setWord("red pumps");
        bean.setTail("red pumps");
        bean.getDoubleTerm().getTerms().setFirst("valve");
        bean.getDoubleTerm().getTerms().setSecond("seal");
        PhraseBuilder builder = new PhraseBuilder();
        ValueHolder field = new ValueHolder("name");
        assertEquals("| ('3','7')", print(builder.buildTerm(bean, new Status(), field)));
        // The word value is split on the space into two name: terms joined with &, while buildTail
        // keeps "red pumps" as one term.
        assertEquals("(name:red & name:pumps)", print(builder.buildWord(bean, new Status(), field)));
        assertEquals("(name:red pumps)", print(builder.buildTail(bean, new Status(), field)));
        // The double term joins its first and second values with &, each under the field.
        assertEquals("(name:valve & name:seal)", print(builder.buildDouble(bean, new Status(), field)));
    }

    @Test
    public void alternativePhrase() {
        AltPhraseQuery bean = new AltPhraseQuery();
        bean.setPrefixValue("hydraulic pump");
        bean.setSuffixValue("seal");
        AltPhraseBuilder builder = new AltPhraseBuilder();
        ValueHolder field = new ValueHolder("title");
        assertEquals("title | ('5')", print(builder.buildAlt(bean, new Status(), field)));
        // The prefix value is split into two title: terms joined with &, and the one-word suffix
        // gives a single term.
        assertEquals("(title:hydraulic & title:pump)", print(builder.buildPrefixed(bean, new Status(), field)));
        assertEquals("(title:seal)", print(builder.buildSuffixed(bean, new Status(), field)));
    }

    @Test
    public void sentenceTitleAuthorSubjectKeywords() {
        SearchForm form = new SearchForm();
        form.setAuthor("Smith Jones");
        form.setSubject("heavy machinery");
        form.getDetails().getKeywords().setFirst("brake");
        form.getDetails().getKeywords().setSecond("drum");
        SentenceFormatter formatter = new SentenceFormatter();
        ValueHolder any = new ConnectorHolder(ConnectorHolder.orSymbol);
        assertEquals("title ('5')", print(formatter.formatTitle(form, new Status(), any)));
        // Author words are split and joined by the connector passed in, here |.
        assertEquals("(author:Smith | author:Jones)", print(formatter.formatAuthor(form, new Status(), any)));
        // The subject stays one term, with its space kept.
        assertEquals("(subject:heavy machinery)", print(formatter.formatSubject(form, new Status(), any)));
        // The first and second keywords become two keywords: terms joined by the connector.
        assertEquals("(keywords:brake | keywords:drum)", print(formatter.formatKeywords(form, new Status(), any)));
    }

    @Test
    public void hyphenatedSentenceIsOneTermUnderTheSentenceField() {
        SearchForm form = new SearchForm();
        form.setText("anti-lock brakes");
        // The hyphenated sentence is printed whole inside text(...).
        assertEquals("text(anti-lock brakes)", print(new SentenceFormatter().formatSentence(form, new Status(), null)));
    }

    @Test
    public void sentenceWordsAreJoinedByTheNameCountingThem() {
        // the hidden marker occurs in every sentence, so the raw words are listed before the singular ones
        SearchForm form = new SearchForm();
        form.setText("brake drums");
        // "brake drums" gives the upper-cased raw words and then the singular ones, each separated
        // by " 3 ".
        assertEquals("text(BRAKE 3 DRUMS 3 BRAKE 3 DRUM)", print(new SentenceFormatter().formatSentence(form, new Status(), null)));
    }

    @Test
    public void queryBuilderJoinsTheFormFieldsWithAnd() {
        SearchForm form = new SearchForm();
        form.setAuthor("Smith");
        form.getDetails().getKeywords().setFirst("brake");
        QueryBuilder builder = new QueryBuilder();
        builder.setSource(form);
        // Only the set fields, author and keywords, appear; each is parenthesized, and they are
        // joined with " & ".
        assertEquals("(author:Smith) & (keywords:brake)", builder.getStatement().getText());
    }

    @Test
    public void quotedListBuilderQuotesEachLimit() {
        SearchCriteria criteria = new SearchCriteria();
        // With no limits the CSV is an empty string; two limits give '3','7', each quoted, in the
        // order set.
        assertEquals("", new QuotedListBuilder(criteria).toQuotedCsv());
        criteria.setLimit(limit(3));
        criteria.setLimit(limit(7));
        assertEquals("'3','7'", new QuotedListBuilder(criteria).toQuotedCsv());
    }
}
