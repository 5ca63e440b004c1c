package jdbc.searchserver;

import java.sql.Connection;
import java.sql.SQLException;

public class SSSearchTerms
{
	/* ----- instance data ----- */

	/**
	* Internal Search Server Statement handle.
	*/
	private SSStatement stmt;

	/**
	* Internal Search Server Connection handle.
	*/
	private SSPC pc;

	/**
	* Internal Search Server Statement handle.
	*/
	private int hStmt;

	/**
	* Number of columns in the result set.
	*/
	private int columnCount;

	/**
	* SQL Query Statement.
	*/
	private String query;

	/**
	* Current row of result set.
	*/
	private int currentRow;

	/**
	* Is cursor at end of result set.
	*/
	private boolean eof;

	/**
	* Is cursor at beginning of result set.
	*/
	private boolean bof;

	/* ----- constructors ----- */

	/**
	* Search Terms constructor.
	* <P>
	* After construction the cursor is positioned before the first row
	* so next() must be called to begin row retrieval.
	*
	* @param conn The Connection object for this instance of SSSearchTerms.
	* @param queryStr Any string acceptable to the Search Server DBC.
	*/
	public SSSearchTerms(Connection conn, String queryStr)
		throws SQLException
	{
		SSConnection ssConn;
		SSParmBlock p;

		ssConn = (SSConnection) conn;
		query = queryStr;

		// allocate new Statement for this SearchTerms instance
		stmt = (SSStatement) ssConn.createStatement();
		try {
		// sqlNumResultCols sends this handle, so it must be copied before the column count is
		// requested.
		hStmt = stmt.hStmt;

		// execute queryStr
		p = stmt.sqlExecDirect(query);
		// Checked before the column query, so a failed execute never reaches message 116.
		stmt.handleErrors(p.rc);

		// save the Connection
		pc = ssConn.pc;

		// get the number of columns in the result set
		p = sqlNumResultCols(pc);
		// columnCount fixes the width of every array that next() returns.
		stmt.handleErrors(p.rc);
		columnCount = p.v1;
		} catch (SQLException e) {
			try { close(); } catch (SQLException e2) {}
			throw e;
		}

		// position cursor before beginning of result set
		currentRow = 0;
		bof = false;
		eof = false;
	}

	/**
	* Returns the number of columns in the result set.
	*
	* @param pc The Connection information.
	* @return The number of columns in the result set.
	*/
	private SSParmBlock sqlNumResultCols (SSPC pc)
		throws SQLException
	{
		SSParmBlock p;

		p = new SSParmBlock();

		pc.StartSendMessage();
		pc.SendID((byte) 116);
		pc.SendInt(hStmt);
		pc.SendTerminator();
		pc.EndSendMessage();

		pc.StartReceiveMessage();

		// The reply must echo request ID 116; anything else means the stream is out of step, and
		// it is reported as an internal error.
		if (pc.GetID() != 116)
		{
			String msg = "GetID(): " + SSDriver.getSSMessage("J014");
			throw new SQLException(msg, SSConstants.SS_INTERNAL_ERROR);
		}

		// The reply order is return code, then column count as a short, then the terminator.
		p.rc = pc.GetShort();
		p.v1 = pc.GetShort();	// number of columns
		pc.GetTerminator();

		pc.EndReceiveMessage();

		return p;
	}

	/* ----- public methods ----- */

	/**
	* Retrieves the next row of data from the result set.  If at the end of
	* the result set, null is returned.
	*
	* @return The next row of data, null if at end of result set.
	*/
	public String[] next()
		throws SQLException
	{
		String[] data;
		SSParmBlock p;
		byte[] value;

		// eof never resets, so after the end every call returns null without contacting the
		// server.
		if (eof)
			return null;

		// fetch the next row
		p = stmt.sqlExtendedFetch(currentRow + 1);
		stmt.handleErrors(p.rc);
		// A nonzero code that handleErrors did not throw on is taken as the end of the rows.
		if (p.rc != 0)
		{
			eof = true;
			return null;
		}

		// data found
		currentRow = currentRow + 1;
		bof = false;

		// get the row of data
		data = new String[columnCount];
		for (int i = 0; i < columnCount; i++)
		{
			// A fresh 4096-byte buffer for each column; the returned value comes from p.s1, not
			// from this array.
			value = new byte[4096];

			// Column numbers are 1-based, so index 0 asks for column 1.
			p = stmt.sqlGetData((short) (i+1), (short) 1, value);
			stmt.handleErrors(p.rc);
			data[i] = p.s1;
		}

		return data;
	}

	/**
	* Closes the Statement.
	*/
	public void close()
		throws SQLException
	{
		SSStatement ssToClose;

		// The fields are cleared before closing, so a second close, such as the one from finalize,
		// finds null and does nothing.
		ssToClose = stmt;

		// null out data members
		stmt = null;
		stmt = null;
		hStmt = 0;
		pc = null;

		// close the statement
		if (ssToClose != null)
			ssToClose.close();
	}

	protected void finalize ()
	{
		// Failures here are swallowed so that finalization always reaches super.finalize().
		try { close(); } catch (Exception e) {}
		try { super.finalize(); } catch (Throwable e) {}
	}
}
