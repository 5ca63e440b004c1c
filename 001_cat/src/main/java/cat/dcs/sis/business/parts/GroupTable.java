package cat.dcs.sis.business.parts;

import java.util.Hashtable;

/**
 * The record groups of a search result, by group id.
 */
public class GroupTable extends Hashtable {
}
