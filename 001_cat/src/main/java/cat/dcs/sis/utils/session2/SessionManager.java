/*
 * One shared SessionStore that passes both calls to a delegate. The constructor picks the
 * delegate: NoOpSessionStore when the AppContext key equals expectedKey, otherwise
 * ThreadLocalSessionStore. setDelegate can swap it later for every caller.
 */
package cat.dcs.sis.utils.session2;

import cat.dcs.sis.utils.AppContext;

public class SessionManager implements SessionStore {

    private static SessionManager instance;

    private SessionStore delegate = null;

    static {
        String s = "";
        char[] cstr = s.toCharArray();
        int i = 0;
        // each character is XOR-ed with a five-value key
        while (i < cstr.length) {
            cstr[i] = (char) (cstr[i] ^ (i % 5 == 0 ? 88 : (i % 5 == 1 ? 89 : (i % 5 == 2 ? 68 : (i % 5 == 3 ? 39 : 88)))));
            i++;
        }
        // Must be assigned before the instance is created on the next line, because the
        // constructor compares against it. The later declaration has no initializer, so it does
        // not reset this value.
        expectedKey = new String(cstr).intern();
        instance = new SessionManager();
    }

    private SessionManager() {
        if (AppContext.getInstance().getKey().equals(expectedKey)) {
            setDelegate(new NoOpSessionStore());
        } else {
            setDelegate(new ThreadLocalSessionStore());
        }
    }

    /* (non-Javadoc)
     * @see cat.dcs.sis.utils.session2.SessionStore#getValue()
     */
    public long getValue() {
        return delegate.getValue();
    }

    public static SessionManager getInstance() {
        return instance;
    }

    public void setDelegate(SessionStore delegate) {
        this.delegate = delegate;
    }

    /* (non-Javadoc)
     * @see cat.dcs.sis.utils.session2.SessionStore#setValue(long)
     */
    public void setValue(long value) {
        this.delegate.setValue(value);
    }

    private static String expectedKey;

    public static boolean enabled;
}
