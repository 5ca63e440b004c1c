package cat.dcs.sis.beans.search.form;

/**
 * The fields of a search form: a sentence, the author, the subject and the details.
 */
public class SearchForm {
    private String text;
    private String author;
    private String subject;
    private SearchDetails details = new SearchDetails();

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public SearchDetails getDetails() {
        return details;
    }
}
