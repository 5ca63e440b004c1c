package cat.dcs.sis.certload.logging;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Properties;

/**
 * class type that represents a fatal failure message.
 */
public class FatalEvent extends Event
{
	/**
	 * Either field may be null; getMessage builds text from whichever are set.
	 */
	private String gstrMessage = null;
    private Throwable gtrwTarget = null;


	/**
     * Constructor that takes a String-based message.
     * @param lstrMessage the message for the event.
     * @see FatalEvent#FatalEvent(Throwable)
     * @see FatalEvent#FatalEvent(String, Throwable)
     */
    public FatalEvent(String lstrMessage)
    {
        gstrMessage = lstrMessage;
        log();
    }


    /**
     * Constructor that takes a <CODE>Throwable</CODE> object.
     * @param ltrwTarget the <CODE>Throwable</CODE> object to log with the event.
     * @see FatalEvent#FatalEvent(String)
     * @see FatalEvent#FatalEvent(String, Throwable)
     */
    public FatalEvent(Throwable ltrwTarget)
    {
        gtrwTarget = ltrwTarget;
        log();
    }


    /**
     * Constructor that takes a message and a <CODE>Throwable</CODE> object.
     * @param lstrMessage the message for the event.
     * @param ltrwTarget the <CODE>Throwable</CODE> object to log with the event.
     * @see FatalEvent#FatalEvent(Throwable)
     * @see FatalEvent#FatalEvent(String)
     */
    public FatalEvent(String lstrMessage, Throwable ltrwTarget)
    {
        gstrMessage = lstrMessage;
        gtrwTarget = ltrwTarget;
        // Constructors log at once, so both fields must be set before log().
        log();
    }


    /**
     * Returns the message associated with the fatal failure event.
	 * @return message associated with the fatal failure event
     */
    public String getMessage()
    {
        StringBuffer lsbMessage = new StringBuffer();


        //-- check to see if a message was specified by the caller
        if (gstrMessage != null)
        {
		    lsbMessage.append(gstrMessage);
            // With both set the text reads, for example, "Load failed:  " then a line break and
            // the stack trace. With only a message the trailing ":  " is still added.
            lsbMessage.append(":  ");
		}

        //-- check to see if a Throwable object was specified by the caller
        if (gtrwTarget != null)
        {
            boolean lboolGotStackTrace = false;


            StringWriter lswSimpleOutput = null;
            PrintWriter lpwStackOutput = null;

            //-- build the stack trace
            String lstrStackTrace = getStackTrace();
            // getStackTrace returns null if printing the trace failed; then only the Throwable's
            // toString is shown.
            if (lstrStackTrace != null)
            {
                //-- add a platform-specific new line to the message
                Properties lprSystemProps = System.getProperties();
                String gstrLineSeparator = lprSystemProps.getProperty("line.separator");
                lsbMessage.append(gstrLineSeparator);

                //-- append the stack trace and set the flag
				lsbMessage.append(lstrStackTrace);
                lboolGotStackTrace = true;
			}

            //-- check to see if we were unable to get the stack trace
            if (!lboolGotStackTrace)
            {
                //-- simply describe the Throwable object that was given
                lsbMessage.append(gtrwTarget.toString());
            }
		}

        return lsbMessage.toString();
    }


    /**
     * Returns the stack trace of the target <CODE>Throwable</CODE>
     * @return String representation of the stack trace
     */
    private String getStackTrace()
    {
        String lstrStackTrace = null;


        StringWriter lswSimpleOutput = null;
        PrintWriter lpwStackOutput = null;

        try
        {
            //-- write the stack trace to a simple StringWriter
            lswSimpleOutput = new StringWriter();
            lpwStackOutput = new PrintWriter(lswSimpleOutput);
            // The printed text begins with the Throwable's toString line, followed by its frames
            // and any causes.
            gtrwTarget.printStackTrace(lpwStackOutput);
            lpwStackOutput.flush();
            lswSimpleOutput.flush();

            //-- keep the stack trace text and release the writers
            lstrStackTrace = lswSimpleOutput.toString();
            // Closed and set to null here so the finally block only closes writers left open by a
            // failure.
            lpwStackOutput.close();
            lswSimpleOutput.close();
            lpwStackOutput = null;
            lswSimpleOutput = null;
		}
        catch (Exception lex)
        {
        }
        finally
        {
            try
            {
                if (lpwStackOutput != null)
                {
                    lpwStackOutput.close();
                }
            }
            catch (Exception lex2)
            {
            }

            try
            {
                if (lswSimpleOutput != null)
                {
                    lswSimpleOutput.close();
                }
			}
            catch (Exception lex3)
            {
            }
		}

        // Null when printing the trace failed.
        return lstrStackTrace;
	}


	/**
     * Returns the <CODE>EventType</CODE> for message
     * @return the message <CODE>EventType</CODE>
     */
    public EventType getType()
    {
        return EventType.FATAL;
    }
}
