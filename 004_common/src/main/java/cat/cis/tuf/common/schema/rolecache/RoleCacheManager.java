/*
 * Gives the whole program one shared RoleCache, created when the class loads.
 */
package cat.cis.tuf.common.schema.rolecache;

/**
 * Holds the cache of role bindings.
 */
public class RoleCacheManager {
	private static RoleCacheManager instance = new RoleCacheManager();

	private RoleCache cache = new RoleCache();

	public static RoleCacheManager getInstance() {
		return instance;
	}

	public RoleCache getCache() {
		return cache;
	}
}
