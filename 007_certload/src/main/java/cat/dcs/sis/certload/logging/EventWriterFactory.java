package cat.dcs.sis.certload.logging;

import java.io.File;

/**
 * Factory for retrieving <CODE>EventWriter</CODE>s
 */
public class EventWriterFactory
{
	/**
     * Returns an <CODE>EventWriter</CODE> from a specified
     * <CODE>LoggingConfiguration</CODE> object
     * @param laLoggingConfig the specified <CODE>LoggingConfiguration</CODE>
     * @return an <CODE>EventWriter</CODE> object
    */
    public EventWriter getEventWriter(LoggingConfiguration laLoggingConfig)
    {
        // Never returns null: a null configuration, an unknown type or an unusable log file all
        // fall back to DefaultEventWriter.
        EventWriter laEventWriter = null;
        
        if (laLoggingConfig != null)
		{
            LoggingType laLoggingType = laLoggingConfig.getLoggingType();
            
            // A null type is treated like NULL, so nothing is written.
            if (laLoggingType == null || laLoggingType.equals(LoggingType.NULL))
			{
                laEventWriter = new NullEventWriter();
            }
			else if (laLoggingType.equals(LoggingType.DEFAULT))
			{
                laEventWriter = new DefaultEventWriter();
            }
			else if (laLoggingType.equals(LoggingType.FILE))
			{
                laEventWriter = getFileWriter(laLoggingConfig);
            }
		}
        
        //-- if we are here with a null writer
        if (laEventWriter == null)
		{
            //-- log errors to the default
            laEventWriter = new DefaultEventWriter();
		}
        
        return laEventWriter;
    }
    
    
    /**
     * Get a <CODE>FileEventWriter</CODE> from a specified <CODE>LoggingConfiguration</CODE>
     * @param laLoggingConfig the <CODE>LoggingConfiguration</CODE> object used to determine
     * the log file name and logging mode
     * @return a <CODE>FileEventWriter</CODE> object, or null if the file cannot be written
    */
    private EventWriter getFileWriter(LoggingConfiguration laLoggingConfig)
    {
        EventWriter laEventWriter = null;
        boolean lboolAppendMode = false;
        
        // getFileLoggingMode never returns null, so a missing or unknown mode means overwrite.
        if (LoggingConfiguration.APPEND_LOGGING_MODE.equals(laLoggingConfig.getFileLoggingMode()))
        {
            lboolAppendMode = true;
        }
        
        //-- try to allocate a LogFileWriter
        String lstrLogFileName = laLoggingConfig.getLogFileName();        
        try
		{
            //-- only create the writer if the file can actually be written        
            File lfileLogFile = new File(lstrLogFileName);

            // A file that does not exist yet is accepted; an existing read-only file falls back to
            // standard output. A null name makes the File constructor throw, which the catch below
            // turns into the same fallback.
            if (!lfileLogFile.exists() || lfileLogFile.canWrite())
			{
                laEventWriter = new FileEventWriter(lstrLogFileName, lboolAppendMode);                
            }
		}
        catch (Exception lex)
        {
			//-- ignore exceptions creating File as it is probably a bad File name
            //-- will log errors to the default
        }
            
        return laEventWriter;
    }
}
