package cat.cis.tuf.common.schema;

/**
 * The record of a RecordDefinition.
 */
public class RecordPersister2 extends Record {

	public void setDefinition(RecordDefinition definition) {
		setTemplate(definition);
	}
}
