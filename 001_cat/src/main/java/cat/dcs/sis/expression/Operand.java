/*
 * Holds a text with an integer kind; both fields are protected, so subclasses can read them
 * directly.
 */
package cat.dcs.sis.expression;

/**
 * A text of some kind.
 */
public class Operand {
    protected String text;
    protected int kind;

    public void setText(String text) {
        this.text = text;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public String getText() {
        return this.text;
    }
}
