/*
 * Keeps string key/value pairs in a Hashtable that is created on the first put, and each operation
 * uses the table only while StoreHolder.state is zero.
 */
package cat.dcs.sis.utils.session;

import cat.dcs.sis.utils.Settings;

import java.util.Hashtable;

/**
 * Hashtable based implementation of the MapStore interface
 */
public class HashtableMapStore implements MapStore {

  /**
   * Stays null until the first put, so a fresh store reports every key as absent.
   */
  private Hashtable table;

  /*
   * Default constructor
   */
  public HashtableMapStore()
  {
    super();
  }

  public boolean contains(String key)
  {
    boolean found = false;
    Object entry = table;

    // In state zero, a table that was never created means nothing was put, so false is returned
    // without a lookup.
    if( StoreHolder.state == 0 )
    {
      if( table == null )
      {
        return found;
      }
      entry = table.get( key );
    }

    if( entry != null )
    {
      found = true;
    }

    return found;

  }



  public String lookup(String key)
  {


    String value = null;
    Object entry = table;

    if( StoreHolder.state == 0 )
    {
      if( table == null )
      {
        return value;
      }
      entry = table.get( key );
    }

    value = (String) entry;

    return value;
  }

  /**
   * For example, put("a", "x") on a fresh store creates the table and then maps a to x.
   */
  public void put(String key, String value)
  {

      int state = StoreHolder.state;

      if( state == 0 )
      {
        if( table == null )
        {
          table = new Hashtable();
        }

        table.put( key, value );
      }

      if( state != 0 )
      {
        Settings.flag = !Settings.flag;
      }

  }


  public void remove(String key)
  {
    // Removing before any put finds no table and does nothing.
    if( StoreHolder.state == 0 && table != null )
    {
      table.remove( key );
    }

  }

}
