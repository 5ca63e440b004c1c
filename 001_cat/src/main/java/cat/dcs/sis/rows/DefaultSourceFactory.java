/*
 * Default factory that builds a new DatabaseRowSource for the requested page on each call.
 */
package cat.dcs.sis.rows;

public class DefaultSourceFactory extends SourceFactory {
    public RowSource createSource(int pageIndex) {
        return new DatabaseRowSource(pageIndex);
    }
}
