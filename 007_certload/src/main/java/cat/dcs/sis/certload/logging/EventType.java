package cat.dcs.sis.certload.logging;

/**
 * class that represents possible types of <CODE>Event</CODE>s
 *
 */
public class EventType
{
	/**
	 * The numbers only tell types apart; nothing orders or compares them by size.
	 */
	private static final int UNKNOWN_TYPE = -1;
    private static final int FATAL_TYPE = 1;
    private static final int INFORMATIONAL_TYPE = 10;
    private static final int DEBUG_TYPE = 100;

    /**
     * Unknown <CODE>EventType</CODE>
     */
    public static final EventType UNKNOWN = new EventType(UNKNOWN_TYPE);
    
    /**
     * Fatal <CODE>EventType</CODE>
     */                
    public static final EventType FATAL = new EventType(FATAL_TYPE);
    
    /**
     * Informational <CODE>EventType</CODE>
     */
    public static final EventType INFORMATIONAL = new EventType(INFORMATIONAL_TYPE);
    
    /**
     * Debugging message <CODE>EventType</CODE>
     */
    public static final EventType DEBUG = new EventType(DEBUG_TYPE);
    
    
    /**
     * Equality depends only on this value, so the mask lookup in LoggingConfiguration matches any
     * EventType with the same number.
     */
    private int gniType = UNKNOWN_TYPE;
    
    
    /*
     * Constructor for an <CODE>EventType</CODE> which will be
     * initialized with a static int value
     */
    private EventType(int lniType)
    {
        // The constructor is private, so the four constants above are the only instances.
        gniType = lniType;
    }
    
    /**
     * Returns an internally-defined <CODE>int</CODE> value
     * representing an <CODE>EventType</CODE>
     * It is expected that the caller will match this <CODE>int</CODE>
     * value to one of the static <CODE>EventType</CODE>s
     * @return <CODE>int</CODE> internal representation of an <CODE>EventType</CODE>
     */
    protected int getType()
    {
        return gniType;
    }
    
    /**
     * Returns <CODE>true</CODE> only if the <CODE>EventType</CODE> being compared
     * is equal to 'this' <CODE>EventType</CODE>
     * @param laEventType <CODE>EventType</CODE> being compared
     * @return <CODE>true</CODE> only if the <CODE>EventType</CODE> being compared
     * is equal to 'this' <CODE>EventType</CODE>
     */
    public boolean equals(Object laEventType)
    {
        boolean lboolIsEqual = false;
        
        if (laEventType != null)
        {
            if (laEventType instanceof EventType)
            {
                EventType laCompEventType = (EventType) laEventType;
                // Two types are equal when their internal numbers match; null or any object that
                // is not an EventType gives false.
                if (getType() == laCompEventType.getType())
                {
                    lboolIsEqual = true;
                }
            }
        }
        
        return lboolIsEqual;
    }
}
