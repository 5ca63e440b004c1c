/*
 * Query command that can be built with or without a mode, and whose mode can be changed before
 * execute builds its ValueList.
 */
package cat.cis.tuf.server.persistence.jdbc;

/**
 * Query on a named connection
 */
public class Query extends QueryCommand {

	public Query(String name, Object statement, Object parameter) {
		super(name, statement, parameter);
	}

	public Query(int mode, String name, Object statement, Object parameter) {
		super(mode, name, statement, parameter);
	}

	public void setMode(int mode) {
		this.mode = mode;
	}
}
