package cat.dcs.sis.utils.validation;

public class Validator {

    /**
     * Throws IllegalArgumentException if the value is null, or does not match the pattern (when one is given).
     */
    public static void validate(String value, String pattern) {
        if (value == null || (pattern != null && !value.matches(pattern))) {
            throw new IllegalArgumentException("Invalid value: " + value);
        }
    }
}
