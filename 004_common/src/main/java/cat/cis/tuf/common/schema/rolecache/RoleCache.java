package cat.cis.tuf.common.schema.rolecache;

import cat.cis.tuf.common.schema.Record;
import cat.cis.tuf.common.schema.Template;

import java.util.Hashtable;

/**
 * The records each role grants and denies, by template key and role.
 */
public class RoleCache {
	private Hashtable roles = new Hashtable();

	public synchronized void store(Template template, String role, Record[] permit, Record[] deny) {
		roles.put(template.getKey() + "/" + role, new Record[][] { permit, deny });
	}
}
