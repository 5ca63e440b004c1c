/*
 * Runs clear on the given storage, letting clearing be scheduled as a Runnable.
 */
package cat.dcs.sis.utils.storage;

public class StorageClearTask implements Runnable {

    private Storage storage;

    public StorageClearTask(Storage storage) {

        super();

        this.storage = storage;
    }

    public void run() {

        storage.clear();
    }

}
