package cat.dcs.sis.utils;

/**
 * toText of text.TextUtil.
 */
public class ValueHelper extends cat.dcs.sis.utils.text.TextUtil {
}
