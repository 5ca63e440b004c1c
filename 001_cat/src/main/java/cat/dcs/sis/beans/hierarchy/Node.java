/*
 * Links a node to its family and parent by key strings and to its children by a Vector of keys, so
 * the tree is held as keys rather than object references.
 */
package cat.dcs.sis.beans.hierarchy;

import java.util.Vector;

/**
 * A node of a hierarchy: its key, family, parent key and child keys.
 */
public class Node {

	private String key;
	private String family;
	private String parentKey;
	private Vector childKeys;

	public String getKey() {
		return key;
	}

	public void setKey( String key ) {
		this.key = key;
	}

	public String getFamily() {
		return family;
	}

	public void setFamily( String family ) {
		this.family = family;
	}

	public String getParentKey() {
		return parentKey;
	}

	public void setParentKey( String parentKey ) {
		this.parentKey = parentKey;
	}

	public Vector getChildKeys() {
		return childKeys;
	}

	public void setChildKeys( Vector childKeys ) {
		this.childKeys = childKeys;
	}
}
