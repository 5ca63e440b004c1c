/*
 * Contract for handlers that process one ErrorDetail; every handler must also be Serializable.
 */
package cat.idc.logging;

import java.io.Serializable;

public interface ErrorHandler extends Serializable {

    void handle( ErrorDetail detail );
}
