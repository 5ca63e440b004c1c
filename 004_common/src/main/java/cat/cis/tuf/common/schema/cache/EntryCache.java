/*
 * Caches keyed entries in two levels: an outer table keyed by template key, and inner tables keyed
 * by entry key, each created on first use.
 */
package cat.cis.tuf.common.schema.cache;

import cat.cis.tuf.common.schema.KeyedEntry;
import cat.cis.tuf.common.schema.Template;

import java.util.Hashtable;

/**
 * Directory entries by template key and entry key.
 */
public class EntryCache {
	private Hashtable templates = new Hashtable();

	/**
	 * Synchronized so that two threads cannot each create an inner table for the same template and
	 * lose the entries put into one of them.
	 */
	private synchronized Hashtable entries(Template template) {
		Hashtable entries = (Hashtable) templates.get(template.getKey());
		if (entries == null) {
			entries = new Hashtable();
			templates.put(template.getKey(), entries);
		}
		return entries;
	}

	public void bind(Template template, KeyedEntry entry) {
		// bind and modify both overwrite any entry with the same key.
		entries(template).put(entry.getKey(), entry);
	}

	public void modify(Template template, KeyedEntry entry) {
		entries(template).put(entry.getKey(), entry);
	}

	public void remove(Template template, KeyedEntry entry) {
		entries(template).remove(entry.getKey());
	}
}
