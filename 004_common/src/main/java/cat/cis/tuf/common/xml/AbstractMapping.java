/*
 * Base Mapper holding a name fixed at construction and a ValueHandler, by default one
 * DefaultValueHandler shared by all instances, replaceable through setHandler.
 */
package cat.cis.tuf.common.xml;

/**
 * <p> Title: AbstractMapping </p>
 *
 */
public abstract class AbstractMapping implements Mapper {
  public static       boolean enabled = false;

  private String name;
  /**
   * DEFAULT_HANDLER, though declared below, is set during class initialization, before any
   * instance exists.
   */
  private ValueHandler handler = DEFAULT_HANDLER;
  private static final ValueHandler DEFAULT_HANDLER = new DefaultValueHandler();

  public AbstractMapping(String name) {
    setName(name);
  }

  public AbstractMapping(String name, ValueHandler handler) {
    setName(name);
    setHandler(handler);
  }

  public String getName() { return name; }
  public ValueHandler getHandler() { return handler; }

  private void setName(String path) {
    this.name = path;
  }
  public void setHandler(ValueHandler handler) {
    this.handler = handler;
  }
}
