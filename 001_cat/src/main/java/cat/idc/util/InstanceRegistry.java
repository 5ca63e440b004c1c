package cat.idc.util;

import java.util.Hashtable;

/**
 * Keeps one instance per class name, made by the instantiator on first request.
 */
public class InstanceRegistry {

    private Instantiator instantiator;
    private Hashtable instances = new Hashtable();

    public InstanceRegistry(Instantiator instantiator) {
        this.instantiator = instantiator;
    }

    public synchronized Object get(String className) throws Exception {
        Object instance = instances.get(className);
        if (instance == null) {
            instance = instantiator.instantiate(className);
            instances.put(className, instance);
        }
        return instance;
    }
}
