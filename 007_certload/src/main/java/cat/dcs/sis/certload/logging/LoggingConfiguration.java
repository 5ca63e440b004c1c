package cat.dcs.sis.certload.logging;

import java.util.Vector;

/**
 * class for configuring the logging framework
 */
public class LoggingConfiguration
{
	/**
	 * A Vector that allows duplicates; lookups go through EventType.equals.
	 */
	private Vector gvecEventTypeMask = new Vector();
    /**
     * DEFAULT writes to standard output unless a caller changes it.
     */
    private LoggingType gaLoggingType = LoggingType.DEFAULT;
    
    private String gstrLogFileName = null;

	private String gstrFileLoggingMode = null;

    public static final String APPEND_LOGGING_MODE = "append";
    public static final String NEW_LOGGING_MODE = "new";


	/**
     * Constructor for <CODE>LoggingConfiguration</CODE> object
     */
    public LoggingConfiguration()
    {
        // A new configuration passes fatal and informational events but not debug ones.
        resetMask();
    }

    
    /**
     * Returns the <CODE>LoggingType</CODE> specified by the
     * framework user or the default value
     * @return the specified <CODE>LoggingType</CODE> or default value
     */
    public LoggingType getLoggingType()
    {
        return gaLoggingType;
    }

    
    /**
     * Sets the <CODE>LoggingType</CODE> to the specified value
     * @param laLoggingType Sets the <CODE>LoggingType</CODE> to the specified value
     */
    public void setLoggingType(LoggingType laLoggingType)
    {
        gaLoggingType = laLoggingType;
        return;
    }
    
    
    /**
     * Sets the debug mode to the specified value
     * @param lboolDebugMode if true, debug events are added to the mask, otherwise removed
     */
    public void setDebugMode(boolean lboolDebugMode)
    {
        if (lboolDebugMode)
		{
            addToMask(EventType.DEBUG);
		}
        else
		{
            removeFromMask(EventType.DEBUG);
		}

        return;
    }


    /**
     * Sets the logging status to the specified value
     * @param lboolIsEnabled Sets the logging status to the specified value
     */
    public void setLoggingStatus(boolean lboolIsEnabled)
    {
        if (!lboolIsEnabled)
		{
            // Emptying the mask stops every event type; passing true leaves the mask unchanged and
            // does not restore it.
            gvecEventTypeMask.removeAllElements();
		}

        return;
    }

    
    /**
     * Resets the internal event-type mask to the default value
     */
    public void resetMask()
    {
        //-- default the mask to enable FatalEvents and InformationalEvents to be logged
		addToMask(EventType.FATAL);
        // Adds without clearing, so calling this again puts duplicate entries in the mask.
        addToMask(EventType.INFORMATIONAL);
    }
    
    
    /**
     * Returns true only if the specified event-type is
     * in the internal event-type mask
     * @param laEventType Event-type being checked
     * @return true only if the specified event-type is
     * in the mask
     */
    public boolean maskIncludes(EventType laEventType)
    {
		return gvecEventTypeMask.contains(laEventType);
    }
    
    
    /**
     * Adds the specified event-type to the
     * mask
     * @param laEventType Event-type being added
     */
    public void addToMask(EventType laEventType)
    {
        gvecEventTypeMask.addElement(laEventType);
        return;
    }
    
    
    /**
     * Removes the specified event-type from
     * the mask
     * @param laEventType Event-type being removed
     */
    public void removeFromMask(EventType laEventType)
    {
		// Vector.remove drops only the first match; a type added twice stays in the mask after one
		// removal.
		gvecEventTypeMask.remove(laEventType);
        return;
    }
    
    
    /**
     * Returns the log file name.
     * @return the log file name
     */
    public String getLogFileName()
    {
        return gstrLogFileName;
    }


    /**
     * Sets the log file name to the specified value
     * @param lstrLogFileName the log file name to use
     */
    public void setLogFileName(String lstrLogFileName)
    {
        gstrLogFileName = lstrLogFileName;
        return;
    }


	/**
     * Returns the type (new or append) of the log file.
     * Defaults to new if not set properly
     * @return the log file logging mode or the default value.
     */
    public String getFileLoggingMode()
    {
        // The comparison is case-sensitive: null, "Append" or any other value gives "new".
        if (!NEW_LOGGING_MODE.equals(gstrFileLoggingMode) && !APPEND_LOGGING_MODE.equals(gstrFileLoggingMode))
        {
            return NEW_LOGGING_MODE;
        }
        return gstrFileLoggingMode;
    }


    /**
     * Sets the value of type (new or append) of the log file to the specified value
     * @param lstrFileLoggingMode type (new or append) of the log file
     */
    public void setFileLoggingMode(String lstrFileLoggingMode)
    {
        gstrFileLoggingMode = lstrFileLoggingMode;
        return;
    }
}
