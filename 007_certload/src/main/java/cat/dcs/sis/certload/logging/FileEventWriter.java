package cat.dcs.sis.certload.logging;

import java.io.FileWriter;
import java.util.Properties;

/**
 * writer that can log events to a file.
 */
public class FileEventWriter extends EventWriter
{
	private String gstrLogFileName = null;
    private boolean gboolAppendMode = false;

    /**
     * Stays null until initialize succeeds; while null, write does nothing.
     */
    private FileWriter gfwLogFileWriter = null;
	private String gstrLineSeparator = null;


    /**
     * Private constructor so that default constructor cannot be talked to
     */
    private FileEventWriter()
    {
    }


    /**
     * Constructor for writing log events to a file.
     * @param lstrLogFileName Target log file name
     * @param lboolAppendMode If true, append to existing log file, if false overwrite it
     */
    public FileEventWriter(String lstrLogFileName, boolean lboolAppendMode)
    {
        //-- store the arguments
        gstrLogFileName = lstrLogFileName;
        gboolAppendMode = lboolAppendMode;
	}


	/**
     * Initializes the <CODE>FileEventWriter</CODE> by opening its log file
     */
    public void initialize()
    {
		//-- check for a previous error
        if (gstrLogFileName != null)
        {
            //-- try to open the logger file
            try
            {
                // false truncates an existing file, true appends to it.
                gfwLogFileWriter = new FileWriter(gstrLogFileName, gboolAppendMode);
                
                //-- Fetch the platform-specific line separator to use for the log file
                Properties lprSystemProps = System.getProperties();
                gstrLineSeparator = lprSystemProps.getProperty("line.separator");
			}
            catch (Exception lex)
            {
                //-- release the log file
                gfwLogFileWriter = null;
                // Clearing the name makes later initialize calls skip opening, so one failure
                // disables this writer for good.
                gstrLogFileName = null;
			}
		}
    }


    /**
     * Tells the FileEventWriter to release the log file
     */
    public void release()
    {
        if (gfwLogFileWriter != null)
        {
            try
            {
                gfwLogFileWriter.flush();
                gfwLogFileWriter.close();
			}
            catch (Exception lex)
            {
            }
		}
    }


    /**
     * Writes the message of a given <CODE>Event</CODE> to the log file
     * @param laEvent the Event to log
     */
    public void write(Event laEvent)
    {
        if (laEvent != null)
        {
            if (gfwLogFileWriter != null)
            {
                try
                {
                    // Written text may stay buffered until release flushes it. Write errors are
                    // dropped so logging never disturbs the code that raised the event.
                    gfwLogFileWriter.write(laEvent.getMessage());
                    gfwLogFileWriter.write(gstrLineSeparator);
				}
                catch (Exception lex)
                {
                }
			}
		}
    }
}
