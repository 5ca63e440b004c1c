/*
 * Implements java.sql.Connection for the search server by sending each connection-level request as
 * a numbered message through a PC taken from a per-DSN group, instead of holding a socket itself.
 * initialize parses the DSN out of the connect string and picks the group, but a PC is only bound
 * later, by ConnectToPC or forceConnection. On binding, the recorded SET commands and connection
 * options are replayed so the PC matches this connection's state. The sql* methods exchange one
 * message each and return an SSParmBlock whose rc callers pass to handleErrors, which builds
 * chained SQLExceptions or appends warnings. The statement count decides when the PC goes onto the
 * group's loose list, and forceConnection takes it back.
 */
package jdbc.searchserver;

import java.sql.CallableStatement;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.Map;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.NClob;
import java.sql.SQLClientInfoException;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Struct;
import java.util.Properties;
import java.util.concurrent.Executor;

public class SSConnection implements java.sql.Connection
{
   /**
    * Set to 1 by sqlAllocEnv and back to 0 by sqlFreeEnv; initialize only allocates while it is 0,
    * so a second initialize on the same object leaves it at 1.
    */
   private int hEnv = 0;
   /**
    * Text between "DSN=" and the next ';' (or the end of the string); it stays null when a
    * non-empty connect string has no "DSN=", and that null is what GetPCGroup then receives.
    */
   private String dsn;
   /**
    * Whole connect string, sent unchanged as the first string of the connect message in SSConnect.
    */
   private String parmdata;

   /**
    * SET command strings appended by SSAddSetState, in call order; ConnectToPC re-executes them on
    * each newly bound PC.
    */
   private java.util.Vector ssState = new java.util.Vector();
   /**
    * One SetConOpt per sqlSetConnectOption call, appended after the reply whatever its rc, so
    * failed options and repeated settings of one option are all kept and replayed in their
    * original order.
    */
   private java.util.Vector connectionOptions = new java.util.Vector();

   /**
    * Arguments of one sqlSetConnectOption call, kept so ConnectToPC can send the same call again.
    */
   class SetConOpt
   {
       public short    fOption;
       public int    intvalue;
       public byte[] strvalue;
       /**
        * The byte array is stored as passed, not copied, so later changes a caller makes to it
        * show up in a replay.
        */
       SetConOpt(short option, int num, byte[] str)
       {
           fOption  = option;
           intvalue = num;
           strvalue = str;
       }
   }


/**************************************************************************
*                          General NEW Data
***************************************************************************
*
***************************************************************************/

boolean isConnected;
/**
 * Built on first getMetaData and reused until close sets it back to null.
 */
java.sql.DatabaseMetaData dbMetaData;
java.util.Vector errorTexts;

/**
 * Null until ConnectToPC runs; every message method except sqlSetConnectOption uses it without a
 * null check, so callers must bind a PC first.
 */
SSPC pc = null;
/**
 * Assigned only in initialize; close and forceConnection also lock on its loose_PCs list, so
 * initialize must run before either.
 */
SSPCGroup pcgroup;
/**
 * Monitor that makes close, finalize and the isConnected read in untracedIsClosed exclusive of one
 * another.
 */
Object closelock = new Object();
/**
 * Raised by each createStatement and lowered by SSDecStatementCount; reaching 0 is what lets the
 * PC go loose.
 */
int statement_count = 0;
/**
 * True while the PC has been offered to the group's loose list; forceConnection clears it before
 * using the PC again.
 */
boolean we_are_loose = false;

//--------------------------------SSConnection.ConnectToPC----------------------------------------------
private void ConnectToPC() throws SQLException
{
    // Checked before GetPC so a closed connection does not take a PC from the group.
    abortIfClosed();
    pc = pcgroup.GetPC(this);
    // put the connection state in the PC
    SSStatement sta = (SSStatement)createStatement( false );
    // Size is captured before the loop, so only the original commands are replayed even though the
    // list grows while replaying; for example 3 commands grow to 6 and setSize(3) trims back to
    // the first 3.
    int state_size = ssState.size();
    for (int i = 0; i < state_size; i++)
        sta.sqlExecDirect( (String)ssState.elementAt(i) );
    ssState.setSize( state_size );  // the replay recorded each command again
    sta.close();
    // then the connection options (autocommit, etc.)
    int    set_con_opt_size = connectionOptions.size();
    // Each replayed call goes through sqlSetConnectOption, which appends again; with 2 options the
    // list reaches 4 and setSize(2) below restores the original 2.
    for (int i=0; i<set_con_opt_size; i++)
    {
        SetConOpt opt = (SetConOpt)connectionOptions.elementAt(i);
        // pc is already set here, so sqlSetConnectOption does not re-enter forceConnection.
        sqlSetConnectOption( opt.fOption, opt.intvalue, opt.strvalue);
    }
    connectionOptions.setSize( set_con_opt_size );  // the replay recorded each option again
}

//--------------------------------SSConnection.ForceConnection-----------------------------------------------
private void forceConnection() throws SQLException
{
    // Taking the PC back off the loose list under the list's lock stops another connection from
    // grabbing it while this one is about to use it.
    if (we_are_loose)
    {
        we_are_loose = false;
        synchronized (pcgroup.loose_PCs)
        {
            // The flag can be true while pc is null only if pc was cleared elsewhere; removal is
            // skipped in that case.
            if (pc != null)
                pcgroup.loose_PCs.removeElement( pc );
        }
    }
    // A connection binds a PC lazily, on its first statement, not in initialize.
    if (pc == null)
    {
        ConnectToPC();
    }
    // A bound PC whose Alive() is false is re-initialised for this connection rather than
    // replaced.
    if (!pc.Alive())
    {
        pc.InitPC( this );
    }
}
//--------------------------------SSConnection.SSDecStatementCount-------------------------------------------
// when the statement count goes to zero, the PC is added to
// the group's loose PCs so that another connection can grab it
//-----------------------------------------------------------------------------------------------------------
public void SSDecStatementCount( boolean loose_OK ) throws SQLException {
    // Example: two open statements give a count of 2; the first close leaves 1 and nothing
    // happens, the second reaches 0 and, if loose_OK, the PC is offered to the group. A caller
    // passing false keeps the PC bound even at 0.
    statement_count -= 1;
    if (statement_count == 0 && loose_OK)
    {
        we_are_loose = true;
        pcgroup.AddToLoosePCs( pc );
    }
    }
//--------------------------------SSConnection.CreateStatement()-----------------------------------------------
public Statement createStatement( ) throws SQLException
{
    // Statements created through the JDBC interface are allowed to release the PC when the last
    // one closes.
    return createStatement( true );
}

public Statement createStatement( boolean loose_OK ) throws SQLException
{
    SSStatement result = null;
    // forceConnection runs before the closed check and before sqlAllocStmt, because sqlAllocStmt
    // dereferences pc.
    forceConnection();
    abortIfClosed();
    // When the reply ID is not 106, sqlAllocStmt sets rc to -1 instead of reading the server's
    // value.
    SSParmBlock pb = sqlAllocStmt();
    handleErrors(pb.rc);
    // pb.v1 from the allocation reply is handed to the statement along with the loose_OK choice.
    result = new SSStatement(this, pb. v1, loose_OK);
    // Counted only after allocation succeeded; if handleErrors throws, the count stays unchanged.
    statement_count += 1;
    // need to allow the connection to (optionaly) get the PCInstance from the Statement
    result.PCinstance  = pc.instance;
    result.pc          = pc;
    return result;
}

//--------------------------------SSConnection.prepareStatement()----------------------------------------------
public PreparedStatement prepareStatement(String sql) throws SQLException
{
  // Only plain statements from createStatement are supported; every prepare and call variant
  // throws J001.
  throw new SQLException( SSDriver.getSSMessage("J001") );
}

//--------------------------------SSConnection.prepareCall()---------------------------------------------------
public CallableStatement prepareCall(String sql) throws SQLException
{
  throw new SQLException( SSDriver.getSSMessage("J001") );
}

//--------------------------------SSConnection.nativeSQL()-----------------------------------------------------
public String nativeSQL(String sql) throws SQLException
{
    throw new SQLException( SSDriver.getSSMessage("J001") );
}

//--------------------------------SSConnection.setAutoCommit()-------------------------------------------------
    public void setAutoCommit(boolean autoCommit) throws SQLException
    {
      if (SSDriver.traceVerbose ) SSDriver.Log( "@" + this + ".setAutoCommit(" + autoCommit + ")");
      // Unlike createStatement, this binds a PC only when none is held; the loose-list removal and
      // liveness check of forceConnection are not done here.
      if (pc == null)
          ConnectToPC();
      abortIfClosed();
      int autoCommitFlag = autoCommit ? 1 : 0;
      try
      {
          // Option 102 with 1 for on and 0 for off; getAutoCommit reads the same option, and the
          // call is also recorded for replay.
          SSParmBlock pb = sqlSetConnectOption((short) 102, autoCommitFlag, null);
          handleErrors(pb.rc);
      }
      catch (SQLException e)
      {
          // Example: with autoCommit true, an S1C00 error returns quietly; with autoCommit false,
          // the same error is rethrown, as is any other SQLState.
          if (e.getSQLState().equals("S1C00"))
          {
              // Ignore "Driver does not support" when turning autocommit on.
              if (autoCommit)
              {
                  return;
              }
          }
          throw e;
      }
    }


//--------------------------------SSConnection.getAutoCommit()-------------------------------------------------
  public boolean getAutoCommit() throws SQLException
  {
      if (SSDriver.traceVerbose ) SSDriver.Log( "@" + this + ".getAutoCommit()");
      if (pc == null) ConnectToPC();
      abortIfClosed();
      try
      {
          SSParmBlock pb = sqlGetConnectOption((short) 102);
          handleErrors(pb.rc);
          // Only an exact 1 counts as on; any other pb.v1 gives false.
          return (pb.v1 == 1 ? true : false);
      }
      catch (SQLException e)
      {
          // Ignore "Driver does not support".
          if (e.getSQLState().equals("S1C00"))
              return true;
          throw e;
      }
  }


//--------------------------------SSConnection.commit()--------------------------------------------------------
public void commit() throws SQLException
{
    if (SSDriver.traceVerbose ) SSDriver.Log( "@" + this + ".commit()");
    if (pc == null) ConnectToPC();
    abortIfClosed();
    // Action 0 here and 1 in rollback are the only values this class sends with sqlTransact.
    SSParmBlock p = sqlTransact((short) 0);
    handleErrors(p.rc);
}

//--------------------------------SSConnection.rollback()------------------------------------------------------
public void rollback() throws SQLException
{
    if (SSDriver.traceVerbose ) SSDriver.Log( "@" + this + ".rollback()");
    if (pc == null) ConnectToPC();
    abortIfClosed();
    SSParmBlock p = sqlTransact((short) 1);
    handleErrors(p.rc);
}

//--------------------------------SSConnection.close()---------------------------------------------------------
public void close() throws SQLException
{
    // synchronize to protect against another thread doing a close()
    // or finalize() at the same time
    synchronized( closelock )
    {
        // be sure that we are not in loose_PCs list
        synchronized ( pcgroup.loose_PCs )
        {
            // Done under the list's lock so the removal cannot interleave with SSDecStatementCount
            // adding the PC at the same time.
            if (pcgroup.loose_PCs.contains( pc ))
                pcgroup.loose_PCs.removeElement( pc );
        }
        // A connection that never bound a PC, or is already disconnected, only has its flags reset
        // below.
        if (pc != null && isConnected )
        {
            try
            {
                // SSDisconnect clears isConnected before it sends, so the connection counts as
                // closed even if this throws.
                handleErrors(sqlDisconnect().rc);
            }
            finally
            {
                // The finally block returns the PC to the group whether or not the disconnect
                // reply reported an error.
                sqlFreeConnect();
                // a PC that died during the disconnect was already handed back by DieThrow
                if (pc != null)
                    pcgroup.FreePC( pc );
            }
        }
        // Reached in every path of the lock block, so close can be called repeatedly; later calls
        // skip the disconnect.
        isConnected  = false;
        dbMetaData   = null;
    }
}

//--------------------------------SSConnection.abortIfClosed()-------------------------------------------------
  void abortIfClosed() throws SQLException
  {
      // Used at the start of nearly every public operation, so any call after close fails with
      // message 08003.
      if (untracedIsClosed())
          throw new SQLException(SSDriver.getSSMessage("08003"));
  }

  boolean untracedIsClosed()
  {
    // Takes closelock so it never sees isConnected mid-way through a close on another thread.
    synchronized( closelock )
    {
        return !isConnected;
    }
  }

//--------------------------------SSConnection.isClosed()------------------------------------------------------
public boolean isClosed() throws SQLException {
    // Same answer as untracedIsClosed; it just gives it the JDBC name.
    return untracedIsClosed();
}

//--------------------------------SSConnection.getMetaData()---------------------------------------------------
public DatabaseMetaData getMetaData() throws SQLException {
    // The finally block traces the result even when ConnectToPC or abortIfClosed throws, in which
    // case the logged value is the cached object or null.
    try {
        if (pc == null) ConnectToPC();
        abortIfClosed();
        if (dbMetaData == null)
        {
            // One metadata object per open connection; close drops it so a fresh one would be
            // built after reopening.
            dbMetaData = new jdbc.searchserver.SSDatabaseMetaData(this);
        }
        return dbMetaData;
    }
    finally {
        if (SSDriver.traceVerbose ) SSDriver.Log( "@" + this + ".getMetaData() -> " + dbMetaData);
    }
}

//--------------------------------SSConnection.setReadOnly()---------------------------------------------------
public void setReadOnly(boolean readOnly) throws SQLException
{
     if (SSDriver.traceVerbose ) SSDriver.Log( "@" + this + ".setReadOnly(" + readOnly + ")");
     if (pc == null) ConnectToPC();
     abortIfClosed();
     // Option 101 with 1 or 0; unlike autocommit, an S1C00 error here is not tolerated.
     handleErrors(sqlSetConnectOption((short) 101, (readOnly ? 1 : 0), null).rc);
}
//--------------------------------SSConnection.isReadOnly()----------------------------------------------------
  public boolean isReadOnly() throws SQLException
  {
      if (SSDriver.traceVerbose ) SSDriver.Log( "@" + this + ".isReadOnly()");
      if (pc == null) ConnectToPC();
      abortIfClosed();
      SSParmBlock p = sqlGetConnectOption((short) 101);
      handleErrors(p.rc);
      // True only for an exact 1 in pb.v1, the field getAutoCommit also reads.
      return (p.v1 == 1 ? true : false);
  }


public void setCatalog(String catalog) throws SQLException
{
     if (SSDriver.traceVerbose ) SSDriver.Log( "@" + this + ".setCatalog(" + SSStatement.quoted(catalog) + ")");
     if (pc == null) ConnectToPC();
     abortIfClosed();
     // The catalog name travels as UTF-8 bytes in the string argument of option 109 with a number
     // argument of 0; a null name gives a null array.
     handleErrors( sqlSetConnectOption((short) 109, 0,
                                       makeByteArray(catalog)).rc);
}

public String getCatalog() throws SQLException
{
     if (SSDriver.traceVerbose ) SSDriver.Log( "@" + this + ".getCatalog()");
     if (pc == null) ConnectToPC();
     abortIfClosed();
    SSParmBlock pb = sqlGetConnectOption((short) 109);
    handleErrors(pb.rc);
    // Option 109 is answered through pb.s1, whereas the other options are read from pb.v1.
    return pb.s1;
}

public void setTransactionIsolation(int level) throws SQLException
{
    if (SSDriver.traceVerbose ) SSDriver.Log( "@" + this + ".setTransactionIsolation(" + level + ")");
    if (pc == null) ConnectToPC();
    abortIfClosed();
    try
    {
        // The JDBC isolation constant is sent unchanged as the number argument of option 108.
        handleErrors(sqlSetConnectOption((short) 108, level, null).rc);
    }
    catch (SQLException e)
    {
        // Only a request for TRANSACTION_NONE is allowed to fail with S1C00, mirroring
        // setAutoCommit(true); any other level rethrows.
        if (e.getSQLState().equals("S1C00"))
        {
            // Ignore "Driver does not support".
            if (level == TRANSACTION_NONE)
            {
                // See setAutoCommit().
                return;
            }
        }
        throw e;
    }
}
public int getTransactionIsolation() throws SQLException
{
  if (SSDriver.traceVerbose ) SSDriver.Log( "@" + this + ".getTransactionIsolation()");
  if (pc == null) ConnectToPC();
  abortIfClosed();
  try
  {
      SSParmBlock pb = sqlGetConnectOption((short) 108);
      handleErrors(pb.rc);
      // pb.v1 is returned unchanged, so it is a JDBC isolation constant only if the server replies
      // with one.
      return pb.v1;
  }
  catch (SQLException e)
  {
      // Ignore "Driver does not support".
      if (e.getSQLState().equals("S1C00"))
          return TRANSACTION_NONE;

      throw e;
  }
}

   public SQLWarning getWarnings() throws SQLException
   {
      if (SSDriver.traceVerbose ) SSDriver.Log( "@" + this + ".getWarnings() -> " + warnings);
      // The chain is built by handleErrors when a reply has SQL_SUCCESS_WITH_INFO; each new
      // warning is appended to its end.
      return warnings;
   }

   public void clearWarnings() throws SQLException
   {
      if (SSDriver.traceVerbose ) SSDriver.Log( "@" + this + ".clearWarnings()");
      // Drops the whole chain, so the next info reply starts a new head in handleErrors.
      warnings = null;
   }

   SQLWarning warnings;

/**************************************************************************
*                          Miscellaneous
***************************************************************************
*
***************************************************************************/
//--------------------------------SSConnection.initialize()----------------------------------------------------
void initialize(String connectstr) throws SQLException
{
	// Index where "DSN=" starts in parmdata, or -1.
	int posDSN = -1;
	// Index of the ';' that ends the DSN value, or -1 when it runs to the end.
	int iDSN = -1;

    // An empty connect string gives an empty DSN and empty connect data rather than null.
    if( connectstr.length() == 0 )
    {
        this.dsn = new String("");
        parmdata = new String("");
    }
    else
    {
        parmdata = new String(connectstr);
        // Finds the first case-sensitive "DSN="; e.g. "UID=a;DSN=docs;PWD=x" gives posDSN 6, the
        // next ';' at 14, and dsn = substring(10, 14) = "docs".
        posDSN = parmdata.indexOf("DSN=");
        if( posDSN != -1 )
        {
		    iDSN = parmdata.indexOf(";",posDSN);
			if( iDSN == -1 )
				dsn = new String( parmdata.substring(posDSN+4) );
			else
				dsn = new String( parmdata.substring(posDSN+4,iDSN) );
        }
    }

    // The environment is allocated once per object; sqlAllocEnv and sqlAllocConnect only build
    // local parm blocks.
    if( hEnv==0 )
        sqlAllocEnv();
    sqlAllocConnect();

    // delegate connecting to a PC surrogate
    pcgroup = SSDriver.pcpool.GetPCGroup( dsn );

    // Set before any server contact, so isClosed reports false right after initialize.
    isConnected  = true;
}

//--------------------------------SSConnection.finalize()------------------------------------------------------
  protected void finalize()
  {
      // synchronized on closelock so that a finalize cannot intrude on a
      // concurrent close; the lock encloses both isClosed() and close()
      synchronized( closelock )
      {
        // Java monitors are reentrant, so the close() call below can take closelock again from
        // inside this block.
        try
        {
            if (!isClosed())
                close();
        }
        catch (SQLException e)
        {
            SQLException next = e;
            System.err.println(SSDriver.getSSMessage("J004"));
            // Walks the whole getNextException chain so every server diagnostic is printed, not
            // just the first.
            while (next != null)								// always print error
            {
                System.err.println(next.getSQLState() + " " + next.getMessage());
                next = next.getNextException();
            }
        }
      }
  }

 //----------------------------ODBC->JDBC Exception handling---------------------------------------

  void handleErrors(short rc) throws SQLException
  {
      // Prefix for the messages this method builds itself; server diagnostics keep their own text.
      String TAG = "[SearchServer]";

      // With a dead PC every rc, even a success, becomes a J009 exception, since sqlError could
      // not fetch diagnostics.
      if (pc.Alive())
      {
          // Any rc other than SQL_ERROR, SQL_SUCCESS_WITH_INFO or SQL_INVALID_HANDLE falls through
          // the checks and returns without effect.
          if (rc == SSConstants.SQL_ERROR)
          {
              if (SSDriver.traceVerbose) SSDriver.Log(SSDriver.getSSMessage("JL003"));
              SQLException first = null, last = null;
              // Diagnostics are drained one per sqlError call until its rc is neither SQL_SUCCESS
              // nor SQL_SUCCESS_WITH_INFO; e.g. two diagnostics give first.getNextException() ==
              // second, and first is thrown.
              SSParmBlock pb = sqlError();
              while (pb.rc == SSConstants.SQL_SUCCESS || pb.rc == SSConstants.SQL_SUCCESS_WITH_INFO)
              {
                  if (SSDriver.traceVerbose) SSDriver.Log("    SQLError() returned " + pb.s1 + " " + SSStatement.quoted(pb.s2) + " to " + this);
                  SQLException e = new SQLException(pb.s2, pb.s1, pb.v1);
                  if (first == null)
                      first = last = e;
                  else
                  {
                      last.setNextException(e);
                      last = e;
                  }
                  pb = sqlError();
              }
              // Guarantees an exception is thrown for SQL_ERROR even when the server returned no
              // diagnostics.
              if (first == null)
              {
                  // If SQL_ERROR, there should and will be at least one SQLException.
                  first = new SQLException( TAG + SSDriver.getSSMessage("J007"), SSConstants.SS_INTERNAL_ERROR);
              }
              throw first;
          }
          else if (rc == SSConstants.SQL_SUCCESS_WITH_INFO)
          {
              if (SSDriver.traceVerbose) SSDriver.Log(SSDriver.getSSMessage("JL004"));
              // find the last warning already in the chain
              SQLWarning prev = null;
              // Finds the tail of the existing chain so earlier warnings are kept and new ones are
              // appended after them.
              for (SQLWarning cur = warnings; cur != null; cur = cur.getNextWarning())
                  prev = cur;
              SSParmBlock pb = sqlError();
              while (true)
              {
                  if (SSDriver.traceVerbose) SSDriver.Log("    SQLError() returned " + pb.s1 + " " + SSStatement.quoted(pb.s2) + " to " + this);
                  SQLWarning w;
                  // Unlike the error branch, this always adds at least one warning: if the first
                  // sqlError fails, a J007 internal warning is added in its place.
                  if (pb.rc == SSConstants.SQL_SUCCESS || pb.rc == SSConstants.SQL_SUCCESS_WITH_INFO)
                      w = new SQLWarning(pb.s2, pb.s1, pb.v1);
                  else
                      w = new SQLWarning( TAG + SSDriver.getSSMessage("J007"), SSConstants.SS_INTERNAL_ERROR);
                  if (prev == null)
                      warnings = prev = w;
                  else
                  {
                      prev.setNextWarning(w);
                      prev = w;
                  }
                  pb = sqlError();
                  // Tested against the literals 0 and 1 rather than named constants; any other rc
                  // ends the loop.
                  if ((pb.rc != 0) && (pb.rc != 1))
                      break;
              }
          }
          else if (rc == SSConstants.SQL_INVALID_HANDLE)
          {
              // Thrown immediately, without calling sqlError.
              if (SSDriver.traceVerbose) SSDriver.Log(SSDriver.getSSMessage("JL005"));
              // Should never happen.
              throw new SQLException(TAG + SSDriver.getSSMessage("J008"), SSConstants.SS_INTERNAL_ERROR);
          }
      }
      else
      {
          throw new SQLException(TAG + SSDriver.getSSMessage("J009"), SSConstants.SS_INTERNAL_ERROR);
      }
  }

//------------------------------SSConnection.sqlState() --------------------------------------------------------

 public SQLException sqlState(String sql_state_code) throws SQLException {
    // Returns, rather than throws, a J011 exception when no live PC is bound to ask the server.
    if( pc == null || !pc.Alive() )
    {
        return new SQLException( SSDriver.getSSMessage("J011") );
    }
    int     code;
    try
    {
        // Numeric codes go to the server and others are looked up locally; e.g. "08003" parses to
        // 8003 and is sent, while "S1C00" throws NumberFormatException and is resolved by
        // localSqlState.
        code = Integer.parseInt(sql_state_code);
    }
    catch( NumberFormatException   e)
    {
        return localSqlState( sql_state_code );
    }
    // This is an ordinary sqlSetConnectOption call, so option 1518 is also recorded and replayed
    // on the next PC.
    SSParmBlock pb = sqlSetConnectOption((short) 1518, code, null);
    // Only an rc of exactly 1 triggers sqlError to fetch the server's text; every other rc falls
    // back to the local message table.
    if ( pb.rc == 1 )
    {
        pb = sqlError();
        return new SQLException( pb.s2, pb.s1, pb.v1);
    }
    else
    {
        return localSqlState( sql_state_code );
    }
  }


  public SQLException localSqlState(String sql_state_code) {
    String  message = null;
    SQLException result;
    // Lookup falls back from the code's own message to the J003 message and then to fixed text;
    // every result is prefixed with "SSJDBC: ".
    message  = SSDriver.getSSMessage( sql_state_code );
    if( message == null)
    {
        message = SSDriver.getSSMessage( "J003" );
        if( message == null )
            result = new SQLException("SSJDBC: " + "SSJDBCMessages.properties file is incomplete.");
        else
            result = new SQLException("SSJDBC: " + message );
    }
    else
        result = new SQLException("SSJDBC: " + message );
    return result;
  }

//----------------------------JDBC-2.0 Methods--------------------------------

 //--------------------------------SSConnection.createStatement()----------------------------------------------
 public Statement createStatement(int resultSetType, int resultSetConcurrency)
     throws SQLException {
  throw new SQLException( SSDriver.getSSMessage("J001") );
     }

 //--------------------------------SSConnection.prepareStatement()----------------------------------------------
public PreparedStatement prepareStatement(String sql, int resultSetType,
                                              int resultSetConcurrency) throws SQLException
{
    throw new SQLException( SSDriver.getSSMessage("J001") );
}

//--------------------------------SSConnection.prepareCall()---------------------------------------------------
public CallableStatement prepareCall(String sql, int resultSetType,
                                         int resultSetConcurrency) throws SQLException
{
   throw new SQLException( SSDriver.getSSMessage("J001") );
}

//--------------------------------SSConnection.getTypeMap()----------------------------------------------------
public Map getTypeMap() throws SQLException
{
  throw new SQLException( SSDriver.getSSMessage("J001") );
}

//--------------------------------SSConnection.setTypeMap()----------------------------------------------------
public void setTypeMap(java.util.Map map) throws SQLException
{
  throw new SQLException( SSDriver.getSSMessage("J001") );
}
	public void	setNamedContext(String contextName, String jsonData) throws SQLException {
		
		// Null is checked before emptiness, so J036 and J037 are reported separately; both strings
		// are sent as UTF-8.
		if(contextName == null  || jsonData == null){
			throw new SQLException("[SearchServer]" + SSDriver.getSSMessage("J036"), SSConstants.SS_INTERNAL_ERROR);
		}
		
		// Emptiness is checked here in characters; the 8-byte limit on the name is checked later
		// in bytes, so a name of a few multibyte characters can still be rejected with J038.
		if(contextName.length() == 0  || jsonData.length() == 0){
			throw new SQLException("[SearchServer]" + SSDriver.getSSMessage("J037"), SSConstants.SS_INTERNAL_ERROR);
		}
			
		setNamedContext(makeByteArray(contextName), makeByteArray(jsonData));
	}
	
	/**
	 * Same checks as the String overload, with the data already supplied as bytes.
	 */
	public void setNamedContext(String contextName, byte[] jsonData) throws SQLException {
	// convert the contextName to bytes and call the main implementation

		if(contextName == null  || jsonData == null){
			throw new SQLException("[SearchServer]" + SSDriver.getSSMessage("J036"), SSConstants.SS_INTERNAL_ERROR);
		}
		
		if(contextName.length() == 0  || jsonData.length == 0){
			throw new SQLException("[SearchServer]" + SSDriver.getSSMessage("J037"), SSConstants.SS_INTERNAL_ERROR);
		}
		
		setNamedContext(makeByteArray(contextName), jsonData);
	}
	
	public void setNamedContext(byte[] contextName, byte[] jsonData) throws SQLException {
		// layout is: context name padded to 13 bytes, followed by the data and a terminating zero
		
		if(contextName == null  || jsonData == null){
			throw new SQLException("[SearchServer]" + SSDriver.getSSMessage("J036"), SSConstants.SS_INTERNAL_ERROR);
		}
		
		if(contextName.length == 0  || jsonData.length == 0){
			throw new SQLException("[SearchServer]" + SSDriver.getSSMessage("J037"), SSConstants.SS_INTERNAL_ERROR);
		}
		
		// The name must fit in 8 bytes; the remaining bytes up to 13 stay zero, so the name always
		// ends in a zero byte.
		if(contextName.length > 8){
			throw new SQLException("[SearchServer]" + SSDriver.getSSMessage("J038"), SSConstants.SS_INTERNAL_ERROR);
		}
		
		// Example: a 3-byte name and 5 data bytes give 13 + 5 + 1 = 19 bytes: name at 0-2, zeros
		// at 3-12, data at 13-17 and the final zero at 18.
		byte[] transferArray = new byte[13 + jsonData.length + 1];
		
		System.arraycopy(contextName,0,transferArray,0,contextName.length);
		
		// pad out with nulls up to the start of the data
		for(int i = contextName.length; i < 13; i++) {
			transferArray[i] = 0; 
		}
		
		System.arraycopy(jsonData,0,transferArray,13,jsonData.length);

		transferArray[transferArray.length - 1] = 0; // null terminate the data

		// Sent as option 1510 with a number argument of 0; being an ordinary option call, the
		// context is recorded and sent again when a new PC is bound.
		SSParmBlock pb = sqlSetConnectOption( (short) 1510, 0, transferArray );
    	handleErrors( pb.rc );
	}

//---------------- Surrogate mechanism -----------------------------------------------

    void SSAddSetState( String command )
    {
        // Each call adds one entry, including duplicates; ConnectToPC replays them all in order.
        ssState.addElement( command );
    }

    public java.util.Vector getSetList()
    {
        // Returns a new Vector, so callers can change the list without affecting ssState; the
        // strings themselves are shared.
        return new java.util.Vector( ssState );
    }


//----------------ODBC Message Code ------------------------------------------------
 public SSParmBlock sqlAllocEnv()
 {
     // No message is sent; only hEnv changes and the returned rc is 0.
     SSParmBlock pb = new SSParmBlock();
     pb.rc = 0;
     hEnv = 1;
     return pb;
 }

//----------------------------------------------------------------------------------------
 public SSParmBlock sqlAllocConnect()
 {
     // Purely local; no message is sent and rc is always 0.
     SSParmBlock pb = new SSParmBlock();
     pb.rc = 0;
     return pb;
 }

 //----------------------------------------------------------------------------------------
 public SSParmBlock sqlDriverConnect() throws SQLException
 {
     // the PC surrogate is instructed to make the actual connection
    return ( SSConnect() );
 }

 /**
  * Called through sqlDriverConnect; pc must already be bound.
  */
 public SSParmBlock SSConnect() throws SQLException
 {

     SSParmBlock pb = new SSParmBlock();
     byte id;
     // Marked connected before sending, so the connection counts as open even if the exchange
     // below throws.
     isConnected = true;

     try
     {
         pc.StartSendMessage();
         // Request layout: ID 51, the connect string, an empty second string, then a terminator.
         pc.SendID((byte) 51);			// Sending message (1 byte) SSCONNECT (51/'3')
         pc.SendString(parmdata);

         pc.SendString( "" );
         pc.SendTerminator();
         pc.EndSendMessage();

         pc.StartReceiveMessage();

         // On a mismatched reply ID the rest of the reply is not read and pb keeps its default
         // values; only a trace line is written.
         if( (id=pc.GetID()) != 51 )
         {
              if (SSDriver.traceVerbose) SSDriver.Log( "  GetID not SSCONNECT,  id is: " + ((char)id) + " " + Integer.toHexString(id&0x00ff) + "  " + this + "  " + Thread.currentThread().getName() );
         }
         else
         {

             // The reply's string is read and discarded; only the short goes into pb.rc.
             pb.rc = pc.GetShort();
             pc.GetString();
             pc.GetTerminator();

         }
         pc.EndReceiveMessage();
         return pb;
     }
     catch( NullPointerException npe )
     {
         if (pc == null)
         {

              if (SSDriver.traceVerbose) SSDriver.Log("  PC is null in SSConnect " + this + " " + Thread.currentThread().getName());
         }
        throw npe;
     }
 }

 //----------------------------------------------------------------------------------------
 public SSParmBlock sqlFreeEnv()
 {
     // Local bookkeeping only; resets hEnv so the next initialize allocates again.
     hEnv = 0;
     SSParmBlock pb = new SSParmBlock();
     pb.rc = 0;
     return pb;
 }

 //----------------------------------------------------------------------------------------
 public SSParmBlock sqlFreeConnect()
 {
     // Local only; close calls it in its finally block after the disconnect.
     SSParmBlock pb = new SSParmBlock();
     pb.rc = 0;
     return pb;
}

//----------------------------------------------------------------------------------------
public SSParmBlock sqlDisconnect() throws SQLException
{
    return( SSDisconnect() );
}

public SSParmBlock SSDisconnect() throws SQLException
{
     byte id;
     // Cleared before sending, so a failed disconnect still leaves the connection closed.
     isConnected = false;
     SSParmBlock pb = new SSParmBlock();
     try
     {
         pc.StartSendMessage();
         pc.SendID( (byte) 54 );		// SSDISCONNECT = 54 /'6'
         pc.SendTerminator();
         pc.EndSendMessage();

         pc.StartReceiveMessage();
         if((id=  pc.GetID()) != 54 )
         {
              if (SSDriver.traceVerbose) SSDriver.Log( "  GetID not SSDISCONNECT id is: " + ((char)id) + " " + Integer.toHexString(id&0x00ff) + "  " + this + "  " + Thread.currentThread().getName() );
         }
         else
         {
             pb.rc = pc.GetShort();
         }
         // The terminator is read whether or not the reply ID matched, unlike SSConnect.
         pc.GetTerminator();
         pc.EndReceiveMessage();
         return pb;
     }
     catch( NullPointerException npe )
     {
         if (pc == null)
         {
              if (SSDriver.traceVerbose) SSDriver.Log("  PC is null in SSDisconnect..."+ this + " " + Thread.currentThread().getName());
         }
        throw npe;
     }
}

public SSParmBlock sqlError() throws SQLException
{

    // With a dead PC no message is sent and a new, unfilled SSParmBlock is returned.
    if (pc.Alive())
    {
        byte id;
        SSParmBlock pb = new SSParmBlock();
        pc.StartSendMessage();
        pc.SendID( (byte) 105 );         // SQLERROR_CONNECTION = 105
        pc.SendTerminator();
        pc.EndSendMessage();

        pc.StartReceiveMessage();

        if( ( id = pc.GetID() ) != 105 )
        {
            if (SSDriver.traceVerbose) SSDriver.Log( "  GetID not SQLERROR_CONNECTION id is: " +((char)id) + " " + Integer.toHexString(id&0x00ff) + "  " + this + "  " + Thread.currentThread().getName() );
        }
        else
        {
            pb.rc   = pc.GetShort();
            pb.s1   = pc.GetString();   // SQLState
            pb.v1   = pc.GetInt();      // sqlcode
            pb.s2   = pc.GetString();   // Message
            pc.GetTerminator();
        }
        pc.EndReceiveMessage();
        return pb;
    }
    else
    {
        return new SSParmBlock();
    }
}

public SSParmBlock sqlAllocStmt() throws SQLException
{
    byte id;
    SSParmBlock pb = new SSParmBlock();
    pc.StartSendMessage();
    pc.SendID( (byte) 106 ); // SQLALLOCSTMT = 106
    pc.SendTerminator();
    pc.EndSendMessage();

    pc.StartReceiveMessage();

    if( ( id=pc.GetID()) != 106 )
    {
        // A mismatched reply ID yields -1 so the caller sees a failure without a server rc; the
        // terminator is still read.
        pb.rc = -1;     // Unable to determine normal error code.
    }
    else
    {
        pb.rc = pc.GetShort();
        pb.v1 = pc.GetInt();
    }
    pc.GetTerminator();

    pc.EndReceiveMessage();
    return pb;
}

public SSParmBlock sqlGetConnectOption(short option) throws SQLException
{
     byte id;
     SSParmBlock pb = new SSParmBlock();

     pc.StartSendMessage();
     pc.SendID( (byte) 101 );	// SQLGETCONNECTIONOPTION = 101
     // One request shape serves every option; the reply carries both a number and a string, and
     // each caller reads the field its option uses.
     pc.SendShort( option );
     pc.SendTerminator();
     pc.EndSendMessage();

     pc.StartReceiveMessage();

     if( (id=pc.GetID()) != 101 )
     {
         if (SSDriver.traceVerbose) SSDriver.Log( "  GetID not SQLGETCONNECTIONOPTION, id is: " + ((char)id) + " " + Integer.toHexString(id&0x00ff) + "  " + this + "  " + Thread.currentThread().getName() );
     }
     else
     {
         pb.rc = pc.GetShort();
         pb.v1 = pc.GetInt();
         pb.s1 = pc.GetString();
     }
     pc.GetTerminator();

     pc.EndReceiveMessage();

     return pb;
}

    private byte[] makeByteArray(String str)
            throws SQLException {
        byte[] bArray = null;

        try {
            // A null input returns null instead of throwing, which the option calls pass on as a
            // null string argument.
            if (str != null) {
                bArray = str.getBytes("UTF8");
            }
            return bArray;
        } catch (java.io.UnsupportedEncodingException e) {
            throw new SQLException("[SearchServer]" + SSDriver.getSSMessage("J017"), SSConstants.SS_INTERNAL_ERROR);
        }
    }

public SSParmBlock sqlSetConnectOption(short option, int num_arg, byte[] str_arg) throws SQLException
{
    byte id;
    SSParmBlock pb = new SSParmBlock();

    // The only message method that binds a PC itself when none is held, so the option calls above
    // can run before any statement.
    if (pc == null)
        forceConnection();

    pc.StartSendMessage();

    pc.SendID( (byte) 102 ); // SQLSETCONNECTIONOPTION = 102
    pc.SendShort( option );
    pc.SendInt( num_arg );
    // String arguments travel as bytes, so callers must encode text first, as makeByteArray does
    // with UTF-8.
    pc.SendBytesAsString(str_arg);
    pc.SendTerminator();
    pc.EndSendMessage();

    pc.StartReceiveMessage();

    if( (id=pc.GetID()) != 102 )	// SQLSETCONNECTIONOPTION = 102
    {
        if (SSDriver.traceVerbose) SSDriver.Log( "  GetID not SQLSETCONNECTOPTION, id is: " + ((char)id) + " " + Integer.toHexString(id&0x00ff) + "  " + this + "  " + Thread.currentThread().getName() );
    }
    else
    {
        pb.rc = pc.GetShort();
    }
    pc.GetTerminator();

    pc.EndReceiveMessage();

    // remembered so the options can be replayed on a new PC
    connectionOptions.addElement( new SetConOpt(option, num_arg, str_arg));

    return pb;
}


public SSParmBlock sqlGetInfo(short infotype) throws SQLException
{
     byte id;
     SSParmBlock pb = new SSParmBlock();

     pc.StartSendMessage();
     pc.SendID( (byte) 103 );	// SQLGETINFO = 103
     pc.SendShort( infotype );
     pc.SendTerminator();
     pc.EndSendMessage();

     pc.StartReceiveMessage();

     if( (id=pc.GetID()) != 103 )
     {
        if (SSDriver.traceVerbose)  SSDriver.Log( "  GetID not SQLGETINFO, id is: " + ((char)id) + " " + Integer.toHexString(id&0x00ff) + "  " + this + "  " + Thread.currentThread().getName() );
     }
     else
     {
         pb.rc = pc.GetShort();

         // For the listed info types the value is the short, and the following int is read and
         // discarded; for every other type the short is discarded and the int is kept in pb.v1.
         switch (infotype) {
             case 0:
             case 1:
             case 9:
             case 12:
             case 15:
             case 22:
             case 23:
             case 24:
             case 28:
             case 30:
             case 31:
             case 32:
             case 33:
             case 34:
             case 35:
             case 46:
             case 74:
             case 75:
             case 84:
             case 85:
             case 88:
             case 93:
             case 97:
             case 98:
             case 99:
             case 100:
             case 101:
             case 106:
             case 107:
                 // short-valued info types
                 pb.v1 = pc.GetShort();
                 pc.GetInt();
                 break;
             default:
                 pc.GetShort();		// toss leading two bytes
                 pb.v1 = pc.GetInt();
         }
         // Every info reply also carries a string, read into pb.s1 whatever the type.
         pb.s1 = pc.GetString();
   }
     pc.GetTerminator();
     pc.EndReceiveMessage();
     return pb;
}

public SSParmBlock sqlTransact(short action) throws SQLException
{
    byte id;
    SSParmBlock pb = new SSParmBlock();

    pc.StartSendMessage();
    pc.SendID( (byte) 104 ); // SQLTRANSACT = 104
    // The action is sent as a short; commit passes 0 and rollback passes 1.
    pc.SendShort( action );
    pc.SendTerminator();
    pc.EndSendMessage();

    pc.StartReceiveMessage();
    if( (id=pc.GetID()) != 104 )
    {
        if (SSDriver.traceVerbose) SSDriver.Log( "  GetID not SQLTRANSACT, id is: " + ((char)id) + " " + Integer.toHexString(id&0x00ff) + "  " + this + "  " + Thread.currentThread().getName() );
    }
    else
    {
        pb.rc = pc.GetShort();
    }
    pc.GetTerminator();

    pc.EndReceiveMessage();

    return pb;
}

public int getMaxConnections()
{
    // Reports the group's total PC count, not a limit checked anywhere in this class.
    return pcgroup.totalPCs;
}

public String getConnectDSN()
{
    // May be empty or null, as initialize leaves it.
    return( dsn );
}

//----------------------------Later JDBC versions: not supported---------------------------
public void setHoldability(int holdability) throws SQLException
{
  // Every method from here to the end of the class throws at once and contacts no server.
  throw new SQLException( SSDriver.getSSMessage("J001") );
}

public int getHoldability() throws SQLException
{
  throw new SQLException( SSDriver.getSSMessage("J001") );
}

public Savepoint setSavepoint() throws SQLException
{
  throw new SQLException( SSDriver.getSSMessage("J001") );
}

public Savepoint setSavepoint(String name) throws SQLException
{
  throw new SQLException( SSDriver.getSSMessage("J001") );
}

public void rollback(Savepoint savepoint) throws SQLException
{
  throw new SQLException( SSDriver.getSSMessage("J001") );
}

public void releaseSavepoint(Savepoint savepoint) throws SQLException
{
  throw new SQLException( SSDriver.getSSMessage("J001") );
}

public Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException
{
  throw new SQLException( SSDriver.getSSMessage("J001") );
}

public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException
{
  throw new SQLException( SSDriver.getSSMessage("J001") );
}

public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException
{
  throw new SQLException( SSDriver.getSSMessage("J001") );
}

public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys) throws SQLException
{
  throw new SQLException( SSDriver.getSSMessage("J001") );
}

public PreparedStatement prepareStatement(String sql, int[] columnIndexes) throws SQLException
{
  throw new SQLException( SSDriver.getSSMessage("J001") );
}

public PreparedStatement prepareStatement(String sql, String[] columnNames) throws SQLException
{
  throw new SQLException( SSDriver.getSSMessage("J001") );
}

public Clob createClob() throws SQLException
{
  throw new SQLException( SSDriver.getSSMessage("J001") );
}

public Blob createBlob() throws SQLException
{
  throw new SQLException( SSDriver.getSSMessage("J001") );
}

public NClob createNClob() throws SQLException
{
  throw new SQLException( SSDriver.getSSMessage("J001") );
}

public SQLXML createSQLXML() throws SQLException
{
  throw new SQLException( SSDriver.getSSMessage("J001") );
}

public boolean isValid(int timeout) throws SQLException
{
  throw new SQLException( SSDriver.getSSMessage("J001") );
}

public void setClientInfo(String name, String value) throws SQLClientInfoException
{
  // The interface only allows SQLClientInfoException here, so a null property map is passed with
  // the J001 message.
  throw new SQLClientInfoException(SSDriver.getSSMessage("J001"), null);
}

public void setClientInfo(Properties properties) throws SQLClientInfoException
{
  throw new SQLClientInfoException(SSDriver.getSSMessage("J001"), null);
}

public String getClientInfo(String name) throws SQLException
{
  throw new SQLException( SSDriver.getSSMessage("J001") );
}

public Properties getClientInfo() throws SQLException
{
  throw new SQLException( SSDriver.getSSMessage("J001") );
}

public Array createArrayOf(String typeName, Object[] elements) throws SQLException
{
  throw new SQLException( SSDriver.getSSMessage("J001") );
}

public Struct createStruct(String typeName, Object[] attributes) throws SQLException
{
  throw new SQLException( SSDriver.getSSMessage("J001") );
}

public void setSchema(String schema) throws SQLException
{
  throw new SQLException( SSDriver.getSSMessage("J001") );
}

public String getSchema() throws SQLException
{
  throw new SQLException( SSDriver.getSSMessage("J001") );
}

public void abort(Executor executor) throws SQLException
{
  throw new SQLException( SSDriver.getSSMessage("J001") );
}

public void setNetworkTimeout(Executor executor, int milliseconds) throws SQLException
{
  throw new SQLException( SSDriver.getSSMessage("J001") );
}

public int getNetworkTimeout() throws SQLException
{
  throw new SQLException( SSDriver.getSSMessage("J001") );
}

/**
 * Throws even when asked for java.sql.Connection itself, and isWrapperFor throws rather than
 * returning false.
 */
public <T> T unwrap(Class<T> iface) throws SQLException
{
  throw new SQLException( SSDriver.getSSMessage("J001") );
}

public boolean isWrapperFor(Class<?> iface) throws SQLException
{
  throw new SQLException( SSDriver.getSSMessage("J001") );
}
}
