package cat.cis.tuf.common.schema;

/**
 * Thread Context Class.
 * 
 * Purpose : Provides the context of the current thread.
 * <p>
 * Context includes a name, a flag indicating whether the Context 
 * has been initialised and finally an owner.
 * <p>
 *
 */
public class ThreadContext
{
  private String name;
  private boolean initialized; // Flag determining whether a context is initialised
  private String owner;
  private static InheritableThreadLocal threadHolder;
  
  /**
   * Holder of the context of each thread; child threads inherit it.
   */
  static {
    threadHolder = new InheritableThreadLocal();
  }

  /**
   * Purpose: Class constructor.
   * Creates the context
   *  
   */
  private ThreadContext()
  {
    // Initialisers
    this.name = null;
    this.initialized = false;
    this.owner = null;
    
  }
  
  /**
   * Purpose : Context Getter
   * Returns the context of the current thread.
   * 
   * @return ThreadContext the context of the current thread.
   */
  public static ThreadContext current()
  {
 
    ThreadContext tc = (ThreadContext) threadHolder.get();

      // After the first attempt to retrieve the context, this will be null
      // so the method will create it and establish the thread holder.
      // Next time, the method will use the existing instance.

    if (tc == null)
    {
      tc = new ThreadContext();
      if (!Template.disableCaching)
        threadHolder.set(tc);
    }
    return tc;
  }

  /**
   * Purpose: Mark Thread as initialised
   */
  public void markInitialized()
  {
    this.initialized = true;
  }

}
