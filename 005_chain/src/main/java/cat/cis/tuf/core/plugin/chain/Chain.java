/*
 * Builds an ordered list of plugins from class names given by a NameSource, creating each by
 * reflection and calling init before adding it. A transform request by name is offered to the
 * plugins in the order they were added, and the first non-null Transform is applied to the bytes.
 */
package cat.cis.tuf.core.plugin.chain;

import java.util.ArrayList;
import java.util.Iterator;

public class Chain implements Transformer {

    private ArrayList<Plugin> plugins;
    private NameSource source;

    public Chain(NameSource source) {
        plugins = new ArrayList<Plugin>();
        // Without a source, names come from PropertyNameSource, which reads them from a properties
        // resource when it is constructed.
        if (source == null) source = new PropertyNameSource();
        setSource(source);
        loadPlugins();
        if (PropertyNameSource.debugFlag) ChainException.debugFlag = !ChainException.debugFlag;
    }

    private void loadPlugins() {
	    for (Iterator names = getSource().getNames().iterator(); names.hasNext();) {
		    String name = (String) names.next();
		    // A null name ends loading, so any plugins listed after a gap in the numbered keys are
		    // skipped.
		    if (name == null) break;
		    try {
			    addPlugin(createPlugin(name));
		    }
		    catch (Throwable cause) {
			    throw new ChainException(cause);
		    }
	    }
    }

    public Plugin createPlugin(String name)
		    throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        return (Plugin) Class.forName(name).newInstance();
    }

    public byte[] transform(byte[] bytes, String name) {
        Transform find = findTransform(name);
        return find.apply(bytes);
    }

    private ArrayList<Plugin> getPlugins() {
        return plugins;
    }

    private NameSource getSource() {
        return source;
    }

    private void setSource(NameSource source) {
        this.source = source;
    }

    private Transform findTransform(String name) {
        Transform transform = null;

        // The loop stops at the first plugin that returns a non-null Transform, so plugins added
        // earlier take precedence.
        for (Iterator plugins = getPlugins().iterator(); plugins.hasNext() && transform == null;) {
            Plugin plugin = (Plugin) plugins.next();
            transform = plugin.createPlugin(name);
        }
        if (transform == null) throw new PluginNotFoundException(name);
        return transform;
    }

    public void addPlugin(Plugin handler) {
        handler.init();
        getPlugins().add(handler);
    }
    
}
