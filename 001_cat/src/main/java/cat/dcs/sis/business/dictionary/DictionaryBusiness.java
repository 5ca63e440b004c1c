/*
 * Turns records from a located RecordSource into dictionary rows and value lists. Each public
 * method gets a new source through lookupService, queries it with the instance's serviceId and
 * converts the reply. findByType keeps one value per record, and findEntry keeps the first
 * record's code and name. search sends records through buildEntries, which folds consecutive
 * same-named records into Rows, and then through mergeDefinitions, which aligns each Row's columns
 * with the caller's definitions. search also increments the static counter while Settings.active
 * is set, state that ItemBusiness reads and toggles.
 */
package cat.dcs.sis.business.dictionary;

import cat.dcs.sis.beans.dictionary.Column;
import cat.dcs.sis.beans.dictionary.Row;
import cat.dcs.sis.service.locator.ServiceLocator;
import cat.dcs.sis.lookup.ProviderFactory;
import cat.dcs.sis.lookup.RecordSource;
import cat.dcs.sis.utils.CollectionUtils;
import cat.dcs.sis.utils.ReferenceFormatter;
import cat.dcs.sis.utils.ReversibleListIterator;
import cat.dcs.sis.utils.Settings;
import cat.dcs.sis.wrapper.dictionary.EntryRecord;
import cat.dcs.sis.wrapper.dictionary.RowRecord;
import cat.dcs.sis.wrapper.value.ValueEntry;

import java.util.Iterator;
import java.util.Vector;

/**
 * Construye las entradas del diccionario con sus columnas
 * a partir de los registros del servicio.
 */
public class DictionaryBusiness {
    
	private int serviceId;
	/**
	 * Value given to placeholder columns in mergeDefinitions so that no column value is left
	 * empty.
	 */
	private static final String SEPARATOR = " ";

	/**
	 * Static, so it is shared by all instances, including the counter checks made through
	 * Settings.active.
	 */
	public static int counter;

	private static final String SERVICE_NAME = decode("");
	
	public DictionaryBusiness(int id) {
		serviceId = id;
	}

	/**
	 * Descifra un texto por XOR con una clave ciclica
	 */
	private static String decode(String value) {
		// Each character is XORed with a key chosen by its position modulo 5, so the key sequence
		// repeats every five characters, and applying the routine twice restores the input.
		char[] chars = value.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 64;
					break;
				case 1:
					key = 56;
					break;
				case 2:
					key = 32;
					break;
				case 3:
					key = 26;
					break;
				default:
					key = 8;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
	
	/**
	 * Does a locator lookup and creates a new RecordSource on every call, and any failure reaches
	 * the public caller as an Exception.
	 */
	private RecordSource lookupService() throws Exception {
        
        RecordSource ds = null;

        ProviderFactory factory = (ProviderFactory) ServiceLocator.lookup(SERVICE_NAME, serviceId);
        ds = factory.createRecordSource(serviceId);

        return ds;
	}
    
	
	public Iterator findByType(int type) throws Exception {
        return extractFirstColumn(lookupService().queryRecordsById(type, serviceId));
	}
    
	/**
	 * The columns iterator is used twice: first to shape the query, then as the definitions
	 * mergeDefinitions aligns rows to. mergeDefinitions resets it, so its position on entry does
	 * not matter.
	 */
	public Iterator search(String ons, ReversibleListIterator columns) throws Exception {
		Iterator result = buildEntries(lookupService().queryRecordsFrom(ons, columns, serviceId), columns).iterator();
        // Actualiza el estado global compartido
        if (Settings.active)
            counter++;
		return result;
	}
	
	/**
	 * Returns an empty Row rather than null when the source yields null or nothing; otherwise only
	 * the first record is read.
	 */
	public Row findEntry(String cid) throws Exception {
		Row row = new Row();
		
		Iterator iterator = lookupService().queryRecords(cid, serviceId);
        
		if (iterator == null) {
			return row;
		}
        
		if (!iterator.hasNext()) {
			return row;
		}
        
		EntryRecord entry = (EntryRecord)iterator.next();
		row.setCode(entry.getCode());

		row.setName(entry.getName());
		return row;
	}
    
    private Iterator extractFirstColumn(Iterator iterator) {
		Vector elements = new Vector();
		ReversibleListIterator it = new ReversibleListIterator(iterator);
		
		for (it.reset(); it.hasNext(); ){
			ValueEntry num = (ValueEntry) it.next();
			// Takes getValue(1) from every entry, giving one value per record.
			elements.add(num.getValue(1));
		}

		return elements.iterator();
    }
    
	/**
	 * Construye entradas con sus columnas a a partir de la respuesta del servicio
	 */
	private Vector buildEntries(Iterator response, ReversibleListIterator columns) throws Exception {
		Vector entries = new Vector();
        
		Vector records = CollectionUtils.toVector(response);
		
		try {
			int j=0, end = records.size();
			String name = (String)records.get(0);
            
			if (name != null && name.trim().length() != 0 && name.equalsIgnoreCase("")){
				entries.insertElementAt("", 0);
				return entries;
			} 
			
			if (name == null || name.trim().length() == 0){
				return entries;
			}
			
			if (!name.equalsIgnoreCase("")){
				return entries;
			}
			j = 1;//Se descarta el primer nodo
			
			// Consecutive records with the same name fold into one Row. With records A, A, B at
			// indices 1 to 3, the inner loop adds A's column, sees index 2 also named A, moves i
			// to 2 and adds its column, then stops at B. The outer i++ lands on 3, and B gets its
			// own Row.
			for(int i = j; i < end; i++) {
				Row row = new Row();
				Vector column_vector = new Vector();

				row.setName(ReferenceFormatter.formatCode(((EntryRecord)records.get(i)).getName(), true));
                
				row.setCode(((EntryRecord)records.get(i)).getCode());
				boolean next = true;
                
				while (next) {
					EntryRecord entryRecord = (EntryRecord)records.get(i);
					ReversibleListIterator wrapperColumns = entryRecord.getColumns();
					wrapperColumns.reset();
					// Only the first column of each record is taken, and the reset ensures it is
					// the first.
					RowRecord record = (RowRecord)wrapperColumns.next();
                    
                    Column column = new Column();
					column.setName(record.getName());

					column.setValue(record.getValue());
					column_vector.add(column);
					
					next = false;
					if (i + 1 < end) {
						EntryRecord nextRecord = (EntryRecord)records.get(i + 1);
						record = (RowRecord)nextRecord.getColumns().next();
						// Names are compared case-sensitively here, while mergeDefinitions matches
						// column names ignoring case.
						if (entryRecord.getName().equals(nextRecord.getName())) {
							next = true;
							i = i + 1;
						}
					}
				}

				row.setColumns(new ReversibleListIterator(column_vector));
				entries.add(row);
			}
			
			mergeDefinitions(entries, columns);

			// Inserted only after mergeDefinitions, which casts every element of entries to Row.
			entries.insertElementAt("", 0);
			return entries;
		}
		catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Rebuilds each Row's columns in definition order. A matching column, compared ignoring case,
	 * takes the definition's label and type; an unmatched definition gets a new SEPARATOR-valued
	 * column; a column with no definition is dropped. With definitions X and Y and row columns y
	 * and z, the row becomes a placeholder X, then y labelled from Y.
	 */
	private void mergeDefinitions(Vector entries, ReversibleListIterator columns) {
		columns.reset();

		for(int i=0; i < entries.size(); i++){
			Vector columns_incl = new Vector();
			
			Row row = (Row)entries.get(i);
			ReversibleListIterator cols = row.getColumns(); 
			String type = "";

			for (columns.reset(); columns.hasNext(); ){

				boolean exist = false;
				cols.reset();
				Column definition = (Column)columns.next();
				
				while (cols.hasNext()){
					Column column = (Column)cols.next();
					if (column.getName().equalsIgnoreCase(definition.getName())){
						column.setLabel(definition.getLabel());
						column.setType(definition.getType());
						columns_incl.add(column);
						exist = true;
						break;
					}
				}
				
				if (!exist){
					Column column = new Column();
					type = definition.getName();
					column.setName(type);
					column.setLabel(definition.getLabel());
					column.setValue(SEPARATOR);	// Nunca se deja un elemento vacio
					column.setType(definition.getType());
					columns_incl.add(column);
				}
				
				
			}
			row.setColumns(new ReversibleListIterator(columns_incl));
		   
		}
	}
}
