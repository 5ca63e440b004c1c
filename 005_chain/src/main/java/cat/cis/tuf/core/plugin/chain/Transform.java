package cat.cis.tuf.core.plugin.chain;

/**
 * Some byte array transform.
 */
public interface Transform {

    public byte[] apply(byte[] bytes) throws ChainException;
}
