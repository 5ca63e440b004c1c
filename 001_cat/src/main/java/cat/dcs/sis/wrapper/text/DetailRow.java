package cat.dcs.sis.wrapper.text;

import java.util.Iterator;

/**
 * A text with its details: name, text, title rows and author rows.
 */
public class DetailRow {

    private String name;
    private String text;
    private Iterator title;
    private Iterator authors;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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
