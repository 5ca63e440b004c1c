/*
 * Numeric result codes for the certificate loader, grouped by range: 0 and 1 for the overall
 * outcome, 100 for syntax, 3xx for keystore problems and 4xx for certificate file problems.
 */
package cat.dcs.sis.certload;

/**
 * Abstract, so it cannot be instantiated directly; it serves only as a holder of constants.
 */
public abstract class CertificateLoaderReturnCodes 
{
    public static final int SUCCESSFUL = 0; 
    public static final int UNKNOWN_ERROR = 1;

    public static final int INVALID_SYNTAX = 100;
    
    public static final int KEYSTORE_NOT_FOUND = 301;
    public static final int KEYSTORE_NOT_USABLE = 302;
    public static final int ERROR_LOADING_KEYSTORE = 303;
    public static final int ERROR_SAVING_KEYSTORE = 304;
    public static final int ERROR_COPYING_KEYSTORE = 305;
    public static final int INVALID_KEYSTORE_PASSWORD = 306;

    public static final int CERTIFICATE_FILE_NOT_FOUND = 401;
    public static final int ERROR_READING_CERTIFICATE = 402;
    public static final int ERROR_LOADING_CERTIFICATE = 403;
    public static final int INVALID_CERTIFICATE = 404;
    
}
