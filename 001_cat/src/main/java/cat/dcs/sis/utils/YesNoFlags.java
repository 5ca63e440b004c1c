package cat.dcs.sis.utils;

/**
 * Defines string flags that represent either yes or no
 */
public class YesNoFlags {

    /** Represents Yes **/
    public static final String YES = "Y";

    /** Represents No **/
    public static final String NO = "N";
}
