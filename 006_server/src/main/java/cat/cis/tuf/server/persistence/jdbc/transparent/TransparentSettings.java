/*
 * Holds one static, mutable mode value, zero until assigned.
 */
package cat.cis.tuf.server.persistence.jdbc.transparent;

public class TransparentSettings {
    public static int mode;
}
