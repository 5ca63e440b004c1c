package cat.dcs.sis.beans.rows;

import java.util.Vector;

/**
 * The history records of one status.
 */
public class HistoryGroup extends Vector {
}
