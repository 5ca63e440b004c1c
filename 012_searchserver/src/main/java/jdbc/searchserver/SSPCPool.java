/*
 * Builds the list of connection groups at construction from the first configuration source found:
 * SSConfiguration, then SearchServer.* system properties, then an ssjdbc resource bundle, then an
 * ssjdbc.properties file beside a class path entry. The chosen properties set the default and
 * named groups, autopoolgrowth, logging on SSDriver and the queue timeout. GetPCGroup then looks
 * groups up by name. If nothing is configured, or construction throws, a default group on
 * localhost port 3103 is added.
 */
package jdbc.searchserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

public class SSPCPool
{

	SSPCPool()
	{
		default_group = null;
		int pathIndex = 0;
		int configured = 0;
		int groupsDone = 0;
		int fileFound = 0;
		FileInputStream fileinputstream = null;
		try
		{
			Properties properties = new Properties();
			pcgroups = new Vector();
			s_timeout = 0;
			String fileSeparator = System.getProperty("file.separator");
			String pathSeparator = System.getProperty("path.separator");
			String classPath = System.getProperty("java.class.path", ".");
			if(configured == 0)
			{
				Properties configuration = SSConfiguration.getConfiguration();
				if(configuration != null)
				{
					properties = configuration;
					configured = 1;
				}
			}
			if(configured == 0)
			{
				String defaultGroup = System.getProperty("SearchServer.defaultgroup");
				if(defaultGroup != null)
				{
					properties.put("defaultgroup", defaultGroup);
					configured = 1;
					String groups = System.getProperty("SearchServer.groups");
					if(groups != null)
						properties.put("groups", groups);
					// log defaults to off when the default group comes from a system property.
					properties.put("log", System.getProperty("SearchServer.log", "off"));
					String logFile = System.getProperty("SearchServer.logfile");
					if(logFile != null)
						properties.put("logfile", logFile);
				}
			}
			if(configured == 0)
				try
				{
					// Strips the extension, giving the bundle base name "ssjdbc".
					ResourceBundle resourcebundle = ResourceBundle.getBundle("ssjdbc.properties".substring(0, "ssjdbc.properties".lastIndexOf(".")));
					Enumeration keys = resourcebundle.getKeys();
					Properties bundleProperties = new Properties();
					while(keys.hasMoreElements()) 
					{
						String key = (String)keys.nextElement();
						bundleProperties.setProperty(key, resourcebundle.getString(key));
					}
					properties = bundleProperties;
					configured = 1;
				}
				catch(MissingResourceException missingresourceexception) { }
			// look for the properties file next to each class path entry
			String entry;
			while(configured != 1) 
			{
				int sepIndex;
				if((sepIndex = classPath.indexOf(pathSeparator, pathIndex)) == -1)
					entry = classPath.substring(pathIndex).trim();
				else
					entry = classPath.substring(pathIndex, sepIndex).trim();
				try
				{
					int length;
					// For an entry such as lib/app.jar the search moves to its directory, giving
					// lib plus the separator; other entries are treated as directories.
					if((length = entry.length()) > 3)
					{
						String extension = entry.substring(length - 3, length);
						if(extension.equalsIgnoreCase("jar") || extension.equalsIgnoreCase("zip"))
						{
							File file = new File(entry);
							entry = (new StringBuffer()).append(file.getParent()).append(fileSeparator).toString();
						}
					}
					if(entry.endsWith(fileSeparator))
						fileinputstream = new FileInputStream((new StringBuffer()).append(entry).append("ssjdbc.properties").toString());
					else
						fileinputstream = new FileInputStream((new StringBuffer()).append(entry).append(fileSeparator).append("ssjdbc.properties").toString());
					fileFound = 1;
				}
				catch(Exception exception) { }
				// When no separator remains sepIndex is -1, so pathIndex becomes 0 and the loop
				// ends after the last entry; the first entry whose file opens wins.
				pathIndex = sepIndex + 1;
				if(pathIndex == 0 || fileFound != 0)
					break;
			}
			// If no file is found configured stays 0 and only the built-in default group is added.
			if(fileFound != 0)
			{
				try
				{
					properties.load(fileinputstream);
				}
				finally
				{
					try
					{
						fileinputstream.close();
					}
					catch(Exception closeexception) { }
				}
				configured = 1;
			}
			if(configured != 0)
			{
				// Keys are matched case-insensitively and in the order Properties enumerates them;
				// unknown keys are ignored.
				Enumeration names = properties.propertyNames();
				String defaultSpec = null;
				int groupIndex = 0;
				while(names.hasMoreElements()) 
				{
					String name = (String)names.nextElement();
					if(name.equalsIgnoreCase("autopoolgrowth"))
					{
						if(properties.getProperty(name).equalsIgnoreCase("on"))
							autopoolgrowth = true;
						continue;
					}
					if(name.equalsIgnoreCase("defaultgroup"))
					{
						// The default group spec becomes a group flagged default, which GetGroup
						// falls back to for an empty name.
						defaultSpec = properties.getProperty(name);
						SSPCGroup sspcgroup = new SSPCGroup(defaultSpec, true);
						pcgroups.addElement(sspcgroup);
						continue;
					}
					if(name.equalsIgnoreCase("groups"))
					{
						String groupList = properties.getProperty(name);
						// Splits on ';', one non-default group per piece, e.g. "a:h 1 2;b:h 1 3"
						// gives groups a and b; a piece with no ';' after it is the last.
						do
						{
							if(groupsDone != 0)
								break;
							int semicolon;
							String spec;
							if((semicolon = groupList.indexOf(';', groupIndex)) == -1)
							{
								spec = groupList.substring(groupIndex);
								groupsDone = 1;
							} else
							{
								spec = groupList.substring(groupIndex, semicolon);
							}
							SSPCGroup sspcgroup1 = new SSPCGroup(spec, false);
							pcgroups.addElement(sspcgroup1);
							groupIndex = semicolon + 1;
						} while(true);
						continue;
					}
					if(name.equalsIgnoreCase("log"))
					{
						// on enables tracing and verbose also sets traceVerbose; either uses
						// standard output unless a logger is already set.
						if(properties.getProperty(name).equalsIgnoreCase("on"))
						{
							SSDriver.traceOn = true;
							if(SSDriver.logger == null)
								SSDriver.logger = System.out;
							continue;
						}
						if(properties.getProperty(name).equalsIgnoreCase("verbose"))
						{
							SSDriver.traceOn = true;
							SSDriver.traceVerbose = true;
							if(SSDriver.logger == null)
								SSDriver.logger = System.out;
						}
						continue;
					}
					if(name.equalsIgnoreCase("logfile"))
					{
						String logFileName = properties.getProperty(name);
						File logFile = new File(logFileName);
						// An existing writable file is appended to and a missing one is created; a
						// failure is only logged.
						if(logFile.exists())
						{
							if(logFile.canWrite())
								SSDriver.logger = new PrintStream(new FileOutputStream(logFileName, true));
							else
								SSDriver.Log((new StringBuffer()).append("Unable to open log file: ").append(logFileName).toString());
							continue;
						}
						try
						{
							SSDriver.logger = new PrintStream(new FileOutputStream(logFileName));
						}
						catch(FileNotFoundException filenotfoundexception)
						{
							SSDriver.Log((new StringBuffer()).append("Unable to create log file: ").append(logFileName).toString());
						}
						continue;
					}
					if(name.equalsIgnoreCase("servertimeout"))
					{
						Integer.parseInt(properties.getProperty(name));
						continue;
					}
					if(name.equalsIgnoreCase("queuetimeout"))
					{
						String queueTimeout = properties.getProperty(name);
						Integer queueSeconds = new Integer(queueTimeout);
						// Seconds are stored in milliseconds, so 30 gives 30000; GetPC's waits use
						// it, and 0 waits until woken.
						SSDriver.queuetimeout = queueSeconds.longValue() * 1000L;
					}
				}
				if(pcgroups.size() == 0)
					pcgroups.addElement(new SSPCGroup());
			} else
			{
				pcgroups.addElement(new SSPCGroup());
			}
		}
		catch(Exception exception1)
		{
			// Any exception, such as a non-numeric timeout, adds a default group with four PCs and
			// prints the stack trace; groups already added stay in the list.
			pcgroups.addElement(new SSPCGroup("searchserver_5.3:localhost 3103 4", true));
			exception1.printStackTrace();
		}
	}

	public int GetServerTimeout()
	{
		return s_timeout;
	}

	public SSPCGroup GetPCGroup(String s)
		throws SQLException
	{
		return GetGroup(s);
	}

	public SSPCGroup GetPCGroup()
		throws SQLException
	{
		// default_group is only ever null here, so this resolves through the empty-name path to
		// the group flagged default.
		return GetGroup(default_group);
	}

	private SSPCGroup GetGroup(String groupName)
		throws SQLException
	{
		SSPCGroup defaultGroup = null;
		// Names match case-insensitively; when no name matches, an empty or null name falls back
		// to the last group flagged default and any other name throws J030.
		if(groupName == null)
			groupName = "";
		int size = pcgroups.size();
		for(int index = 0; index < size; index++)
		{
			SSPCGroup sspcgroup = (SSPCGroup)pcgroups.elementAt(index);
			if(sspcgroup.group_name.equalsIgnoreCase(groupName))
				return sspcgroup;
			if(sspcgroup.defalt)
				defaultGroup = sspcgroup;
		}

		if(!groupName.equals("") || defaultGroup == null)
			throw new SQLException((new StringBuffer()).append(SSDriver.getSSMessage("J030")).append(" \"").append(groupName).append("\".").toString(), SSConstants.SS_INTERNAL_ERROR);
		else
			return defaultGroup;
	}

	/**
	 * Static, so the setting read by any pool applies to every group's GetPC.
	 */
	public static boolean autopoolgrowth = false;
	static final String PCPPROPFILE = "ssjdbc.properties";
	private String default_group;
	private Vector pcgroups;
	private int s_timeout;

}
