package cat.cis.tuf.server.persistence.jdbc.transparent;

import cat.cis.tuf.server.persistence.jdbc.QueryCommand;
import cat.cis.tuf.server.persistence.jdbc.StatementMapper;

/**
 * Reads all rows of the mapper's statement on the named connection
 */
public class ListStatement extends QueryCommand {

	public ListStatement(String name, StatementMapper mapper) {
		super(name, mapper);
	}
}
