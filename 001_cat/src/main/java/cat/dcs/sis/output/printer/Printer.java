/*
 * Turns an expression tree into query text by recursion. print picks a format by the node's type
 * and calls itself on the children. The two join helpers print lists of children and glue together
 * only the non-empty pieces, so an empty child leaves no stray separator.
 */
package cat.dcs.sis.output.printer;

import cat.dcs.sis.expression.BinaryExpression;
import cat.dcs.sis.expression.CompositeExpression;
import cat.dcs.sis.expression.StringListExpression;
import cat.dcs.sis.expression.WrappedExpression;
import cat.dcs.sis.query.expression.ExpressionList;
import cat.dcs.sis.utils.holder.LiteralText;
import cat.dcs.sis.utils.holder.ValueHolder;

import java.util.Vector;

/**
 * Renders an expression tree to query text:
 * a field and its words as <code>field:marker words</code>, a field and a value list as
 * <code>field operator ('a','b')</code>, joined expressions as <code>(a operator b)</code>,
 * a prefixed expression as <code>prefix(inner)</code>.
 */
public class Printer {

    public String print(Object node) {
        if (node instanceof ExpressionList) {
            ExpressionList list = (ExpressionList) node;
            // The literal is printed directly before the joined parts, with no space between them.
            return text(list.getLiteral()) + join(list.getParts(), list.getOperator());
        }
        if (node instanceof CompositeExpression) {
            CompositeExpression composite = (CompositeExpression) node;
            String parts = join(composite.getParts(), composite.getOperator());
            // An empty composite prints as nothing rather than "()", so a parent join drops it.
            return parts.length() > 0 ? "(" + parts + ")" : "";
        }
        if (node instanceof BinaryExpression) {
            BinaryExpression binary = (BinaryExpression) node;
            String inner = print(binary.getInner());
            // Parentheses are added only if the inner text does not already start with one; prefix
            // NOT with inner "(a OR b)" gives "NOT(a OR b)", and with inner "x" gives "NOT(x)".
            return text(binary.getPrefix()) + (inner.startsWith("(") ? inner : "(" + inner + ")");
        }
        if (node instanceof WrappedExpression) {
            WrappedExpression wrapped = (WrappedExpression) node;
            String field = wrapped.getName();
            // Without a name, the value holder's value serves as the field.
            if (field == null && wrapped.getValueHolder() != null) {
                field = wrapped.getValueHolder().getValue();
            }
            String csv = wrapped.getSource() == null ? "" : wrapped.getSource().toQuotedCsv();
            // The parts are joined by single spaces and empty ones are skipped; field "type",
            // operator "IN", no formatter and csv "'a','b'" give "type IN ('a','b')".
            return join(new String[] {text(field), print(wrapped.getOperator()),
                    text(wrapped.getFormatter()) + "(" + csv + ")"}, " ");
        }
        if (node instanceof StringListExpression) {
            StringListExpression words = (StringListExpression) node;
            String field = text(words.getName());
            // The colon appears only when there is a field name; the formatter and the text follow
            // with no space.
            return (field.length() > 0 ? field + ":" : "") + text(words.getFormatter()) + text(words.getText());
        }
        if (node instanceof ValueHolder) {
            return text(((ValueHolder) node).getValue());
        }
        // Any other object prints through toString, and null prints as an empty string.
        return node == null ? "" : node.toString();
    }

    private String join(Vector parts, ValueHolder operator) {
        String[] texts = new String[parts.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = print(parts.elementAt(i));
        }
        String op = print(operator);
        // Operator AND gives the separator " AND "; an empty operator joins the children with one
        // space.
        return join(texts, op.length() > 0 ? " " + op + " " : " ");
    }

    // the non-empty texts with the separator between them
    private String join(String[] texts, String separator) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < texts.length; i++) {
            // Empty texts are skipped, so separators fall only between non-empty texts.
            if (texts[i].length() > 0) {
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                sb.append(texts[i]);
            }
        }
        return sb.toString();
    }

    private String text(Object value) {
        if (value instanceof LiteralText) {
            // A LiteralText is unwrapped recursively down to its text.
            return text(((LiteralText) value).getText());
        }
        return value == null ? "" : value.toString();
    }
}
