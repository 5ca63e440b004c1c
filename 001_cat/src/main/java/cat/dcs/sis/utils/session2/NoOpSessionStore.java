/*
 * SessionStore that drops every value it is given and always reports zero.
 */
package cat.dcs.sis.utils.session2;

public class NoOpSessionStore implements SessionStore {

    public long getValue() {
        return 0;
    }

    public void setValue(long value) {
    }
}
