package cat.dcs.sis.business.dictionary;

import cat.dcs.sis.beans.dictionary.Group;
import cat.dcs.sis.beans.dictionary.Node;
import cat.dcs.sis.beans.dictionary.ResultBean;
import cat.dcs.sis.service.locator.ServiceLocator;
import cat.dcs.sis.lookup.FilterSource;
import cat.dcs.sis.lookup.ProviderFactory;
import cat.dcs.sis.utils.ReferenceFormatter;
import cat.dcs.sis.wrapper.dictionary.FilterRecord;
import cat.dcs.sis.wrapper.dictionary.IndexRecord;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * Obtiene el indice de busqueda para el diccionario e informacion de filtros
 */
public class IndexBusiness {
    
	private int serviceId;
    private static String[] serviceNames = new String[]{decode(""), decode("")};
	private String keyword = null;
	private String category = null;
	
	public IndexBusiness(String keyword, String category, int serviceId) {
		this.keyword = keyword;
		this.category = category;
		this.serviceId = serviceId;
	}
	
	public IndexBusiness(int id) {
		this.serviceId = id;
	}

	/**
	 * Descifra un texto por XOR con una clave ciclica
	 */
	private static String decode(String value) {
		char[] chars = value.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 97;
					break;
				case 1:
					key = 93;
					break;
				case 2:
					key = 48;
					break;
				case 3:
					key = 95;
					break;
				default:
					key = 26;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
	
	
	/**
	 * Obtiene filtros por nombre
	 * @return iterator
	 */
	public Iterator search(boolean isExactMatch) throws Exception {		
		return toCategoryBeans(lookupService().queryFiltersByName(keyword, category, isExactMatch, serviceId));
	}
	
	/*** 
	 * Obtiene [vector entries, Hashtables entryX] para obtener el indice
	 * con el listado de entradas y filtros, para realizar filtrados
	 * @return iterator que contiene [Vector, Hashtable]
	 */
	public Iterator listEntries(boolean isExactMatch, String ons) throws Exception {
		return toGroupsAndIndex(lookupService().queryFilters(isExactMatch, ons, serviceId));
	}
	
	/*** 
	 * Obtiene filtros por campo
	 * @param isExactMatch, filtros por coincidencia exacta o no
	 * @param ons, ontology
	 * @param fieldName, field to filter
	 * @return iterator de filtros
	 */
	public Iterator searchByField(boolean isExactMatch, String ons, String fieldName) throws Exception {
		return toCategoryBeans(lookupService().queryFiltersByPair(isExactMatch, ReferenceFormatter.formatCode(ons, false), fieldName, serviceId));
	}
	
	/*** 
	 * Obtiene filtros por campo y nombre de filtro
	 * @param isExactMatch, filtros por coincidencia exacta o no
	 * @param ons, ontology
	 * @param fieldName, field to filter
	 * @param filterName, filter name
	 * @return iterator de filtros
	 */
	public Iterator searchByFields(boolean isExactMatch, String ons, String fieldName, String filterName) throws Exception {
		return toCategoryBeans(lookupService().queryFiltersByTriple(isExactMatch, ReferenceFormatter.formatCode(ons, false), fieldName, filterName, serviceId));
	}
	
	private FilterSource lookupService() throws Exception {
        FilterSource fs = null;

        ProviderFactory factory = (ProviderFactory) ServiceLocator.lookup(serviceNames[1], serviceId);
        fs = factory.createFilterSource(serviceId);

		return fs;
	}

	
	/**
	 * Indexa las definiciones del diccionario por individualidad en Hash
	 */
	private Hashtable indexByWord(Vector entries) throws Exception{
        
		Hashtable index = new Hashtable();
		
		if(entries == null || entries.isEmpty())
			return index;
		
		int end = entries.size();
		Vector words = new Vector();

		for(int i=0; i < end; i++){
			//Ficha
			IndexRecord indexRecord = (IndexRecord)entries.get(i);
			String keyword = indexRecord.getKey();
			Node e = toEntryBean(indexRecord);
            
			if (!index.containsKey(keyword)){
				index.put(keyword, e);
				words.add(keyword);
			}
		}
		
		index.put(serviceNames[0], words);//Vector de palabras

		return index;
	}
    

    private Vector groupByInitial(Vector entries) throws Exception {
        
        
        Vector groups = new Vector();
        
        if(entries == null || entries.isEmpty())
        return groups;
        
        int end = entries.size();
        Hashtable index = new Hashtable();
        Vector words = new Vector();
        
        String value = "";
        String keyword = null;
        Node e = null;
        
        for(int i=0; i < end; i++){
            IndexRecord indexRecord = (IndexRecord)entries.get(i);
            String initial = indexRecord.getName().substring(0,1);
            
            if (value != null && value.length() != 0 && !value.equalsIgnoreCase(initial)){
                Group g = buildGroup(value, words, index);
                groups.add(g);
                
                index = new Hashtable();
                words = new Vector();
            }
            
            value = initial; 
            keyword = indexRecord.getKey();
            e = toEntryBean(indexRecord);
            
            if (!index.containsKey(keyword)){
                index.put(keyword, e);
                words.add(keyword);
            }
        }
        
        if (value != null && value.length() != 0){
            Group g = buildGroup(value, words, index);
            groups.add(g);
        }
        
        return groups;
    }
	
    /**
     * Construye grupo a partir de: name, lista de palabras, hashtable de cada palabra
     */
    private Group buildGroup(String name, Vector words, Hashtable index) {
        Group g = new Group();
        g.setName(name);
        g.setWords(words);
        g.setIndex(index);
        g.setDescription("");
        return g;
    }
	private Node toEntryBean(IndexRecord indexRecord) {
        Node e = new Node();
        e.setKey(indexRecord.getKey());
        e.setName(indexRecord.getName());
        e.setDefinition(indexRecord.getDefinition());
        e.setReference(indexRecord.getReference());
        e.setPosition(indexRecord.getPosition());
        e.setNote("");
        return e;
    }
	
    private Iterator toCategoryBeans(Iterator records) throws Exception {
		Vector beans = new Vector();
		
		if (records == null)
			return beans.iterator();
		
		while (records.hasNext()) {
			FilterRecord filterRecord = (FilterRecord)records.next();

			ResultBean resultBean = new ResultBean();
			resultBean.setName(filterRecord.getName());
			resultBean.setValue(filterRecord.getValue());

			beans.addElement(resultBean);
		}
		
		return beans.iterator();
	}
	
	private Iterator toGroupsAndIndex(Iterator itr) throws Exception {
		Vector resultVector = new Vector();
		
		Vector groups = null;
		Vector entries = null;
		Hashtable index = null;
		
		if(itr != null && itr.hasNext()) {
			groups = (Vector)itr.next();
			entries = (Vector)itr.next();
		}
		
		// Agrupa por inicial
		if (groups != null && !groups.isEmpty())
			groups = groupByInitial(groups);

		if (entries != null && !entries.isEmpty())
			index = indexByWord(entries);
		
		resultVector.addElement(groups);
		resultVector.addElement(index);
		

		return resultVector.iterator();
	}
}
