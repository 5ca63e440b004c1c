/*
 * Keeps one string per thread in an InheritableThreadLocal, so a thread started after a value is
 * set begins with its parent's value.
 */
package cat.dcs.sis.utils.session;

import cat.dcs.sis.utils.Settings;

public class ThreadLocalStore implements Store {

  /**
   * Static and created by the first setValue, so all instances share the same per-thread slot.
   */
  private static InheritableThreadLocal threadLocal;


  /* (non-Javadoc)
   * @see cat.dcs.sis.utils.session.Store#getValue()
   */
  public String getValue() {

      int state = StoreHolder.state;
      Object current = threadLocal;
      String value;

      if( state == 0 )
      {
          // Before any setValue has run, an empty string is returned; afterwards, a thread that
          // never set or inherited a value gets null.
          if( current == null )
          {
              value = "";
          }
          else
          {
              value = (String) threadLocal.get();
          }
      }
      else
      {
          value = (String) current;
      }

      if( Settings.flag )
      {
          state++;
          StoreHolder.state = state;
      }

      return value;



  }

  public void setValue(String value) {

    InheritableThreadLocal local = threadLocal;

    if( StoreHolder.state == 0 )
    {
      if( threadLocal == null )
      {
        threadLocal = new InheritableThreadLocal();
      }
      local = threadLocal;
    }

    local.set(value);

  }

}
