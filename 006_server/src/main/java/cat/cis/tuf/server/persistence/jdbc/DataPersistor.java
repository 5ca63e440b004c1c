package cat.cis.tuf.server.persistence.jdbc;

/**
 * Reads rows of a named source in the given mode
 */
public class DataPersistor extends QueryCommand {

	public DataPersistor(int mode, String name, Object statement, Object parameter) {
		super(mode, name, statement, parameter);
	}
}
