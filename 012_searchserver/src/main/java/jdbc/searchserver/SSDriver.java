package jdbc.searchserver;

import java.io.PrintStream;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;
import java.sql.SQLFeatureNotSupportedException;
import java.util.logging.Logger;

/**
*	driver class
*	this is the driver class.  The user loads this explicitly via
* 		Class.forName("jdbc.searchserver.SSDriver");
*	this class is instantiated only once
*/
public class SSDriver implements Driver 
{ 
	static long queuetimeout = 240000;
	static boolean traceOn = false;
	static boolean traceVerbose = false;
	static PrintStream logger = null;
	static ResourceBundle SSMessages = null;
	static {
		// If the bundle cannot be found, getBundle throws and the driver class fails to
		// initialise.
		SSMessages = ResourceBundle.getBundle("jdbc.searchserver.SSJDBCMessages");
	}

	/**
	 * Static fields start in textual order, so the bundle is already loaded and traceVerbose is
	 * still false when this instance is created.
	 */
	private static SSDriver me = new SSDriver();
	public static SSPCPool pcpool = new SSPCPool();

// version info
	public static final int MAJOR_VERSION = 0;
	public static final int MINOR_VERSION = 0;
	public static final String RELEASE_NUMBER = "5.0";

// restricted URL prefix
	static final String protocol = "jdbc:searchserver";

	/**
	 * The position of a value in the URL selects its key: the first value is DSN, the second UID,
	 * the third PWD and the fourth DBQ.
	 */
	static final String [] attr = {"DSN", "UID", "PWD", "DBQ"};
	static final String [] attrDescription = 
    { null, "user", "password", "initial database qualifier" };

	/**
	 * Produces "[key]: text" when a bundle is set; otherwise it returns the fixed fallback text
	 * that includes the key.
	 */
	static   String getSSMessage(String key) {
		String s="SSJDBC ERROR: Unable to find string resource for key: "+key;
		if(SSMessages != null) {
			String c=SSMessages.containsKey(key) ? SSMessages.getString(key) : null;
			if(c != null) {
				s="["+key+"]: "+c;
			}
		}
		return s;
	}
	static void Log(String s)
	{
		Date d = new Date();
		if (logger != null)
			logger.println(d + " (SSJDBC): " + s);
	}

/**
* 	no-arg constructor
*
* 	This is called by Class.forName when the user tries to load the driver.
*
*/
	public SSDriver()
	{
		try
		{
			// Every instance registers itself, so each additional construction adds another
			// registration with DriverManager.
			DriverManager.registerDriver(this);
		}
		catch(SQLException e)
		{
			e.printStackTrace();
		}
		if (traceVerbose)
			Log("@" + this + ".<init>() : version " + RELEASE_NUMBER);
	}


/**
* 	Try to connect to the DB.
* 	<p>
* 	The user passes in all the info that ODBC needs, in the form
*		"jdbc:searchserver:key=val;key=val; ...".  
*
* 	@param  url  the connection url; the values after the prefix are taken
*		in order as DSN, UID, PWD and DBQ
*	@param  info all info needed by ODBC to connect to the db--namely, 
*		DSN, DBQ (db qualifier), UID, and PWD
*   @return     a Connection to the db. 
*   @exception  java.sql.SQLException 
*/
	public Connection connect(String url, Properties info) throws SQLException
	{
		int gotDSN = 0;
		int gotUID = 0;
		int gotDBQ = 0;
		int gotPWD = 0;
		StringBuffer s = new StringBuffer(80);

		if (acceptsURL(url) == false)
			return null;

		String sub = getSubname(url);
		// Separators are returned as tokens so that an empty slot still moves the position. For
		// example, "mydsn;;secret" gives DSN=mydsn;PWD=secret; and leaves UID empty.
		StringTokenizer st = new StringTokenizer(sub, ";", true);
		int which = 0;
		while(st.hasMoreTokens())
		{
			String tok = st.nextToken();
			if (tok.equals(";"))
				which++;
			else
			{
				if (which >= attr.length)
					throw new SQLException(getSSMessage("S1009"), "S1009");
				s.append(attr[which]).append('=').append(tok).append(';');
				switch(which)
				{
				case 0: gotDSN = 1; break;
				case 1: gotUID = 1; break;
				case 2: gotPWD = 1; break;
				case 3: gotDBQ = 1; break;
    			}
			}
		}

		/* set from connection properties */
		Enumeration e = info.propertyNames();
		while (e.hasMoreElements())
		{
			String name = (String)e.nextElement();
			String val = info.getProperty(name);
			// URL values win over properties. DSN is inserted at the front so that it leads the
			// string; the other keys are appended.
			if (name.equalsIgnoreCase("dsn"))
				{if (gotDSN == 0 && val.length() > 0) 
        	    { s.insert(0, "DSN=" + val + ";"); }
                continue;}
			if (name.equalsIgnoreCase("user"))
				{ if (gotUID == 0 && val.length() > 0) s.append("UID=").append(val).append(';');
					continue; }
			if (name.equalsIgnoreCase("password"))
				{ if (gotPWD == 0 && val.length() > 0) s.append("PWD=").append(val).append(';');
					continue; }
			if (name.equalsIgnoreCase("dbq"))
				{ if (gotDBQ == 0 && val.length() > 0) s.append("DBQ=").append(val).append(';');
					continue; }
			// Other properties are passed through with upper-case names; empty values are dropped.
			if (val.length() > 0)
				s.append(name.toUpperCase()).append('=').append(val).append(';');
		}

		SSConnection connection = new SSConnection();
		connection.initialize(s.toString());
		return connection;
	}

/**
* 	is this for us?
*/
	public boolean acceptsURL(String url) throws SQLException
	{
		if (traceVerbose)
		{
			// only the part before the first ';' is traced; later parts may hold the password
			int cut = (url == null) ? -1 : url.indexOf(';');
			Log("@" + this + ".acceptsURL(" + SSStatement.quoted(cut < 0 ? url : url.substring(0, cut)) + ")");
		}
		String sub = getSubname(url);
		return(sub != null);
	}

/**
* 	must we fill in all the data source properies or can we do it later
* 	with connect?
*/
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException
	{ 
		int z = -1; // search start just after the last ';' found, or -1 if none yet
		int n = 0;
		Vector v = new Vector(attr.length);

		for (int i = 1; i < attr.length; i++)   // initial DSN not wanted
		{
			int semicolon;
			// Each ';' found uses up one slot. For "jdbc:searchserver:d;u" one ';' is found, so
			// only PWD and DBQ are offered.
			if ((semicolon = url.indexOf(';', z)) != -1)
				z = semicolon + 1;
			else
			{
				DriverPropertyInfo dpi = new DriverPropertyInfo(attr[i], info.getProperty(attr[i]));
				dpi.description = attrDescription[i];
				dpi.required = false;
				v.addElement(dpi);
				n++;
			}
    }

		DriverPropertyInfo[] dpi = new DriverPropertyInfo[n];
    v.copyInto(dpi);
    return dpi;
	}

/**
* 	This driver's major version number.
*/
	public int getMajorVersion()
	{
		return(MAJOR_VERSION);
	}

/**
* 	This driver's minor version number.
*/
	public int getMinorVersion()
	{
		return(MINOR_VERSION);
	}

/**
* 	Jdbc version.
*/
	public String getReleaseNumber()
	{
		return(RELEASE_NUMBER);
	}

/**
* 	We're not jdbc compliant
*/
	public boolean jdbcCompliant()
	{
		return false;
	}

/**
* 	Get the subname portion of the url...case is irrelevant
* 	<p>(note that we lower-case the parms to match ODBC, which is 
	* 	case-insensitive)
*	@param  url  the connection url from the caller/user
*   @return      the subname if there is one; null if this url has no subname
*/
	String getSubname(String url)
	{
		String ret = null;
		// The whole URL is lower-cased, so the prefix match ignores case, and values taken from
		// the URL reach the connection string in lower case.
		url = url.toLowerCase().trim();
		if (url.startsWith(protocol)) {
			String suburl = url.substring(protocol.length());
			// "jdbc:searchserver:x" gives "x", and the bare prefix gives "". A leading ';' is
			// kept, so the DSN slot stays empty. Any other continuation gives null.
			if (suburl.startsWith(":"))
				ret = suburl.substring(1);
			else if (suburl.length() == 0)
				ret = "";
			else if (suburl.startsWith(";"))
				ret = suburl;
		}
		return ret;
	}

	// Later JDBC versions: not supported
	public Logger getParentLogger() throws SQLFeatureNotSupportedException
	{
		throw new SQLFeatureNotSupportedException(SSDriver.getSSMessage("J001"));
	}
}
