package cat.dcs.sis.utils.plugin;

/**
 * Interface for plug-ins, needs to be implemented by Plug-in providers
 */
public interface Plugin {

  /**
   * Initializes the plug-in
   *
   * @throws Exception the exception
   */
  public void init(Object ob) throws Exception;

  /**
   * returns the name of the plug-in (used logging purposes)
   *
   * @return The name of the plug-in
   * @throws Exception
   */
  public String getName() throws Exception;

  /**
   * Destroys the plug-in
   *
   * @throws Exception
   */
  public void destroy() throws Exception;
}
