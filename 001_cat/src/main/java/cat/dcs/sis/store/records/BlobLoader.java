package cat.dcs.sis.store.records;

import cat.dcs.sis.utils.ResourceData;

/**>
 * Declares the method to load a blob.
 */
public interface BlobLoader {
	
	/**>
	 * Loads a blob in a resource data object.
	 */ 
	public ResourceData loadBlob(String requestId) throws Exception;
}
