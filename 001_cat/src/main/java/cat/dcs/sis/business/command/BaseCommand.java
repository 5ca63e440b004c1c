package cat.dcs.sis.business.command;

import cat.dcs.sis.beans.command.Result;
import cat.dcs.sis.beans.command.request.Request;
import cat.dcs.sis.beans.rows.Record;
import cat.dcs.sis.data.reader.SearchReader;
import cat.dcs.sis.wrapper.rows.HistoryRow;

import java.util.Iterator;

/**
 * Holds the request, the result and the page size of a command, and reads
 * rows for it.
 */
public class BaseCommand implements Command {

	protected Request request;

	protected Result result;

	protected int resultSize;

	/**
	 * Returns the result as it is; subclasses fill it.
	 */
	public Result execute() throws Exception {
		return result;
	}

	/**
	 * Reads every row of the source for the request.
	 */
	protected Iterator openReader(SearchReader source) throws Exception {
		return source.readAll(request);
	}

	/**
	 * Copies the fields of a history row into a record.
	 */
	protected Record convertRecordRow(HistoryRow row) {
		Record record = new Record();
		record.setGroupId(row.getStatusId());
		record.setKey(row.getKey());
		record.setCode(row.getCode());
		record.setName(row.getName());
		record.setDescription(row.getDescription());
		record.setDate(row.getDate());
		return record;
	}
}
