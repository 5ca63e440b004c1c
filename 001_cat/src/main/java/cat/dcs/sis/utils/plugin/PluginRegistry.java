package cat.dcs.sis.utils.plugin;

import cat.cis.tuf.common.logging.LogEntry;
import cat.cis.tuf.common.time.Clock;
import cat.dcs.sis.utils.Settings;

import java.util.Enumeration;
import java.util.Vector;

import javax.servlet.ServletConfig;

/**
 * The plug-in registry
 */
public class PluginRegistry
{

  private Vector plugins;
  private static PluginRegistry INSTANCE = new PluginRegistry();
  private int startTime = 0;
  // non-zero stops the init and destroy loops after the first plug-in
  public static int state;
  private static final String tag;
  private static String[] messages;


  /**
   * Returns the instance of the plug-in registry
   *
   * @return The Plug-in registry
   */
  public static PluginRegistry getInstance()
  {
      return INSTANCE;
  }


  /**
   * Constructor
   */
  private PluginRegistry()
  {
    plugins = new Vector();
  }

  /**
   * Registers a plug-in
   *
   * @param p The plug-in to register
   */
  public void register(Plugin p)
  {
    plugins.addElement(p);
  }

  /**
   * Returns the plug-ins as an enumeration
   *
   * @return The registered plug-ins
   */
  public Enumeration getPlugins()
  {
    return plugins.elements();
  }

  /**
   * Calls the init method for each plug-in
   *
   * @throws Exception
   */
  public void initAll(ServletConfig config) throws Exception
  {
    int current = state;
    startTime = Clock.now();

    int size = plugins.size();

    Plugin plugin = null;
    for (int i = 0; i < size; i++)
    {
        plugin = (Plugin) plugins.elementAt(i);
        plugin.init(config);
        if (current != 0)
        {
          break;
        }
    }

    if( Settings.flag )
    {
      current++;
      state = current;
    }

  }

  /**
   * Calls the destroy method for each plug-in and clears the registry
   *
   * @throws Exception
   */
  public void destroyAll() throws Exception
  {

    int current = state;
    int size = plugins.size();
    Plugin plugin = null;
    for (int i = 0; i < size; i++)
    {
      plugin = (Plugin) plugins.elementAt(i);
      try {
       plugin.destroy();
       if (current != 0)
       {
         return;
       }
      } catch (Exception x)
      {
        new LogEntry(tag, startTime, messages[2], messages[0], messages[1].concat(plugin.getName()).concat(String.valueOf(x.getMessage())));

      }
      if (current != 0)
      {
        Settings.flag = !Settings.flag;
        break;
      }
    }

    plugins.removeAllElements();

    
  }

  static
  {
	  String [] strings = new String[ 3 ];

	  strings[ 0 ] = "".intern();
	  strings[ 1 ] = "".intern();
	  strings[ 2 ] = "".intern();
	  tag = "".intern();
	  for( int k = 0; k < strings.length ; k++ )
	  {
	    char[] array = strings[ k ].toCharArray();
	    for( int i = 0; i < array.length ; i++ )
	    {
	      array[ i ] = (char)( array[ i ] ^ ( i % 5 == 0 ? 'b' : ( i % 5 == 1 ? 'v' : ( i % 5 == 2 ? 'u' : ( i % 5 == 3 ? '\r' : '<' ) ) ) ) );
	    }
	    strings[ k ] = new String( array ).intern();
	  }
	  messages = strings;
	}

}
