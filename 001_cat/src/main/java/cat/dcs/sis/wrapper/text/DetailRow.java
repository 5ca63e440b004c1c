package cat.dcs.sis.wrapper.text;

import cat.dcs.sis.wrapper.search.DetailWrapper;

import java.util.Iterator;

/**
 * A text with its details: name, text, title rows and author rows; a detail as the record searcher reads it.
 */
public class DetailRow extends DetailWrapper {

    private String text;
    private Iterator title;
    private Iterator authors;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Iterator getTitle() {
        return title;
    }

    public void setTitle(Iterator title) {
        this.title = title;
    }

    public Iterator getAuthors() {
        return authors;
    }

    public void setAuthors(Iterator authors) {
        this.authors = authors;
    }
}
