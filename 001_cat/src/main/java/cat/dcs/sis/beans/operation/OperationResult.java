package cat.dcs.sis.beans.operation;

/**
 * The outcome of an operation sent to a data source.
 */
public class OperationResult {
}
