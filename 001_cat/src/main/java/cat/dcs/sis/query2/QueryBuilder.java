/*
 * Turns a SearchForm into query text: author, subject and keyword clauses, formatted by one
 * SentenceFormatter with a shared Status, are joined under an and-operator in an ExpressionList
 * that prints itself. setSource must be given a SearchForm first, since getStatement casts it.
 */
package cat.dcs.sis.query2;

import cat.dcs.sis.beans.search.form.SearchForm;
import cat.dcs.sis.query.expression.ExpressionList;
import cat.dcs.sis.utils.holder.LiteralText;
import cat.dcs.sis.utils.holder.Status;
import cat.dcs.sis.utils.holder.ValueHolder;

/**
 * Builds the query text of a search form: its author, subject and keywords, all to match.
 */
public class QueryBuilder {
    private Object source;

    public void setSource(Object source) {
        this.source = source;
    }

    public LiteralText getStatement() {
        SearchForm form = (SearchForm) source;
        SentenceFormatter formatter = new SentenceFormatter();
        // Code 1 is odd, so 1 % 2 == 1 and the factory returns the and-connector.
        ValueHolder and = new NodeFactory().createOperator(1);
        Status status = new Status();
        ExpressionList query = new ExpressionList();
        query.setOperator(and);
        query.add(formatter.formatAuthor(form, status, and));
        query.add(formatter.formatSubject(form, status, and));
        query.add(formatter.formatKeywords(form, status, and));
        return new LiteralText(query.createPrinter().print(query));
    }
}
