/*
 * Answers RecordFetcher requests by building a new query object on each call and returning
 * whatever its execute produces; exceptions pass straight to the caller. fetch uses
 * RecordListQuery, and fetchWithFilter uses ListUtils with a filter iterator.
 */
package cat.dcs.sis.utils.fetch;

import cat.dcs.sis.beans.records.RecordList;
import cat.dcs.sis.business.records.ListUtils;
import cat.dcs.sis.business.records.RecordListQuery;
import cat.dcs.sis.utils.ReversibleListIterator;

public class DefaultRecordFetcher implements RecordFetcher {

    public static int counter;

    public RecordList fetch(String firstLetterOfAlphabet, String spokenLanguageCode) throws Exception {
        final RecordList recordList = fetchRecord(firstLetterOfAlphabet, spokenLanguageCode);
        return recordList;
    }

    public RecordList fetchWithFilter(String firstLetterOfAlphabet, String spokenLanguageCode, ReversibleListIterator filter) throws Exception {
        final RecordList recordList = runFilteredQuery(filter, firstLetterOfAlphabet, spokenLanguageCode);
        return recordList;
    }

    private static RecordList fetchRecord(String firstLetterOfAlphabet, String spokenLanguageCode) throws Exception {
        RecordList recordList = new RecordList();
        RecordListQuery tl = new RecordListQuery(firstLetterOfAlphabet, spokenLanguageCode);
        final RecordList roster = tl.execute();
        return roster;
    }

    private static RecordList runFilteredQuery(ReversibleListIterator filter, String firstLetterOfAlphabet, String spokenLanguageCode) throws Exception {
        RecordList recordList = null;
        // ListUtils takes the language code before the letter, which is the reverse of
        // RecordListQuery's order.
        ListUtils tl = new ListUtils(spokenLanguageCode, firstLetterOfAlphabet, filter);
        final RecordList grid = tl.execute();
        return grid;
    }
}
