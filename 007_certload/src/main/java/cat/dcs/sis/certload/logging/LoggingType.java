package cat.dcs.sis.certload.logging;

/**
 * class that represents a possible types of logging framework
 */
public class LoggingType
{
	/**
	 * The numbers only tell types apart; equals compares them and nothing else.
	 */
	private static final int NULL_TYPE = 0;
    private static final int DEFAULT_TYPE = 1;
    private static final int FILE_TYPE = 2;
    
    
    /**
     * Set by the private constructor, so NULL, DEFAULT and FILE are the only instances.
     */
    private int gniType = 0;
    
    
    /**
     * <CODE>LoggingType</CODE> that represents no logging
     */
    public static final LoggingType NULL = new LoggingType(NULL_TYPE);
    
    /**
     * Default <CODE>LoggingType</CODE>
     */
    public static final LoggingType DEFAULT = new LoggingType(DEFAULT_TYPE);
    
    /**
     * <CODE>LoggingType</CODE> that represents output to a file
     */
    public static final LoggingType FILE = new LoggingType(FILE_TYPE);                
    
    
    /*
     * Constructor for a <CODE>LoggingType</CODE> which will be
     * initialized with a static int value
     */
    private LoggingType(int lniType)
    {
        gniType = lniType;
    }
    
    /**
     * Returns an internally-defined <CODE>int</CODE> value
     * representing a <CODE>LoggingType</CODE>
     * It is expected that the caller will match this <CODE>int</CODE>
     * value to one of the static <CODE>LoggingType</CODE>s
     * @return <CODE>int</CODE> internal representation of an <CODE>LoggingType</CODE>
     */
    protected int getType()
    {
        return gniType;
    }
    
    /**
     * Returns <CODE>true</CODE> only if the <CODE>LoggingType</CODE> being compared
     * is equal to 'this' <CODE>LoggingType</CODE>
     * @param laLoggingType <CODE>LoggingType</CODE> being compared
     * @return <CODE>true</CODE> only if the <CODE>LoggingType</CODE> being compared
     * is equal to 'this' <CODE>LoggingType</CODE>
     */
    public boolean equals(Object laLoggingType)
    {
        boolean lboolIsEqual = false;
        
        if (laLoggingType != null)
        {
            if (laLoggingType instanceof LoggingType)
            {
                LoggingType laCompLoggingType = (LoggingType) laLoggingType;
                // Equal when the internal numbers match; null or another class gives false.
                // EventWriterFactory relies on this to pick a writer.
                if (getType() == laCompLoggingType.getType())
                {
                    lboolIsEqual = true;
                }
            }
        }
        
        return lboolIsEqual;
    }
    
}
