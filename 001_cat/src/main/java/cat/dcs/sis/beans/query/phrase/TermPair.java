/*
 * Holds two independent search terms, each null until its setter runs; nothing links, orders or
 * checks them.
 */
package cat.dcs.sis.beans.query.phrase;

/**
 * Two search terms.
 */
public class TermPair {
    private String first;
    private String second;

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }
}
