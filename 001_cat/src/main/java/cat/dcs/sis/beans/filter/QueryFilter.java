package cat.dcs.sis.beans.filter;

/**
 * What a list request filters its rows by.
 */
public class QueryFilter {

    private String text = "";

    /**
     * @return the text the names of the rows start with
     */
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
