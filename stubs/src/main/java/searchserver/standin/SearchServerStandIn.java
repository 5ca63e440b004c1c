/*
 * Stand-in for the search server that the jdbc.searchserver driver talks to over TCP (the real
 * server can't be had). It speaks the driver's wire protocol on a loopback port and hands each
 * SQL statement to an H2 in-memory database, so rows come from a real query.
 *
 * Start:  java -cp <classes>:<h2 jar> searchserver.standin.SearchServerStandIn [port [h2-url]]
 *         (port default 3103, h2-url default jdbc:h2:mem:searchserver)
 * Driver: -DSearchServer.defaultgroup="standin:127.0.0.1 <port> 1", URL jdbc:searchserver:
 */
package searchserver.standin;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class SearchServerStandIn implements Runnable
{
	private ServerSocket listener;
	private String databaseUrl;
	/** Keeps the in-memory database alive while the server runs. */
	private Connection anchor;
	private Vector sessions = new Vector();
	private Thread acceptThread;

	/**
	 * Binds the loopback port (0 picks a free one) and opens the database.
	 */
	public SearchServerStandIn(int port, String databaseUrl) throws IOException, SQLException
	{
		this.databaseUrl = databaseUrl;
		anchor = DriverManager.getConnection(databaseUrl);
		listener = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
	}

	public int getPort()
	{
		return listener.getLocalPort();
	}

	/** Accepts connections on a background thread. */
	public void start()
	{
		acceptThread = new Thread(this, "search server stand-in");
		acceptThread.setDaemon(true);
		acceptThread.start();
	}

	public void run()
	{
		try
		{
			while (true)
			{
				Session session = new Session(listener.accept());
				sessions.addElement(session);
				Thread t = new Thread(session, "search server stand-in session");
				t.setDaemon(true);
				t.start();
			}
		}
		catch (IOException e)
		{
			// the listener was closed
		}
	}

	/** Closes the port, every session and the database. */
	public void stop() throws IOException, SQLException, InterruptedException
	{
		listener.close();
		for (Enumeration e = sessions.elements(); e.hasMoreElements();)
			((Session) e.nextElement()).close();
		if (acceptThread != null)
			acceptThread.join(5000);
		anchor.close();
	}

	public static void main(String[] args) throws Exception
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 3103;
		String url = args.length > 1 ? args[1] : "jdbc:h2:mem:searchserver";
		SearchServerStandIn server = new SearchServerStandIn(port, url);
		System.out.println("Search server stand-in listening on 127.0.0.1:" + server.getPort() + " (database " + url + ")");
		server.run();
	}

	/** One statement handle: its options, its result and its cursor. */
	static class Stmt
	{
		Hashtable options = new Hashtable();
		Vector errors = new Vector();
		String cursorName;
		Vector rows;          // Object[] per row (String, or byte[] for binary columns); null: no result
		String[] names;
		int[] types;
		int updateCount = -1;
		int cursor;           // 0 before the first row, rows.size()+1 after the last
		int[] offsets;        // bytes of each column already sent by GetData, -1 when not started

		void reset()
		{
			rows = null;
			names = null;
			types = null;
			updateCount = -1;
			cursor = 0;
			offsets = null;
		}

		void resetOffsets()
		{
			if (offsets != null)
				for (int i = 0; i < offsets.length; i++)
					offsets[i] = -1;
		}
	}

	/** One socket: requests are read and answered one at a time, in order. */
	class Session implements Runnable
	{
		private Socket socket;
		private InputStream in;
		private BufferedOutputStream out;
		private Connection db;
		private Hashtable statements = new Hashtable();
		private int nextHandle = 0;
		private Vector errors = new Vector();
		private Hashtable options = new Hashtable();
		private ByteArrayOutputStream reply = new ByteArrayOutputStream();

		Session(Socket socket) throws IOException
		{
			this.socket = socket;
			in = new BufferedInputStream(socket.getInputStream());
			out = new BufferedOutputStream(socket.getOutputStream());
		}

		void close()
		{
			try { socket.close(); } catch (IOException e) { }
			closeDb();
		}

		private void closeDb()
		{
			try { if (db != null) db.close(); } catch (SQLException e) { }
			db = null;
			statements.clear();
		}

		public void run()
		{
			try
			{
				Vector request;
				while ((request = readRequest()) != null)
				{
					if (!answer(request))
						break;
				}
			}
			catch (IOException e)
			{
				// the driver went away or the server is stopping
			}
			finally
			{
				close();
				sessions.removeElement(this);
			}
		}

		// ---------------------------------------------------------------- wire format

		/**
		 * Reads "00" ",0" id, the values up to 'Z', then the closing 'Z'. Returns the id as the
		 * first element followed by the values (Integer, String, byte[] or Boolean), or null at
		 * the end of the stream.
		 */
		private Vector readRequest() throws IOException
		{
			if (in.read() == -1)
				return null;
			in.read();
			expect(',');
			expect('0');
			Vector request = new Vector();
			request.addElement(Integer.valueOf(read()));
			while (true)
			{
				int c = read();
				if (c == 'Z')
					break;
				if (c != ',')
					throw new IOException("bad value start " + c);
				int type = read();
				switch (type)
				{
				case 'I':
				case 'N':
					request.addElement(Integer.valueOf(readNumber()));
					break;
				case 'S':
					request.addElement(new String(readBytes(readNumber()), "UTF8"));
					break;
				case 'O':
					request.addElement(readBytes(readNumber()));
					break;
				case 'B':
					request.addElement(Boolean.valueOf(read() == '1'));
					break;
				case 'L':
				case 'T':
					break;
				default:
					throw new IOException("bad value type " + type);
				}
			}
			expect('Z');
			return request;
		}

		private int read() throws IOException
		{
			int c = in.read();
			if (c == -1)
				throw new IOException("end of stream");
			return c;
		}

		private void expect(int c) throws IOException
		{
			int got = read();
			if (got != c)
				throw new IOException("expected " + (char) c + " got " + got);
		}

		private int readNumber() throws IOException
		{
			StringBuffer sb = new StringBuffer();
			for (int c = read(); c != ' '; c = read())
				sb.append((char) c);
			return Integer.parseInt(sb.toString());
		}

		private byte[] readBytes(int length) throws IOException
		{
			byte[] b = new byte[length];
			for (int off = 0; off < length;)
			{
				int n = in.read(b, off, length - off);
				if (n < 0)
					throw new IOException("end of stream");
				off += n;
			}
			return b;
		}

		/** A reply echoes the request id, as the driver reads it: ",<id>0". */
		private void begin(int id)
		{
			reply.reset();
			reply.write('0');
			reply.write('0');
			reply.write(',');
			reply.write(id);
			reply.write('0');
		}

		private void putNumber(char type, int value)
		{
			reply.write(',');
			reply.write(type);
			byte[] b = (value + " ").getBytes();
			reply.write(b, 0, b.length);
		}

		private void putShort(int value) { putNumber('I', value); }

		private void putInt(int value) { putNumber('N', value); }

		private void putBytes(char type, byte[] b, int off, int len)
		{
			putNumber(type, len);
			reply.write(b, off, len);
		}

		private void putString(String s) throws IOException
		{
			byte[] b = (s == null ? "" : s).getBytes("UTF8");
			putBytes('S', b, 0, b.length);
		}

		private void end() throws IOException
		{
			reply.write('Z');
			reply.write('Z');
			reply.writeTo(out);
			out.flush();
		}

		// ---------------------------------------------------------------- requests

		private int arg(Vector r, int i) { return ((Integer) r.elementAt(i)).intValue(); }

		private String sarg(Vector r, int i) { return (String) r.elementAt(i); }

		private void error(Vector list, String state, int code, String message)
		{
			list.addElement(new Object[] { state, Integer.valueOf(code), message });
		}

		private void error(Vector list, SQLException e)
		{
			for (; e != null; e = e.getNextException())
				error(list, e.getSQLState() == null ? "S1000" : e.getSQLState(), e.getErrorCode(), e.getMessage());
		}

		/** Answers one request; false ends the session. */
		private boolean answer(Vector r) throws IOException
		{
			int id = arg(r, 0);
			// a statement call names its handle first
			Stmt s = null;
			if (id == 65 || id == 66 || id == 67 || (id >= 107 && id <= 121 && id != 119))
			{
				s = (Stmt) statements.get(r.elementAt(1));
				if (s == null)
					return invalidHandle(id, r);
				if (id != 65)
					s.errors.removeAllElements();
			}
			else if (id != 105)
				errors.removeAllElements();
			begin(id);
			switch (id)
			{
			case 49: // SSExit: no reply
				return false;
			case 51: // SSConnect
				closeDb();
				try
				{
					db = DriverManager.getConnection(databaseUrl);
					putShort(0);
				}
				catch (SQLException e)
				{
					error(errors, e);
					putShort(-1);
				}
				putString("");
				break;
			case 54: // SSDisconnect
				closeDb();
				putShort(0);
				break;
			case 65: // SQLError (statement)
			case 105: // SQLError (connection)
				popError(id == 65 ? s.errors : errors);
				break;
			case 101: // SQLGetConnectOption
				getConnectOption(arg(r, 1));
				break;
			case 102: // SQLSetConnectOption
				putShort(setConnectOption(arg(r, 1), arg(r, 2), sarg(r, 3)));
				break;
			case 103: // SQLGetInfo
				getInfo(arg(r, 1));
				break;
			case 104: // SQLTransact
				putShort(transact(arg(r, 1)));
				break;
			case 106: // SQLAllocStmt
				if (db == null)
				{
					error(errors, "08003", 0, "Connection not open.");
					putShort(-1);
					putInt(0);
					break;
				}
				Integer h = Integer.valueOf(++nextHandle);
				statements.put(h, new Stmt());
				putShort(0);
				putInt(h.intValue());
				break;
			case 107: // SQLFreeStmt: 0 closes the cursor, 1 drops the handle
				if (arg(r, 2) == 1)
					statements.remove(r.elementAt(1));
				else
					s.reset();
				putShort(0);
				break;
			case 108: // SQLGetStmtOption
				Integer v = (Integer) s.options.get(r.elementAt(2));
				putShort(0);
				putInt(v == null ? 0 : v.intValue());
				putString("");
				break;
			case 109: // SQLSetStmtOption
				s.options.put(r.elementAt(2), r.elementAt(3));
				putShort(0);
				break;
			case 110: // SQLExecDirect
				putShort(execute(s, sarg(r, 2)));
				break;
			case 111: // SQLCancel: statements run to completion before the reply
				putShort(0);
				break;
			case 112: // SQLColAttributes
				colAttributes(s, arg(r, 2), arg(r, 3));
				break;
			case 113: // SQLGetCursorName
				putShort(0);
				putString(s.cursorName == null ? "SQL_CUR" + r.elementAt(1) : s.cursorName);
				break;
			case 114: // SQLSetCursorName
				s.cursorName = sarg(r, 2);
				putShort(0);
				break;
			case 115: // SQLRowCount: rows in the result, else the update count
				putShort(0);
				putInt(s.rows != null ? s.rows.size() : s.updateCount);
				break;
			case 116: // SQLNumResultCols
				putShort(0);
				putShort(s.names == null ? 0 : s.names.length);
				break;
			case 117: // SQLFetch
				if (noCursor(s))
					putShort(-1);
				else
					putShort(fetch(s, s.cursor + 1) ? 0 : 100);
				break;
			case 118: // SQLExtendedFetch
				extendedFetch(s, arg(r, 2), arg(r, 3));
				break;
			case 121: // SQLGetData
				getData(s, arg(r, 2), arg(r, 3), arg(r, 4));
				break;
			case 120: // SQLSetColPosition
			case 66: // dynamic cluster view
			case 67: // HTML data
				error(s.errors, "S1C00", 0, "Driver not capable: not supported by the stand-in.");
				putShort(-1);
				if (id == 120) { putInt(0); putShort(0); }
				if (id == 67) putBytes('O', new byte[0], 0, 0);
				break;
			default:
				System.err.println("search server stand-in: unknown message id " + id);
				putShort(-2);
			}
			end();
			return true;
		}

		/** Answers SQL_INVALID_HANDLE (-2), with the values the driver reads after it for this id. */
		private boolean invalidHandle(int id, Vector r) throws IOException
		{
			begin(id);
			putShort(-2);
			if (id == 65) { putString(""); putInt(0); putString(""); }
			if (id == 108 || id == 112) { putInt(0); putString(""); }
			if (id == 113) putString("");
			if (id == 115) putInt(0);
			if (id == 116) putShort(0);
			if (id == 118 || id == 120) { putInt(0); putShort(0); }
			if (id == 121 && arg(r, 3) == -16) putInt(0);
			if (id == 121 && arg(r, 3) != -16 && arg(r, 3) != -2) putString("");
			if (id == 67 || (id == 121 && arg(r, 3) == -2)) putBytes('O', new byte[0], 0, 0);
			end();
			return true;
		}

		private void popError(Vector list) throws IOException
		{
			if (list.isEmpty())
			{
				putShort(100);
				putString("");
				putInt(0);
				putString("");
				return;
			}
			Object[] e = (Object[]) list.elementAt(0);
			list.removeElementAt(0);
			putShort(0);
			putString((String) e[0]);
			putInt(((Integer) e[1]).intValue());
			putString((String) e[2]);
		}

		private void getConnectOption(int option) throws IOException
		{
			int value = 0;
			String text = "";
			try
			{
				if (db == null)
					throw new SQLException("Connection not open.", "08003");
				if (option == 102)
					value = db.getAutoCommit() ? 1 : 0;
				else if (option == 101)
					value = db.isReadOnly() ? 1 : 0;
				else if (option == 108)
					value = db.getTransactionIsolation();
				else if (options.get(Integer.valueOf(option)) != null)
				{
					Object[] o = (Object[]) options.get(Integer.valueOf(option));
					value = ((Integer) o[0]).intValue();
					text = (String) o[1];
				}
				putShort(0);
			}
			catch (SQLException e)
			{
				error(errors, e);
				putShort(-1);
			}
			putInt(value);
			putString(text);
		}

		/**
		 * Answers the information types that the driver's DatabaseMetaData asks for from H2's own
		 * metadata, in their ODBC form: a number (sent as both the short and the int), a bitmask,
		 * "Y"/"N" or text. The function lists (49-52) and other types are refused: H2 names its own
		 * functions, not the escape functions whose bits ODBC defines.
		 */
		private void getInfo(int type) throws IOException
		{
			int value = 0;
			String text = "";
			try
			{
				if (db == null)
					throw new SQLException("Connection not open.", "08003");
				DatabaseMetaData md = db.getMetaData();
				switch (type)
				{
				case 0: value = md.getMaxConnections(); break;
				case 1: value = md.getMaxStatements(); break;
				case 7: text = md.getDriverVersion(); break;
				case 14: text = md.getSearchStringEscape(); break;
				case 15: value = md.supportsExtendedSQLGrammar() ? 2 : md.supportsCoreSQLGrammar() ? 1 : 0; break;
				case 17: text = md.getDatabaseProductName(); break;
				case 18: text = md.getDatabaseProductVersion(); break;
				case 19: text = yn(md.allTablesAreSelectable()); break;
				case 20: text = yn(md.allProceduresAreCallable()); break;
				case 21: text = yn(md.supportsStoredProcedures()); break;
				case 22: value = md.nullPlusNonNullIsNull() ? 0 : 1; break;
				case 23: // cursors preserved, closed or deleted
					value = md.supportsOpenCursorsAcrossCommit() ? 2 : md.supportsOpenStatementsAcrossCommit() ? 1 : 0;
					break;
				case 24:
					value = md.supportsOpenCursorsAcrossRollback() ? 2 : md.supportsOpenStatementsAcrossRollback() ? 1 : 0;
					break;
				case 25: text = yn(md.isReadOnly()); break;
				case 26: value = md.getDefaultTransactionIsolation(); break;
				case 27: text = yn(md.supportsExpressionsInOrderBy()); break;
				case 28: // upper, lower, sensitive, mixed
					value = md.storesUpperCaseIdentifiers() ? 1 : md.storesLowerCaseIdentifiers() ? 2
						: md.supportsMixedCaseIdentifiers() ? 3 : 4;
					break;
				case 29: text = md.getIdentifierQuoteString(); break;
				case 30: value = md.getMaxColumnNameLength(); break;
				case 31: value = md.getMaxCursorNameLength(); break;
				case 32: value = md.getMaxSchemaNameLength(); break;
				case 33: value = md.getMaxProcedureNameLength(); break;
				case 34: value = md.getMaxCatalogNameLength(); break;
				case 35: value = md.getMaxTableNameLength(); break;
				case 36: text = yn(md.supportsMultipleResultSets()); break;
				case 37: text = yn(md.supportsMultipleTransactions()); break;
				case 38: // full, partial, yes, no
					text = md.supportsFullOuterJoins() ? "F" : md.supportsLimitedOuterJoins() ? "P"
						: yn(md.supportsOuterJoins());
					break;
				case 39: text = md.getSchemaTerm(); break;
				case 40: text = md.getProcedureTerm(); break;
				case 41: text = md.getCatalogSeparator(); break;
				case 42: text = md.getCatalogTerm(); break;
				case 46: // none, DML, all, DDL commits, DDL ignored
					value = !md.supportsTransactions() ? 0 : md.dataDefinitionCausesTransactionCommit() ? 3
						: md.dataDefinitionIgnoredInTransactions() ? 4
						: md.supportsDataDefinitionAndDataManipulationTransactions() ? 2 : 1;
					break;
				case 47: text = md.getUserName(); break;
				case 48: value = bits(md.supportsConvert()); break;
				case 72:
					value = bits(md.supportsTransactionIsolationLevel(1), md.supportsTransactionIsolationLevel(2),
						md.supportsTransactionIsolationLevel(4), md.supportsTransactionIsolationLevel(8));
					break;
				case 73: text = yn(md.supportsIntegrityEnhancementFacility()); break;
				case 74: // none, different, any
					value = !md.supportsTableCorrelationNames() ? 0 : md.supportsDifferentTableCorrelationNames() ? 1 : 2;
					break;
				case 75: value = md.supportsNonNullableColumns() ? 1 : 0; break;
				case 80:
					value = bits(md.supportsPositionedDelete(), md.supportsPositionedUpdate(),
						md.supportsSelectForUpdate());
					break;
				case 84: value = md.usesLocalFilePerTable() ? 1 : md.usesLocalFiles() ? 2 : 0; break;
				case 85: // high, low, start, end
					value = md.nullsAreSortedHigh() ? 0 : md.nullsAreSortedLow() ? 1 : md.nullsAreSortedAtStart() ? 2 : 4;
					break;
				case 86: value = bits(md.supportsAlterTableWithAddColumn(), md.supportsAlterTableWithDropColumn()); break;
				case 87: text = yn(md.supportsColumnAliasing()); break;
				case 88: // none, equals select, contains select, no relation
					value = !md.supportsGroupBy() ? 0 : md.supportsGroupByUnrelated() ? 3
						: md.supportsGroupByBeyondSelect() ? 2 : 1;
					break;
				case 89: text = md.getSQLKeywords(); break;
				case 90: text = yn(!md.supportsOrderByUnrelated()); break; // ORDER BY columns must be selected
				case 91:
					value = bits(md.supportsSchemasInDataManipulation(), md.supportsSchemasInProcedureCalls(),
						md.supportsSchemasInTableDefinitions(), md.supportsSchemasInIndexDefinitions(),
						md.supportsSchemasInPrivilegeDefinitions());
					break;
				case 92:
					value = bits(md.supportsCatalogsInDataManipulation(), md.supportsCatalogsInProcedureCalls(),
						md.supportsCatalogsInTableDefinitions(), md.supportsCatalogsInIndexDefinitions(),
						md.supportsCatalogsInPrivilegeDefinitions());
					break;
				case 93:
					value = md.storesUpperCaseQuotedIdentifiers() ? 1 : md.storesLowerCaseQuotedIdentifiers() ? 2
						: md.supportsMixedCaseQuotedIdentifiers() ? 3 : 4;
					break;
				case 94: text = md.getExtraNameCharacters(); break;
				case 95:
					value = bits(md.supportsSubqueriesInComparisons(), md.supportsSubqueriesInExists(),
						md.supportsSubqueriesInIns(), md.supportsSubqueriesInQuantifieds(),
						md.supportsCorrelatedSubqueries());
					break;
				case 96: value = bits(md.supportsUnion(), md.supportsUnionAll()); break;
				case 97: value = md.getMaxColumnsInGroupBy(); break;
				case 98: value = md.getMaxColumnsInIndex(); break;
				case 99: value = md.getMaxColumnsInOrderBy(); break;
				case 100: value = md.getMaxColumnsInSelect(); break;
				case 101: value = md.getMaxColumnsInTable(); break;
				case 102: value = md.getMaxIndexLength(); break;
				case 103: text = yn(md.doesMaxRowSizeIncludeBlobs()); break;
				case 104: value = md.getMaxRowSize(); break;
				case 105: value = md.getMaxStatementLength(); break;
				case 106: value = md.getMaxTablesInSelect(); break;
				case 107: value = md.getMaxUserNameLength(); break;
				default:
					throw new SQLException("Driver not capable: no answer for information type " + type + ".", "S1C00");
				}
				putShort(0);
			}
			catch (SQLException e)
			{
				error(errors, e);
				putShort(-1);
			}
			putShort(value);
			putInt(value);
			putString(text);
		}

		private String yn(boolean b)
		{
			return b ? "Y" : "N";
		}

		/** The ODBC bitmask: the first flag is bit 1, the next 2, then 4 ... */
		private int bits(boolean... flags)
		{
			int value = 0;
			for (int i = 0; i < flags.length; i++)
				if (flags[i])
					value |= 1 << i;
			return value;
		}

		private int setConnectOption(int option, int value, String text)
		{
			try
			{
				if (db == null)
					throw new SQLException("Connection not open.", "08003");
				if (option == 102)
					db.setAutoCommit(value == 1);
				else if (option == 101)
					db.setReadOnly(value == 1);
				else if (option == 108)
					db.setTransactionIsolation(value);
				else
					options.put(Integer.valueOf(option), new Object[] { Integer.valueOf(value), text });
				return 0;
			}
			catch (SQLException e)
			{
				error(errors, e);
				return -1;
			}
		}

		private int transact(int action)
		{
			try
			{
				if (db == null)
					throw new SQLException("Connection not open.", "08003");
				if (action == 0)
					db.commit();
				else
					db.rollback();
				return 0;
			}
			catch (SQLException e)
			{
				error(errors, e);
				return -1;
			}
		}

		/** Runs the SQL on H2 and keeps its rows (or update count) for the handle. */
		private int execute(Stmt s, String sql)
		{
			s.reset();
			Statement st = null;
			try
			{
				if (db == null)
					throw new SQLException("Connection not open.", "08003");
				st = db.createStatement();
				Integer timeout = (Integer) s.options.get(Integer.valueOf(0)); // SQL_QUERY_TIMEOUT
				Integer maxRows = (Integer) s.options.get(Integer.valueOf(1)); // SQL_MAX_ROWS
				if (timeout != null) st.setQueryTimeout(timeout.intValue());
				if (maxRows != null) st.setMaxRows(maxRows.intValue());
				if (!st.execute(sql))
				{
					s.updateCount = st.getUpdateCount();
					return 0;
				}
				ResultSet rs = st.getResultSet();
				ResultSetMetaData md = rs.getMetaData();
				int n = md.getColumnCount();
				s.names = new String[n];
				s.types = new int[n];
				for (int i = 0; i < n; i++)
				{
					s.names[i] = md.getColumnLabel(i + 1);
					s.types[i] = md.getColumnType(i + 1);
				}
				s.rows = new Vector();
				while (rs.next())
				{
					Object[] row = new Object[n];
					for (int i = 0; i < n; i++)
						row[i] = isBinary(s.types[i]) ? (Object) rs.getBytes(i + 1) : (Object) rs.getString(i + 1);
					s.rows.addElement(row);
				}
				s.offsets = new int[n];
				s.resetOffsets();
				return 0;
			}
			catch (SQLException e)
			{
				s.reset();
				error(s.errors, e);
				return -1;
			}
			finally
			{
				try { if (st != null) st.close(); } catch (SQLException e) { }
			}
		}

		private boolean isBinary(int type)
		{
			return type == Types.BINARY || type == Types.VARBINARY || type == Types.LONGVARBINARY || type == Types.BLOB;
		}

		/** Field 0 is the column count; for a column, 1 is its name and 2 its java.sql.Types type. */
		private void colAttributes(Stmt s, int col, int field) throws IOException
		{
			int n = s.names == null ? 0 : s.names.length;
			if (field == 0)
			{
				putShort(0);
				putInt(n);
				putString("");
			}
			else if (col < 1 || col > n)
			{
				error(s.errors, "S1002", 0, "Invalid column number " + col + ".");
				putShort(-1);
				putInt(0);
				putString("");
			}
			else if (field == 1 || field == 2)
			{
				putShort(0);
				putInt(field == 2 ? s.types[col - 1] : 0);
				putString(field == 1 ? s.names[col - 1] : "");
			}
			else
			{
				error(s.errors, "S1091", 0, "Descriptor type out of range.");
				putShort(-1);
				putInt(0);
				putString("");
			}
		}

		private boolean noCursor(Stmt s)
		{
			if (s.rows != null)
				return false;
			error(s.errors, "24000", 0, "Invalid cursor state: no result set.");
			return true;
		}

		/** Moves to the 1-based row; false (cursor before first or after last) if there is none. */
		private boolean fetch(Stmt s, int row)
		{
			int n = s.rows.size();
			s.cursor = row < 1 ? 0 : (row > n ? n + 1 : row);
			s.resetOffsets();
			return row >= 1 && row <= n;
		}

		private void extendedFetch(Stmt s, int orientation, int row) throws IOException
		{
			int rc;
			if (noCursor(s))
				rc = -1;
			else if (orientation != 5) // SQL_FETCH_ABSOLUTE only
			{
				error(s.errors, "S1106", 0, "Fetch type out of range.");
				rc = -1;
			}
			else
				rc = fetch(s, row) ? 0 : 100;
			putShort(rc);
			putInt(rc == 0 ? 1 : 0);
			putShort(0);
		}

		/**
		 * Sends the column of the current row: ctype -16 as an int (SQL NULL as no data, 100, with
		 * 0), 1 and 9 as text and -2 as bytes, at most buflen bytes a call. Once the whole value
		 * has gone out the next call answers 100, and the call after that starts the value again.
		 */
		private void getData(Stmt s, int col, int ctype, int buflen) throws IOException
		{
			Object value = null;
			int rc = 0;
			if (noCursor(s))
				rc = -1;
			else if (s.cursor < 1 || s.cursor > s.rows.size())
			{
				error(s.errors, "24000", 0, "Invalid cursor state: no current row.");
				rc = -1;
			}
			else if (col < 1 || col > s.names.length)
			{
				error(s.errors, "S1002", 0, "Invalid column number " + col + ".");
				rc = -1;
			}
			else
				value = ((Object[]) s.rows.elementAt(s.cursor - 1))[col - 1];
			if (ctype == -16)
			{
				int i = 0;
				try
				{
					if (value != null)
						i = new BigDecimal((value instanceof byte[] ? "x" : (String) value).trim()).intValue();
				}
				catch (NumberFormatException e)
				{
					error(s.errors, "07006", 0, "Restricted data type attribute violation: not a number.");
					rc = -1;
				}
				putShort(rc == 0 && value == null ? 100 : rc);
				putInt(i);
				return;
			}
			if (ctype != 1 && ctype != 9 && ctype != -2)
			{
				if (rc == 0)
					error(s.errors, "S1003", 0, "Program type out of range.");
				putShort(-1);
				return;
			}
			byte[] b = new byte[0];
			if (value instanceof byte[])
				b = ctype == -2 ? (byte[]) value : hex((byte[]) value).getBytes("UTF8");
			else if (value != null)
				b = ((String) value).getBytes("UTF8");
			int off = 0, len = 0;
			if (rc == 0)
			{
				if (s.offsets[col - 1] >= b.length)
				{
					s.offsets[col - 1] = -1;
					rc = 100;
				}
				else
				{
					off = Math.max(0, s.offsets[col - 1]);
					len = Math.min(buflen, b.length - off);
					s.offsets[col - 1] = off + len;
				}
			}
			putShort(rc);
			putBytes(ctype == -2 ? 'O' : 'S', b, off, len);
		}

		private String hex(byte[] b)
		{
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < b.length; i++)
				sb.append(Character.forDigit((b[i] >> 4) & 15, 16)).append(Character.forDigit(b[i] & 15, 16));
			return sb.toString();
		}
	}
}
