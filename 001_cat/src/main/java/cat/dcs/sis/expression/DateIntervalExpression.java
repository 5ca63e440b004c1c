package cat.dcs.sis.expression;

/**
 * Base of the fetchers that bring their own printer.
 */
public abstract class DateIntervalExpression implements Printable {
}
