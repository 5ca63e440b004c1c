package cat.dcs.sis.utils;

/**
 * The iterator helpers of CollectionUtils.
 */
public class IteratorUtils extends CollectionUtils {
}
