/*
 * Checked exception for failures while creating objects; building it dispatches the given detail
 * for logging, as MessageException does.
 */
package cat.idc.exceptions;

import cat.idc.logging.ErrorDetail;

public class CreationException extends MessageException {

     public CreationException(ErrorDetail Detail) {
        super(Detail);
     }
}
