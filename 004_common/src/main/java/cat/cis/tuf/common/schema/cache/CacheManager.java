/*
 * Gives the whole program one shared EntryCache, created when the class loads.
 */
package cat.cis.tuf.common.schema.cache;

/**
 * Holds the cache of directory entries.
 */
public class CacheManager {
	private static CacheManager instance = new CacheManager();

	private EntryCache cache = new EntryCache();

	public static CacheManager getInstance() {
		return instance;
	}

	public EntryCache getCache() {
		return cache;
	}
}
