/*
 * A composite expression that also carries one LiteralText; the operator and the children come
 * from CompositeExpression.
 */
package cat.dcs.sis.query.expression;

import cat.dcs.sis.expression.CompositeExpression;
import cat.dcs.sis.utils.holder.LiteralText;

/**
 * Expressions joined by one operator, after a literal.
 */
public class ExpressionList extends CompositeExpression {
    private LiteralText literal;

    public void setLiteral(LiteralText literal) {
        this.literal = literal;
    }

    public LiteralText getLiteral() {
        return literal;
    }
}
