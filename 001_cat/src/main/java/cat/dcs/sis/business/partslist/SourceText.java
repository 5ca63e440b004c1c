package cat.dcs.sis.business.partslist;

import cat.dcs.sis.common.exception.ServiceException;

/**
 * An interface for reading parts list source text.
 *
 */
public interface SourceText {

	/**
	 * Read the source text.
	 * 
	 * @return The source text.
	 * @throws ServiceException If a problem occurs reading the text.
	 */
	public String read() throws ServiceException;

}
