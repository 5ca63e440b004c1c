package cat.dcs.sis.query.expression;

import cat.dcs.sis.expression.Printable;
import cat.dcs.sis.output.printer.Printer;
import cat.dcs.sis.output.printer.PrinterBuilder;
import cat.dcs.sis.utils.AppContext;
import cat.dcs.sis.utils.holder.LiteralText;
import cat.dcs.sis.utils.holder.ValueHolder;

import java.util.Vector;

/**
 * Expressions joined by one operator, after a literal.
 */
public class ExpressionList implements Printable {
    private Vector items = new Vector();
    private ValueHolder operator;
    private LiteralText literal;

    public void add(Printable item) {
        items.addElement(item);
    }

    public Vector getItems() {
        return items;
    }

    public void setOperator(ValueHolder operator) {
        this.operator = operator;
    }

    public ValueHolder getOperator() {
        return operator;
    }

    public void setLiteral(LiteralText literal) {
        this.literal = literal;
    }

    public LiteralText getLiteral() {
        return literal;
    }

    public Printer createPrinter() {
        return new PrinterBuilder().build(AppContext.getInstance().getPrinterName());
    }
}
