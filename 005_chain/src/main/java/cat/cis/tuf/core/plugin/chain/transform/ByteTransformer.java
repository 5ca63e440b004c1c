/*
 * Converts a byte array according to a name, as Transformer does.
 */
package cat.cis.tuf.core.plugin.chain.transform;

public interface ByteTransformer {

    byte[] transform(byte[] bytes, String name);
}
