package cat.dcs.sis.data.reader;

/**
 * Makes the reader of the history and status rows of a request.
 */
public abstract class ReaderProvider {

	public abstract SearchReader createReader(int pageSize);
}
