package cat.dcs.sis.data.reader;

import cat.dcs.sis.beans.command.request.Request;

import java.util.Iterator;

/**
 * Reads the rows of a search request, in the ways a search can ask for them.
 */
public interface SearchReader {

	public Iterator readAll(Request request) throws Exception;

	public Iterator readByIndex(Request request) throws Exception;

	public Iterator readByValue(Request request) throws Exception;

	public Iterator readWithoutValue(Request request) throws Exception;

	public Iterator readWithValue(Request request) throws Exception;
}
