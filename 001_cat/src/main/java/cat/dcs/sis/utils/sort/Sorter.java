package cat.dcs.sis.utils.sort;

/**
 * Base of the sorters.
 */
public class Sorter {
}
