package cat.dcs.sis.utils;

/**
 * A code read as SubjectCode reads it: prefix and suffix.
 */
public class CodeString extends SubjectCode {

    public CodeString(String code) {
        super(code);
    }
}
