package cat.dcs.sis.beans.query.phrase;

/**
 * The fields of an alternative phrase search: a value searched as prefix and one as suffix.
 */
public class AltPhraseQuery {
    private String prefixValue;
    private String suffixValue;

    public String getPrefixValue() {
        return prefixValue;
    }

    public void setPrefixValue(String prefixValue) {
        this.prefixValue = prefixValue;
    }

    public String getSuffixValue() {
        return suffixValue;
    }

    public void setSuffixValue(String suffixValue) {
        this.suffixValue = suffixValue;
    }
}
