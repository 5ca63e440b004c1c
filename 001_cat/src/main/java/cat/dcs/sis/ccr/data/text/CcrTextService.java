package cat.dcs.sis.ccr.data.text;

import cat.idc.exceptions.MessageException;

/**
 * Reads the CCR text of a segment or an operation.
 */
public interface CcrTextService {

    /**
     * @param segmentOrOperationRid segment or operation rid.
     * @return the text, or null when there is none.
     */
    public String getCcrText(Long segmentOrOperationRid) throws MessageException;
}
