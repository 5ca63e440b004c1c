/*
 * Binds each value of the enumeration with the StatementMapper, adds it to the batch, then runs
 * the batch once, inside the connection and cleanup handling of QueryCommand.execute.
 */
package cat.cis.tuf.server.persistence.jdbc;

import java.sql.PreparedStatement;
import java.util.Enumeration;

/**
 * Runs the statement once for each value, as one batch
 */
public class BatchUpdate extends QueryCommand {
	private Enumeration values;

	public BatchUpdate(String name, Object statement, Enumeration values) {
		super(name, statement, null);
		this.values = values;
	}

	protected void run(PreparedStatement prepared, ValueList result) throws Exception {
		StatementMapper mapper = (StatementMapper) statement;
		while (values.hasMoreElements()) {
			mapper.mapTo(prepared, values.nextElement());
			prepared.addBatch();
		}
		// The update counts are dropped, so the result stays empty; the enumeration is used up,
		// and a second execute runs an empty batch.
		prepared.executeBatch();
	}
}
