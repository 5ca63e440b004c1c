package cat.dcs.sis.wrapper.text;

import cat.dcs.sis.wrapper.search.EntryWrapper;

import java.util.Iterator;

/**
 * An entry of a key range with its cover, key entries, tags and index rows; an entry as the record searcher reads it.
 */
public class EntryRow extends EntryWrapper {

    private String text;
    private Iterator cover;
    private Iterator keyEntries;
    private Iterator tags;
    private Iterator index;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Iterator getCover() {
        return cover;
    }

    public void setCover(Iterator cover) {
        this.cover = cover;
    }

    public Iterator getKeyEntries() {
        return keyEntries;
    }

    public void setKeyEntries(Iterator keyEntries) {
        this.keyEntries = keyEntries;
    }

    public Iterator getTags() {
        return tags;
    }

    public void setTags(Iterator tags) {
        this.tags = tags;
    }

    public Iterator getIndex() {
        return index;
    }

    public void setIndex(Iterator index) {
        this.index = index;
    }
}
