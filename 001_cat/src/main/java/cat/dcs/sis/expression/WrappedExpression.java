/*
 * Holds the source that builds the quoted value list, the field as a name or a ValueHolder, a
 * comparison operator and a formatter string.
 */
package cat.dcs.sis.expression;

import cat.dcs.sis.query.QuotedListBuilder;
import cat.dcs.sis.utils.holder.Status;
import cat.dcs.sis.utils.holder.ValueHolder;

/**
 * A field compared with the quoted list of its source's values.
 */
public abstract class WrappedExpression implements Printable {
    private QuotedListBuilder source;
    private ValueHolder valueHolder;
    private ValueHolder operator;
    private String formatter;
    private String name;

    public void setSource(QuotedListBuilder source) {
        this.source = source;
    }

    public QuotedListBuilder getSource() {
        return this.source;
    }

    /**
     * The field, when no name is set.
     */
    public void setValueHolder(ValueHolder valueHolder) {
        this.valueHolder = valueHolder;
    }

    public ValueHolder getValueHolder() {
        return this.valueHolder;
    }

    public void setOperator(ValueHolder operator) {
        this.operator = operator;
    }

    public ValueHolder getOperator() {
        return this.operator;
    }

    /**
     * The formatter keeps only the Status label as text; a null Status clears it, and
     * setFormatter(Status) gives the same result.
     */
    public void setStatus(Status status) {
        this.formatter = status == null ? null : status.getLabel();
    }

    public void setFormatter(Status status) {
        setStatus(status);
    }

    public String getFormatter() {
        return this.formatter;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
