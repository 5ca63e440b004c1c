/*
 * Carries one shipped part's number, names, media number, assembly indicator, notes and two flags
 * as plain getters and setters. None of the setters checks its value, so callers decide what is
 * valid.
 */
package cat.dcs.sis.business.asshipped;

/**
 * A part as shipped with a product.
 */
public class AsShippedPart {

	private String partNumber;
	private String partName;
	private String translatedPartName;
	private String mediaNumber;
	private String assemblyInd;
	/**
	 * Null until setPartNotes is called, so readers of getPartNotes must handle a part that has no
	 * notes.
	 */
	private PartNotes partNotes;
	/**
	 * Both booleans are false on a new instance. A part counts as in the parts list only after
	 * setInPartsList(true).
	 */
	private boolean nprInd;
	private boolean inPartsList;

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public String getPartName() {
		return partName;
	}

	public void setPartName(String partName) {
		this.partName = partName;
	}

	public String getTranslatedPartName() {
		return translatedPartName;
	}

	public void setTranslatedPartName(String translatedPartName) {
		this.translatedPartName = translatedPartName;
	}

	public String getMediaNumber() {
		return mediaNumber;
	}

	public void setMediaNumber(String mediaNumber) {
		this.mediaNumber = mediaNumber;
	}

	public String getAssemblyInd() {
		return assemblyInd;
	}

	public void setAssemblyInd(String assemblyInd) {
		this.assemblyInd = assemblyInd;
	}

	public PartNotes getPartNotes() {
		return partNotes;
	}

	public void setPartNotes(PartNotes partNotes) {
		this.partNotes = partNotes;
	}

	public boolean isNprInd() {
		return nprInd;
	}

	public void setNprInd(boolean nprInd) {
		this.nprInd = nprInd;
	}

	public boolean isInPartsList() {
		return inPartsList;
	}

	public void setInPartsList(boolean inPartsList) {
		this.inPartsList = inPartsList;
	}
}
