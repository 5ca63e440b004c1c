/*
 * Collects parts in the order added, under one operator held in a ValueHolder.
 */
package cat.dcs.sis.expression;

import cat.dcs.sis.output.printer.Printer;
import cat.dcs.sis.output.printer.PrinterBuilder;
import cat.dcs.sis.utils.AppContext;
import cat.dcs.sis.utils.holder.ValueHolder;

import java.util.Vector;

/**
 * Expressions (or connectors) joined by one operator.
 */
public class CompositeExpression implements Printable {
    private Vector parts = new Vector();
    private ValueHolder operator;

    public void add(Object part) {
        parts.addElement(part);
    }

    /**
     * Returns the Vector itself, so changes made through it change this expression's parts.
     */
    public Vector getParts() {
        return parts;
    }

    public void setOperator(ValueHolder operator) {
        this.operator = operator;
    }

    public ValueHolder getOperator() {
        return operator;
    }

    /**
     * Builds a new printer from the printer name held in AppContext, independent of the parts and
     * operator.
     */
    public Printer createPrinter() {
        return new PrinterBuilder().build(AppContext.getInstance().getPrinterName());
    }
}
