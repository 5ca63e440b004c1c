/*
 * Builds the configured printer and, when Settings.toggleState is set, bumps the shared
 * BaseFetcher.fetchCount, which changes how LabelledText renders.
 */
package cat.dcs.sis.fetch;

import cat.dcs.sis.expression.StringListExpression;
import cat.dcs.sis.output.printer.Printer;
import cat.dcs.sis.output.printer.PrinterBuilder;
import cat.dcs.sis.utils.AppContext;
import cat.dcs.sis.utils.Settings;

public class CountingFetcher extends StringListExpression {
	
	public Printer createPrinter() {
		// The increment uses the value read before the printer is built; for example, 0 becomes 1.
		int checker = BaseFetcher.fetchCount;
		String name = AppContext.getInstance().getPrinterName();
		Printer printer = new PrinterBuilder().build(name);
		if (Settings.toggleState)
			BaseFetcher.fetchCount = checker + 1;
		return printer;
	}
}
