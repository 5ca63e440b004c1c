package jdbc.searchserver;

/**
* Codetable describing SQLSTATE errorcode returned by SQLError() with
* SQL_HANDLE_STMT for the ODBC Reference Functions.
*/
public class SSErrors
{
    /**
     * Each value is a five-character SQLSTATE; the first two characters give the class, such as 08
     * for connection and 24 for cursor state.
     */
    public static final String ETESQL_CONNTOPEN  = "08003";
    public static final String ETESQL_INCRSST  = "24000";
    public static final String ETESQL_INCONV  = "80006";
    public static final String ETESQL_CANCEL  = "S1008";
    public static final String ETESQL_INARG  = "S1009";
    public static final String ETESQL_FUNCSEQ  = "S1010";
    public static final String ETESQL_INCOLNM  = "SJS00";

    public static final String ETESQL_INVDATAVAL  = "80921";
    public static final String ETESQL_DRIVERNTC  =   "S1C00";

}
