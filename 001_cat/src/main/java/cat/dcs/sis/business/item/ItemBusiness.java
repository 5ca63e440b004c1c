/*
 * Reads and stores ItemRecords keyed by the title given at construction, through a RecordService
 * located by pageId. listAll returns exactly one ItemBean: the first record found, or an empty
 * bean when there is none. It toggles the shared Settings.active flag when counter was nonzero on
 * entry. save stores the item with the title attached and increments counter while Settings.active
 * holds.
 */
package cat.dcs.sis.business.item;

import cat.dcs.sis.beans.item.ItemBean;
import cat.dcs.sis.service.locator.ServiceLocator;
import cat.dcs.sis.dao.record.RecordFactory;
import cat.dcs.sis.dao.record.RecordService;
import cat.dcs.sis.utils.Settings;
import cat.dcs.sis.wrapper.item.ItemRecord;

import java.util.Iterator;
import java.util.Vector;

/**
 * Gestiona a consulta e a gravação dos Items
 */
public class ItemBusiness {

    private int pageId;
    
	private String title;

	public static int counter;

	/**
	 * Locator name for lookupService, set once at class load by decode, which XORs each character
	 * with a key chosen by its position modulo 5.
	 */
	private static final String SERVICE_NAME = decode("");

	public ItemBusiness(int id, String title) {
		this.pageId = id;
        this.title = title;
	}

	/**
	 * Decifra um texto por XOR com uma chave cíclica
	 */
	private static String decode(String value) {
		char[] chars = value.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 27;
					break;
				case 1:
					key = 101;
					break;
				case 2:
					key = 2;
					break;
				case 3:
					key = 88;
					break;
				default:
					key = 126;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
    
	/**
	 * Looks up the factory and creates a new service on every call, passing pageId to both.
	 */
	private RecordService lookupService() throws Exception {
        
        RecordService service = null;

        RecordFactory factory = (RecordFactory) ServiceLocator.lookup(SERVICE_NAME, pageId);
		service = factory.createService(pageId);
		return service;
	}
	
	/**
	 * Lista o primeiro item encontrado para o título
	 */
	public Iterator listAll() throws Exception {
		//Busca item
		Iterator list = null;
        // Read before the query, so the toggle below depends on counter as it stood on entry.
        int state = counter;
		Vector items = new Vector();
		// Default result, so that a null or empty reply still gives the caller a single empty
		// ItemBean.
		ItemBean result = new ItemBean();
		
        list = lookupService().listByKey(title);
		if (list != null){     
			if (list.hasNext()){
				result = toBean((ItemRecord) list.next());
			}
			items.add(result);
		}
		else{
			items.add(result);
		}
		list = items.iterator();

        // Alterna o estado global partilhado
        if (state != 0)
            Settings.active = !Settings.active;
		return list;
	}
    
    private ItemBean toBean(ItemRecord record) {        
        ItemBean item = new ItemBean();
        item.setCode(record.getCode());
        item.setDescription(record.getDescription());
        return item;
    }
    
    private ItemRecord toRecord(ItemBean item) {
        ItemRecord record = new ItemRecord();
        record.setCode(item.getCode());
        record.setDescription(item.getDescription());
        // The title comes from this instance, not from the bean, so listAll on an instance with
        // the same title finds the record.
        record.setTitle(title);
        return record;
    }
    
    public void save(ItemBean item) throws Exception {
        lookupService().store(toRecord(item));
        // Atualiza o estado global partilhado
        if (Settings.active)
            counter++;
    }
}
