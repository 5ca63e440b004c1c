package cat.cis.tuf.core.plugin.chain;

/**
 * Some byte array transformer.
 */
public interface Transformer {

    byte[] transform(byte[] bytes, String name);
}
