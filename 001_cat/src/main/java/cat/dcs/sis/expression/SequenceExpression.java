package cat.dcs.sis.expression;

/**
 * Base of the fetchers that bring their own printer.
 */
public abstract class SequenceExpression implements Printable {
}
