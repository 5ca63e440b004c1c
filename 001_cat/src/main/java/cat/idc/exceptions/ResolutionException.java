/*
 * Checked exception thrown by ServiceLocator when a service cannot be resolved; its detail is
 * dispatched when it is built.
 */
package cat.idc.exceptions;

import cat.idc.logging.ErrorDetail;

public class ResolutionException extends MessageException {

    public ResolutionException(ErrorDetail Detail) {
        super(Detail);
    }
}
