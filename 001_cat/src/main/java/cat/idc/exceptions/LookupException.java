/*
 * Checked exception thrown by ObjectLocator when resolving a binding fails; its detail is
 * dispatched when it is built.
 */
package cat.idc.exceptions;

import cat.idc.logging.ErrorDetail;

public class LookupException extends MessageException {
    
     public LookupException(ErrorDetail Detail) {
        super(Detail);
     }
    
}
