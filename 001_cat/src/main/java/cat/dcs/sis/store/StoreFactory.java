/*
 * Abstract factory whose subclasses supply the record and index stores for a numeric store id.
 */
package cat.dcs.sis.store;

public abstract class StoreFactory {
    public static int instances;

    
    public abstract RecordStore createRecordStore(int storeId);
    
    public abstract IndexStore createIndexStore(int storeId);
}
