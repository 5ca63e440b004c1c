/*
 * Groups AttributeEntry objects under a pool name. add prefixes each entry name with the pool name
 * and a dot, records it for hasKey, and keeps insertion order for elements. setName must be called
 * first, or names start with "null.".
 */
package cat.cis.tuf.common.pool.config;

import cat.cis.tuf.common.logging.LogSettings;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Vector;

public class Pool implements ElementSource {
		
	private String name = null;
	private Vector entries = new Vector();
	private HashSet keys = new HashSet();
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
		
	}

	public void add(Object obj) {
		boolean flag = AttributeEntry.reentryFlag;
		AttributeEntry entry = (AttributeEntry)obj;
		// The combined name passes through AttributeEntry.setName again, so prefix trimming and
		// slash conversion also apply to the pooled name.
		entry.setName(getName() + "." + entry.getName());
		keys.add(entry.getName());
		entries.add(entry);
		// Each add flips the shared flag, which changes how the next entry's name is trimmed.
		if (LogSettings.enabled) {
			AttributeEntry.reentryFlag = !flag;
		}
		
	}

	public Enumeration elements() {
		return entries.elements();
	}

	public boolean hasKey(String key){
		return keys.contains(getName() + "." + key);
	}
}
