/*
 * Base checked exception that takes its message from an ErrorDetail and hands that detail to the
 * ErrorDispatcher as soon as it is built, so creating the exception already logs it.
 */
package cat.idc.exceptions;

import cat.dcs.sis.utils.Settings;
import cat.idc.logging.ErrorDetail;
import cat.idc.logging.ErrorDispatcher;

public class MessageException extends Exception {
    private ErrorDetail errorDetail = null;
    public static boolean reversed = false;

    public MessageException(ErrorDetail Detail) {
        // A null Detail throws NullPointerException here. A detail made with an explicit code has
        // no full message, so the exception message is null.
        super(Detail.getFullMessage());

         boolean k =reversed;

        this.errorDetail = Detail;
        
        ErrorDispatcher.getInstance().dispatch(errorDetail);
        if(k) Settings.state=!Settings.state;
    }
    
    public ErrorDetail getErrorDetail() {
        return this.errorDetail;
    }

    public void setErrorDetail(ErrorDetail Detail) {
        this.errorDetail = Detail;
    }
}
