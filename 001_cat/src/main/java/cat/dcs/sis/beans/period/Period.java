package cat.dcs.sis.beans.period;

/**
 * The period of time a search is limited to.
 */
public class Period {

    private String from;
    private String to;

    /**
     * @return the first day of the period (yyyy-mm-dd)
     */
    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * @return the last day of the period (yyyy-mm-dd)
     */
    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
