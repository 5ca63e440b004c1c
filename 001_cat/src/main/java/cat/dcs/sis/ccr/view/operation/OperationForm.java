/*
 * Holds one Operation and its identifying strings (operation rid, iescn, primeSnp, media number)
 * for a Struts form, and works out from that operation how many update parts to report.
 * getUpdateSize walks the operation's CCRUpdates and returns 0 on any gap or failure. Failures are
 * logged through ErrorLogger with three texts that decode builds once, when the class loads.
 */
package cat.dcs.sis.ccr.view.operation;

import cat.cis.tuf.common.logging.LogContext;
import cat.dcs.sis.ccr.business.operation.CCRUpdate;
import cat.dcs.sis.ccr.business.operation.Operation;
import cat.dcs.sis.common.logging.ErrorLogger;
import cat.dcs.sis.utils.ListUtils;
import cat.idc.b.a.StrutsForm;

import java.util.List;

/**
* OperationForm ActionForm
*/
public class OperationForm extends StrutsForm {

    /**
     * The constructor for OperationForm
     */
    public OperationForm() {
    	
    }
    
    /** Operation object */
    private Operation operation;
    /** 
     * @return Returns the Operation.
     */
    public Operation getOperation() {
        return operation;
    }
    /** 
     * @param operation The operation to set.
     */
    public void setOperation(Operation operation) {
        this.operation = operation;
    }

    /** Operation Rid */
    private Long operationRId;
    
    /**
     * @return Returns the operationRId.
     */
    public Long getOperationRId() {
        return operationRId;
    }
    /**
     * @param operationRId The operationRId to set.
     */
    public void setOperationRId(Long operationRId) {
        this.operationRId = operationRId;
    }
    private String iescn;
    /**
     * @return Returns the iescn.
     */
    public String getIescn() {
        return iescn;
    }
    /**
     * @param iescn The iescn to set.
     */
    public void setIescn(String iescn) {
        this.iescn = iescn;
    }
    private String primeSnp;
    /**
     * @return Returns the primeSnp.
     */
    public String getPrimeSnp() {
        return primeSnp;
    }
    /**
     * @param primeSnp The primeSnp to set.
     */
    public void setPrimeSnp(String primeSnp) {
        this.primeSnp = primeSnp;
    }
    private String mediaNo;
    /**
     * @return Returns the mediaNo.
     */
    public String getMediaNo() {
        return mediaNo;
    }
    /**
     * @param mediaNo The mediaNo to set.
     */
    public void setMediaNo(String mediaNo) {
        this.mediaNo = mediaNo;
    }

    
    /**
     * Gets the updateSize
     * @return <code>int</code>
     */
    public int getUpdateSize() {
        // Starts at 0, so each early return and the final fallback report no update parts.
        int size = 0;
        try {
            // A form with no operation set yet reports 0 instead of throwing.
            if (operation == null) {
				return size;
            }
            if (ListUtils.isEmpty(operation.getCCRUpdates())) {
				return size;
            }
            List updates = operation.getCCRUpdates();
            if (updates.size() > 0) {
                int count = updates.size();
                // Returns the part count of the first update whose parts list is non-empty. Null
                // updates and null part lists are skipped, and an empty list leaves size at 0
                // while the loop goes on. For updates [null, A with null parts, B with 0 parts, C
                // with 3 parts, D with 5 parts] the result is 3.
                for (int index = 0; index < count; index++) {
                    CCRUpdate ccrUpd = (CCRUpdate) updates.get(index);
                    if (ccrUpd != null) {
                        List updParts = ccrUpd.getUpdateParts();
                        if (updParts == null) {
                            continue;
                        }
                        size = ccrUpd.getUpdateParts().size();
                        if (size > 0) {
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while reading the updates is logged with 2 as the last argument, and
            // the method then returns 0 instead of passing the exception on.
            ErrorLogger.log(LogContext.current(), logTexts[1], logTexts[0],
                    e, logTexts[2], 2);
            size = 0;
        }

        return size;
    }

    /**
     * Built once when the class loads; ErrorLogger receives index 1 first, then index 0, then
     * index 2.
     */
    private static String[] logTexts = {decode(""), decode(""), decode("")};

    /** XOR-decodes an obfuscated string literal. */
    private static String decode(String text) {
        // Works on a char array taken from the input and XORs each character with a key that
        // cycles through five values by position, so index 0 uses 53, index 5 uses 53 again and
        // index 6 uses 29.
        char[] chars = text.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 53;
                    break;
                case 1:
                    key = 29;
                    break;
                case 2:
                    key = 63;
                    break;
                case 3:
                    key = 73;
                    break;
                default:
                    key = 47;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        // Interned so that equal results share one String instance.
        return new String(chars).intern();
    }
}
