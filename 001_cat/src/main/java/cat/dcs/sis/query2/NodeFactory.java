package cat.dcs.sis.query2;

import cat.dcs.sis.utils.holder.ConnectorHolder;
import cat.dcs.sis.utils.holder.ValueHolder;

/**
 * Makes the operators of the expression nodes from their codes.
 */
public class NodeFactory {

    /**
     * @return "and" for an odd code, "or" for an even one
     */
    public ValueHolder createOperator(int code) {
        return new ConnectorHolder(code % 2 == 1 ? ConnectorHolder.andSymbol : ConnectorHolder.orSymbol);
    }
}
