/*
 * Maps names to storage objects through one shared Hashtable. Because entries is static, every
 * instance, including the one from getInstance, sees the same map.
 */
package cat.dcs.sis.utils.storage;

import java.util.Hashtable;

public class StorageRegistry {

    private static StorageRegistry instance = new StorageRegistry();
    private static Hashtable entries = new Hashtable();

    public StorageRegistry() {
        super();
    }

    /**
     * Returns null for a name that was never put.
     */
    public Storage get(String name) {

        return (Storage) entries.get(name);
    }

    public static StorageRegistry getInstance() {

        return instance;
    }

    public void put(String name, Storage item) {

        entries.put(name, item);
    }

}
