/*
 * Raised when no plugin yields a Transform; the message is the requested name.
 */
package cat.cis.tuf.core.plugin.chain;

public class PluginNotFoundException extends ChainException {

    public PluginNotFoundException() {}

    public PluginNotFoundException(String uri) {
        super(uri);
    }
}
