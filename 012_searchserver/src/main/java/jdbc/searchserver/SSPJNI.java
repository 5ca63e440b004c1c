/*
 * Static helpers that send single-byte command IDs to a server over an SSPC. Most of them call
 * GetID, send their ID and return a new, empty SSParmBlock. SSExit instead wraps its ID between
 * StartSendMessage, SendTerminator and EndSendMessage and returns nothing.
 */
package jdbc.searchserver;

import java.sql.SQLException;

public class SSPJNI
{

	public SSPJNI()
	{
	}

	public static SSParmBlock sqlNumResultCols(SSPC sspc)
		throws SQLException
	{
		SSParmBlock ssparmblock = new SSParmBlock();
		sspc.GetID();
		sspc.SendID((byte)116);
		return ssparmblock;
	}

	public static SSParmBlock sqlExtendedFetch(SSPC sspc)
		throws SQLException
	{
		SSParmBlock ssparmblock = new SSParmBlock();
		sspc.GetID();
		sspc.SendID((byte)118);
		return ssparmblock;
	}

	public static SSParmBlock sqlSetPos(SSPC sspc)
		throws SQLException
	{
		SSParmBlock ssparmblock = new SSParmBlock();
		sspc.GetID();
		sspc.SendID((byte)119);
		return ssparmblock;
	}

	public static void SSExit(SSPC sspc)
		throws SQLException
	{
		sspc.StartSendMessage();
		sspc.SendID((byte)49);
		sspc.SendTerminator();
		sspc.EndSendMessage();
	}

	public static SSParmBlock SSResend(SSPC sspc)
		throws SQLException
	{
		SSParmBlock ssparmblock = new SSParmBlock();
		sspc.GetID();
		sspc.SendID((byte)50);
		return ssparmblock;
	}

	public static SSParmBlock SSExecuteSimple(SSPC sspc)
		throws SQLException
	{
		SSParmBlock ssparmblock = new SSParmBlock();
		sspc.GetID();
		sspc.SendID((byte)52);
		return ssparmblock;
	}

	public static SSParmBlock SSExecute(SSPC sspc)
		throws SQLException
	{
		SSParmBlock ssparmblock = new SSParmBlock();
		sspc.GetID();
		sspc.SendID((byte)53);
		return ssparmblock;
	}
}
