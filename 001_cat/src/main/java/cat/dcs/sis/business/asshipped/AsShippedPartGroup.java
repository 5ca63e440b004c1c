/*
 * Groups the shipped parts of one media with the media, document and header titles and the note
 * keys of the report. Both lists are stored by reference as given and stay null until set.
 */
package cat.dcs.sis.business.asshipped;

import java.util.List;

/**
 * The as shipped parts of a media with the titles and note keys of the report.
 */
public class AsShippedPartGroup {

	/**
	 * A raw List, so element types are not checked here and readers cast each item themselves.
	 */
	private List asShippedParts;
	private String mediaTitle;
	private String documentTitle;
	private String headerTitle;
	private List noteKeys;

	public List getAsShippedParts() {
		return asShippedParts;
	}

	public void setAsShippedParts(List asShippedParts) {
		this.asShippedParts = asShippedParts;
	}

	public String getMediaTitle() {
		return mediaTitle;
	}

	public void setMediaTitle(String mediaTitle) {
		this.mediaTitle = mediaTitle;
	}

	public String getDocumentTitle() {
		return documentTitle;
	}

	public void setDocumentTitle(String documentTitle) {
		this.documentTitle = documentTitle;
	}

	public String getHeaderTitle() {
		return headerTitle;
	}

	public void setHeaderTitle(String headerTitle) {
		this.headerTitle = headerTitle;
	}

	public List getNoteKeys() {
		return noteKeys;
	}

	public void setNoteKeys(List noteKeys) {
		this.noteKeys = noteKeys;
	}
}
