/*
 * ArgumentListExpression subclass whose createPrinter builds a new Printer from the application
 * context's printer name on each call.
 */
package cat.dcs.sis.fetch;

import cat.dcs.sis.expression.ArgumentListExpression;
import cat.dcs.sis.output.printer.Printer;
import cat.dcs.sis.output.printer.PrinterBuilder;
import cat.dcs.sis.utils.AppContext;

public class TertiaryFetcher extends ArgumentListExpression {

	public Printer createPrinter() {
		String name = AppContext.getInstance().getPrinterName();
		
		return new PrinterBuilder().build(name);
	}
}
