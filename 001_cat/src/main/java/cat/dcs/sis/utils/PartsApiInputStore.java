package cat.dcs.sis.utils;

import javax.servlet.http.HttpSession;

/**
 * Keeps the inputs given to the parts API in the session.
 */
public class PartsApiInputStore {

    private HttpSession session;

    public PartsApiInputStore(HttpSession session) {
        this.session = session;
    }

    public void put(String key, Object value) {
        session.setAttribute(key, value);
    }
}
