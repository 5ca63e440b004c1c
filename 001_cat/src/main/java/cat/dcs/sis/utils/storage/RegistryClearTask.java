/*
 * Clears whichever storage was registered beforehand under a fixed registry key.
 */
package cat.dcs.sis.utils.storage;

public class RegistryClearTask implements Runnable {

private static String registryKey;

    static {registryKey = "".intern();}

    public void run() {

        StorageRegistry.getInstance().get(registryKey).clear();
    }
}
