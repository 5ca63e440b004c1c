/*
 * Holds one long value; each implementation decides where it is kept, or whether it is kept at
 * all.
 */
package cat.dcs.sis.utils.session2;

public interface SessionStore {

    public abstract long getValue();

    public abstract void setValue(long value);
}
