/*
 * Drives TransparentTable's insert, load, enumerate, enumerateBy, update and delete through Part,
 * which returns itself as its fields. Part's getTableName returns the pool name, and getKeyName
 * returns PartAdapter's class name. PartAdapter supplies one StatementMapper per operation. Each
 * mapper is a PartMapper that binds the fields its SQL needs and maps result rows back into Parts.
 * NameLike is the search spec: its query string is spliced into the search SQL and its pattern is
 * bound as the only parameter. Tests delete their rows at the end because the table lasts for the
 * whole class.
 */
package cat.cis.tuf.server.persistence.jdbc.transparent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import cat.cis.tuf.common.persistence.PersistentEntity;
import cat.cis.tuf.common.query.Query;
import cat.cis.tuf.common.query.QuerySpec;
import cat.cis.tuf.server.connector.jdbc.H2Pools;
import cat.cis.tuf.server.persistence.jdbc.RowMapper;
import cat.cis.tuf.server.persistence.jdbc.StatementMapper;
import cat.dcs.sis.testing.Database;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class TransparentTableTest {

	static final String POOL = "i5transparent";

	@BeforeClass
	public static void table() throws Exception {
		H2Pools.configure(POOL);
		Database.run(POOL, "CREATE TABLE part (id INT PRIMARY KEY, name VARCHAR(32))");
	}

	/** A part of the part table, stored through PartAdapter's statements */
	public static class Part extends TransparentTable implements PersistenceMarker {
		/**
		 * The mappers read these fields directly after a cast, since Part has no getters.
		 */
		int id;
		String name;

		Part(int id, String name) {
			this.id = id;
			this.name = name;
		}

		public String getTableName() {
			// This returns the pool name; the part table itself is named only in PartAdapter's
			// SQL.
			return POOL;
		}

		public String getKeyName() {
			return PartAdapter.class.getName();
		}

		protected PersistenceMarker getFields() {
			// Part implements PersistenceMarker, so it can serve as its own field holder.
			return this;
		}
	}

	/** Parts whose name is like the pattern */
	static class NameLike implements QuerySpec {
		String pattern;
		int limit;

		NameLike(String pattern, int limit) {
			this.pattern = pattern;
			this.limit = limit;
		}

		public Enumeration elements() {
			// Empty enumeration and results: only getQueryString, the pattern and the limit take
			// part in a search.
			return new Vector().elements();
		}

		public Vector getResults() {
			return new Vector();
		}

		public int getLimit() {
			// Caps the rows a search returns; the second test passes 1 and gets only the first of
			// two matching parts.
			return limit;
		}

		public boolean hasMore() {
			return false;
		}

		public String getDescriptiveString() {
			return pattern;
		}

		public String getQueryString() {
			// One placeholder, which the search mapper fills with pattern.
			return "name LIKE ?";
		}
	}

	abstract static class PartMapper implements RowMapper {
		String sql;

		PartMapper(String sql) {
			this.sql = sql;
		}

		public String getQuery() {
			return sql;
		}

		public Object mapFrom(ResultSet row) throws SQLException {
			// Columns are read by name, so every SELECT here must return id and name; all mappers
			// share this one row mapping.
			return new Part(row.getInt("id"), row.getString("name"));
		}
	}

	public static class PartAdapter implements Adapter {
		public void initialize() {
		}

		public StatementMapper getLoadMapper() {
			return new PartMapper("SELECT * FROM part WHERE id = ?") {
				public void mapTo(PreparedStatement target, Object part) throws SQLException {
					// Only the given Part's id is bound, so its name may be null, as in new
					// Part(1, null).load().
					target.setInt(1, ((Part) part).id);
				}
			};
		}

		public StatementMapper getListMapper() {
			return new PartMapper("SELECT * FROM part ORDER BY id") {
				// The list query has no parameters, so nothing is bound.
				public void mapTo(PreparedStatement target, Object part) {
				}
			};
		}

		public StatementMapper getParentMapper(PersistentEntity entity) {
			// The entity is ignored and every part is listed.
			return getListMapper();
		}

		public StatementMapper getSearchMapper(final Query query) {
			// The query string is concatenated into the SQL, so the spec must be a NameLike whose
			// string has exactly one placeholder for mapTo to fill with its pattern.
			return new PartMapper("SELECT * FROM part WHERE " + query.getQueryString() + " ORDER BY id") {
				public void mapTo(PreparedStatement target, Object part) throws SQLException {
					target.setString(1, ((NameLike) query).pattern);
				}
			};
		}

		public StatementMapper getInsertMapper() {
			return new PartMapper("INSERT INTO part (id, name) VALUES (?, ?)") {
				public void mapTo(PreparedStatement target, Object part) throws SQLException {
					target.setInt(1, ((Part) part).id);
					target.setString(2, ((Part) part).name);
				}
			};
		}

		public StatementMapper getUpdateMapper() {
			return new PartMapper("UPDATE part SET name = ? WHERE id = ?") {
				public void mapTo(PreparedStatement target, Object part) throws SQLException {
					target.setString(1, ((Part) part).name);
					// Parameters follow the SQL order: name first, then id.
					target.setInt(2, ((Part) part).id);
				}
			};
		}

		public StatementMapper getDeleteMapper() {
			return new PartMapper("DELETE FROM part WHERE id = ?") {
				public void mapTo(PreparedStatement target, Object part) throws SQLException {
					target.setInt(1, ((Part) part).id);
				}
			};
		}
	}

	@Test
	public void aPartIsStoredLoadedSearchedUpdatedAndDeleted() throws Exception {
		new Part(1, "bolt").insert();
		new Part(2, "nut").insert();
		new Part(3, "bolt washer").insert();

		assertEquals("bolt", ((Part) new Part(1, null).load()).name);

		// bolt% matches "bolt" and "bolt washer" (ids 1 and 3) in id order, and skips "nut".
		Enumeration found = new Part(0, null).enumerateBy(new NameLike("bolt%", 10));
		assertEquals(1, ((Part) found.nextElement()).id);
		assertEquals(3, ((Part) found.nextElement()).id);
		assertFalse(found.hasMoreElements());

		Part nut = new Part(2, "hex nut");
		// Update writes by id, so a new Part with id 2 replaces the stored name.
		nut.update();
		assertEquals("hex nut", ((Part) new Part(2, null).load()).name);

		// Delete binds only id 2, so the listing that follows holds ids 1 and 3.
		nut.delete();
		Enumeration all = new Part(0, null).enumerate();
		assertEquals(1, ((Part) all.nextElement()).id);
		assertEquals(3, ((Part) all.nextElement()).id);
		assertFalse(all.hasMoreElements());
		// Clears the table so other tests can insert their own ids.
		Database.run(POOL, "DELETE FROM part");
	}

	@Test
	public void aSearchReturnsNoMoreThanTheQuerysLimit() throws Exception {
		new Part(11, "pin").insert();
		new Part(12, "pin").insert();
		// The pattern "pin" has no wildcard yet matches both rows; a limit of 1 keeps only id 11,
		// the first in id order.
		Enumeration found = new Part(0, null).enumerateBy(new NameLike("pin", 1));
		assertEquals(11, ((Part) found.nextElement()).id);
		assertFalse(found.hasMoreElements());
		Database.run(POOL, "DELETE FROM part");
	}

	@Test
	public void loadingAPartThatIsNotThereIsATransparentException() throws Exception {
		try {
			// No row has id 99, so load must throw TransparentException.
			new Part(99, null).load();
			fail();
		} catch (TransparentException expected) {
		}
	}
}
