package cat.dcs.sis.query2;

import java.util.Comparator;
import java.util.Vector;

/**
 * Orders list rows (Vectors of column values) by their columns, first column first.
 */
public class ListComparator implements Comparator {

    public int compare(Object first, Object second) {
        Vector a = (Vector) first;
        Vector b = (Vector) second;
        for (int i = 0; i < a.size() && i < b.size(); i++) {
            int result = String.valueOf(a.elementAt(i)).compareTo(String.valueOf(b.elementAt(i)));
            if (result != 0) {
                return result;
            }
        }
        return a.size() - b.size();
    }
}
