/*
 * Builds a URL string from a path, an overridable suffix and optional query parameters. Parameters
 * collect in a lazily created Hashtable, and build joins them as key=value pairs separated by "&",
 * without encoding and in the Hashtable's enumeration order, not insertion order.
 */
package cat.dcs.sis.utils.url;

import java.util.Enumeration;
import java.util.Hashtable;

public class UrlBuilder {
    private String path = "";
    private Hashtable params;

    public UrlBuilder() {
    }

    public UrlBuilder(String path) {
        this();
        setPath(path);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String p) {
        this.path = p;
    }

    public void addParam(String k, String v) {
        // The table is created even when the key is then rejected, so build still emits a bare
        // "?".
        if (params == null) {
            params = new Hashtable();
        }
        if (v == null) v = "";
        // Null or blank keys are dropped, and a repeated key overwrites the earlier value.
        if (k != null && !k.trim().equals("")) {
            params.put(k, v);
        }
    }

    /**
     * With path "a" and suffix ".do", build gives "a.do?k=v".
     */
    protected String getSuffix() {
        return "";
    }

    public String build() {
        StringBuffer result = new StringBuffer();
        result.append(getPath()).append(getSuffix());
        if (params != null) {
            result.append("?");
            boolean isFirst = true;
            for (Enumeration e = params.keys(); e.hasMoreElements();) {
                // Params x=1 and y=2 give "?x=1&y=2" or "?y=2&x=1".
                if (!isFirst) result.append("&");
                String k = (String)e.nextElement();
                result.append(k);
                result.append("=");
                String v = (String)params.get(k);
                if (v == null) v = "";
                result.append(v);
                isFirst = false;
            }
        }
        return result.toString();
    }
}
