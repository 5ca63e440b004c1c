package cat.dcs.sis.query2;

import cat.dcs.sis.expression.CompositeExpression;
import cat.dcs.sis.expression.Printable;
import cat.dcs.sis.fetch.CountingFetcher;
import cat.dcs.sis.utils.holder.Status;
import cat.dcs.sis.utils.holder.ValueHolder;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Base of the query handlers: makes the nodes of an expression from the texts of a form.
 * A node holds the words of its texts joined by its operator; each word is searched in the named
 * field (or the field of the value holder) and marked by the status.
 */
public abstract class BaseHandler {
    private static LabelBundle labels;
    private NodeFactory factory = new NodeFactory();

    protected NodeFactory getNodeFactory() {
        return factory;
    }

    protected NodeFactory getOperatorFactory() {
        return factory;
    }

    protected static synchronized LabelBundle bundle() {
        if (labels == null) {
            labels = new LabelBundle();
        }
        return labels;
    }

    /**
     * @return the characters cut out of a sentence before its words are taken
     */
    protected String suffixes() {
        return bundle().getString("suffixes");
    }

    /**
     * Each word of the text
     */
    protected Printable createWordNode(ValueHolder operator, Object source, String text, ValueHolder valueHolder, Status status) {
        return createNode(operator, null, words(text), valueHolder, status);
    }

    /**
     * The text as one term
     */
    protected Printable createTailNode(ValueHolder operator, Object source, String text, ValueHolder valueHolder, Status status) {
        return createNode(operator, null, new String[] {text}, valueHolder, status);
    }

    /**
     * The two texts, each as one term
     */
    protected Printable createDoubleNode(ValueHolder operator, Object source, String first, String second, ValueHolder valueHolder, Status status) {
        return createNode(operator, null, new String[] {first, second}, valueHolder, status);
    }

    /**
     * Each word of the text in the named field, joined by the value holder's operator
     */
    protected Printable build(String name, Object source, String text, ValueHolder valueHolder, Status status) {
        return createNode(valueHolder, name, words(text), null, status);
    }

    /**
     * The text as one term in the named field
     */
    protected Printable buildSecond(String name, Object source, String text, ValueHolder valueHolder, Status status) {
        return createNode(valueHolder, name, new String[] {text}, null, status);
    }

    /**
     * The two texts in the named field, each as one term, joined by the value holder's operator
     */
    protected Printable buildPair(String name, Object source, String first, String second, ValueHolder valueHolder, Status status) {
        return createNode(valueHolder, name, new String[] {first, second}, null, status);
    }

    private Printable createNode(ValueHolder operator, String name, String[] texts, ValueHolder field, Status status) {
        CompositeExpression node = new CompositeExpression();
        node.setOperator(operator);
        if (name == null && field != null) {
            name = field.getValue();
        }
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null && texts[i].trim().length() > 0) {
                CountingFetcher term = new CountingFetcher();
                term.setName(name);
                term.setStatus(status);
                term.setText(texts[i].trim());
                node.add(term);
            }
        }
        return node;
    }

    private String[] words(String text) {
        Vector words = new Vector();
        if (text != null) {
            StringTokenizer st = new StringTokenizer(text);
            while (st.hasMoreTokens()) {
                words.addElement(st.nextToken());
            }
        }
        String[] result = new String[words.size()];
        words.copyInto(result);
        return result;
    }
}
