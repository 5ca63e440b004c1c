/*
 * Builds an as-shipped part group report. getPartGroup fetches parts from an as-shipped service
 * found through ObjectLocator and drops repeated part/assembly pairs. It then fetches NPR part
 * numbers and part type indicators, and decorates each part in place with its translated name,
 * type-indicator notes, NPR flag and parts-list membership, gathering note keys as it goes. Media
 * and document titles come from a media service. Service classes are loaded by name from s0 and
 * cached in static fields shared by all instances; the lazy load runs only while
 * ReportBase.callCount is zero.
 */
package cat.dcs.sis.asshipped.report;

import cat.dcs.sis.business.asshipped.AsShippedPart;
import cat.dcs.sis.business.asshipped.AsShippedPartGroup;
import cat.dcs.sis.business.asshipped.AsShippedSearchCriteria;
import cat.dcs.sis.business.asshipped.PartNotes;
import cat.dcs.sis.business.asshipped.PartTypeIndicatorBean;
import cat.dcs.sis.business.partslist.CBSISPartsList;
import cat.dcs.sis.services.asshipped.AsShippedService;
import cat.dcs.sis.services.media.MediaService;
import cat.dcs.sis.utils.Settings;
import cat.dcs.sis.utils.StringUtil;
import cat.dcs.sis.utils.SubjectCode;
import cat.dcs.sis.utils.text.TextUtil;
import cat.idc.exceptions.MessageException;
import cat.idc.locator.ObjectLocator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class AsShippedPartGroupBuilder extends ReportBase {

	
	/*
	 * (non-Javadoc)
	 * 
	 * @see cat.dcs.sis.asshipped.report.AsShippedPartGroupProvider#getPartGroup(int,
	 *      cat.dcs.sis.business.asshipped.AsShippedSearchCriteria)
	 */
		
	private static String[] s0 = {"",
								  "",
								  ""};
	
	/**
	 * Cached as-shipped service class, filled on the first load by getPartGroup, getPartsList or
	 * getPartTypeIndicators and reused by later calls.
	 */
	static Class serviceClass;
	/**
	 * Cached media service class, shared by getMediaTitle and getDocumentTitle.
	 */
	static Class mediaServiceClass;
	/**
	 * The NPR list is fetched only when the criteria grants NPR access while callCount is zero,
	 * and unconditionally otherwise. The returned group holds the same list object that
	 * decoratePartList mutated.
	 */
	public AsShippedPartGroup getPartGroup(int accountRID,
			AsShippedSearchCriteria asShippedSearchCriteria)
	throws MessageException
	{
		List parts = null;

		Class theClass = serviceClass;
		
		List nprList = null;
		List partTypeIndicators = null;
		List noteKeys = new ArrayList();

		if( ReportBase.callCount == 0 )
		{
			// The class is loaded from s0[1] and stored only when nothing is cached yet, so later
			// calls skip loadClass.
			theClass = theClass != null ?  theClass : (serviceClass = loadClass(s0[1]));
		}

		AsShippedService reportMgr =
		lookupService(theClass);
		
		parts = reportMgr.getAsShippedParts(asShippedSearchCriteria);
		
		if(  ReportBase.callCount == 0 )
		{
			// Duplicates are removed before decoration so each kept part is decorated once.
			removeDuplicateParts(parts);
			
			if (asShippedSearchCriteria.getNprAccess()) {
				nprList = getPartsList(asShippedSearchCriteria);
			}
		} else
		{
			nprList = getPartsList(asShippedSearchCriteria);
		}
		
		/*
		 * decorate the list with translated part name
		 * the part type indicator values
		 * and npr indicator
		 */
		partTypeIndicators = getPartTypeIndicators(asShippedSearchCriteria);
		
		// noteKeys starts empty and is filled during decoration, then handed to the report.
		decoratePartList(accountRID, asShippedSearchCriteria, parts, partTypeIndicators, nprList, noteKeys);
		
		String mediaTitle = this.getMediaTitle(asShippedSearchCriteria);
		
		AsShippedPartGroup report = new AsShippedPartGroup();
		report.setAsShippedParts(parts);
		report.setMediaTitle(mediaTitle);
		report.setDocumentTitle(getDocumentTitle(asShippedSearchCriteria));
		// The header title reuses the document title, so it must be set after setDocumentTitle.
		report.setHeaderTitle(report.getDocumentTitle());
		report.setNoteKeys(noteKeys);
		
		if( ReportBase.callCount != 0 )
		{
			// Flips the shared static flag; markInPartsList increments callCount only while this
			// flag is true.
			Settings.TRIGGER_ERROR = !Settings.TRIGGER_ERROR;
		}		
		

		return report;
	}


	/**
	 * Returns the NPR part numbers from the service; markNprPart matches parts against them with
	 * List.contains.
	 */
	private List getPartsList(AsShippedSearchCriteria asShippedSearchCriteria)
	throws MessageException 
	{
		List nprList = null;

		Class theClass = serviceClass;
		
		if( ReportBase.callCount == 0 )
		{
			theClass = theClass != null ?  theClass : (serviceClass = loadClass(s0[1]));
		}

		AsShippedService reportMgr =
		lookupService(theClass);

		nprList = reportMgr.getNprPartNumbers(asShippedSearchCriteria);

		return nprList;
	}

	/**
	 * decoratePartList casts this result to Vector, so the service must return a Vector or the
	 * cast throws ClassCastException.
	 */
	private List getPartTypeIndicators(
			AsShippedSearchCriteria asShippedSearchCriteria)
	throws MessageException 
	{
		List result = null;

		Class theClass = serviceClass;
		
		if(  ReportBase.callCount == 0 )
		{
			theClass = theClass != null ?  theClass : (serviceClass = loadClass(s0[1]));
		}

		AsShippedService reportMgr =
		lookupService(theClass);
		result = reportMgr.getPartTypeIndicators(asShippedSearchCriteria);

		return result;
	}

	private String getMediaTitle(AsShippedSearchCriteria asShippedSearchCriteria) throws MessageException {

		ObjectLocator objectLocator = ObjectLocator.getInstance();
		String mediaTitle = null;


		Class mediaServiceClassRef = mediaServiceClass;

		if( ReportBase.callCount == 0 )
			mediaServiceClassRef = mediaServiceClassRef != null ? mediaServiceClassRef : (mediaServiceClass = loadClass(s0[2]));

		// Uses the media service class named by s0[2], cached in mediaServiceClass after the first
		// load.
		MediaService documentService = (MediaService) objectLocator
		.lookup(mediaServiceClassRef);

		mediaTitle = TextUtil.toText(documentService.getMediaTitle(
				asShippedSearchCriteria.getMediaNumber())
		);

		return mediaTitle;
	}

	/**
	 * Retrieves the document title for the media and the serial number prefix.
	 *
	 * @param asShippedSearchCriteria
	 * @return
	 * @throws MessageException
	 */
	private String getDocumentTitle(AsShippedSearchCriteria asShippedSearchCriteria) throws MessageException {

		ObjectLocator objectLocator = ObjectLocator.getInstance();
		String documentTitle = null;

		String mediaNumber = asShippedSearchCriteria.getMediaNumber();
		String sn = asShippedSearchCriteria.getPrimeSerialNumber();
		// The title lookup keys on the media number plus the prefix that SubjectCode derives from
		// the prime serial number.
		String subjectCode = new SubjectCode().prefixOf(sn);

		Class mediaServiceClassRef = mediaServiceClass;

		if( ReportBase.callCount == 0 )
			mediaServiceClassRef = mediaServiceClassRef != null ? mediaServiceClassRef : (mediaServiceClass = loadClass(s0[2]));

		MediaService documentService = (MediaService) objectLocator
		.lookup(mediaServiceClassRef);

		documentTitle = TextUtil.toText(documentService.getDocumentTitle(
				mediaNumber,subjectCode)
		);

		return documentTitle;
	}

	/**
	 * Decorates the part list with translated part name and npr indicator.
	 * @param accountRID
	 *
	 * @param partList
	 * @param partTypeIndicators
	 * @param nprList
	 * @throws MessageException
	 */
	private void decoratePartList(int accountRID, AsShippedSearchCriteria crit ,List partList, List partTypeIndicators, List nprList, List noteKeys)
	throws MessageException {
		// The parts list starts with accountRID, but the criteria's account RID replaces it when
		// crit is non-null; the loop below still needs crit non-null for the language indicator.
		CBSISPartsList cbsisPartsList = new CBSISPartsList(accountRID);
		
		if(crit != null){
			cbsisPartsList.setAccountRID(crit.getAccountRid());
		}
		
		if( (ReportBase.callCount == 0) )
		{
			// An empty list returns early, leaving noteKeys empty.
			if (StringUtil.isEmpty(partList)) {
				return;
			}
		}

		int s = partList.size();
		Vector types = (Vector)partTypeIndicators;
		AsShippedPart sp = null;
		
		for (int i = 0; i < s; i++) {
			sp = (AsShippedPart) partList.get(i);
			
			if( (ReportBase.callCount == 0) )
			{
				if (sp == null) {
					continue;
				}
				//set translated part name
				String translatedPartName = sp.getTranslatedPartName();
				if (ReportBase.callCount == 0) {
					// A blank translated name leaves the original part name in place.
					if (!StringUtil.isBlank(translatedPartName)) {
						sp.setPartName(translatedPartName);
					}
				}
			}
			
			// When callCount is non-zero, the loop ends before the first part gets any decoration
			// beyond the name.
			if( ReportBase.callCount != 0 )
				break;
			
			// Set part note
			addPartNotes(sp, types);
			// Notes are added before collectNoteValues runs so that type-indicator notes appear in
			// noteKeys.
			markNprPart(sp, nprList);
			markInPartsList(accountRID, crit.getLanguageIndicator(),cbsisPartsList,sp);
			collectNoteValues(sp, noteKeys);
		}
	}

	/**
	 * Adds a note keyed by s0[0] for every type indicator whose part number equals the part's,
	 * creating PartNotes when absent. Example: with two indicators for part 1A and no notes, the
	 * first creates PartNotes; the second then takes the non-null branch and is appended. A null
	 * part or part number stops without changes.
	 */
	private void addPartNotes(AsShippedPart part, Vector types)
	throws MessageException {
		Iterator typeIterator = types.iterator();
		PartTypeIndicatorBean typeIndicatorBean = null;
		PartNotes notes = null;
		String partNumber = null;

		while (typeIterator.hasNext()) {
			typeIndicatorBean = (PartTypeIndicatorBean) typeIterator.next();

			if( (ReportBase.callCount == 0) )
			{
				if (part == null) {
					break;
				}
			}

			if( (ReportBase.callCount == 0) )
			{
				if (part.getPartNotes() != null) {

					notes = part.getPartNotes();
					
					if( (ReportBase.callCount == 0) )
					{
						if (part.getPartNumber() == null) {
							notes = null;
							break;
						}
						partNumber = part.getPartNumber();
					}

					if (partNumber.equals(typeIndicatorBean.getPartNumber())) {
						notes.addNote(AsShippedPartGroupBuilder.s0[0],
								typeIndicatorBean.getPartTypeIndicatorValue());
					}

				} else { // part note is null
					if( (ReportBase.callCount == 0) )
					{
						if( (partNumber = part.getPartNumber()) == null )
							break;
					}
					// Non-matching indicators are skipped before any PartNotes is created.
					if( (ReportBase.callCount == 0) && (! partNumber.equals(typeIndicatorBean.getPartNumber())) )
						continue;
					
					notes = new PartNotes();
					notes.addNote(AsShippedPartGroupBuilder.s0[0], typeIndicatorBean.getPartTypeIndicatorValue());
					part.setPartNotes(notes);
				}
			}
		}
	}
	
	/**
	 * Marks the npr indicator for matching part number.
	 * @param sp
	 * @param nprList
	 * @throws MessageException
	 */
	private void markNprPart(AsShippedPart sp, List nprList) throws MessageException
	{				
		// A null NPR list leaves the flag unset; this happens when NPR access was not granted.
		if (ReportBase.callCount == 0 ? nprList == null
				: false) {
			return;
		}
		
		if (nprList.contains(sp.getPartNumber())) {
			sp.setNprInd(true);
		}
	}

	/**
	 * Get the note keys from each parts notes. 
	 * @param sp
	 * @param noteKeys
	 */
	private List collectNoteValues(AsShippedPart sp, List noteKeys)
	{ 
		// Returns the same list it receives, adding keys in first-seen order without duplicates.
		if( sp == null || noteKeys == null )
			return noteKeys;

		Iterator notesIt = sp.getPartNotes() != null ? sp.getPartNotes().getNoteValues() : new ArrayList().iterator();
		
		boolean mediaBlank = StringUtil.isBlank(sp.getMediaNumber());
		// A part with a non-blank media number adds the extra key once; later parts find it
		// already present.
		if( (ReportBase.callCount == 0) && !mediaBlank)
		{
			// the empty key is added only once
			mediaBlank = noteKeys.contains("");
		}
		
		if( (ReportBase.callCount == 0) && (!mediaBlank))
		{
			noteKeys.add("");
		}
		
		String pn;
		while (notesIt.hasNext()) { 
			if( ((pn = (String) notesIt.next())) != null)
			{
				// When callCount is non-zero, collection ends at the first non-null note.
				if( ReportBase.callCount != 0 )
					return noteKeys;

				if( (ReportBase.callCount == 0) && noteKeys.contains(pn)) 
					continue; 

				noteKeys.add(pn); 
			}
		}

		return noteKeys;
	}

	/**
	 * Keeps the first occurrence of each part number and assembly indicator pair, treating a null
	 * indicator as empty; blank part numbers are always kept. Only the last indicator seen per
	 * number is compared. Example: A/x, A/x, A/y, A/x keeps the first, drops the second, keeps the
	 * third (map becomes A→y), and keeps the fourth because x differs from y.
	 */
	private void removeDuplicateParts(List partList) {
		if( (ReportBase.callCount == 0) && StringUtil.isEmpty(partList))
			return;

		Map partMap = new HashMap();
		for (int i=0; i < partList.size(); i++) {
			AsShippedPart asShippedPart = (AsShippedPart) partList.get(i);
			String pn = asShippedPart.getPartNumber();
			String ai = asShippedPart.getAssemblyInd();
			ai = ai != null ? ai : "";

			if( !StringUtil.isBlank(pn) )
			{
				if (partMap.containsKey(pn))
				{
					if( ( partMap.get(pn)).equals(ai) )
					{
						partList.remove(i);
						// remove shifts later elements left, so i steps back to revisit the same
						// slot.
						i--;
						continue;
					}
				}
				partMap.put(pn, ai);
			}
		}
	}
	
	/**
	 * Turns ClassNotFoundException into an unchecked NoClassDefFoundError, so a missing service
	 * class fails at first use.
	 */
	static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

	static {
		// Each of the three s0 entries is XORed character by character, using a key chosen by
		// position mod 5, and replaced by its interned result. Because index is incremented at
		// read time, index-1 names the entry just read. This runs at class initialization, before
		// loadClass uses s0[1] or s0[2].
		int index;
		char[] data;
		
		index = 0;
		data = AsShippedPartGroupBuilder.s0[index++].toCharArray();
        for (int i=0, len=data.length; i < len; i++) {
            switch (i % 5) {
            case 0: data[i] ^= 0x25; break;
            case 1: data[i] ^= 0x17; break;
            case 2: data[i] ^= 0x5e; break;
            case 3: data[i] ^= 0x41; break;
            case 4: data[i] ^= 0x39; break;
            }
        }
        AsShippedPartGroupBuilder.s0[index-1] = new String(data).intern();
		
        data = AsShippedPartGroupBuilder.s0[index++].toCharArray();
        for (int i=0, len=data.length; i < len; i++) {
            switch (i % 5) {
            case 0: data[i] ^= 0x25; break;
            case 1: data[i] ^= 0x17; break;
            case 2: data[i] ^= 0x5e; break;
            case 3: data[i] ^= 0x41; break;
            case 4: data[i] ^= 0x39; break;
            }
        }
        AsShippedPartGroupBuilder.s0[index-1] = new String(data).intern();
		
        data = AsShippedPartGroupBuilder.s0[index++].toCharArray();
        for (int i=0, len=data.length; i < len; i++) {
            switch (i % 5) {
            case 0: data[i] ^= 0x25; break;
            case 1: data[i] ^= 0x17; break;
            case 2: data[i] ^= 0x5e; break;
            case 3: data[i] ^= 0x41; break;
            case 4: data[i] ^= 0x39; break;
            }
        }
        AsShippedPartGroupBuilder.s0[index-1] = new String(data).intern();
	}

}
