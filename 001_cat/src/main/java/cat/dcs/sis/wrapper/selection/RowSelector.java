package cat.dcs.sis.wrapper.selection;

import cat.dcs.sis.wrapper.query.ValueEntry;

/**
 * The values a row set query selects.
 */
public class RowSelector extends ValueEntry {
}
