package cat.dcs.sis.ccr.operation;

import cat.dcs.sis.ccr.business.operation.Operation;
import cat.dcs.sis.ccr.business.operation.OperationSearchCriteria;
import cat.idc.exceptions.MessageException;

import java.util.List;

/**
 * Provides methods to get operations information.
 */
public interface CcrOperationService {

    /**
     * Returns a list of operations that matches the specified search criteria.
     *
     * @param params search parameters.
     * @return a list of {@link Operation} instances.
     * @throws MessageException if an error occurs while executing the operation.
     */
    public List getOperations(OperationSearchCriteria params) throws MessageException;

    /**
     * Returns an operation that matches the specified search criteria.
     *
     * @param params search parameters.
     * @return an {@link Operation} instance.
     * @throws MessageException if an error occurs while executing the operation.
     */
    public Operation getOperation(OperationSearchCriteria params) throws MessageException;

    /**
     * Returns a list of grouped operations that matches the specified search criteria.
     *
     * @param params search parameters.
     * @return a list of {@link Operation} instances.
     * @throws MessageException if an error occurs while executing the operation.
     */
    public List getGroupedOperations(OperationSearchCriteria params) throws MessageException;

    /**
     * Returns the text for the specified segment or operation rid.
     *
     * @param segmentOrOperationRid segment or operation rid.
     * @return the text.
     * @throws MessageException if an error occurs while executing the operation.
     */
    public String getCcrText (Long segmentOrOperationRid) throws MessageException;
}
