/*
 * Looks up a media title by media number, and a document title by media number and serial prefix.
 */
package cat.dcs.sis.services.media;

import cat.idc.exceptions.MessageException;

/**
 * Reads the titles of a media.
 */
public interface MediaService {

	public String getMediaTitle(String mediaNumber) throws MessageException;

	public String getDocumentTitle(String mediaNumber, String serialNumberPrefix) throws MessageException;
}
