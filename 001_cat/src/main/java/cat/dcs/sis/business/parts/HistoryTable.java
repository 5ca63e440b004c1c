package cat.dcs.sis.business.parts;

import cat.dcs.sis.utils.NestedMap;

/**
 * The history groups of a result, by request key and status id.
 */
public class HistoryTable extends NestedMap {
}
