package cat.dcs.sis.query2;

import java.util.ResourceBundle;

/**
 * The field labels of the query handlers by number, from cat/dcs/sis/query2/labels.properties.
 */
public class LabelBundle {
    private ResourceBundle bundle = ResourceBundle.getBundle("cat.dcs.sis.query2.labels");

    public String getString(int key) {
        return bundle.getString(String.valueOf(key));
    }

    public String getString(String key) {
        return bundle.getString(key);
    }
}
