/*
 * Keeps the value per thread in one static InheritableThreadLocal, so child threads start with
 * their parent's value.
 */
package cat.dcs.sis.utils.session2;

public class ThreadLocalSessionStore implements SessionStore {

    private static InheritableThreadLocal threadValue = new InheritableThreadLocal();

    public long getValue() {
        // A value must first be set in this thread or an ancestor; otherwise get returns null,
        // which cannot be unboxed.
        return ((Long) threadValue.get()).longValue();
    }

    public void setValue(long value) {
        threadValue.set(new Long(value));
    }
}
