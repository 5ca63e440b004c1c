package cat.dcs.sis.expression;

import cat.dcs.sis.output.printer.Printer;

/**
 * A node of a query expression tree: its printer renders it to query text.
 */
public interface Printable {
    public Printer createPrinter();
}
