package cat.dcs.sis.business.parts;

import java.util.Hashtable;

/**
 * The status lists of a result, by request key.
 */
public class StatusTable extends Hashtable {
}
