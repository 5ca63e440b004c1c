/*
 * Base for factories that build one RowSource per page index; the static enabled flag is shared by
 * all of them.
 */
package cat.dcs.sis.rows;

public abstract class SourceFactory {
    public static boolean enabled;

    public abstract RowSource createSource(int pageIndex);
}
