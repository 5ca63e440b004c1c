/*
 * Builds a fresh record or index store implementation on every call, passing the store id through
 * unchanged.
 */
package cat.dcs.sis.store;

public class DefaultStoreFactory extends StoreFactory{
    
    public RecordStore createRecordStore(int storeId) {
        return new RecordStoreImpl(storeId);
    }
    
    public IndexStore createIndexStore(int storeId) {
        return new IndexStoreImpl(storeId);
    }
}
