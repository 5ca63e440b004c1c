/*
 * Contract for keyed byte storage: check existence, read, write, and remove every entry at once.
 */
package cat.dcs.sis.utils.storage;

import cat.dcs.sis.utils.ResourceData;

public interface Storage {

    public boolean exists2(String key);

    public void clear();

    public ResourceData read(String key) throws Exception;

    public void write(String key, byte[] data) throws Exception;

}
