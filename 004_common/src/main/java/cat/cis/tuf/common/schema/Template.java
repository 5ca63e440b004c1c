package cat.cis.tuf.common.schema;

import cat.cis.tuf.common.persistence.Persistable;
import cat.cis.tuf.common.persistence.PersistenceManager;
import cat.cis.tuf.common.persistence.StoreException;

import java.io.Serializable;
import java.util.Vector;

/**
 * Base class for templates that describe how an object is persisted.
 * A template lists its fields and converts itself into a persistable form;
 * its key is the encoded form of that persistable.
 */
public abstract class Template implements Serializable {
    private String name = null;
    public static final RecordDefinition NAME_KEY_TEMPLATE = new RecordDefinition();
    public static final RecordSchema KEY_TEMPLATE = new RecordSchema();
    public static final SimpleTemplate SIMPLE_TEMPLATE = new SimpleTemplate();
    static final long serialVersionUID = 3043809678630796364L;

    /**
     * When set, the key and the default store are no longer lazily initialized.
     */
    public static boolean disableCaching = false;

    protected Template() {

    }

    public abstract Vector getFields();

    /**
     * Returns the persistent form of this template.
     *
     * @return the persistent form of this template
     */
    public abstract Persistable toPersistent();

    /**
     * Returns the key of this template, encoded from its persistent form
     * and cached once computed, unless caching is disabled.
     *
     * @return the key of this template
     */
    public String getKey() {
        String ret = name;

        if(disableCaching || name == null) {
            try {
                ret = PersistenceManager.getInstance().encode(toPersistent());
            }
            catch (StoreException ex) {
                throw new IllegalArgumentException(ex.toString());
            }
            if (!disableCaching) {
                name = ret;
            }
        }
        return ret;
    }
}
