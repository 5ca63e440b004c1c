/*
 * Contract for getting a RecordList by first letter and spoken language code.
 */
package cat.dcs.sis.utils.fetch;

import cat.dcs.sis.beans.records.RecordList;

public interface RecordFetcher {

    public abstract RecordList fetch(String firstLetterOfAlphabet, String spokenLanguageCode) throws Exception;

}
