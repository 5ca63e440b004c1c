/*
 * Turns the results of a per-session text finder into search beans. Each public find method gets a
 * fresh finder through getService and runs one finder query. It then copies each returned
 * wrapper's fields into a new bean and returns an Iterator over a new Vector. Nested lists
 * (addresses, grades, subjects, tutor rows) go through private helpers that build
 * ReversibleListIterator objects. The static debug flag and the services array are shared by every
 * instance. findSummaries can flip debug based on ProgramFlow.toggled, which changes how loops in
 * later calls end.
 */
package cat.dcs.sis.business.search2;

import cat.cis.sis.format.IdNumberFormatter;
import cat.dcs.sis.beans.search.AddressRecord;
import cat.dcs.sis.beans.search.DetailRecord;
import cat.dcs.sis.beans.search.EntryData;
import cat.dcs.sis.beans.search.EntryRecord;
import cat.dcs.sis.beans.search.GradeRecord;
import cat.dcs.sis.beans.search.OwnerRecord;
import cat.dcs.sis.beans.search.SearchRow;
import cat.dcs.sis.beans.search.SubjectRecord;
import cat.dcs.sis.beans.search.SummarySet;
import cat.dcs.sis.beans.search.TutorGroup;
import cat.dcs.sis.service.locator.ServiceLocator;
import cat.dcs.sis.lookup.text.TextFinder;
import cat.dcs.sis.lookup.text.AbstractTextFinderFactory;
import cat.dcs.sis.utils.CodeString;
import cat.dcs.sis.utils.NameNormalizer;
import cat.dcs.sis.utils.ProgramFlow;
import cat.dcs.sis.utils.ReversibleListIterator;
import cat.dcs.sis.utils.StringCheck;
import cat.dcs.sis.wrapper.search.AddressWrapper;
import cat.dcs.sis.wrapper.search.DetailWrapper;
import cat.dcs.sis.wrapper.search.EntryWrapper;
import cat.dcs.sis.wrapper.search.GradeWrapper;
import cat.dcs.sis.wrapper.search.OwnerWrapper;
import cat.dcs.sis.wrapper.search.SearchRowWrapper;
import cat.dcs.sis.wrapper.search.SubjectWrapper;
import cat.dcs.sis.wrapper.search.SummaryWrapper;

import java.util.Iterator;
import java.util.Vector;

/**
 * Search facade that turns the text finder's wrappers into search beans.
 */
public class RecordSearcher {

    /**
     * Static, so it is shared by all instances. Most methods copy it into a local at entry so that
     * one call sees a single value, while the list helpers read the field itself on every pass.
     */
    public static boolean debug;
    /**
     * Filled once by the static initializer. Index 0 is the lookup name passed to ServiceLocator
     * in getService, and index 1 is the suffix that findByCodeNormalized appends to
     * three-character codes.
     */
    private static String[] services;

    static {
        // Runs once when the class loads, so both entries exist before any method indexes the
        // array.
        services = new String[] {
            decode(""),
            decode("")
        };
    }

    /**
     * Reverses the XOR masking of the stored strings.
     */
    private static String decode(String masked) {
        // Each char is XORed with a key picked by its position mod 5, cycling through five keys.
        // XOR undoes itself, so the same loop masks and unmasks. An empty input gives an empty
        // array and the loop body never runs.
        char[] chars = masked.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            // Position picks the key. For example, index 7 gives 7 % 5 = 2, which selects the
            // third case, as do indexes 2 and 12.
            switch (index % 5) {
                case 0:
                    key = 115;
                    break;
                case 1:
                    key = 74;
                    break;
                case 2:
                    key = 17;
                    break;
                case 3:
                    key = 1;
                    break;
                default:
                    key = 89;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        // Interning makes equal decoded strings share one pooled instance.
        return new String(chars).intern();
    }

    /**
     * Copies eleven fields from each SearchRowWrapper into a new SearchRow. It consumes the input
     * iterator and returns an iterator over a new Vector, so later changes to the rows (such as
     * the selected flag) live only in these beans.
     */
    private Iterator toSearchRows(Iterator text) {
        boolean debugMode = debug;
        // A null finder result is passed on as null rather than as an empty iterator.
        // findByNameAndFilter returns it as is.
        if (text == null) {
            return null;
        }
        SearchRow searchRow = null;
        SearchRowWrapper textRow = null;
        Vector rows = new Vector();
        while (text.hasNext()) {
            searchRow = new SearchRow();
            textRow = (SearchRowWrapper) text.next();
            searchRow.setName(textRow.getName());
            searchRow.setCode(textRow.getCode());
            searchRow.setGroup(textRow.getGroup());
            searchRow.setLevel(textRow.getLevel());
            searchRow.setCourse(textRow.getCourse());
            searchRow.setCenter(textRow.getCenter());
            searchRow.setTitle(textRow.getTitle());
            searchRow.setStatus(textRow.getStatus());
            searchRow.setYear(textRow.getYear());
            searchRow.setFirstSurname(textRow.getFirstSurname());
            searchRow.setSecondSurname(textRow.getSecondSurname());
            // With debug set, the loop ends on the first row before it is added, so the returned
            // iterator is empty.
            if (debugMode) {
                break;
            }
            rows.addElement(searchRow);
        }
        return rows.iterator();
    }

    /**
     * Unlike the other find methods, this one hands back the finder's iterator unconverted, so
     * callers get the finder's own wrapper objects rather than beans.
     */
    public Iterator findRecords(String name, int sessionId) throws Exception {
        TextFinder textFinder = getService(sessionId);
        Iterator text = textFinder.findByName(name, sessionId);
        return text;
    }

    /**
     * Builds one DetailRecord per DetailWrapper. It converts the nested address and grade
     * iterators first, then copies the scalar fields. There is no null check on the finder's
     * iterator here, unlike toSearchRows. Exceptions from lookup or from the finder propagate to
     * the caller.
     */
    public Iterator findDetails(String detailsCode, int sessionId) throws Exception {
        boolean debugMode = debug;
        DetailRecord entry = null;
        DetailWrapper textEntry = null;
        Vector details = new Vector();
        TextFinder textFinder = getService(sessionId);
        Iterator text = textFinder.findDetails(detailsCode, sessionId);
        while (text.hasNext()) {
            entry = new DetailRecord();
            textEntry = (DetailWrapper) text.next();
            // These helpers fully consume the wrapper's nested iterators. Each record gets its own
            // ReversibleListIterator of new AddressRecord and GradeRecord beans.
            entry.setAddressList(toAddressList(textEntry.getAddresses()));
            entry.setGradeList(toGradeList(textEntry.getGrades()));
            entry.setCode(textEntry.getCode());
            entry.setName(textEntry.getName());
            entry.setFirstSurname(textEntry.getFirstSurname());
            entry.setSecondSurname(textEntry.getSecondSurname());
            entry.setBirthDate(textEntry.getBirthDate());
            entry.setBirthPlace(textEntry.getBirthPlace());
            entry.setNationality(textEntry.getNationality());
            entry.setAddress(textEntry.getAddress());
            entry.setPostalCode(textEntry.getPostalCode());
            entry.setCity(textEntry.getCity());
            entry.setProvince(textEntry.getProvince());
            entry.setPhone(textEntry.getPhone());
            entry.setMobile(textEntry.getMobile());
            entry.setEmail(textEntry.getEmail());
            entry.setCenter(textEntry.getCenter());
            entry.setCourse(textEntry.getCourse());
            entry.setGroup(textEntry.getGroup());
            entry.setLevel(textEntry.getLevel());
            entry.setTutor(textEntry.getTutor());
            entry.setStatus(textEntry.getStatus());
            entry.setNotes(textEntry.getNotes());
            entry.setYear(textEntry.getYear());
            // As in toSearchRows, debug stops the loop before the first record is added, leaving
            // the result empty.
            if (debugMode) {
                break;
            }
            details.add(entry);
        }
        return details.iterator();
    }

    /**
     * Looks up the factory under services[0] for this session and casts it to
     * AbstractTextFinderFactory. It then asks for a new finder on each call, so nothing is cached
     * between calls. A lookup that returns another type fails with ClassCastException.
     */
    private TextFinder getService(int sessionId) throws Exception {
        return ((AbstractTextFinderFactory) ServiceLocator.lookup(services[0], sessionId)).newFinder(sessionId);
    }

    /**
     * Normalizes the partial name, queries the finder, and converts the rows. When the trimmed
     * subject is longer than three characters, it marks rows with filterByPrefix. For example,
     * subject " AB12 " trims to length 4, so the filter runs, whereas "ABC" is left unfiltered. A
     * null subject returns the rows unfiltered.
     */
    public Iterator findByNameAndFilter(String partialName, String subject, int sessionId) throws Exception {
        Iterator rows = null;
        Iterator text = null;
        // The argument is replaced, so the finder only ever sees the normalized form.
        partialName = NameNormalizer.normalize(partialName);
        TextFinder textFinder = getService(sessionId);
        text = textFinder.findInRange(partialName, subject, sessionId);
        rows = toSearchRows(text);
        String trimmedSubject = subject;
        // The null check and the trim happen only when debug is off. In debug mode the length test
        // is made on the untrimmed subject.
        if (!debug) {
            if (trimmedSubject == null) {
                return rows;
            }
            trimmedSubject = subject.trim();
        }
        if (trimmedSubject.length() > 3) {
            // The untrimmed subject is what gets passed on. Surrounding spaces therefore reach
            // parseCount through CodeString.
            rows = filterByPrefix(rows, subject);
        }
        return rows;
    }

    /**
     * Fetches owner records for the code. When there is more than one, it compares the categories
     * of the first and last ignoring case, and drops the last one if they differ. Only the last
     * element can be removed. For example, categories A, a, B lose B, while A, B, a keep all three
     * because A matches a.
     */
    public Iterator findUniqueByCode(String code, int sessionId) throws Exception {
        boolean debugMode = debug;
        // A Vector rather than an iterator is needed here so that the ends can be read and one
        // element removed.
        Vector entries = findByCodeNormalized(code, sessionId);
        if (!debugMode) {
            if (entries.size() > 1) {
                OwnerRecord first = (OwnerRecord) entries.firstElement();
                OwnerRecord last = (OwnerRecord) entries.lastElement();
                if (!first.getCategory().equalsIgnoreCase(last.getCategory())) {
                    entries.removeElement(last);
                }
            }
        }
        return entries.iterator();
    }

    /**
     * Builds one EntryData per EntryWrapper. Phones and contacts are wrapped as given, subjects
     * are converted to SubjectRecord beans, and tutor rows are grouped per tutor through wrapList.
     * Each of the six identifier fields becomes "" when null and is otherwise passed through
     * IdNumberFormatter.formatWithHyphen.
     */
    public Iterator findEntries(String entryCode, String subjectCode, int sessionId) throws Exception {
        boolean debugMode = debug;
        Vector entries = new Vector();
        EntryData entry = null;
        TextFinder textFinder = getService(sessionId);
        Iterator text = textFinder.findDetailsInRange(entryCode, subjectCode, sessionId);
        EntryWrapper textEntry = null;
        while (text.hasNext()) {
            entry = new EntryData();
            // In debug mode, the first pass returns the finder's raw iterator before any element
            // has been read. An empty result still falls through to the empty Vector.
            if (debugMode) {
                return text;
            }
            textEntry = (EntryWrapper) text.next();
            entry.setCode(textEntry.getCode());
            entry.setFatherName(textEntry.getFatherName());
            entry.setMotherName(textEntry.getMotherName());
            entry.setGuardianName(textEntry.getGuardianName());
            entry.setTitle(textEntry.getTitle());
            entry.setName(textEntry.getName());
            entry.setFirstSurname(textEntry.getFirstSurname());
            entry.setSecondSurname(textEntry.getSecondSurname());
            entry.setBirthDate(textEntry.getBirthDate());
            entry.setBirthPlace(textEntry.getBirthPlace());
            entry.setNationality(textEntry.getNationality());
            entry.setAddress(textEntry.getAddress());
            entry.setPostalCode(textEntry.getPostalCode());
            entry.setCity(textEntry.getCity());
            entry.setProvince(textEntry.getProvince());
            // Phone and contact collections are handed to ReversibleListIterator directly, with no
            // conversion of their elements.
            entry.setPhoneList(new ReversibleListIterator(textEntry.getPhones()));
            entry.setSubjectList(toSubjectList(textEntry.getSubjects()));
            // Tutor rows are Vectors laid out as groupRows expects. They come back as TutorGroup
            // beans.
            entry.setTutorList(wrapList(textEntry.getTutorRows()));
            entry.setContactList(new ReversibleListIterator(textEntry.getContacts()));
            // Mapping null to "" keeps the bean free of null identifiers and ensures the formatter
            // only ever receives a non-null string.
            String text2 = textEntry.getFatherId();
            entry.setFatherId(text2 == null ? "" : IdNumberFormatter.formatWithHyphen(text2));
            text2 = textEntry.getMotherId();
            entry.setMotherId(text2 == null ? "" : IdNumberFormatter.formatWithHyphen(text2));
            text2 = textEntry.getGuardianId();
            entry.setGuardianId(text2 == null ? "" : IdNumberFormatter.formatWithHyphen(text2));
            entry.setEmail(textEntry.getEmail());
            entry.setCenter(textEntry.getCenter());
            entry.setCourse(textEntry.getCourse());
            entry.setGroup(textEntry.getGroup());
            entry.setLevel(textEntry.getLevel());
            entry.setYear(textEntry.getYear());
            entry.setStatus(textEntry.getStatus());
            // The same null-to-empty and hyphen formatting applies to the student, tutor and other
            // identifiers.
            String text3 = textEntry.getStudentId();
            entry.setStudentId(text3 == null ? "" : IdNumberFormatter.formatWithHyphen(text3));
            text3 = textEntry.getTutorId();
            entry.setTutorId(text3 == null ? "" : IdNumberFormatter.formatWithHyphen(text3));
            text3 = textEntry.getOtherId();
            entry.setOtherId(text3 == null ? "" : IdNumberFormatter.formatWithHyphen(text3));
            entries.addElement(entry);
            if (debugMode) {
                ProgramFlow.toggled = !ProgramFlow.toggled;
                break;
            }
        }
        return entries.iterator();
    }

    /**
     * Copies the count and grade statistics field by field from each SummaryWrapper into a new
     * SummarySet. After the loop, the shared debug flag may be changed, which affects later calls
     * on every instance.
     */
    public Iterator findSummaries(String personCode, int sessionId) throws Exception {
        boolean debugMode = debug;
        Vector summaries = new Vector();
        SummarySet summarySet = null;
        SummaryWrapper textSummarySet = null;
        TextFinder textFinder = getService(sessionId);
        Iterator text = textFinder.findCount(personCode, sessionId);
        while (text.hasNext()) {
            summarySet = new SummarySet();
            textSummarySet = (SummaryWrapper) text.next();
            summarySet.setStudentCount(textSummarySet.getStudentCount());
            summarySet.setTeacherCount(textSummarySet.getTeacherCount());
            summarySet.setGroupCount(textSummarySet.getGroupCount());
            summarySet.setSubjectCount(textSummarySet.getSubjectCount());
            summarySet.setCourseCount(textSummarySet.getCourseCount());
            summarySet.setAbsenceCount(textSummarySet.getAbsenceCount());
            summarySet.setLateCount(textSummarySet.getLateCount());
            summarySet.setJustifiedAbsenceCount(textSummarySet.getJustifiedAbsenceCount());
            summarySet.setUnjustifiedAbsenceCount(textSummarySet.getUnjustifiedAbsenceCount());
            summarySet.setIncidentCount(textSummarySet.getIncidentCount());
            summarySet.setWarningCount(textSummarySet.getWarningCount());
            summarySet.setSanctionCount(textSummarySet.getSanctionCount());
            summarySet.setExpulsionCount(textSummarySet.getExpulsionCount());
            summarySet.setPassCount(textSummarySet.getPassCount());
            summarySet.setFailCount(textSummarySet.getFailCount());
            summarySet.setPendingCount(textSummarySet.getPendingCount());
            summarySet.setExemptCount(textSummarySet.getExemptCount());
            summarySet.setRepeaterCount(textSummarySet.getRepeaterCount());
            summarySet.setTransferCount(textSummarySet.getTransferCount());
            summarySet.setEnrolmentCount(textSummarySet.getEnrolmentCount());
            summarySet.setWithdrawalCount(textSummarySet.getWithdrawalCount());
            summarySet.setGraduateCount(textSummarySet.getGraduateCount());
            summarySet.setAverageGrade(textSummarySet.getAverageGrade());
            summarySet.setMaxGrade(textSummarySet.getMaxGrade());
            summarySet.setMinGrade(textSummarySet.getMinGrade());
            summarySet.setExamCount(textSummarySet.getExamCount());
            summarySet.setAssessmentCount(textSummarySet.getAssessmentCount());
            summarySet.setReportCount(textSummarySet.getReportCount());
            summarySet.setInterviewCount(textSummarySet.getInterviewCount());
            summarySet.setMeetingCount(textSummarySet.getMeetingCount());
            summarySet.setActivityCount(textSummarySet.getActivityCount());
            summarySet.setExcursionCount(textSummarySet.getExcursionCount());
            summarySet.setScholarshipCount(textSummarySet.getScholarshipCount());
            summarySet.setGrantCount(textSummarySet.getGrantCount());
            summarySet.setFeeCount(textSummarySet.getFeeCount());
            summarySet.setPaymentCount(textSummarySet.getPaymentCount());
            summarySet.setDebtCount(textSummarySet.getDebtCount());
            summarySet.setMaleCount(textSummarySet.getMaleCount());
            summarySet.setFemaleCount(textSummarySet.getFemaleCount());
            summarySet.setForeignerCount(textSummarySet.getForeignerCount());
            summarySet.setSupportCount(textSummarySet.getSupportCount());
            summarySet.setDisabilityCount(textSummarySet.getDisabilityCount());
            summarySet.setTutorCount(textSummarySet.getTutorCount());
            summarySet.setParentCount(textSummarySet.getParentCount());
            summarySet.setContactCount(textSummarySet.getContactCount());
            summarySet.setDocumentCount(textSummarySet.getDocumentCount());
            summarySet.setNoteCount(textSummarySet.getNoteCount());
            summarySet.setMessageCount(textSummarySet.getMessageCount());
            // Debug ends the loop before the first set is added, so the result is empty.
            if (debugMode) {
                break;
            }
            summaries.addElement(summarySet);
        }
        // The iterator is taken before the flag changes, so the flip below cannot alter this
        // call's result.
        Iterator i = summaries.iterator();
        // When ProgramFlow.toggled is set, debug becomes the opposite of the value this call read
        // at entry, not of its current value.
        if (ProgramFlow.toggled) {
            debug = !debugMode;
        }
        return i;
    }

    /**
     * Copies only the subject name into each SubjectRecord. Debug is read on every pass. When it
     * is set, the first item is added before the break, so one item remains, unlike toSearchRows.
     */
    private ReversibleListIterator toSubjectList(Iterator subjects) {
        SubjectRecord item = null;
        SubjectWrapper textSubjectRow = null;
        Vector list = new Vector();
        while (subjects.hasNext()) {
            textSubjectRow = (SubjectWrapper) subjects.next();
            item = new SubjectRecord();
            item.setName(textSubjectRow.getName());
            list.add(item);
            if (debug) {
                break;
            }
        }
        return new ReversibleListIterator(list);
    }

    /**
     * Copies only the grade value into each GradeRecord. The debug handling matches toSubjectList,
     * keeping at most one item when set.
     */
    private ReversibleListIterator toGradeList(Iterator grades) {
        GradeRecord gradeRow = null;
        GradeWrapper gradeRowWrapper = null;
        Vector list = new Vector();
        while (grades.hasNext()) {
            gradeRowWrapper = (GradeWrapper) grades.next();
            gradeRow = new GradeRecord();
            gradeRow.setGrade(gradeRowWrapper.getGrade());
            list.add(gradeRow);
            if (debug) {
                break;
            }
        }
        return new ReversibleListIterator(list);
    }

    /**
     * Groups the tutor rows and then wraps the result. ReversibleListIterator is built from an
     * Iterator here and in filterByPrefix, and from a Vector in the other helpers.
     */
    private ReversibleListIterator wrapList(Iterator rows) {
        return new ReversibleListIterator(groupRows(rows));
    }

    /**
     * Copies only the address text into each AddressRecord. Under debug, at most one item is kept.
     */
    private ReversibleListIterator toAddressList(Iterator addresses) {
        AddressRecord addressRow = null;
        AddressWrapper addressRowWrapper = null;
        Vector list = new Vector();
        while (addresses.hasNext()) {
            addressRowWrapper = (AddressWrapper) addresses.next();
            addressRow = new AddressRecord();
            addressRow.setAddress(addressRowWrapper.getAddress());
            list.add(addressRow);
            if (debug) {
                break;
            }
        }
        return new ReversibleListIterator(list);
    }

    /**
     * Groups consecutive rows sharing the same tutor code into one group each.
     */
    private Iterator groupRows(Iterator rows) {
        // Each row is a Vector where index 0 is the tutor code, 1 the tutor name, 2 the count, 3
        // the total, 4 the entry code and 5 the description. Only adjacent rows merge. For
        // example, codes X, X, Y, X give three groups of sizes 2, 1 and 1.
        boolean debugMode = debug;
        Vector listRow = null;
        TutorGroup entryRow = null;
        String lastTutorCode = null;
        EntryRecord singleItem = null;
        Vector grouped = new Vector();
        while (rows.hasNext()) {
            listRow = (Vector) rows.next();
            // With debug set, the first row's own elements are returned instead of any groups.
            if (debugMode) {
                return listRow.iterator();
            }
            String tutorCode = (String) listRow.get(0);
            singleItem = new EntryRecord();
            singleItem.setCode((String) listRow.get(4));
            singleItem.setDescription((String) listRow.get(5));
            singleItem.setTutorId(IdNumberFormatter.formatWithHyphen(tutorCode));
            boolean isSameTutor = tutorCode.equals(lastTutorCode);
            if (isSameTutor) {
                entryRow.addEntry(singleItem);
            } else {
                entryRow = new TutorGroup();
                // The group is added to the result before it is filled. It is the same object that
                // later rows of the run extend.
                grouped.add(entryRow);
                entryRow.addEntry(singleItem);
                // Name, count and total come from the first row of each run. The values on the
                // following rows of that run are ignored.
                entryRow.setTutorName((String) listRow.get(1));
                entryRow.setTutorId(IdNumberFormatter.formatWithHyphen(tutorCode));
                entryRow.setCount((Number) listRow.get(2));
                entryRow.setTotal((Number) listRow.get(3));
            }
            lastTutorCode = tutorCode;
        }
        return grouped.iterator();
    }

    /**
     * Parses the suffix that CodeString extracts as a decimal int. A suffix that is not a number
     * throws NumberFormatException, which aborts filterByPrefix and the search.
     */
    private int parseCount(String countString) {
        CodeString countStringWrapper = new CodeString(countString);
        return Integer.parseInt(countStringWrapper.getSuffix());
    }

    /**
     * Appends the services[1] suffix to codes of exactly three characters and leaves other lengths
     * unchanged. It then copies every owner wrapper into a new OwnerRecord through copyAllFields.
     * A null code throws NullPointerException at the length check.
     */
    private Vector findByCodeNormalized(String personCode, int sessionId) throws Exception {
        boolean debugMode = debug;
        Vector entries = new Vector();
        OwnerRecord entry = null;
        OwnerWrapper textEntry = null;
        // three-character codes get the suffix stored in services[1]
        if (personCode.length() == 3) {
            // The original code comes first and the suffix follows, so a three-character code
            // always gains the suffix's length.
            StringBuffer normalizedCode = new StringBuffer(personCode);
            normalizedCode.append(services[1]);
            personCode = normalizedCode.toString();
        }
        TextFinder textFinder = getService(sessionId);
        Iterator text = textFinder.findOwner(personCode, sessionId);
        while (text.hasNext()) {
            textEntry = (OwnerWrapper) text.next();
            entry = new OwnerRecord();
            copyAllFields(textEntry, entry);
            // In debug mode, the first record is copied but the method returns before adding it,
            // giving an empty Vector.
            if (debugMode) {
                return entries;
            }
            entries.addElement(entry);
            if (debugMode) {
                break;
            }
        }
        return entries;
    }

    /**
     * Walks the rows from the last one, selecting the rows whose code equals the filter's.
     * Without an exact match, the first lower code met is selected; when none is lower,
     * the last row visited is selected.
     */
    private Iterator filterByPrefix(Iterator rows, String filter) {
        // No row is removed; only the selected flag changes. For example, with row suffixes 10,
        // 20, 30, 40 and filter 25, the walk passes 40 and 30, then selects 20 and stops. With
        // filter 20, only 20 is selected and 10 is passed over. With filter 5, every row is
        // greater, so 10 is selected.
        boolean debugMode = debug;
        SearchRow row = null;
        boolean matchFound = false;
        // The filter and each row code are compared as ints from parseCount, so "07" and "7" count
        // as equal.
        int personCode = parseCount(filter);
        ReversibleListIterator reversedRows = new ReversibleListIterator(rows);
        // Reversing lets the walk start from the last row and move toward the first.
        reversedRows.reverse();
        while (reversedRows.hasNext()) {
            row = (SearchRow) reversedRows.next();
            int rowCode = parseCount(row.getCode());
            // Equal codes do not stop the walk, so every row whose code equals the filter's is
            // selected.
            if (!debugMode && rowCode == personCode) {
                row.setSelected(true);
                matchFound = true;
            } else if (rowCode < personCode) {
                if (debugMode) {
                    break;
                }
                if (!matchFound) {
                    row.setSelected(true);
                    break;
                }
            } else if (!debugMode && !matchFound && !reversedRows.hasNext()) {
                row.setSelected(true);
            }
        }
        // Reversing again restores the original order before a fresh iterator is returned over the
        // whole list.
        reversedRows.reverse();
        return reversedRows.iterator();
    }

    /**
     * Copies the OwnerWrapper fields that need no fallback straight across, including any null
     * values.
     */
    private void copyBasicFields(OwnerWrapper sourceEntry, OwnerRecord targetEntry) {
        targetEntry.setCode(sourceEntry.getCode());
        targetEntry.setName(sourceEntry.getName());
        targetEntry.setKind(sourceEntry.getKind());
        targetEntry.setCenter(sourceEntry.getCenter());
        targetEntry.setCourse(sourceEntry.getCourse());
        targetEntry.setGroup(sourceEntry.getGroup());
        targetEntry.setLevel(sourceEntry.getLevel());
        targetEntry.setYear(sourceEntry.getYear());
        targetEntry.setTutor(sourceEntry.getTutor());
        targetEntry.setShift(sourceEntry.getShift());
        targetEntry.setRoom(sourceEntry.getRoom());
        targetEntry.setLanguage(sourceEntry.getLanguage());
        targetEntry.setReligion(sourceEntry.getReligion());
        targetEntry.setState(sourceEntry.getState());
        targetEntry.setStartDate(sourceEntry.getStartDate());
        targetEntry.setEndDate(sourceEntry.getEndDate());
        targetEntry.setRemarks(sourceEntry.getRemarks());
        targetEntry.setWebsite(sourceEntry.getWebsite());
        targetEntry.setLandline(sourceEntry.getLandline());
        targetEntry.setMobile(sourceEntry.getMobile());
        targetEntry.setRemarks(sourceEntry.getRemarks());
        targetEntry.setFax(sourceEntry.getFax());
        targetEntry.setBirthDate(sourceEntry.getBirthDate());
        targetEntry.setStreet(sourceEntry.getStreet());
        targetEntry.setPostalCode(sourceEntry.getPostalCode());
        targetEntry.setCity(sourceEntry.getCity());
        targetEntry.setProvince(sourceEntry.getProvince());
        targetEntry.setCountry(sourceEntry.getCountry());
    }

    /**
     * Runs the plain copy first and then the fields that fall back to a default when empty.
     */
    private void copyAllFields(OwnerWrapper sourceEntry, OwnerRecord targetEntry) {
        copyBasicFields(sourceEntry, targetEntry);
        copyExtendedFields(sourceEntry, targetEntry);
    }

    /**
     * Each helper follows the same rule for its own field: an empty value is replaced by the
     * wrapper's default, and the suffix is always set to "".
     */
    private void copyExtendedFields(OwnerWrapper sourceEntry, OwnerRecord targetEntry) {
        copyTitle(sourceEntry, targetEntry);
        copyLastName(sourceEntry, targetEntry);
        copyDate(sourceEntry, targetEntry);
        copyPhone(sourceEntry, targetEntry);
        copyEmail(sourceEntry, targetEntry);
        copyAddress(sourceEntry, targetEntry);
        copyNote(sourceEntry, targetEntry);
        copyStatus(sourceEntry, targetEntry);
    }

    /**
     * StringCheck.isEmpty decides whether the default title is used. Without debug, the method
     * returns after setting the default. With debug set, it falls through and the empty source
     * title overwrites the default.
     */
    private void copyTitle(OwnerWrapper sourceEntry, OwnerRecord targetEntry) {
        String text = null;
        if (StringCheck.isEmpty(sourceEntry.getTitle())) {
            text = sourceEntry.getDefaultTitle();
            targetEntry.setTitle(text);
            targetEntry.setTitleSuffix("");
            if (!debug) {
                return;
            }
        }
        targetEntry.setTitle(sourceEntry.getTitle());
        targetEntry.setTitleSuffix("");
    }

    /**
     * Applies the same fallback rule as copyTitle to the last name, using getDefaultLastName.
     */
    private void copyLastName(OwnerWrapper sourceEntry, OwnerRecord targetEntry) {
        String text = null;
        if (StringCheck.isEmpty(sourceEntry.getLastName())) {
            text = sourceEntry.getDefaultLastName();
            targetEntry.setLastName(text);
            targetEntry.setLastNameSuffix("");
            if (!debug) {
                return;
            }
        }
        targetEntry.setLastName(sourceEntry.getLastName());
        targetEntry.setLastNameSuffix("");
    }

    /**
     * Applies the same fallback rule to the date, which is handled as a String, not as a parsed
     * date.
     */
    private void copyDate(OwnerWrapper sourceEntry, OwnerRecord targetEntry) {
        String text = null;
        if (StringCheck.isEmpty(sourceEntry.getDate())) {
            text = sourceEntry.getDefaultDate();
            targetEntry.setDate(text);
            targetEntry.setDateSuffix("");
            if (!debug) {
                return;
            }
        }
        targetEntry.setDate(sourceEntry.getDate());
        targetEntry.setDateSuffix("");
    }

    /**
     * Phone falls back to getDefaultPhone. This is separate from the landline and mobile values
     * copied in copyBasicFields.
     */
    private void copyPhone(OwnerWrapper sourceEntry, OwnerRecord targetEntry) {
        String text = null;
        if (StringCheck.isEmpty(sourceEntry.getPhone())) {
            text = sourceEntry.getDefaultPhone();
            targetEntry.setPhone(text);
            targetEntry.setPhoneSuffix("");
            if (!debug) {
                return;
            }
        }
        targetEntry.setPhone(sourceEntry.getPhone());
        targetEntry.setPhoneSuffix("");
    }

    /**
     * Email falls back to getDefaultEmail when StringCheck reports it as empty.
     */
    private void copyEmail(OwnerWrapper sourceEntry, OwnerRecord targetEntry) {
        String text = null;
        if (StringCheck.isEmpty(sourceEntry.getEmail())) {
            text = sourceEntry.getDefaultEmail();
            targetEntry.setEmail(text);
            targetEntry.setEmailSuffix("");
            if (!debug) {
                return;
            }
        }
        targetEntry.setEmail(sourceEntry.getEmail());
        targetEntry.setEmailSuffix("");
    }

    /**
     * Address falls back to getDefaultAddress. This is separate from the street copied in
     * copyBasicFields.
     */
    private void copyAddress(OwnerWrapper sourceEntry, OwnerRecord targetEntry) {
        String text = null;
        if (StringCheck.isEmpty(sourceEntry.getAddress())) {
            text = sourceEntry.getDefaultAddress();
            targetEntry.setAddress(text);
            targetEntry.setAddressSuffix("");
            if (!debug) {
                return;
            }
        }
        targetEntry.setAddress(sourceEntry.getAddress());
        targetEntry.setAddressSuffix("");
    }

    /**
     * The note follows the same rule, using getDefaultNote.
     */
    private void copyNote(OwnerWrapper sourceEntry, OwnerRecord targetEntry) {
        String text = null;
        if (StringCheck.isEmpty(sourceEntry.getNote())) {
            text = sourceEntry.getDefaultNote();
            targetEntry.setNote(text);
            targetEntry.setNoteSuffix("");
            if (!debug) {
                return;
            }
        }
        targetEntry.setNote(sourceEntry.getNote());
        targetEntry.setNoteSuffix("");
    }

    /**
     * Status falls back to getDefaultStatus. This is distinct from the state field set in
     * copyBasicFields.
     */
    private void copyStatus(OwnerWrapper sourceEntry, OwnerRecord targetEntry) {
        String text = null;
        if (StringCheck.isEmpty(sourceEntry.getStatus())) {
            text = sourceEntry.getDefaultStatus();
            targetEntry.setStatus(text);
            targetEntry.setStatusSuffix("");
            if (!debug) {
                return;
            }
        }
        targetEntry.setStatus(sourceEntry.getStatus());
        targetEntry.setStatusSuffix("");
    }
}
