/*
 * Collects the parts of a phrase search as mutable fields: text parts, two operator holders, a
 * nested term-search criteria and a pair of terms. Nothing here combines or checks the parts, so
 * callers read and write them one at a time.
 */
package cat.dcs.sis.beans.query.phrase;

import cat.dcs.sis.business.search.SearchCriteria;
import cat.dcs.sis.utils.holder.ValueHolder;

/**
 * The fields of a free phrase search: the front, rear and end of the phrase with the operators
 * between them, a word, a tail, two terms and the criteria of a term search.
 */
public class PhraseQuery {
    private String front;
    private String rear;
    private String end;
    private String word;
    private String tail;
    /**
     * Both operator holders start null, unlike the nested objects below, so callers must check
     * them for null before use.
     */
    private ValueHolder frontOperator;
    private ValueHolder rearOperator;
    /**
     * criteria and doubleTerm are created with the query and have no setters. Their getters
     * therefore return the same objects for the query's whole life, and callers fill those objects
     * in place.
     */
    private SearchCriteria criteria = new SearchCriteria();
    private DoubleTerm doubleTerm = new DoubleTerm();

    public String getFront() {
        return front;
    }

    public void setFront(String front) {
        this.front = front;
    }

    public String getRear() {
        return rear;
    }

    public void setRear(String rear) {
        this.rear = rear;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getTail() {
        return tail;
    }

    public void setTail(String tail) {
        this.tail = tail;
    }

    public ValueHolder getFrontOperator() {
        return frontOperator;
    }

    public void setFrontOperator(ValueHolder frontOperator) {
        this.frontOperator = frontOperator;
    }

    public ValueHolder getRearOperator() {
        return rearOperator;
    }

    public void setRearOperator(ValueHolder rearOperator) {
        this.rearOperator = rearOperator;
    }

    public SearchCriteria getCriteria() {
        return criteria;
    }

    public DoubleTerm getDoubleTerm() {
        return doubleTerm;
    }
}
