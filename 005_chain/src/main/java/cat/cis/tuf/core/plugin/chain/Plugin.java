/*
 * Each plugin is initialised, then asked per name for a Transform; returning null declines.
 */
package cat.cis.tuf.core.plugin.chain;

public interface Plugin {
    void init();

    Transform createPlugin(String className);
}
