/*
 * Holds the fixed codes the search server JDBC driver exchanges with its server: ODBC-style return
 * codes, SQL and C type codes, option and info-type identifiers, bitmask flags, one-byte procedure
 * and sub-operation codes, and message keys. The class has only public static final fields and no
 * methods or mutable state, so every value is a compile-time constant. Many groups reuse the same
 * small numbers, so a value's meaning depends on the parameter it is passed in, not on the number
 * alone. The code groups sit in disjoint character ranges so they can be told apart when read from
 * a request.
 */
package jdbc.searchserver;

/**
* Codetable describing constants defined in ODBC, used in the JDBCdriver
* These constants are described in The ODBC Reference
*/
public class SSConstants
{
    /**
    * Return codes
    */
    public static final short SQL_INVALID_HANDLE = -2;
    /**
     * Negative return codes mean failure and 0 or 1 mean success; 2 and 100 report a state rather
     * than an error. A caller can therefore treat any value below zero as a failed call.
     */
    public static final short SQL_ERROR = -1;
    public static final short SQL_SUCCESS = 0;
    public static final short SQL_SUCCESS_WITH_INFO = 1;
    public static final short SQL_STILL_EXECUTING = 2;
    /**
     * 100 marks the end of a result set, not an error, so it must be checked apart from SQL_ERROR
     * when looping over rows.
     */
    public static final short SQL_NO_DATA_FOUND = 100;
    /**
    * SQL Data types
    * Codetable describing JDBC API values for sqltypes
    */
    public static final short SQL_CHAR = 1;
    /**
     * SQL type codes reuse numbers from the return-code table; SQL_LONGVARCHAR and SQL_ERROR are
     * both -1, and SQL_BINARY and SQL_INVALID_HANDLE are both -2, so only the context tells them
     * apart.
     */
    public static final short SQL_INTEGER = 4;
    public static final short SQL_SMALLINT = 5;
    public static final short SQL_DATE = 9;
    public static final short SQL_VARCHAR = 12;
    /**
     * The long and binary types use negative codes -1 to -4, so code that maps types must not
     * assume a type code is positive.
     */
    public static final short SQL_LONGVARCHAR = -1;
    public static final short SQL_BINARY = -2;
    public static final short SQL_VARBINARY = -3;
    public static final short SQL_LONGVARBINARY = -4;
    /**
     * -94, -95 and -96 lie outside the standard SQL type codes defined above, so a type mapping
     * has to handle these driver-specific codes separately.
     */
    public static final short SQL_SSHTML = -94;
    public static final short SQL_UNICODE = -95;
    public static final short SQL_SSTEXT = -96;
    
    /**
     * Adding this offset to an SQL type code gives the matching signed C type code. For example,
     * SQL_INTEGER 4 plus -20 gives -16, which is SQL_C_SLONG. The sum of two shorts is an int in
     * Java, but as a constant that fits in a short it can be assigned without a cast.
     */
    public static final short SQL_SIGNED_OFFSET = -20;
    /**
    * C Data types
    * Codetable describing JDBC API values for ctypes
    */
    public static final short SQL_C_SLONG = (SQL_INTEGER + SQL_SIGNED_OFFSET); //-16 /* SIGNED INTEGER     */
    /**
    * Values for sqlnullable
    * Codetable describing JDBC API values for sqlnullable
    */
    public static final int  SQL_NO_NULLS         = 0;
    /**
     * Nullability is reported as one of three exclusive values 0, 1 or 2. A value of 2 means the
     * driver can't tell, so it must not be read as "not nullable".
     */
    public static final int  SQL_NULLABLE         = 1;
    public static final int  SQL_NULLABLE_UNKNOWN = 2;
    /**
    * Value returned in RT_StrLenOrInd parameter
    */
    public static final int  SQL_NULL_DATA        = -1;
    /**
     * Length and indicator values are negative so they can't be mistaken for a real byte count. -1
     * marks a NULL value and -4 means the total length is not known in advance.
     */
    public static final int  SQL_NO_TOTAL         = -4;
    /**
    * SQL_CLOSE
    * Codetable describing status of cursor
    */
    public static final short  SQL_CLOSE    = 0;
    /**
     * Passed when freeing a statement: 0 only closes its cursor and keeps the statement for reuse,
     * while 1 also releases the statement itself.
     */
    public static final short  SQL_DROP     = 1;
    /**
    * Values used to specify how to commit or rollback the transaction
    */
    public static final short  SQL_COMMIT   = 0;
    /**
     * Selects how a transaction ends: 0 commits and 1 rolls back.
     */
    public static final short  SQL_ROLLBACK = 1;
    /**
    * Codes used for FieldIdentifier in SQLColAttributes
    */
    public static final short SQL_COLUMN_COUNT           =0;
    /**
     * Field identifiers run contiguously from 0 to 18, so they can index an array of 19 entries. 0
     * asks for the number of result columns rather than an attribute of a single column.
     */
    public static final short SQL_COLUMN_NAME            =1;
    public static final short SQL_COLUMN_TYPE            =2;
    public static final short SQL_COLUMN_LENGTH          =3;
    public static final short SQL_COLUMN_PRECISION       =4;
    public static final short SQL_COLUMN_SCALE           =5;
    public static final short SQL_COLUMN_DISPLAY_SIZE    =6;
    public static final short SQL_COLUMN_NULLABLE        =7;
    public static final short SQL_COLUMN_UNSIGNED        =8;
    public static final short SQL_COLUMN_MONEY           =9;
    public static final short SQL_COLUMN_UPDATABLE       =10;
    public static final short SQL_COLUMN_AUTO_INCREMENT  =11;
    public static final short SQL_COLUMN_CASE_SENSITIVE  =12;
    public static final short SQL_COLUMN_SEARCHABLE      =13;
    public static final short SQL_COLUMN_TYPE_NAME       =14;
    public static final short SQL_COLUMN_TABLE_NAME      =15;
    public static final short SQL_COLUMN_OWNER_NAME      =16;
    public static final short SQL_COLUMN_QUALIFIER_NAME  =17;
    public static final short SQL_COLUMN_LABEL           =18;
    /**
    * Codetable describing returnvalues for SQLColAttributes ColumnUpdatable
    */
    public static final int  SQL_ATTR_READONLY          = 0;
    /**
     * Updatability comes back as one exclusive value; 2 means unknown, which a caller should treat
     * as neither read-only nor writable.
     */
    public static final int  SQL_ATTR_WRITE             = 1;
    public static final int  SQL_ATTR_READWRITE_UNKNOWN = 2;
    /**
    * Codetable describing returnvalues for SQLColAttributes ColumnSearchable
    */
    public static final int  SQL_UNSEARCHABLE        = 0;
    public static final int  SQL_LIKE_ONLY           = 1;
    public static final int  SQL_ALL_EXCEPT_LIKE     = 2;
    /**
     * The searchable values combine like bits: LIKE_ONLY 1 together with ALL_EXCEPT_LIKE 2 gives
     * 3, SQL_SEARCHABLE, meaning every comparison operator works on the column.
     */
    public static final int  SQL_SEARCHABLE          = 3;
    /**
    * Values for the parameter Option
    */
    public static final short SQL_ALL_TYPES = 0; /* used in SQLColumns and SQLGetFunctions */
    /**
    * Values for SQLGetInfo
    * SQL_CURSOR_COMMIT_BEHAVIOR, SQL_CURSOR_ROLLBACK_BEHAVIOR values
    * values for the InfoType in SSGetInfo and SSGetData
    */
    public static final short SQL_ACTIVE_CONNECTIONS             =0    ;
    /**
     * Info-type codes are not contiguous; for example, the sequence jumps from 1 to 6 and from 42
     * to 46. A lookup keyed on these values needs a map or switch, not an array index.
     */
    public static final short SQL_ACTIVE_STATEMENTS              =1    ;
    public static final short SQL_DRIVER_NAME                            =6;
    public static final short SQL_DRIVER_VER                             =7;
    public static final short SQL_ODBC_API_CONFORMANCE                   =9;
    public static final short SQL_ODBC_SAG_CLI_CONFORMANCE               =12;
    public static final short SQL_SEARCH_PATTERN_ESCAPE                  =14;
    public static final short SQL_ODBC_SQL_CONFORMANCE                   =15;
    public static final short SQL_DBMS_NAME                      =17   ;
    public static final short SQL_DBMS_VER                               =18;
    public static final short SQL_ACCESSIBLE_TABLES                      =19;
    public static final short SQL_ACCESSIBLE_PROCEDURES                  =20;
    public static final short SQL_PROCEDURES                             =21;
    public static final short SQL_CONCAT_NULL_BEHAVIOR                   =22;
    public static final short SQL_CURSOR_COMMIT_BEHAVIOR         =23   ;
    public static final short SQL_CURSOR_ROLLBACK_BEHAVIOR               =24;
    public static final short SQL_DATA_SOURCE_READ_ONLY                  =25;
    public static final short SQL_DEFAULT_TXN_ISOLATION          =26   ;
    public static final short SQL_EXPRESSIONS_IN_ORDERBY                 =27;
    public static final short SQL_IDENTIFIER_CASE                =28   ;
    public static final short SQL_IDENTIFIER_QUOTE_CHAR                  =29;
    public static final short SQL_MAX_COLUMN_NAME_LEN                    =30;
    public static final short SQL_MAX_CURSOR_NAME_LEN                    =31;
    /**
     * The inline comments give the alternative schema and catalog names for the owner and
     * qualifier codes; the numeric value is the same under either name.
     */
    public static final short SQL_MAX_OWNER_NAME_LEN     /* SQL_MAX_SCHEMA_NAME_LEN */=32;
    public static final short SQL_MAX_PROCEDURE_NAME_LEN                         =33;
    public static final short SQL_MAX_QUALIFIER_NAME_LEN /* SQL_MAX_CATALOG_NAME_LEN */=34;
    public static final short SQL_MAX_TABLE_NAME_LEN                     =35;
    public static final short SQL_MULT_RESULT_SETS                       =36;
    public static final short SQL_MULTIPLE_ACTIVE_TXN            =37   ;
    public static final short SQL_OUTER_JOINS                            =38;
    public static final short SQL_OWNER_TERM /* SQL_SCHEMA_TERM */          =39;
    public static final short SQL_PROCEDURE_TERM                 =40   ;
    public static final short SQL_QUALIFIER_NAME_SEPARATOR /* SQL_CATALOG_NAME_SEPARATOR */=41;
    public static final short SQL_QUALIFIER_TERM /* SQL_CATALOG_TERM */    =42   ;
    public static final short SQL_TXN_CAPABLE                    =46   ;
    public static final short SQL_USER_NAME                              =47;
    public static final short SQL_CONVERT_FUNCTIONS                      =48;
    public static final short SQL_NUMERIC_FUNCTIONS              =49   ;
    public static final short SQL_STRING_FUNCTIONS                       =50;
    public static final short SQL_SYSTEM_FUNCTIONS                       =51;
    public static final short SQL_TIMEDATE_FUNCTIONS                     =52;
    /**
     * After 52 the info types resume at 72, and after 80 they resume at 84, so the remaining codes
     * are sparse.
     */
    public static final short SQL_TXN_ISOLATION_OPTION           =72   ;
    public static final short SQL_ODBC_SQL_OPT_IEF                       =73;
    public static final short SQL_CORRELATION_NAME                       =74;
    public static final short SQL_NON_NULLABLE_COLUMNS                   =75;
    public static final short SQL_POSITIONED_STATEMENTS          =80   ;
    public static final short SQL_FILE_USAGE                             =84;
    public static final short SQL_NULL_COLLATION                 =85   ;
    public static final short SQL_ALTER_TABLE                            =86;
    public static final short SQL_COLUMN_ALIAS                                   =87;
    public static final short SQL_GROUP_BY                               =88;
    public static final short SQL_KEYWORDS                               =89;
    public static final short SQL_ORDER_BY_COLUMNS_IN_SELECT     =90   ;
    public static final short SQL_OWNER_USAGE                            =91;
    public static final short SQL_QUALIFIER_USAGE                        =92;
    public static final short SQL_QUOTED_IDENTIFIER_CASE                         =93;
    public static final short SQL_SPECIAL_CHARACTERS             =94   ;
    public static final short SQL_SUBQUERIES                             =95;
    public static final short SQL_UNION                                  =96;
    public static final short SQL_MAX_COLUMNS_IN_GROUP_BY                =97;
    public static final short SQL_MAX_COLUMNS_IN_INDEX           =98   ;
    public static final short SQL_MAX_COLUMNS_IN_ORDER_BY                =99;
    public static final short SQL_MAX_COLUMNS_IN_SELECT          =100  ;
    public static final short SQL_MAX_COLUMNS_IN_TABLE           =101  ;
    public static final short SQL_MAX_INDEX_SIZE                 =102  ;
    public static final short SQL_MAX_ROW_SIZE_INCLUDES_LONG     =103  ;
    public static final short SQL_MAX_ROW_SIZE                           =104;
    public static final short SQL_MAX_STATEMENT_LEN                      =105;
    public static final short SQL_MAX_TABLES_IN_SELECT           =106  ;
    public static final short SQL_MAX_USER_NAME_LEN                      =107;
    /**
     * 113 is the largest info-type code here, so any value above it is not an info type from this
     * table.
     */
    public static final short SQL_LIKE_ESCAPE_CLAUSE                     =113;
    /**
    * SQL_CONVERT_* return value bitmasks
    */
    public static final long SQL_FN_CVT_CONVERT   =0x00000001L;
    /**
     * These return values are read as single enumerated values, not combined as bits. For example,
     * SQL_IC_SENSITIVE is 3, a separate case rather than UPPER 1 combined with LOWER 2.
     */
    public static final short SQL_OSC_MINIMUM =                      0x0000;
    public static final short SQL_OSC_CORE  =0x0001   ;
    public static final short SQL_OSC_EXTENDED =                     0x0002;
    /**
     * Cursor commit and rollback behaviour: 0 deletes cursors, 1 closes them, and 2 keeps them
     * open across the transaction end.
     */
    public static final short SQL_CB_NULL  =0x0000   ;
    public static final short SQL_CB_CLOSE  =0x0001   ;
    public static final short SQL_CB_PRESERVE =                      0x0002;
    public static final short SQL_IC_UPPER  =0x0001   ;
    public static final short SQL_IC_LOWER  =0x0002   ;
    public static final short SQL_IC_SENSITIVE =                     0x0003;
    public static final short SQL_IC_MIXED =0x0004   ;
    /**
     * Transaction capability levels run from 0 (no transactions) to 4. They are tested by
     * equality, not by masking.
     */
    public static final short SQL_TC_NONE =                  0x0000;
    public static final short SQL_TC_DML   =0x0001   ;
    public static final short SQL_TC_ALL   =0x0002   ;
    public static final short SQL_TC_DDL_COMMIT =                    0x0003;
    public static final short SQL_TC_DDL_IGNORE =                    0x0004;
    public static final short SQL_CN_NONE  =0x0000   ;
    public static final short SQL_CN_DIFFERENT =                     0x0001;
    public static final short SQL_CN_ANY =0x0002   ;
    public static final short SQL_NNC_NON_NULL =                     0x0001;
    /**
     * Null collation is one of 0, 1, 2 or 4, compared for equality. The 4 is the next enumerated
     * value, not a bit to OR with the others.
     */
    public static final short SQL_NC_HIGH  =0x0000   ;
    public static final short SQL_NC_LOW   =0x0001   ;
    public static final short SQL_NC_START   =0x0002   ;
    public static final short SQL_NC_END  =0x0004   ;
    public static final short SQL_FILE_TABLE =                       0x0001;
    public static final short SQL_FILE_QUALIFIER =                   0x0002;
    /**
     * From here the long constants are bit flags that a server reports OR-ed together. Test a
     * capability with a non-zero result of value & flag.
     */
    public static final long SQL_AT_ADD_COLUMN =                  0x00000001L;
    public static final long SQL_AT_DROP_COLUMN =                 0x00000002L;
    /**
     * The positioned-statement flags are the bits 1, 2 and 4. A server that supports positioned
     * delete and update but not select-for-update reports 0x3.
     */
    public static final long SQL_PS_POSITIONED_DELETE =           0x00000001L;
    public static final long SQL_PS_POSITIONED_UPDATE =           0x00000002L;
    public static final long SQL_PS_SELECT_FOR_UPDATE =           0x00000004L;
    public static final short SQL_GB_NOT_SUPPORTED =                 0x0000;
    public static final short SQL_GB_GROUP_BY_CONTAINS_SELECT =              0x0002;
    public static final short SQL_GB_NO_RELATION =                   0x0003;
    /**
     * Owner-usage flags take the five bits 0x01 to 0x10; all five together make 0x1F.
     */
    public static final long SQL_OU_DML_STATEMENTS =                 0x00000001L;
    public static final long SQL_OU_PROCEDURE_INVOCATION =           0x00000002L;
    public static final long SQL_OU_TABLE_DEFINITION =                            0x00000004L;
    public static final long SQL_OU_INDEX_DEFINITION =                            0x00000008L;
    public static final long SQL_OU_PRIVILEGE_DEFINITION =                0x00000010L;
    /**
     * Qualifier usage uses the same bit layout as owner usage, so one masking routine can decode
     * both.
     */
    public static final long SQL_QU_DML_STATEMENTS =                 0x00000001L;
    public static final long SQL_QU_PROCEDURE_INVOCATION =           0x00000002L;
    public static final long SQL_QU_TABLE_DEFINITION =                            0x00000004L;
    public static final long SQL_QU_INDEX_DEFINITION =                            0x00000008L;
    public static final long SQL_QU_PRIVILEGE_DEFINITION =                0x00000010L;
    /**
     * Subquery support is a bitmask of five bits; correlated subqueries are 0x10, separate from
     * the comparison, EXISTS, IN and quantified forms.
     */
    public static final long SQL_SQ_COMPARISON =                  0x00000001L;
    public static final long SQL_SQ_EXISTS =                      0x00000002L;
    public static final long SQL_SQ_IN =                  0x00000004L;
    public static final long SQL_SQ_QUANTIFIED =                  0x00000008L;
    public static final long SQL_SQ_CORRELATED_SUBQUERIES =                0x00000010L;
    /**
     * UNION and UNION ALL are separate bits, so a report of 0x2 alone means only UNION ALL is
     * supported.
     */
    public static final long SQL_U_UNION =                0x00000001L;
    public static final long SQL_U_UNION_ALL =                    0x00000002L;
    /**
    * Values used for Attribute parameter in SQLSet/GetConnectOption
    */
    public static final short SQL_QUERY_TIMEOUT =                    0;
    public static final short  SQL_MAX_ROWS     =                1;
    public static final short SQL_NOSCAN              =              2;
    public static final short SQL_MAX_LENGTH           =             3;
    // third party SQL extensions
    public static final short SQL_SS_CAPABLE =                  1501;
    public static final short SQL_SS_ROW_ID =                   1504;
    public static final short SQL_SS_TR_CONTEXT_COPY =          1510;
    public static final short SQL_SS_RAISE_ERROR =              1518;
    // values for SQL_ATTR_* (used in SQLSetStmtOption)
    public static final int SQL_SS_KEEPRESULTS =             0x0002;
    public static final int SQL_SS_NOTIFYTIMEOUT =           0x0004;
    public static final int SQL_SS_NOTIFYMAXROWS =           0x0008;
    public static final int SQL_SS_NOTIFYNOROWS =            0x0010;
    public static final int SQL_SS_NOTIFYDOCSTAT =           0x0020;
    public static final int SQL_SS_STMSTAMP =                0x0040;
    public static final int SQL_SS_NOTIFYNULLQUERY =         0x0080;
    public static final int SQL_SS_ABORTONPROBLEM =          0x0100;
    public static final int SQL_SS_SYNCROWREPORT =           0x0200;
    /**
     * NOSCAN uses plain 0 and 1 as an on/off value, not a bit flag like the SQL_SS_* values above.
     */
    public static final int SQL_NOSCAN_OFF =                          0;
    public static final int SQL_NOSCAN_ON  =                          1;
    /**
    * Values used for FOption parameter in SQLSet/GetConnectOption
    */
    public static final short SQL_ACCESS_MODE                  =101   ;
    public static final short SQL_AUTOCOMMIT                     =102;
    public static final short SQL_TXN_ISOLATION          =108   ;
    public static final short SQL_CURRENT_QUALIFIER                      =109;
    /**
    * Values for SQL_ACCESS_MODE option
    */
    public static final int  SQL_MODE_READ_WRITE       =     0;
    public static final int  SQL_MODE_READ_ONLY       =             1;
    /**
    * Values for the VParam parameter in SQLSetStmtOption
    */
    public static final int SQL_AUTOCOMMIT_OFF =0;
    public static final int SQL_AUTOCOMMIT_ON  =1;
    /* The following are also used by SQLGetTypeInfo */
    public static final short SQL_BEST_ROWID =1;  /* return lowest optimal set of columns       */
    public static final short SQL_ROWVER     =2;  /* return columns automatically updt when row */
    /* The following are used in SQLExtendedFetch */
    public static final short SQL_FETCH_NEXT     =        1;
    public static final short SQL_FETCH_FIRST    =        2;
    public static final short SQL_FETCH_LAST  =            3;
    public static final short SQL_FETCH_PRIOR    =        4;
    public static final short SQL_FETCH_ABSOLUTE  =       5;
    public static final short SQL_FETCH_RELATIVE =         6;
    /**
     * These codes start at 1000, so they can't be confused with the fetch orientations 1 to 6 even
     * when the same parameter carries them.
     */
    public static final short SQL_NO_ROW       =            1000;
    public static final short SQL_UNLOCK         =         1001;
    public static final short SQL_NEXT_MATCH     =         1002;
    public static final short SQL_PRIOR_MATCH    =         1003;
    public static final short SQL_FIRST_MATCH   =          1004;
    public static final short SQL_LAST_MATCH   =           1005;
    /**
    * Values for the fUnique parameter in SQLStatistics
    */
    public static final short  SQL_INDEX_UNIQUE     =0;
    public static final short  SQL_INDEX_ALL       =1;
    /**
    * Values for the fAccuracy parameter in SQLStatistics
    */
    public static final short  SQL_QUICK       =0;
    public static final short  SQL_ENSURE      =1;
    /**
    * ODBC API names. Needed in 'Procnumber' parameters
    */
    public static final byte  SQLALLOCCONNECT  =(byte)'a';// 97;
    public static final byte  SQLFREECONNECT   =(byte)'b';// 98;
    public static final byte  SQLDRIVERCONNECT       =(byte)'c';// 99;
    public static final byte  SQLDISCONNECT    =(byte)'d';// 100;
    public static final byte  SQLGETCONNECTOPTION    =(byte)'e';// 101;
    public static final byte  SQLSETCONNECTOPTION    =(byte)'f';// 102;
    public static final byte  SQLGETINFO       =(byte)'g';// 103;
    public static final byte  SQLTRANSACT  =(byte)'h';// 104;
    public static final byte  SQLERROR_CONNECTION    =(byte)'i';// 105;
    public static final byte  SQLALLOCSTMT     =(byte)'j';// 106;
    public static final byte  SQLFREESTMT      =(byte)'k';// 107;
    public static final byte  SQLGETSTMTOPTION =(byte)'l';// 108;
    public static final byte  SQLSETSTMTOPTION =(byte)'m';// 109;
    public static final byte  SQLEXECDIRECT    =(byte)'n';// 110;
    public static final byte  SQLCANCEL        =(byte)'o';// 111;
    public static final byte  SQLCOLATTRIBUTES =(byte)'p';// 112;
    public static final byte  SQLGETCURSORNAME =(byte)'q';// 113;
    public static final byte  SQLSETCURSORNAME =(byte)'r';// 114;
    public static final byte  SQLROWCOUNT      =(byte)'s';// 115;
    public static final byte  SQLNUMRESULTCOLS =(byte)'t';// 116;
    public static final byte  SQLFETCH         =(byte)'u';// 117;
    public static final byte  SQLEXTENDEDFETCH =(byte)'v';// 118;
    public static final byte  SQLSETPOS        =(byte)'w';// 119;
    public static final byte  SQLSETCOLPOSITION  = (byte)'x';//120;
    public static final byte  SQLGETDATA         = (byte)'y';//121;
    public static final byte  SQLGETDATASTRING   = (byte)'z';//122;

    /**
     * The upper-case codes 'A' to 'C' (65 to 67) continue after 'z' and never overlap the
     * lower-case range 97 to 122.
     */
    public static final byte  SQLERROR_STATEMENT = (byte)'A';//65;
    public static final byte  SQLGETDYNAMICCLUSTERVIEW = (byte)'B';//66;
    public static final byte  SQLGETHTMLDATA = (byte)'C';//67;

    // sstargetservjdbc sub operations
    public static final byte SSEXIT        = '1';
    public static final byte SSRESEND      = '2';
    public static final byte SSCONNECT     = '3';
    public static final byte SSEXECUTESIMPLE = '4';
    public static final byte SSEXECUTE      = '5';
    public static final byte SSDISCONNECT  = '6';

    /**
     * These five-character codes have the same shape as the SQLSTATE strings in SSErrors and the
     * keys that SSDriver.getSSMessage looks up. Because new String creates a distinct object, they
     * must be compared with equals, not ==.
     */
    public static final String SS_INTERNAL_ERROR = new String("80904");
    public static final String SS_NO_MESSAGE_FILE = new String("80999");
    /**
     * Fully qualified name of SSDriver. Loading that class runs its static initializer, which
     * creates an instance whose constructor registers it with DriverManager, so Class.forName with
     * this name is enough to register the driver.
     */
    public static final String SS_DRIVER_NAME = new String("jdbc.searchserver.SSDriver");
}
