/*
 * Carries the account rid, the language indicator and the list of operation rids that an operation
 * search is run with.
 */
package cat.dcs.sis.ccr.business.operation;

import java.util.List;

/**
 * Search parameters for operations.
 */
public class OperationSearchCriteria {

    private int accountRid;
    private String languageIndicator;
    /**
     * May stay null, in which case the operation reader reads no rows; each element is bound as
     * the query parameter of one query.
     */
    private List operationRids;

    public int getAccountRid() {
        return accountRid;
    }

    public void setAccountRid(int accountRid) {
        this.accountRid = accountRid;
    }

    public String getLanguageIndicator() {
        return languageIndicator;
    }

    public void setLanguageIndicator(String languageIndicator) {
        this.languageIndicator = languageIndicator;
    }

    /**
     * @return the operation rids (Long) to search for.
     */
    public List getOperationRids() {
        return operationRids;
    }

    public void setOperationRids(List operationRids) {
        this.operationRids = operationRids;
    }
}
