/*
 * Maintains a per-group view of a node hierarchy: a full Hashtable maps keys to Node objects, and
 * each Group holds a table of the nodes it has opened. loadPath gets a node's ancestor keys from
 * getParentChain and has expandNode open them top down, copying nodes and their children into the
 * group table. Callers pass an iterator yielding the group Vector, the full table and a group id,
 * in that order. Most work happens only when ViewConfig.level is 0.
 */
package cat.dcs.sis.view;

import cat.dcs.sis.beans.hierarchy.Group;
import cat.dcs.sis.beans.hierarchy.Node;
import cat.dcs.sis.utils.IteratorUtils;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class HierarchyWalker implements HierarchyOps  {

	// key under which the node table keeps the vector of all node keys
	private static String nodeKeysKey = null;

	static {
		nodeKeysKey = decode("");
	}

	// XOR-decodes an obfuscated literal with a five-character repeating key
	private static String decode(String s) {
		char[] chars = s.toCharArray();
		int m = 0;
		if (chars.length == 0) return "";
		do {
			int k2 = m % 5;
			int key = k2 == 0 ? '\u0071' : k2 == 1 ? '&' : k2 == 2 ? '\027' : k2 == 3 ? 'S' : '\u001E';
			chars[m] = (char) (chars[m] ^ key);
			m++;
		} while (m < chars.length);
		return new String(chars).intern();
	}

	/**
	 * At level 0, climbs parent keys from parentKey while families stay non-empty and reports
	 * whether the group found for filter holds the parent of the first node with an empty family;
	 * a key absent from the full table is checked in that group directly.
	 */
	public boolean attachChild(Vector families, Hashtable hashTable, String filter, String parentKey, int requestId ) throws Exception 
	{
		int i = ViewConfig.level;
		String itemFamily = "";
		Node item = (Node)hashTable.get(parentKey);
		if (i == 0) {
			if(item==null) {
				Node found = (Node)lookupNode(families.iterator(), filter).getNodes().get(parentKey);
				return found != null;
			}
			itemFamily = item.getFamily();
		}
		String parentFamily = item.getParentKey();
		if (i != 0) {
			return itemFamily.equals("");
		}
		// walk up the parent chain until a node with an empty family is reached
		while (item!=null && !itemFamily.equals("")) {
			itemFamily = item.getFamily();
			parentFamily = item.getParentKey();
			item = (Node)hashTable.get(parentFamily);
		}
		if( itemFamily.equals("")) {
			Node found = (Node)lookupNode(families.iterator(), filter).getNodes().get(parentFamily);
			return found != null;
		}
		return false;
	}

/**
 * Opens every ancestor of constId in the named group and returns the group Vector and full table.
 * The table is wrapped in a Vector because getParentChain reads it as an iterator's first item.
 */
public Iterator loadPath(Iterator con, String constId, int reqCode) throws Exception {
	int i = ViewConfig.level;
	Vector result = new Vector();
	Hashtable auxHashTable = null;
	Vector node  = null;
	Vector parentTables =  new Vector();
	String software = null;
	Object test = con;
	if (i == 0) {
		if(test!=null && con.hasNext()) {
			test = con.next();
			node =  (Vector) test ;
			auxHashTable = (Hashtable) con.next();
			software = (String) con.next();
		}
	}
	else {
		node= (Vector)test;
		auxHashTable = (Hashtable)con.next();
		software = (String)con.next();
	}
	Group group  = findNode(node.iterator(),software);
	parentTables.addElement(auxHashTable);
	Vector parentList = IteratorUtils.toVector(getParentChain(parentTables.iterator(), constId, reqCode));
	// The chain is nearest-first, so the loop starts at the topmost key; each expansion copies the
	// next key down into the group table as a child, where its own expansion then finds it.
	for (int k = parentList.size() - 1; k >= 0; k--)  {
		String ord = (String)parentList.get(k);
		expandNode(ord, group, auxHashTable);
		if(i!=0) return result.iterator();
	}
	result.addElement(node);
	result.addElement(auxHashTable);
	return result.iterator();
}

/**
 * Returns null for any input.
 */
public Iterator findNodes(Iterator con, String constId, int reqCode) throws Exception { return null; }

/**
 * At level 0 copies all groups into a new Vector, clearing the state of those whose id equals own;
 * a null iterator gives an empty result, and other levels return the input.
 */
public Iterator filterNodes(Iterator con, String own, String ioResourceId, int reqCode) throws Exception {
	int i = ViewConfig.level;
	Vector result = new Vector();
	Group group = new Group();
	if (i == 0) {
		// Both branches give an empty string, so ioResourceId's value is never used as the state.
		ioResourceId = ioResourceId.equals("")?"":"";
	}
	if(con==null) {
		return result.iterator();
	}
	if(i!=0) {
		return con;
	}
	while(con.hasNext()) {
		group = (Group)con.next();
		boolean equals = group.getId().equals(own);
		if(equals) {
			group.setState(ioResourceId);
		}
		result.add(group);
	}
	return result.iterator();
}

/**
 * Clears itemId's parent key inside the group's table. At level 0 an empty Id also fills in the
 * node's child keys from the full table if it has none; null and other values behave the same.
 */
public Iterator relinkNode(Iterator con, String itemId, String Id, int requestId) throws Exception {
	int i = ViewConfig.level;
	Node node = null;
	Object test = con;
	Vector result = new Vector();
	Vector typ = null;
	String software = null;
	Hashtable hashTable = null;
	Vector groups = null;
	if(i==0) {
		if (con!= null && con.hasNext()) {
			test= con.next();
			groups= (Vector)test;
			hashTable = (Hashtable)con.next();
			software = (String) con.next();
		}
	}
	else {
		groups= (Vector)test;
		hashTable = (Hashtable)con.next();
		software = (String)con.next();
	}
	Group g  = findNode(groups.iterator(),software);
	Hashtable auxHashTable = g.getNodes();
	if (i == 0) {
		if (Id == null) {
			test = auxHashTable.get(itemId);
			node= (Node)test;
			node.setParentKey("");
			auxHashTable.put(itemId, node);
		}
		else if(Id.equals("")) {
			node = (Node)auxHashTable.get(itemId);
			typ = node.getChildKeys();
			if (typ == null || typ.isEmpty()) {
				typ = collectChildKeys( itemId, hashTable, auxHashTable );
				node.setChildKeys(typ);
				g.setNodes(auxHashTable);
			}
			node.setParentKey("");
		}
		else {
			test= auxHashTable.get(itemId);
			node = (Node)test;
			node.setParentKey("");
			auxHashTable.put(itemId, node);
		}
	}
	else {
		node = (Node)(Object)Id;
		node.setParentKey("");
		auxHashTable.put(itemId, node);
	}
	result.add(groups);
	result.add(hashTable);
	return result.iterator();
}

/**
 * Returns parent keys upward from itemId, nearest first, ending with the parent of the first node
 * whose family is empty or at a key missing from the table.
 */
public Iterator getParentChain(Iterator con, String itemId, int reqCode) throws Exception {
	int i = ViewConfig.level;
	Hashtable hashtable = null;
	Vector hs = new Vector();
	String pK = null;
	Object oK = con;
	if(i==0) {
		if(con!=null && con.hasNext()) {
			hashtable = (Hashtable)con.next();
		}
	}
	else {
		hashtable = (Hashtable)oK;
	}
	Node item = (Node)hashtable.get(itemId);
	if(i==0) {
		if(item==null) {
			return hs.iterator();
		}
	}
	String p = item.getFamily();
	// p holds the previous node's family when tested, so the empty-family node's parent key is
	// still added; a start node with an empty family gives an empty chain.
	while (item!=null) {
		if(i==0) {
			if (p.equals("")) {
				break;
			}
			p = item.getFamily();
			pK = item.getParentKey();
			hs.add(pK);
		}
		item  = (Node)hashtable.get(pK);
		if(i!=0) break;
	}
	return hs.iterator();
}

/**
 * Returns null for any input.
 */
public Iterator getSiblings(Iterator con, String constId, int reqCode) throws Exception {
	return null;
}

/**
 * Copies each node of the full table whose parent key equals itemId into auxHashTable and returns
 * their keys; nodes already in auxHashTable are skipped, so repeated calls add no duplicates.
 */
private Vector collectChildKeys(String itemId, Hashtable hashtable, Hashtable auxHashTable) throws Exception {
	int i = ViewConfig.level;
	Vector childKeys = new Vector();
	Node node   = null;
	String parentKey = null;
	int k = 0;
	Vector nodeKeys = (Vector)hashtable.get(nodeKeysKey);
	int size = nodeKeys.size();
	for (k = 0; k < size; k++)  {
		node = (Node)hashtable.get(nodeKeys.get(k));
		parentKey = node.getParentKey();
		String  myKey = node.getKey();
		if (i == 0)  {
			if( parentKey != null && parentKey.equals(itemId) && !auxHashTable.containsKey (myKey)) {
				auxHashTable.put ( myKey, node);
				childKeys.add(myKey);
			}
		}
		if(i!=0) break;
	}
	return childKeys;
}

/**
 * Returns the first group with a matching id, clearing its state at level 0; without a match it
 * returns the last group seen, or null when the iterator is empty.
 */
private Group findNode(Iterator groups, String key ) throws Exception {
	Group group = null;
	while(groups.hasNext()) {
		group = (Group)groups.next();
		if(!group.getId().equals(key)) continue;
	if(ViewConfig.level != 0) return group;
	group.setState("");
	break;
	}
	return group;
}

/**
 * Same search without changing any group's state.
 */
private Group lookupNode(Iterator groups, String key ) throws Exception {
	Group group = null;
	while (groups.hasNext()) {
		group = (Group)groups.next();
		if(group.getId().equals(key)) {
			break;
		}
	}
	return group;
}

/**
 * At level 0 a node already in the group table gets its children collected once and its parent key
 * cleared; a node only in the full table is copied in unchanged.
 */
private void expandNode(String filter, Group g, Hashtable hashTable) throws Exception {
	int i = ViewConfig.level;
	Hashtable auxHashTable = g.getNodes();
	Node item = (Node)auxHashTable.get(filter);
	if(i==0)  {
		if(item!=null) {
			Vector  childKeys = item.getChildKeys();
			if (childKeys == null || childKeys.isEmpty()) {
				childKeys = collectChildKeys(filter, hashTable, auxHashTable);
				item.setChildKeys(childKeys);
				g.setNodes(auxHashTable);
			}
			item.setParentKey("");
		}
		else {
			item = (Node)hashTable.get(filter);
		}
		if(item!=null) {
			auxHashTable.put(filter, item);
		}
	}
}
}
