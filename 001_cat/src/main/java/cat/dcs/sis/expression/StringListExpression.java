/*
 * Holds a field name, the text searched in it and a formatter string. setValue is a second way to
 * set the text, and the formatter can come from a Status label or a StringValue value.
 */
package cat.dcs.sis.expression;

import cat.dcs.sis.utils.holder.Status;
import cat.dcs.sis.utils.values.StringValue;

/**
 * The words of a text, searched in the named field; the formatter marks each word.
 */
public abstract class StringListExpression implements Printable {
    private String name;
    private String text;
    private String formatter;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        setText(value);
    }

    public String getText() {
        return this.text;
    }

    /**
     * A null Status clears the formatter; whichever of the formatter setters runs last decides its
     * value.
     */
    public void setStatus(Status status) {
        this.formatter = status == null ? null : status.getLabel();
    }

    public void setFormatter(Status status) {
        setStatus(status);
    }

    public void setFormatter(StringValue value) {
        this.formatter = value == null ? null : value.getValue();
    }

    public String getFormatter() {
        return this.formatter;
    }
}
