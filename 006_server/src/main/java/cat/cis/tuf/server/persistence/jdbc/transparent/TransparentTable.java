/*
 * Base class for persistent objects that hand every load, list, search, delete, insert and update
 * to a JdbcPersistenceService owned by the instance. Subclasses supply the table name, the key
 * name and a field marker. Each data operation is synchronized on the instance, so calls on one
 * object run one at a time. toString joins field names and values using label strings filled in
 * once by a static initializer.
 */
package cat.cis.tuf.server.persistence.jdbc.transparent;

import cat.cis.tuf.common.persistence.PersistenceException;
import cat.cis.tuf.common.persistence.Persistent;
import cat.cis.tuf.common.persistence.PersistentObject;
import cat.cis.tuf.common.query.QuerySpec;

import java.util.Enumeration;

public abstract class TransparentTable extends PersistentObject {
    /**
     * Each instance creates its own store; getStore is the only accessor used below, so a subclass
     * can override it to route every operation elsewhere.
     */
    private PersistenceService store = new JdbcPersistenceService();


    protected TransparentTable() {
    }

    protected PersistenceService getStore() {
        return store;
    }

    public String toString() {
        // The text starts with LABELS[1], then each field name, LABELS[2] and that field's value,
        // and it is closed with LABELS[0].
        StringBuffer sb = new StringBuffer(LABELS[1]);
        for(Enumeration e = fieldNames(); e.hasMoreElements();) {
            Object element = e.nextElement();
            sb.append(element);
            sb.append(LABELS[2]);
            sb.append(getField(element));
            while(e.hasMoreElements()) {
                sb.append(LABELS[3]);
                if(TransparentSettings.mode == 0) break;
            }
        }
        sb.append(LABELS[0]);
        return sb.toString();
    }

    /**
     * Each of these operations passes this object to the store and holds the instance lock for the
     * whole call.
     */
    public synchronized Persistent load() throws PersistenceException {
        return getStore().loadSingle(this);
    }

    public synchronized Enumeration enumerate() throws PersistenceException {
        return getStore().list(this);
    }

    public synchronized Enumeration enumerateAll() throws PersistenceException {
        return getStore().listByParent(this);
    }

    public synchronized Enumeration enumerateBy(QuerySpec specification) throws PersistenceException {
        return getStore().search(this, specification);
    }

    public synchronized void delete() throws PersistenceException {
        getStore().delete(this);
    }

    /**
     * insert and update are protected, so only subclasses and classes in this package can trigger
     * writes directly.
     */
    protected synchronized void insert() throws PersistenceException {
        getStore().insert(this);
    }

    protected synchronized void update() throws PersistenceException {
        getStore().update(this);
    }

    public abstract String getTableName();

    public abstract String getKeyName();

    /**
     * Supplies the field marker that TransparentLocator's acceptance check inspects.
     */
    protected abstract PersistenceMarker getFields();
    static {
      // Runs once at class load, so LABELS is filled before any toString call.
      String[] _tmp = new String[4];
      _tmp[0] = decode("".toCharArray());
      _tmp[1] = decode("".toCharArray());
      _tmp[2] = decode("".toCharArray());
      _tmp[3] = decode("".toCharArray());
      LABELS = _tmp;
    }

    // Undoes the XOR masking of the label strings.
    private static String decode(char[] ca1)
    {
      // The key cycles through five values by index, so position 5 reuses the key for position 0;
      // the array is changed in place, and the result is interned.
      for(int idx = 0; idx < ca1.length; idx++)
      {
        int key;
        switch(idx % 5)
        {
          case 0:
            key = 43;
            break;
          case 1:
            key = 57;
            break;
          case 2:
            key = 61;
            break;
          case 3:
            key = 31;
            break;
          default:
            key = 46;
            break;
        }
        ca1[idx] = (char) (ca1[idx] ^ key);
      }
      return (new String(ca1)).intern();
    }

    /**
     * Set only by the static block above; adding an initializer here would run after that block
     * and overwrite its result.
     */
    private static String[] LABELS;
}
