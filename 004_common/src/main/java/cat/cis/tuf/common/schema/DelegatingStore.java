package cat.cis.tuf.common.schema;

import cat.cis.tuf.common.persistence.Persistable;

import java.util.Vector;

/**
 * Singleton store that forwards every call to a delegate store,
 * which defaults to a shared LdapDataStore.
 */
public class DelegatingStore implements PersistenceStore {
    private static final DelegatingStore INSTANCE = new DelegatingStore();
    private PersistenceStore delegate;
    private static final PersistenceStore defaultStore = new LdapDataStore();

    private DelegatingStore() {
        this.delegate = null;
    }

    public static DelegatingStore getInstance() {
        return INSTANCE;
    }

    public Persistable fetch(ObjectId id) throws PersistenceException {
        return getDelegate().fetch(id);
    }

    /**
     *
     * @param id an ObjectId used to fetch a Record
     * @return  the Record
     * @throws PersistenceException
     */
    public Record fetchRecord(ObjectId id) throws PersistenceException{
        return (Record)fetch(id);
    }

    /**
     * Fetch a Record by specifying its name
     * @param name the name of the record,
     * @return the associated Record
     * @throws PersistenceException
     */
    public Record fetchByName(String name) throws PersistenceException {
        return (Record)fetch(ObjectId.parse(name));
    }

    public void store(Persistable p) throws PersistenceException {
        getDelegate().store(p);
    }

    public void update(Persistable p) throws PersistenceException {
        getDelegate().update(p);
    }

    public void remove(Persistable p) throws PersistenceException {
        getDelegate().remove(p);
    }

    public Vector query(FieldDescriptor f, String s, Template template) throws PersistenceException {
        return getDelegate().query(f, s, template);
    }

    protected PersistenceStore getDelegate() {
        PersistenceStore ret = delegate == null ? defaultStore : delegate;
        if(!Template.disableCaching) {
            if (delegate == null)
                delegate = defaultStore;
        }
        return ret;
    }

}
