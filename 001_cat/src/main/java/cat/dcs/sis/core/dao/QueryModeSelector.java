/*
 * Picks the DAO implementation from the application's configured query mode and returns a new
 * instance on each call.
 */
package cat.dcs.sis.core.dao;

import cat.dcs.sis.utils.AppContext;

public class QueryModeSelector {
	private static String QUERY_MODE = decode("");

	/** Reverses the repeating five-value XOR mask applied to the literal. */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		int index = 0;
		while (index < chars.length) {
			int mask;
			switch (index % 5) {
			case 0:
				mask = 118;
				break;
			case 1:
				mask = 25;
				break;
			case 2:
				mask = 124;
				break;
			case 3:
				mask = 37;
				break;
			default:
				mask = 118;
				break;
			}
			chars[index] = (char) (chars[index] ^ mask);
			index++;
		}
		return new String(chars).intern();
	}

	/**
	 * The result depends on the mode from AppContext: a match with QUERY_MODE gives
	 * ResourceQueryDao, and any other value gives DetailQueryDao, including null, because equals
	 * is called on the constant.
	 */
	public QueryService selectDao(int queryKey) throws Exception {
		QueryService result = null;

		String mode = AppContext.getInstance().getQueryMode();
		
		if (QUERY_MODE.equals(mode)) {
			result = new ResourceQueryDao();
		} else {
			result = new DetailQueryDao();
		}

		return result;
	}
}
