/*
 * Holds one text set at construction; there is no setter.
 */
package cat.dcs.sis.utils.holder;

/**
 * A fixed text.
 */
public class LiteralText {
    private String text;

    public LiteralText(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }
}
