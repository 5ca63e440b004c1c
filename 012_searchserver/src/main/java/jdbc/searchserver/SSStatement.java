package jdbc.searchserver;

import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 *  <b>A SearchServer JDBC driver statement object.</b>
 * 
 *   SSStatement implements the JDBC Statement interface.
 *
 *   SQL statements (queries, inserts, updates, etc)
 *   are handled (submitted and retrieved) by objects
 *   of type SSStatement.
 *
 *   @see SSConnection
 */
public class SSStatement implements Statement {
public int hStmt;
/**
 * -1 means there is no update count, either after a query or before any execute.
 */
private int updatecount;
private int capability;
/**
 * Passed to the connection's statement counter when this statement is closed, and cleared once a
 * SET statement runs on it.
 */
private boolean loosable;
private boolean closed=false;
private String query;
/**
 * Maps a column number (Integer) to its UTF8Tail.
 */
private Hashtable colUTF8Tail = new Hashtable();
SQLWarning warnings;
SSConnection connection;
ResultSet result;
int PCinstance;  /*  PC instance when this Statement was created  */
SSPC pc;         /*  PC instance when this Statement was created  */


SSStatement(SSConnection cnxn,int hstmt,boolean loosable) throws SQLException {
    this.loosable=loosable;
    connection=cnxn;
    cnxn.abortIfClosed();
    hStmt=hstmt;
    result=null;
    query=null;
    updatecount=-1;
    // capability starts at 0, so a new statement sends a mask of 512. The connection must already
    // be open, because abortIfClosed runs before this call.
    setCheckForCancellation(true);
}

SSStatement(SSConnection cnxn,int hstmt) throws SQLException {
    // This constructor always makes the statement loosable.
    this.loosable=true;
    connection=cnxn;
    cnxn.abortIfClosed();
    hStmt=hstmt;
    result=null;
    query=null;
    updatecount=-1;
    setCheckForCancellation(true);
}

/**
 *  Executes a SELECT statement or other that might return a result set.
 *  @param sql the SQL SELECT statement
 *  @return a ResultSet 
 *  @exception SQLException if a database-access error occurs.
 *  @see #executeUpdate
 */
public ResultSet executeQuery(String sql) throws SQLException {
    untracedExecute(sql,"executeQuery");
    // A statement that returns no columns still yields an empty result set rather than null.
    return ((result==null) ? new SSResultSet(this,(short)0) : result);
}


  /**
   *  Executes a SQL INSERT, UPDATE or DELETE statement.
   *  In addition, SQL statements that return nothing, such as SQL DDL
   *  statements, can be executed.
   *  @param sql the SQL INSERT, UPDATE or DELETE statement
   *  @return number of rows updated or indexed
   *  @exception SQLException if a database-access error occurs.
   *  @see #executeQuery
   */
  public int executeUpdate(String sql) throws SQLException {
      untracedExecute(sql,"executeUpdate");
      return this.updatecount;
  }

  /**
   *  In many cases, it is desirable to free
   *  a Statement's resources when it is no longer needed.
   *  The close method forces immediate release of database and
   *  JDBC driver resources.
   * <P>
   *  Note that the JDBC driver regains control over SSStatement objects,
   *  and calls this method to release resources when the objects
   *  are garbage collected.
   */
  public void close() throws SQLException {
    // The server handle is dropped only if the connection still uses the same protocol instance
    // that existed when this statement was created. A handle from an older instance is not sent to
    // the new one, and the connection's statement count is not decremented for it.
    if(!connection.untracedIsClosed()&&connection.pc !=null && 
        connection.pc==pc &&
        PCinstance==connection.pc.instance) {
        // Option 1 drops the statement handle, while untracedClose uses option 0 to close only the
        // cursor and keep the handle for reuse.
        this.handleErrors(sqlFreeStmt((short)1).rc);
        connection.SSDecStatementCount(loosable);
    }
    // Local state is cleared even when the connection is already closed, so close can always run
    // to completion.
    if(this.result!=null) {
        this.result.close();
        this.result=null;
    }
    this.updatecount=-1;
    this.closed=true;
  }
  
  
  void untracedClose() throws SQLException {
    abortIfConnectionClosed();
    this.handleErrors(sqlFreeStmt((short)0).rc);
    if(this.result!=null) {
        this.result.close();
        this.result=null;
    }
    this.updatecount=-1;
  }

  public int getMaxFieldSize() throws SQLException {
    if(SSDriver.traceVerbose)
         SSDriver.Log("@"+this+".getMaxFieldSize()");
    abortIfConnectionClosed();
    SSParmBlock pb = this.sqlGetStmtOption((short)3); // SQL_MAX_LENGTH
    handleErrors(pb.rc);
    return pb.v1;
  }


  public void setMaxFieldSize(int max) throws SQLException {
    if(SSDriver.traceVerbose)
         SSDriver.Log("@"+this+".setMaxFieldSize("+max+")");
    abortIfConnectionClosed();
    handleErrors(this.sqlSetStmtOption((short)3,max).rc); 
    // SQL_MAX_LENGTH
  }


  public int getMaxRows() throws SQLException {
    if(SSDriver.traceVerbose)
         SSDriver.Log("@"+this+".getMaxRows()");
    abortIfConnectionClosed();
    SSParmBlock pb = this.sqlGetStmtOption((short)1); // SQL_MAX_ROWS
    handleErrors(pb.rc);
    return pb.v1;
  }

  public void setMaxRows(int max) throws SQLException {
    if(SSDriver.traceVerbose)
         SSDriver.Log("@"+this+".setMaxRows("+max+")");
    abortIfConnectionClosed();
    handleErrors(this.sqlSetStmtOption((short)1,max).rc);
   // SQL_MAX_ROWS
  }

  public void setEscapeProcessing(boolean enable) throws SQLException {
    if(SSDriver.traceVerbose)
         SSDriver.Log("@"+this+".setEscapeProcessing("+enable+")");
    abortIfConnectionClosed();
    // SQL_NOSCAN is the inverse of escape processing. Enabling processing sends 0, and disabling
    // it sends 1.
    handleErrors(this.sqlSetStmtOption((short)2,enable?0:1).rc); // SQL_NOSCAN
  }
  
  /**
   *  This is a SearchServer JDBC extension.
   *  @return the SQL string most recently executed by this statement,
   *  or null if none has been executed.
   */
  public String getQueryString() {
    return this.query;
  }

  /**
   * The number of seconds to wait for a SELECT statement to execute.
   * If the limit is exceeded, an SQLException is thrown.
   *
   * @return the current query timeout limit in seconds; 0 = unlimited
   */
  public int getQueryTimeout() throws SQLException {
    if(SSDriver.traceVerbose)
        SSDriver.Log("@"+this+".getQueryTimeout()");
    abortIfConnectionClosed();
    SSParmBlock pb = this.sqlGetStmtOption((short)0); // SQL_QUERY_TIMEOUT
    handleErrors(pb.rc);
    return pb.v1;
  }

  public void setQueryTimeout(int seconds) throws SQLException {
    if(SSDriver.traceVerbose)
         SSDriver.Log("@"+this+".setQueryTimeout("+seconds+")");
    abortIfConnectionClosed();
    handleErrors(this.sqlSetStmtOption((short)0,seconds).rc);
    // SQL_QUERY_TIMEOUT
  }

  public void cancel() throws SQLException {
    if(SSDriver.traceVerbose) {
         SSDriver.Log("@"+this+".cancel()");
    }
    abortIfConnectionClosed();
    // Cancelling a closed statement does nothing, but a closed connection still throws.
    if(closed)
        return;
    //  send the mesage to the server to cancel the 
    //  currently executing statement
    handleErrors(this.sqlCancel().rc);
    return;
  }

  public SQLWarning getWarnings() throws SQLException {
    return this.warnings;
  }



  public void clearWarnings() throws SQLException {
    if(SSDriver.traceVerbose)
         SSDriver.Log("@"+this+".clearWarnings()");
    this.warnings=null;
    return;
  }

  public void setCursorName(String name) throws SQLException {
    abortIfConnectionClosed();
    if(name==null)
        throw sqlState("S1009");
    handleErrors(sqlSetCursorName(name).rc);
  }


  public boolean execute(String sql) throws SQLException {
    return untracedExecute(sql,"execute");
  }
  
  /**
   * Each execute first discards the previous result set and sets the update count to -1. A query
   * therefore leaves the update count at -1, and an update leaves result null.
   */
  boolean untracedExecute(String sql,String altmethod) throws SQLException {
    if(sql==null)
        throw sqlState("S1009");
    this.untracedClose();
    query=new String(sql);
    handleErrors(this.sqlExecDirect(sql).rc);
    // A positive column count means a result set. Otherwise the server's row count becomes the
    // update count.
    SSParmBlock pb=this.sqlColAttributes((short)0,(short)0); // SQL_COLUMN_COUNT
    boolean retval=false;
    if(pb.v1>0) {
        // The column count is narrowed to short.
        result=new SSResultSet(this,(short)pb.v1);
        retval=true;
    }
    else {
        pb=this.sqlRowCount();
        handleErrors(pb.rc);
        updatecount=pb.v1;
        retval=false;
        result=null;
    }
    return retval;
  }

  public ResultSet getResultSet() throws SQLException {
    if(SSDriver.traceVerbose)
        SSDriver.Log("@"+this+".getResultSet() -> "+result);
    abortIfConnectionClosed();
    return this.result;
  }


  public int getUpdateCount() throws SQLException {
    if(SSDriver.traceVerbose)
         SSDriver.Log("@"+this+".getUpdateCount()");
    abortIfConnectionClosed();
    return this.updatecount;
  }

  public boolean getMoreResults() throws SQLException {
    // SearchServer doesn't support fetching more than one result set from a statement
    if(SSDriver.traceVerbose)
         SSDriver.Log("@"+this+".getMoreResults()");
    abortIfConnectionClosed();
    // Only one result is ever produced. Returning false with an update count of -1 is the JDBC
    // signal that no results remain.
    this.updatecount=-1;
    return false;
  }

  protected void finalize() {
    if(!closed) {
        // Takes the connection's close lock so that the statement's close does not run at the same
        // time as the connection shutting down. Exceptions cannot leave finalize, so the whole
        // chain is logged.
        synchronized (connection.closelock) {
            try {
                if(!connection.untracedIsClosed())
                    close();
            } catch(SQLException e) {
                SQLException sqle; 
                SSDriver.Log("@"+this+".finalize()"+" caught exception(s):"); 
                for(sqle=e;sqle!=null;sqle=sqle.getNextException()) 
                SSDriver.Log(" "+sqle.getSQLState()+" "+sqle.getMessage()); 
            }
        }
    }
  }
  
  //*******************************************************************/
  // Utility Functions
  //*******************************************************************/
  

  void handleErrors(short error) throws SQLException {
     String exmsg="[SearchServer]";
     if(!connection.pc.Alive())
         throw new SQLException(exmsg+SSDriver.getSSMessage("J034"),SSConstants.SS_INTERNAL_ERROR);
     if(error==-1) {
         SQLException head=null;
         SQLException tail=null;
         // Drains every pending diagnostic record. Return codes 0 and 1 mean a record was
         // returned, and anything else ends the list. Records keep server order in the exception
         // chain.
         for(SSParmBlock pb=this.sqlError();pb.rc==0||pb.rc==1;pb=this.sqlError()) {
             String msg=pb.s2;
             if(pb.s1.equals("SJS00")) {
                 // SJS00 messages can carry an unfilled "%s" placeholder, which is removed.
                 // "Missing %s" becomes "Missing", and "Bad %s here" becomes "Bad here".
                 int ix=msg.indexOf("%s");
                 if(ix>=msg.length()-2)
                     msg=msg.substring(0,ix).trim();
                 else if(ix>=0)
                     msg=msg.substring(0,ix).trim()+msg.substring(ix+2);
             }
             SQLException ex=new SQLException(msg,pb.s1,pb.v1);
             if(head==null) head=tail=ex;
             else {
                 tail.setNextException(ex);
                 tail=ex;
             }
         }
         // An error with no diagnostic records still throws, using a generic message and state
         // 80999.
         if(head!=null)
             throw head;
         else throw new SQLException(exmsg+SSDriver.getSSMessage("J031"),"80999");
     }
     else if(error==1) {
         // New warnings are appended after any warnings already held, so earlier ones survive
         // until clearWarnings.
         SQLWarning wtail=this.warnings;
         SQLWarning ctail=null;
         while(wtail!=null) {
             ctail=wtail;
             wtail=ctail.getNextWarning();
         }
         SSParmBlock pb=sqlError();
         // A do-while, so a warning code always adds at least one warning. If no record can be
         // fetched, a generic 80999 warning is added in its place.
         do {
             SQLWarning w=null;
             if(pb.rc==0||pb.rc==1)
                 w=new SQLWarning(pb.s2,pb.s1,pb.v1);
             else
                 w=new SQLWarning(exmsg+SSDriver.getSSMessage("J031"),"80999");
             if(ctail==null) this.warnings=ctail=w;
             else {
                 ctail.setNextWarning(w);
                 ctail=w;
             }
             pb=sqlError();
         } while(pb.rc==0||pb.rc==1);
         return;
     }else if(error==-2)  // raise an internal error exception
         throw new SQLException(exmsg+SSDriver.getSSMessage("J032"),SSConstants.SS_INTERNAL_ERROR);
  } 
  
  
  public void abortIfConnectionClosed() throws SQLException {
    connection.abortIfClosed();
    return;
  }

  protected SQLException sqlState(String stateCode) throws SQLException { 
    return connection.sqlState(stateCode); 
  }

  /**
   * Quoted string for debugging etc.
   **/
  protected static String quoted(String s) {
    return (s==null ? "null" : '"' + s + '"');
  }

  /**
   * Get the number of rows in the result set
   */
  public int getRowCount() throws SQLException {
    if(SSDriver.traceVerbose)
         SSDriver.Log("@"+this+".getRowCount()");
    abortIfConnectionClosed();
    SSParmBlock res = this.sqlRowCount();
    this.handleErrors(res.rc);
    return res.v1;
  }

  /**
   * Get the row ID for the first row in the result set
   */
  public int getRowID() throws SQLException {
    if(SSDriver.traceVerbose)
         SSDriver.Log("@"+this+".getRowID()");
    abortIfConnectionClosed();
    // Option 1504 returns the row ID of the first row in the current result.
    SSParmBlock res = this.sqlGetStmtOption((short)1504);
    this.handleErrors(res.rc);
    return res.v1;
  }
  /**
   * Enable or disable SearchServer specific options
   */
  void setOrResetCapability(boolean enable,int value) throws SQLException {
    abortIfConnectionClosed();
    if(enable)
        capability|=value;
    else
        capability&=~value;
    handleErrors(this.sqlSetStmtOption((short)1501,capability).rc);
  }
  /**
   * MASK:  2
   * VALUE: a cancelled query returns its results to this statement
   * TYPE:  boolean
   * DEFAULT: false
   */
  public void setKeepResultsOnCancel(boolean enable) throws SQLException {
    if(SSDriver.traceVerbose)
        SSDriver.Log("@"+this+".setKeepResultsOnCancel("+enable+")");
    setOrResetCapability(enable,2);
  }
  /**
   * MASK:  4
   * VALUE: a timed-out query returns its results to this statement
   * TYPE:  boolean
   * DEFAULT: false
   */
  public void setKeepResultsOnTimeout(boolean enable) throws SQLException {
    if(SSDriver.traceVerbose)
        SSDriver.Log("@"+this+".setKeepResultsOnTimeout("+enable+")");
    setOrResetCapability(enable,4);
  }
  /**
   * MASK:  8
   * VALUE: warn when maximum rows result set is exceeded
   * TYPE:  boolean
   * DEFAULT: false
   */
  public void setWarnOnMaxRows(boolean enable) throws SQLException {
    if(SSDriver.traceVerbose)
        SSDriver.Log("@"+this+".setWarnOnMaxRows("+enable+")");
    setOrResetCapability(enable,8);
  }
  /**
   * MASK:  16
   * VALUE: warn if no rows in a result set
   * TYPE:  boolean
   * DEFAULT: false
   */
  public void setWarnOnNoRows(boolean enable) throws SQLException {
    if(SSDriver.traceVerbose)
        SSDriver.Log("@"+this+".setWarnOnNoRows("+enable+")");
    setOrResetCapability(enable,16);
  }
  /**
   * MASK:  64
   * VALUE: timestamp all inserted documents and make timestamp searchable
   * TYPE:  boolean
   * DEFAULT: false
   */
  public void setTimestampSearchable(boolean enable) throws SQLException {
    if(SSDriver.traceVerbose)
        SSDriver.Log("@"+this+".setTimestampSearchable("+enable+")");
    setOrResetCapability(enable,64);
  }
  /**
   * MASK:  128
   * VALUE: warn if search query only contains stopwords
   * TYPE:  boolean
   * DEFAULT: false
   */
  public void setWarnIfOnlyStopwords(boolean enable) throws SQLException {
    if(SSDriver.traceVerbose)
        SSDriver.Log("@"+this+".setWarnIfOnlyStopwords("+enable+")");
    setOrResetCapability(enable,128);
  }
  /**
   * MASK:  256
   * VALUE: abort indexing as soon as corrupt document is encountered
   * TYPE:  boolean
   * DEFAULT: false
   */
  public void setAbortIndexingOnCorruptDocument(boolean enable) throws SQLException {
    if(SSDriver.traceVerbose)
        SSDriver.Log("@"+this+".setAbortIndexingOnCorruptDocument("+enable+")");
    setOrResetCapability(enable,256);
  }
  /**
   * MASK:  512
   * VALUE: check for session cancelation during long and intensive
   *        operations
   * TYPE:  boolean
   * DEFAULT: true
   */
  public void setCheckForCancellation(boolean enable) throws SQLException {
    if(SSDriver.traceVerbose)
        SSDriver.Log("@"+this+".setCheckForCancellation("+enable+")");
    setOrResetCapability(enable,512);
  }
  /**
   * Sends the whole SearchServer specific capability mask at once.
   * The masks are as listed above.
   */
  public void setSSCapability(int capability) throws SQLException {
    if(SSDriver.traceVerbose)
        SSDriver.Log("@"+this+".setSSCapability("+capability+")");
    abortIfConnectionClosed();
    // Stores the mask in capability and sends it. A later per-flag setter sends the stored mask
    // with only its own bit changed.
    this.capability=capability;
    handleErrors(this.sqlSetStmtOption((short)1501,capability).rc);
  }
  
  public int getFetchDirection() throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public int getResultSetType() throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void setFetchSize(int i) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }
  
  public int getResultSetConcurrency() throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public int[] executeBatch() throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }
  
  public int getFetchSize() throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void addBatch(String arg1) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public Connection getConnection() throws SQLException {
    return this.connection;
  }

  public void clearBatch() throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void setFetchDirection(int arg1) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }
  
  //*******************************************************************/
  //  SSTORM Implementation of ODBC API
  //*******************************************************************/

  /**
   *  ODBC SQLCancel(SQLSTMT statement); description from MSDN:
   *  SQLCancel can be used to signal the ODBC driver to abort the
   *  function it is executing, and to clear pending results.
   */
  protected SSParmBlock sqlCancel() throws SQLException {
    SSParmBlock result=new SSParmBlock();

    connection.pc.StartSendMessage();
    connection.pc.SendID((byte)111);
    connection.pc.SendInt(hStmt);
    connection.pc.SendTerminator();
    connection.pc.EndSendMessage();

    connection.pc.StartReceiveMessage();
    if(connection.pc.GetID()!=111) {
        String msg=(SSDriver.getSSMessage("J014"));
        throw new SQLException("GetID(): "+msg,SSConstants.SS_INTERNAL_ERROR);}
    result.rc=connection.pc.GetShort();
    connection.pc.GetTerminator();
    connection.pc.EndReceiveMessage();
    return result;
  }
  /**
   *  ODBC SQLColAttributes(SQLSTMT statement, SQLUSMALLINT colno,
   *                        SQLUSMALLINT info);
   *  Description from MSDN:
   *  SQLColAttributes returns descriptor information for a column
   *  in a result set. Descriptor information for a column is returned
   *  as a character string, a 32-bit descriptor-dependent value, or
   *  an integer value. If there is an error, SQLError() can be called.
   */
  protected SSParmBlock sqlColAttributes(short col,short what) throws SQLException {
    SSParmBlock result=new SSParmBlock();

    connection.pc.StartSendMessage();
    connection.pc.SendID((byte)112);
    connection.pc.SendInt(hStmt);
    connection.pc.SendShort(col);  // offset + 1!!
    connection.pc.SendShort(what);
    connection.pc.SendTerminator();
    connection.pc.EndSendMessage();

    connection.pc.StartReceiveMessage();
    if(connection.pc.GetID()!=112) {
        String msg=(SSDriver.getSSMessage("J014"));
        throw new SQLException("GetID(): "+msg,SSConstants.SS_INTERNAL_ERROR);}
    result.rc=connection.pc.GetShort();
    result.v1=connection.pc.GetInt();
    result.s1 = connection.pc.GetString();
    connection.pc.GetTerminator();
    connection.pc.EndReceiveMessage();
    return result;
  }


  /**
   *  ODBC SQLError(SQLENV environment, SQLHDBC connection,
   *                SQLHSTMT statement, LPUCHAR SQLSTATE, LPSDWORD error,
   *                LPUCHAR errmsg, SWORD errmsglen, LPSWORD errmsgavail);
   *  Description from MSDN:
   *  SQLError returns error or status information. If the return
   *  value of a function is SQL_ERROR, SQL_SUCCESS_WITH_INFO, or
   *  SQL_NO_DATA_FOUND, an application can call SQLError to obtain
   *  additional information. If InputHandle is an environment
   *  handle and SQLError is called, information is returned about
   *  the last call using the environment handle. If InputHandle
   *  is a connection handle and SQLError is called, more detailed
   *  information is returned about the last call using the connection
   *  handle. If InputHandle is a statement handle and SQLError is
   *  called, more detailed information is returned about the last
   *  call using the statement handle.
   */
  protected SSParmBlock sqlError() throws SQLException {
    SSParmBlock result=new SSParmBlock();

    connection.pc.StartSendMessage();
    connection.pc.SendID((byte)65);
    connection.pc.SendInt(hStmt);
    connection.pc.SendTerminator();
    connection.pc.EndSendMessage();

    connection.pc.StartReceiveMessage();
    if(connection.pc.GetID()!=65) {
        String msg=(SSDriver.getSSMessage("J014"));
        throw new SQLException("GetID(): "+msg,SSConstants.SS_INTERNAL_ERROR);}
    result.rc=connection.pc.GetShort();
    result.s1=connection.pc.GetString();
    result.v1=connection.pc.GetInt();
    result.s2=connection.pc.GetString();
    connection.pc.GetTerminator();
    connection.pc.EndReceiveMessage();
    return result;
  }


  protected SSParmBlock sqlExecDirect(String sql) throws SQLException {
    int cnt=0;
    SSParmBlock result;
    // resend while the server reports return code 2
    do {
        result=real_sqlExecDirect(sql);
    } while(result.rc==2);
    return result;
  }

  private SSParmBlock real_sqlExecDirect(String sql) throws SQLException {
    SSParmBlock result=new SSParmBlock();

    connection.pc.StartSendMessage();
    connection.pc.SendID((byte)110);
    connection.pc.SendInt(hStmt);
    connection.pc.SendString(sql);
    connection.pc.SendTerminator();
    connection.pc.EndSendMessage();

    connection.pc.StartReceiveMessage();

    // A reply carrying the cancel message ID 111 is also accepted as the answer to an execute.
    byte id;
    if((id=connection.pc.GetID())==110) {}
    else if(id==111) {}
    else {
        String msg=(SSDriver.getSSMessage("J014"));
        throw new SQLException("GetID(): "+msg,SSConstants.SS_INTERNAL_ERROR);} 
    result.rc=connection.pc.GetShort();
    connection.pc.GetTerminator();
    connection.pc.EndReceiveMessage();

    // Any statement whose trimmed text is longer than 3 characters and starts with "set" in any
    // case is recorded on the connection. Such a statement is also marked not loosable. This
    // happens after every send, whatever the return code, so each retry records it again.
    if(sql.trim().length()>3&&
        sql.trim().substring(0,3).equalsIgnoreCase("set")) {
        connection.SSAddSetState(sql);
        loosable=false;
    }
    return result;
  }
  
  protected SSParmBlock sqlExtendedFetch(int pre) throws SQLException {
    SSParmBlock result=new SSParmBlock();
    Vector vector=new Vector();

    connection.pc.StartSendMessage();
    connection.pc.SendID((byte)118);
    connection.pc.SendInt(hStmt);
    connection.pc.SendShort((short)5); // SQL_FETCH_ABSOLUTE
    connection.pc.SendInt(pre);
    connection.pc.SendTerminator();
    connection.pc.EndSendMessage();

    connection.pc.StartReceiveMessage();
    if(connection.pc.GetID()!=118) {
        String msg=(SSDriver.getSSMessage("J014"));
        throw new SQLException("GetID(): "+msg,SSConstants.SS_INTERNAL_ERROR);}
    result.rc=connection.pc.GetShort();
    // An absolute fetch of row pre. More than one row in a reply is treated as an internal error,
    // and v1 holds the row count, 0 or 1.
    int x=connection.pc.GetInt();
    //  at most one row is expected per fetch
    if(x>1)
        throw new SQLException("sqlExtendedFetch(): "
                +SSDriver.getSSMessage("J035"),SSConstants.SS_INTERNAL_ERROR);
    result.v1=x;
    result.v2=connection.pc.GetShort();
    connection.pc.GetTerminator();
    connection.pc.EndReceiveMessage();
    return result;
  }
  
  /**
   *  ODBC SQLFetch(SQLSTMT statement);  description from MSDN:
   *  SQLFetch fetches a row from a current result set, sets output
   *  parameters for a call to a stored procedure, or returns the
   *  values of bound columns in a single operation.
   */
  protected SSParmBlock sqlFetch() throws SQLException {
    SSParmBlock result=new SSParmBlock();

    connection.pc.StartSendMessage();
    connection.pc.SendID((byte)117);
    connection.pc.SendInt(hStmt);
    connection.pc.SendTerminator();
    connection.pc.EndSendMessage();

    connection.pc.StartReceiveMessage();
    if(connection.pc.GetID()!=117) {
        String msg=(SSDriver.getSSMessage("J014"));
        throw new SQLException("GetID(): "+msg,SSConstants.SS_INTERNAL_ERROR);}
    result.rc=connection.pc.GetShort();
    connection.pc.GetTerminator();
    connection.pc.EndReceiveMessage();
    return result;
  }


  /**
   *  ODBC SQLFreeStmt(SQLSTMT statement, SQLUSMALLINT option);
   *  Description from MSDN:
   *  SQLFreeStmt stop processing associated with a specific statement,
   *  close any open cursors associated with the statement, discard
   *  pending results, or, optionally, freeing all resources associated
   *  with the statement.
   *  Refer to the ODBC documentation for details on possible values
   *  for the option parameter.
   */
  protected SSParmBlock sqlFreeStmt(short option) throws SQLException {
    SSParmBlock result=new SSParmBlock();

    connection.pc.StartSendMessage();
    connection.pc.SendID((byte)107);
    connection.pc.SendInt(hStmt);
    connection.pc.SendShort(option);
    connection.pc.SendTerminator();
    connection.pc.EndSendMessage();

    connection.pc.StartReceiveMessage();
    if(connection.pc.GetID()!=107) {
        String msg=(SSDriver.getSSMessage("J014"));
        throw new SQLException("GetID(): "+msg,SSConstants.SS_INTERNAL_ERROR);}
    result.rc=connection.pc.GetShort();
    connection.pc.GetTerminator();
    connection.pc.EndReceiveMessage();
    return result;
  }

  /**
   *  ODBC SQLGetCursorName(SQLSTMT statement, LPUCHAR cursor,
   *  SWORD cursormax, LPSWORD cursorused);
   *  Description from MSDN:
   *  Once a cursor has been opened on a SQL statement, associating
   *  the cursor with that statement, an application can call
   *  SQLGetCursorName to return the name of a cursor associated with
   *  a statement handle. An application can use a cursor to fetch
   *  and process rows.
   */
  protected SSParmBlock sqlGetCursorName() throws SQLException {
    SSParmBlock result=new SSParmBlock();

    connection.pc.StartSendMessage();
    connection.pc.SendID((byte)113);
    connection.pc.SendInt(hStmt);
    connection.pc.SendTerminator();
    connection.pc.EndSendMessage();

    connection.pc.StartReceiveMessage();
    if(connection.pc.GetID()!=113) {
        String msg=(SSDriver.getSSMessage("J014"));
        throw new SQLException("GetID(): "+msg,SSConstants.SS_INTERNAL_ERROR);}
    result.rc=connection.pc.GetShort();
    result.s1=connection.pc.GetString();
    connection.pc.GetTerminator();
    connection.pc.EndReceiveMessage();

    return result;
  }
  
  protected SSParmBlock sqlGetHtmlData(short icol,short fCType,byte[] data) throws SQLException {
    SSParmBlock result=new SSParmBlock();

    connection.pc.StartSendMessage();
    connection.pc.SendID((byte)67);
    connection.pc.SendInt(hStmt);
    connection.pc.SendShort(icol);
    connection.pc.SendShort(fCType);
    // A null buffer is sent as capacity 0. GetBlob then fills data, and v2 receives its result.
    if(data==null)
        connection.pc.SendInt(0);
    else
        connection.pc.SendInt(data.length);
    connection.pc.SendTerminator();
    connection.pc.EndSendMessage();

    connection.pc.StartReceiveMessage();
    if(connection.pc.GetID()!=67) {
        String msg=(SSDriver.getSSMessage("J014"));
        throw new SQLException("GetID(): "+msg,SSConstants.SS_INTERNAL_ERROR);}
    result.rc=connection.pc.GetShort();
    result.v2=connection.pc.GetBlob(data);
    connection.pc.GetTerminator();
    connection.pc.EndReceiveMessage();
    return result;
  }
  /**
   *  ODBC SQLGetData(SQLSTMT statement, SQLUSMALLINT col, SQLSMALLINT ctype,
   *                  SQLPOINTER targetvalue, SQLINTEGER bufferlen,
   *                  SQLINTEGER *strlen);
   *  Description from MSDN:
   *  SQLGetData can be used to access data from a single column within
   *  a row. This is particularly useful for retrieving long values,
   *  such as SQL_LONGCHAR, SQL_LONGVARBIN, and SQL_LONGVARGRAPHIC data.
   */
  protected SSParmBlock sqlGetData(short icol,short fCType,byte[] data) throws SQLException {
    try {
        SSParmBlock rc=new SSParmBlock();

        connection.pc.StartSendMessage();
        connection.pc.SendID((byte)121);
        connection.pc.SendInt(hStmt);
        connection.pc.SendShort(icol);
        //  types -96 and -95 are requested from the server as type 1
        switch(fCType) {
            case -96:
            case -95:
                connection.pc.SendShort((short)1);
                break;
            default:
                connection.pc.SendShort(fCType);
                break;
        }
        //  for type -95 the buffer holds a 3-byte header followed by
        //  two bytes per character
        int dlen;
        if(data==null) {
            dlen=0;
            connection.pc.SendInt(0);
        } else if(fCType==-95) {
            dlen=(data.length-3)/2;
            connection.pc.SendInt(dlen);
        } else {
            dlen=data.length;
            connection.pc.SendInt(data.length);
        }
        connection.pc.SendTerminator();
        connection.pc.EndSendMessage();

        connection.pc.StartReceiveMessage();
        if(connection.pc.GetID()!=121) {
            String msg=(SSDriver.getSSMessage("J014"));
            throw new SQLException("GetID(): "+msg,SSConstants.SS_INTERNAL_ERROR);}
        rc.rc=connection.pc.GetShort();
        switch(fCType) {
            case 1:
            case 9: 
            case -96: {
                    // A zero-length reply yields s1 null and v2 0, not an empty string.
                    int clen=connection.pc.GetStringBytes(data);
                    if(clen==0) {
                        rc.s1=null; rc.v2=0; }
                    else {
                        if(fCType==-96)
                            ;
                        else if(fCType==9)  {
                            // Type 9 is decoded as UTF-8 in one piece, with no carry between
                            // reads.
                            rc.s1=new String(data,0,clen,"UTF8");
                            rc.v2=rc.s1.length();
                            break;
                        } else {
                            // Type 1 is decoded as UTF-8 with split-character carry. An exact-fill
                            // read (dlen==clen) may leave a partial sequence for the next call.
                            convertUTF8(icol,rc,data,clen,dlen!=clen);
                            break;
                        }
                        // Type -96 maps each byte to the char with the same value, so v2 and v3
                        // both equal the byte count.
                        char byteData[] = new char[clen];
                        for(int tc=0;tc<clen;tc++) byteData[tc]=(char)(data[tc]&0xFF);
                        rc.s1 = new String(byteData);
                        rc.v2 = rc.v3 = clen; // for compatibilty for server Unicode
                    }
                }
                break;
            case -95:
                {
                    int clen=connection.pc.GetStringBytes(data);
                    if(clen==0) {
                        rc.s1=null; rc.v2=0;
                    } else  {
                        convertUTF8(icol,rc,data,clen,dlen!=clen);
                        // The text is re-encoded as big-endian UTF-16 without a byte-order mark
                        // and placed after a 3-byte zero header. For example, "Ab" gives 4 bytes
                        // and v2 = 7.
                        byte[] udata=rc.s1.getBytes("UnicodeBigUnmarked");
                        System.arraycopy(udata,0,data,3,udata.length);
                        data[0]=data[1]=data[2]=0;
                        rc.v2=udata.length+3;
                }   }
                break;
            case -16:
                rc.v1= connection.pc.GetInt();
                rc.v2= 4;
                break;
            case -2: {
                    rc.v2=connection.pc.GetBlob(data);
               }
               break;
            // Any type not handled here returns null instead of a parm block.
            default:
                return null;
        }
        connection.pc.GetTerminator();
        connection.pc.EndReceiveMessage();
        return rc;
    } catch(UnsupportedEncodingException e) {
        throw new SQLException(SSDriver.getSSMessage("J017")+" \"Unicode\".",
            SSConstants.SS_INTERNAL_ERROR);
    }
  }
  
  /**
   *  ODBC SQLGetData for types 1 and -2 only
   */
  protected SSParmBlock sqlGetDataString(short icol,short fCType,byte[] data) throws SQLException {
    SSParmBlock rc = new SSParmBlock();
    // Only types 1 and -2 are forwarded. Any other type returns null without contacting the
    // server.
    if(fCType!=1 && fCType!=-2)
        return null;
    return sqlGetData(icol, fCType, data);
  }


  protected SSParmBlock sqlGetDynamicClusterView(int sequence) throws SQLException {
    SSParmBlock result=new SSParmBlock();

    connection.pc.StartSendMessage();
    connection.pc.SendID((byte)66);
    connection.pc.SendInt(hStmt);
    connection.pc.SendInt(sequence);
    connection.pc.SendTerminator();
    connection.pc.EndSendMessage();

    connection.pc.StartReceiveMessage();
    if(connection.pc.GetID()!=66) {
        String msg=(SSDriver.getSSMessage("J014"));
        throw new SQLException("GetID(): "+msg,SSConstants.SS_INTERNAL_ERROR);}
    result.rc=connection.pc.GetShort();
    connection.pc.GetTerminator();
    connection.pc.EndReceiveMessage();
    return result;
  }

  /**
   *  ODBC SQLGetStmtOption(SQLSTMT statement, SQLUSMALLINT Option,
   *                        SQLPOINTER value);
   *  Description from MSDN:
   *  SQLGetStmtOption retrieves the current setting of a statement
   *  option. This function is deprecated. SQLGetStmtAttr should be
   *  used instead.
   */
  protected SSParmBlock sqlGetStmtOption(short option) throws SQLException {
    SSParmBlock result=new SSParmBlock();

    connection.pc.StartSendMessage();
    connection.pc.SendID((byte)108);
    connection.pc.SendInt(hStmt);
    connection.pc.SendShort(option);
    connection.pc.SendTerminator();
    connection.pc.EndSendMessage();

    connection.pc.StartReceiveMessage();
    if(connection.pc.GetID()!=108) {
        String msg=(SSDriver.getSSMessage("J014"));
        throw new SQLException("GetID(): "+msg,SSConstants.SS_INTERNAL_ERROR);}
    result.rc=connection.pc.GetShort();
    result.v1=connection.pc.GetInt();
    result.s1=connection.pc.GetString();
    connection.pc.GetTerminator();
    connection.pc.EndReceiveMessage();
    return result;
  }


  /**
   *  ODBC SQLRowCount(SQLSTMT statement, SQLINTEGER *RowsProcessed)
   *  Description from MDSN:
   *  SQLRowCount returns the number of rows affected by an UPDATE,
   *  INSERT, or DELETE.
   */
  protected SSParmBlock sqlRowCount() throws SQLException {
    SSParmBlock result=new SSParmBlock();

    connection.pc.StartSendMessage();
    connection.pc.SendID((byte)115);
    connection.pc.SendInt(hStmt);
    connection.pc.SendTerminator();
    connection.pc.EndSendMessage();

    connection.pc.StartReceiveMessage();
    if(connection.pc.GetID()!=115) {
        String msg=(SSDriver.getSSMessage("J014"));
        throw new SQLException("GetID(): "+msg,SSConstants.SS_INTERNAL_ERROR);}
    result.rc=connection.pc.GetShort();
    result.v1=connection.pc.GetInt();
    connection.pc.GetTerminator();
    connection.pc.EndReceiveMessage();
    return result;
  }


  protected SSParmBlock sqlSetColPosition(short col,short field,int skip) throws SQLException {
    SSParmBlock result=new SSParmBlock();

    connection.pc.StartSendMessage();
    connection.pc.SendID((byte)120);
    connection.pc.SendInt(hStmt);
    connection.pc.SendShort(col);
    connection.pc.SendShort(field);
    connection.pc.SendInt(skip);
    connection.pc.SendTerminator();
    connection.pc.EndSendMessage();

    connection.pc.StartReceiveMessage();
    if(connection.pc.GetID()!=120) {
        String msg=(SSDriver.getSSMessage("J014"));
        throw new SQLException("GetID(): "+msg,SSConstants.SS_INTERNAL_ERROR);}
    result.rc=connection.pc.GetShort();
    result.v1=connection.pc.GetInt();  // skip
    result.v2=connection.pc.GetShort();
    connection.pc.GetTerminator();
    connection.pc.EndReceiveMessage();
    return result;
  }

  /**
   *  ODBC SQLSetCursorName(SQLSTMT statement, LPUCHAR cursor,
   *                        SWORD cursorlen);
   *  Description from MSDN:
   *  SQLSetCursorName sets the name of a cursor associated with an
   *  active SQL statement. Once a cursor is associated with an SQL
   *  statement, the cursor name can be used in positioned UPDATE and
   *  DELETE statements, as well as the positioned SELECT statement.
   *  The cursor name must be a valid SQL identifier. If the cursor
   *  name duplicates an existing cursor name in the application, the
   *  driver assigns the specified cursor name to the cursor and returns
   *  SQLSTATE 55009 (General SQL warning; [DM] Cursor name was modified)
   *  with SQL_SUCCESS_WITH_INFO. Otherwise, if the cursor name is
   *  invalid, the driver returns SQLSTATE 34000 (Invalid cursor name)
   *  to the SQLError function without performing any other action. If
   *  the cursor name is valid but already being used by the application,
   *  the driver returns SQLSTATE 3C000 (Duplicate cursor name) without
   *  associating the name with the statement. Although setting a cursor
   *  name is allowed before the statement is prepared, the preferred
   *  order is to prepare the statement then call SQLSetCursorName before
   *  opening the cursor.
   */
  protected SSParmBlock sqlSetCursorName(String cursor) throws SQLException {
    SSParmBlock result=new SSParmBlock();

    connection.pc.StartSendMessage();
    connection.pc.SendID((byte)114);
    connection.pc.SendInt(hStmt);
    connection.pc.SendString(cursor);
    connection.pc.SendTerminator();
    connection.pc.EndSendMessage();

    connection.pc.StartReceiveMessage();
    if(connection.pc.GetID()!=114) {
        String msg=(SSDriver.getSSMessage("J014"));
        throw new SQLException("GetID(): "+msg,SSConstants.SS_INTERNAL_ERROR);}
    result.rc=connection.pc.GetShort();
    connection.pc.GetTerminator();
    connection.pc.EndReceiveMessage();
    return result;
  }


  /**
   *  ODBC SQLSetStmtOption(SQLSTMT statement, SQLUSMALLINT option,
   *                        SQLUINTEGER value);
   *  Description from MSDN:
   *  SQLSetStmtOption sets attributes related to a statement. This
   *  function is deprecated. SQLSetStmtAttr should be used instead.
   */
  protected SSParmBlock sqlSetStmtOption(short option,int value) throws SQLException {
    SSParmBlock result=new SSParmBlock();

    connection.pc.StartSendMessage();
    connection.pc.SendID((byte)109);
    connection.pc.SendInt(hStmt);
    connection.pc.SendShort(option);
    connection.pc.SendInt(value);
    connection.pc.SendString("");
    connection.pc.SendTerminator();
    connection.pc.EndSendMessage();

    connection.pc.StartReceiveMessage();
    if(connection.pc.GetID()!=109) {
        String msg=(SSDriver.getSSMessage("J014"));
        throw new SQLException("GetID(): "+msg,SSConstants.SS_INTERNAL_ERROR);}
    result.rc=connection.pc.GetShort();
    connection.pc.GetTerminator();
    connection.pc.EndReceiveMessage();

    return result;
  }

  /******************************************************************
   * SearchServer Specific
   ******************************************************************/

  public SSStatement createStatement() throws SQLException {
    return (SSStatement)connection.createStatement();
  }

  /**
   * For diagnostic purposes
   */
  public String getConnectDSN() { return connection.getConnectDSN(); }

  /***********************************************************************
   *  UTF-8 to Unicode conversion that carries incomplete multi-byte
   *  sequences over between partial reads of a column.
   ***********************************************************************/
  public void resetColUTF8() { 
      Enumeration e=colUTF8Tail.keys();
      while(e.hasMoreElements()) {
          UTF8Tail et=(UTF8Tail)colUTF8Tail.get(e.nextElement());
          et.reset();
      }
  }
  /**
   * Keeps one UTF8Tail per column number, so split characters are carried only between reads of
   * the same column. The moreData argument is stored as endOfStream. sqlGetData passes true when
   * the server returned fewer bytes than were asked for, and that case is treated as the final
   * chunk.
   */
  private void convertUTF8(int icol,SSParmBlock rc,byte[] data,int clen,boolean moreData) throws SQLException {
      Integer colI=new Integer(icol);
      UTF8Tail et;
      if((et=(UTF8Tail)colUTF8Tail.get(colI))==null) {
          et=new UTF8Tail();
          colUTF8Tail.put(colI,et);
      }
      et.endOfStream=moreData;
      rc.v3=clen;
      rc.v2=clen;
      try {
          et.procUTF8Tail(rc,data);
      } catch(UnsupportedEncodingException e) {
          throw new SQLException(SSDriver.getSSMessage("J017")+" \"Unicode\".",
              SSConstants.SS_INTERNAL_ERROR);
      }
  }

  class UTF8Tail {
     byte utfBuf[];
     int utfTail;
     boolean endOfStream;

     public UTF8Tail() {
         // Six bytes holds the longest sequence the lead-byte length rule can describe.
         this.utfBuf=new byte[6];
         reset();
     }
     public void reset() {
        utfTail=0;
        endOfStream=true;
     }
     /**
      * Decodes one chunk of a column read and carries a trailing incomplete UTF-8 sequence over to
      * the next chunk of the same column. On entry rc.v2 holds the byte count in data. On return
      * rc.s1 holds the decoded text, rc.v2 its length in chars, and the method returns how many
      * bytes are still held back.
      */
     public int procUTF8Tail(SSParmBlock rc,byte[] data) throws UnsupportedEncodingException {
         int len=rc.v2;
         int start=0;
         StringBuffer sb=new StringBuffer();
         if(utfTail!=0) {
             // The lead byte saved in utfBuf[0] gives the full sequence length. It starts at 2,
             // and each further set bit from 0x20 downward adds one: 110xxxxx gives 2, 1110xxxx
             // gives 3, 11110xxx gives 4.
             int encLen=2,mask=0x20;
             while((utfBuf[0]&mask)!=0) {
                 encLen++; mask>>=1;
             }
             // start is the number of bytes still missing from the held sequence. They come from
             // the front of this chunk. For example, if E2 82 is held (utfTail 2) and encLen is 3,
             // one byte is taken from data[0] and decoding below begins at 1.
             start=encLen-utfTail;
             for(int i=0;i<start;i++)
                 utfBuf[utfTail+i]=data[i];
             sb.append(new String(utfBuf,0,encLen,"UTF8"));
             rc.v3+=encLen;
             utfTail=0;
         }
         // Only a chunk that may be followed by more data is checked for a split character. When
         // endOfStream is set, the whole chunk is decoded as is.
         if(!endOfStream) {
             //  find the end of the last decodable char
             int last=len-1;
             // A last byte with the high bit clear is plain ASCII and cannot be split. A
             // single-byte chunk (last 0) is not examined.
             if(last>0 && (data[last]&0x80)!=0) {
                 int cur=last,encLen=2;
                 // Walks back over continuation bytes (10xxxxxx) to the lead byte, which has bit
                 // 0x40 set.
                 while(cur>0 && (data[cur]&0x40)==0)
                     cur--;
                 int mask=0x20;
                 while((data[cur]&mask)!=0) {
                    encLen++; mask>>=1;
                 }
                 // The bytes from the lead byte to the end are fewer than the lead byte announces,
                 // so the sequence is cut off. For example, with len 10 and E2 82 at positions 8
                 // and 9, encLen is 3 but only 2 are present. len becomes 8 and both bytes move to
                 // utfBuf.
                 if(encLen!=(last-cur+1)) {
                     len=rc.v3=cur;
                     while(last>=cur)
                         utfBuf[utfTail++]=data[cur++];
                 }
             }
         }
         // Starts at start so that bytes already used to finish the carried character are not
         // decoded a second time.
         sb.append(new String(data,start,len-start,"UTF8"));
         rc.s1=sb.toString();
         rc.v2=rc.s1.length();
         return utfTail;
     }
  }

  //*******************************************************************/
  //  End SSTORM Implementation of ODBC API
  //*******************************************************************/

  //*******************************************************************/
  // Later JDBC versions: not supported
  //*******************************************************************/

  public boolean getMoreResults(int current) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public ResultSet getGeneratedKeys() throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public int executeUpdate(String sql, int autoGeneratedKeys) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public int executeUpdate(String sql, int[] columnIndexes) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public int executeUpdate(String sql, String[] columnNames) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public boolean execute(String sql, int autoGeneratedKeys) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public boolean execute(String sql, int[] columnIndexes) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public boolean execute(String sql, String[] columnNames) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public int getResultSetHoldability() throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public boolean isClosed() throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void setPoolable(boolean poolable) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public boolean isPoolable() throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void closeOnCompletion() throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public boolean isCloseOnCompletion() throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public <T> T unwrap(Class<T> iface) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public boolean isWrapperFor(Class<?> iface) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }
} // SSStatement class
