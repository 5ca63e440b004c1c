package cat.dcs.sis.utils;

/**
 * Marks the text helpers.
 */
public interface TextHelper {
}
