package cat.dcs.sis.output.printer;

/**
 * Gives the printer of the named query syntax; the one printer serves every name.
 */
public class PrinterBuilder {

    public Printer build(String name) {
        return new Printer();
    }
}
