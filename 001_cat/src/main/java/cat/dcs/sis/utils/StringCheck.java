package cat.dcs.sis.utils;

/**
 * The string tests of StringUtil.
 */
public class StringCheck extends StringUtil {
}
