package cat.dcs.sis.beans.rows;

import java.util.Vector;

/**
 * The status entries of a result, in the order met.
 */
public class StatusList extends Vector {
}
