/*
 * Persists Resources of one store id in store_resources and reads them back. Batch writes go
 * through BatchUpdate with a handler whose mapTo binds each Resource, and single statements go
 * through update. Every finder hands query a condition and its values; query prefixes the store id
 * and maps the rows back to Resources ordered by take id and key. Every statement binds the
 * constructor's storeId, and any failure becomes a StoreException holding only the cause's text.
 */
package cat.dcs.sis.store;

import cat.cis.tuf.server.persistence.jdbc.BatchUpdate;
import cat.cis.tuf.server.persistence.jdbc.QueryCommand;
import cat.cis.tuf.server.persistence.jdbc.QueryResult;
import cat.dcs.sis.common.exception.StoreException;
import cat.dcs.sis.jdbc.handlers.SqlHandler;
import cat.dcs.sis.wrapper.resource.Resource;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

/**
 * Records (Resources) of a store, kept by take id.
 */
public class RecordStoreImpl implements RecordStore {

    /**
     * Connection the store uses.
     */
    private static String queryName = "";

    /**
     * Shared by the INSERT, the MERGE and the SELECT, so the binding order in ResourceHandler and
     * save and the column indexes in query all follow it.
     */
    private static final String COLUMNS = "take_id, owner_id, resource_key, index_entry, resource_type, content";

    private int storeId;

    public RecordStoreImpl(int storeId) {
        this.storeId = storeId;
    }

    public void storeAll(final Enumeration allRecords, final String recordStoreName) throws StoreException {
        insert(null, allRecords, recordStoreName);
    }

    public void storeAllInto(final Resource resource, final Enumeration allRecords, final String recordStoreName) throws StoreException {
        // The resource's take id becomes the owner id of every inserted record, which is what
        // queryByOwner later searches on.
        insert(resource.getTakeId(), allRecords, recordStoreName);
    }

    public void deleteRange(Integer firstRecordId, Integer lastRecordId) throws StoreException {
        // BETWEEN is inclusive, so ids 3 and 5 delete takes 3, 4 and 5; a first id above the last
        // matches nothing.
        update("DELETE FROM store_resources WHERE store_id = ? AND take_id BETWEEN ? AND ?",
                new Object[] {new Integer(storeId), firstRecordId, lastRecordId});
    }

    public Iterator queryByKey(Integer searchTakeId, String key) throws StoreException {
        return query("take_id = ? AND resource_key = ?", new Object[] {searchTakeId, key});
    }

    public Iterator queryByIndex(Integer searchTakeId, String entry) throws StoreException {
        return query("take_id = ? AND index_entry = ?", new Object[] {searchTakeId, entry});
    }

    public Iterator queryByOwner(Integer ownerTakeId) throws StoreException {
        // The one finder not keyed by take id: it returns the records whose owner id is the given
        // take id, as written by storeAllInto.
        return query("owner_id = ?", new Object[] {ownerTakeId});
    }

    public Iterator queryRange(Integer searchTakeId, Integer maxRangeTakeId, String resourceType) throws StoreException {
        return query("take_id BETWEEN ? AND ? AND resource_type = ?", new Object[] {searchTakeId, maxRangeTakeId, resourceType});
    }

    /**
     * Stores the content of each version as the content of the resource's entry with the first key.
     */
    public void updateAll(final Resource targetResource, Enumeration allVersions, final String firstKey) throws StoreException {
        // Only the content and entry come from each version; the take id and key come from
        // targetResource and firstKey, so every update targets the same take and key. A version
        // whose entry has no matching row changes nothing.
        try {
            new BatchUpdate(queryName, new SqlHandler("UPDATE store_resources SET content = ?"
                    + " WHERE store_id = ? AND take_id = ? AND resource_key = ? AND index_entry = ?") {
                public void mapTo(PreparedStatement statement, Object version) throws SQLException {
                    Resource resource = (Resource) version;
                    bind(statement, new Object[] {resource.getContent(), new Integer(storeId), targetResource.getTakeId(), firstKey, resource.getEntry()});
                }
            }, allVersions).execute();
        } catch (Exception e) {
            throw new StoreException(e.toString());
        }
    }

    public void updateRange(Integer updateTakeId, Integer lastTakeId, String updateObject) throws StoreException {
        // The one content string is written to every record of this store in the inclusive take
        // range.
        update("UPDATE store_resources SET content = ? WHERE store_id = ? AND take_id BETWEEN ? AND ?",
                new Object[] {updateObject, new Integer(storeId), updateTakeId, lastTakeId});
    }

    public void save(Resource targetResource) throws StoreException {
        Vector records = new Vector();
        records.addElement(targetResource);
        try {
            // The single resource goes into a one-element Vector so that the batch API can be
            // reused. MERGE updates the row with the same store, take and key, or inserts it if
            // none exists.
            new BatchUpdate(queryName, new SqlHandler("MERGE INTO store_resources (store_id, " + COLUMNS + ")"
                    + " KEY (store_id, take_id, resource_key) VALUES (?, ?, ?, ?, ?, ?, ?)") {
                public void mapTo(PreparedStatement statement, Object value) throws SQLException {
                    Resource resource = (Resource) value;
                    bind(statement, new Object[] {new Integer(storeId), resource.getTakeId(), resource.getOwnerId(),
                            resource.getKey(), resource.getEntry(), resource.getType(), resource.getContent()});
                }
            }, records.elements()).execute();
        } catch (Exception e) {
            throw new StoreException(e.toString());
        }
    }

    private void insert(Integer ownerId, Enumeration records, String storeName) throws StoreException {
        try {
            new BatchUpdate(queryName, new ResourceHandler("INSERT INTO store_resources (store_id, store_name, " + COLUMNS + ")"
                    + " VALUES (?, ?, ?, ?, ?, ?, ?, ?)", ownerId, storeName), records).execute();
        } catch (Exception e) {
            throw new StoreException(e.toString());
        }
    }

    private void update(String sql, Object[] values) throws StoreException {
        // Unlike query, update does not add the store id; each caller puts it among its own
        // values, in the position its SQL expects.
        Vector parameters = new Vector();
        for (int i = 0; i < values.length; i++) {
            parameters.addElement(values[i]);
        }
        try {
            new QueryCommand(queryName, new SqlHandler(sql), parameters).execute();
        } catch (Exception e) {
            throw new StoreException(e.toString());
        }
    }

    private Iterator query(String condition, Object[] values) throws StoreException {
        Vector parameters = new Vector();
        // The store id is bound first because the SQL below starts its WHERE with store_id = ?,
        // before the caller's condition.
        parameters.addElement(new Integer(storeId));
        for (int i = 0; i < values.length; i++) {
            parameters.addElement(values[i]);
        }
        try {
            return ((QueryResult) new QueryCommand(queryName, new SqlHandler("SELECT " + COLUMNS
                    + " FROM store_resources WHERE store_id = ? AND " + condition + " ORDER BY take_id, resource_key") {
                public Object mapFrom(ResultSet row) throws SQLException {
                    Resource resource = new Resource();
                    // Reading with getObject keeps a NULL take or owner id as null instead of the
                    // 0 that getInt would give; the cast expects the driver to return Integer.
                    resource.setTakeId((Integer) row.getObject(1));
                    resource.setOwnerId((Integer) row.getObject(2));
                    resource.setKey(row.getString(3));
                    resource.setEntry(row.getString(4));
                    resource.setType(row.getString(5));
                    resource.setContent(row.getString(6));
                    return resource;
                }
            }, parameters).execute()).getRows().iterator();
        } catch (Exception e) {
            throw new StoreException(e.toString());
        }
    }

    /**
     * Writes a Resource: store id, store name, then its columns.
     */
    private class ResourceHandler extends SqlHandler {
        private Integer ownerId;
        private String storeName;

        ResourceHandler(String sql, Integer ownerId, String storeName) {
            super(sql);
            this.ownerId = ownerId;
            this.storeName = storeName;
        }

        public void mapTo(PreparedStatement statement, Object value) throws SQLException {
            Resource resource = (Resource) value;
            // Binds in INSERT order. A non-null ownerId, from storeAllInto, replaces each
            // resource's own owner id, while null, from storeAll, keeps it.
            bind(statement, new Object[] {new Integer(storeId), storeName, resource.getTakeId(),
                    ownerId != null ? ownerId : resource.getOwnerId(), resource.getKey(), resource.getEntry(),
                    resource.getType(), resource.getContent()});
        }
    }
}
