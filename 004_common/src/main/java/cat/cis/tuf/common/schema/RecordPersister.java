package cat.cis.tuf.common.schema;

/**
 * The record of a RecordSchema.
 */
public class RecordPersister extends Record {

	public void setRecord(RecordSchema schema) {
		setTemplate(schema);
	}
}
