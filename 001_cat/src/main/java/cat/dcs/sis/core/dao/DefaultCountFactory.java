/*
 * Builds count queries; BasicCountQuery is the default, and ModeCountQuery is used only when the
 * mode argument is exactly 1.
 */
package cat.dcs.sis.core.dao;

public class DefaultCountFactory extends BaseCountFactory {
	public QueryBase createCount(int index) throws Exception {
		return new BasicCountQuery(index);
	}

	public QueryBase createCountWithMode(int index, int modeParam) throws Exception {
		QueryBase result = null;

		// Any other mode falls through to the basic query; for example, createCountWithMode(4, 0)
		// returns BasicCountQuery(4).
		if (modeParam == 1) {
			result = new ModeCountQuery(index);
		} else {
			result = new BasicCountQuery(index);
		}

		return result;
	}
}
