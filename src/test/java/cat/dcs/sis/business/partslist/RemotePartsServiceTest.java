package cat.dcs.sis.business.partslist;

import static org.junit.Assert.assertEquals;

import cat.dcs.sis.beans.parts.PartAttribute;
import cat.dcs.sis.service.locator.ServiceLocator;
import cat.dcs.sis.store.DefaultStoreFactory;
import cat.dcs.sis.testing.Database;
import cat.dcs.sis.utils.ReversibleListIterator;
import cat.dcs.sis.wrapper.result.ResultRecord;

import java.lang.reflect.Field;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

/**
 * The remote parts service indexes parts in the index store and looks them
 * up there; it finds the store factory by a hidden (empty) name, which the
 * test binds for its connection.
 */
public class RemotePartsServiceTest {

    static final int CONNECTION = 9601;

    static ResultRecord entry(int id, String name) {
        ResultRecord record = new ResultRecord();
        record.setId(new Integer(id));
        record.setName(name);
        return record;
    }

    @Test
    public void partsAreIndexedAndLookedUpInTheIndexStore() throws Exception {
        Field field = ServiceLocator.class.getDeclaredField("factories");
        field.setAccessible(true);
        ((Hashtable) field.get(null)).put("@" + CONNECTION, new DefaultStoreFactory());
        Database.run("", "DELETE FROM index_entries WHERE store_id = 9601");
        Vector entries = new Vector();
        entries.add(entry(1, "1R-0750"));
        entries.add(entry(2, "1R-0751"));
        entries.add(entry(3, ""));
        entries.add(entry(4, "8T-4121"));
        RemotePartsService service = new RemotePartsService(CONNECTION);

        service.delegateEnumeration(new Integer(42), entries.elements());
        ReversibleListIterator parts = service.lookupParts(42, "^1R-|^$");

        // the entry without a name is skipped
        assertEquals(2, parts.size());
        assertEquals(2, ((PartAttribute) parts.itemAt(1)).getId());
        assertEquals("1R-0751", ((PartAttribute) parts.itemAt(1)).getName());
        assertEquals(3, service.lookupCount("^1R-|^8T-", 42));
    }
}
