/*
 * Template base for the query DAOs. Each of the four QueryService methods runs one QueryStatement
 * under the same QUERY_ID and returns an iterator over the result rows. Calls differ only in the
 * row mapper and the argument passed. Subclasses choose three of the mappers through the abstract
 * factory methods, while queryFiltered always uses DefaultFilterMapper. QueryModeSelector decides
 * which subclass a caller gets.
 */
package cat.dcs.sis.core.dao;

import cat.cis.tuf.server.persistence.jdbc.QueryResult;
import cat.cis.tuf.server.persistence.jdbc.QueryStatement;
import cat.cis.tuf.server.persistence.jdbc.RowMapper;
import cat.dcs.sis.persistence.mapper.DefaultFilterMapper;
import cat.dcs.sis.wrapper.query.ValueEntry;

import java.util.Iterator;
import java.util.Vector;

public abstract class BaseQueryDao implements QueryService {
	private static String QUERY_ID = decode("");

	/** Reverses the repeating five-value XOR mask applied to the literal. */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		int index = 0;
		while (index < chars.length) {
			int mask;
			// The mask is picked by index mod 5, so the cycle restarts every five characters;
			// index 7, for example, uses the case-2 mask of 10.
			switch (index % 5) {
			case 0:
				mask = 94;
				break;
			case 1:
				mask = 114;
				break;
			case 2:
				mask = 10;
				break;
			case 3:
				mask = 78;
				break;
			default:
				mask = 46;
				break;
			}
			chars[index] = (char) (chars[index] ^ mask);
			index++;
		}
		// intern() returns the pooled instance, so equal decoded values share one String object.
		return new String(chars).intern();
	}

	public Iterator queryAll(String code) throws Exception {
		QueryResult request = (QueryResult) new QueryStatement(
				QUERY_ID, createRowMapper(), code).execute();

		return request.getRows().iterator();
	}

	protected abstract RowMapper createRowMapper();

	public Iterator queryFiltered(String filter) throws Exception {
		QueryResult request = (QueryResult) new QueryStatement(
				QUERY_ID, new DefaultFilterMapper(), filter).execute();

		return request.getRows().iterator();
	}

	public Iterator queryByCode(String code) throws Exception {
		QueryResult request = (QueryResult) new QueryStatement(
				QUERY_ID, createFilterMapper(), code).execute();

		return request.getRows().iterator();
	}

	protected abstract RowMapper createFilterMapper();

	public Iterator queryByPair(String association, String code)
			throws Exception {
		// The guard is read once into a local, so all three checks below see the same value.
		int checker = QueryLimits.guard;
		Vector list = new Vector();

		// ValueEntry packs both arguments into one statement parameter, with the association at
		// position 0 and the code at position 1.
		final ValueEntry entry = new ValueEntry();
		entry.set(0, association);
		entry.set(1, code);

		final QueryResult result = (QueryResult) (new QueryStatement(
				QUERY_ID, createDetailMapper(), entry)).execute();
		
		// The empty checks only apply while the guard is zero
		if (checker == 0)
			if (result == null) 
				return null;

		// When the guard is nonzero, the checks are skipped, and an empty row list yields an empty
		// iterator instead of null.
		list = result.getRows();
		
		if (checker == 0)
			if (list == null)
				return null;

		if (checker == 0)
			if (list.isEmpty())
				return null;
		
		return list.iterator();
	}

	protected abstract RowMapper createDetailMapper();
}
