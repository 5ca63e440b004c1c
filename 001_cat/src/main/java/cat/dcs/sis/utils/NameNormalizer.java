package cat.dcs.sis.utils;

/**
 * Normalizes names as CollectionUtils.normalize does.
 */
public class NameNormalizer extends CollectionUtils {
}
