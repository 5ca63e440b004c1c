package cat.dcs.sis.data.reader;

/**
 * Makes the search readers: the primary index gives a page of rows, the
 * secondary index the count of all rows; the history reader the history and
 * status rows of a request.
 */
public class ReaderFactory extends ReaderProvider {

	public SearchReader createPrimaryReader(int pageSize) {
		return new RecordReader(pageSize, false);
	}

	public SearchReader createSecondaryReader(int pageSize) {
		return new RecordReader(pageSize, true);
	}

	public SearchReader createReader(int pageSize) {
		return new HistoryReader(pageSize);
	}
}
