/*
 * Holds a prefix string and an inner object of any type; createPrinter builds a new printer from
 * the printer name in AppContext, so neither field decides which printer is built.
 */
package cat.dcs.sis.expression;

import cat.dcs.sis.output.printer.Printer;
import cat.dcs.sis.output.printer.PrinterBuilder;
import cat.dcs.sis.utils.AppContext;

/**
 * An inner expression under a prefix.
 */
public class BinaryExpression implements Printable {
    private String prefix;
    private Object inner;

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setInner(Object inner) {
        this.inner = inner;
    }

    public Object getInner() {
        return inner;
    }

    public Printer createPrinter() {
        return new PrinterBuilder().build(AppContext.getInstance().getPrinterName());
    }
}
