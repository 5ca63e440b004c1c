/*
 * Checks whether a URL holds one of two markers before any '?' query start, then adds or removes a
 * context-path prefix. In both public entry points the first marker test takes priority, and null
 * comes back when neither marker qualifies. prependContextPath calls the apply methods with
 * prepend false, which leaves or strips the prefix. prependAlternateContextPath passes true, which
 * adds the prefix or leaves it. The prefix is contextPath without its last character. With a
 * context path of length 5, the first 4 characters are added or removed.
 */
package cat.dcs.sis.utils.http;

public class UrlQueryHelper {

    private final static char QUESTION_MARK = '?';

    private final static String alternateMarker;

    private final static String fallbackMarker;

    private final static String contextPath;

    private final static int contextPathLength;

    static {
        // The three constants are built in turn (context path, then the first marker, then the
        // fallback marker) with the same key; contextPathLength is taken only after contextPath
        // exists.
        String s = "";
        char[] cstr = s.toCharArray();
        int i = 0;
        // each character is XOR-ed with a five-value key
        while (i < cstr.length) {
            cstr[i] = (char) (cstr[i] ^ (i % 5 == 0 ? 102 : (i % 5 == 1 ? 125 : (i % 5 == 2 ? 23 : (i % 5 == 3 ? 115 : 55)))));
            i++;
        }
        contextPath = new String(cstr).intern();
        s = "";
        cstr = s.toCharArray();
        i = 0;
        while (i < cstr.length) {
            cstr[i] = (char) (cstr[i] ^ (i % 5 == 0 ? 102 : (i % 5 == 1 ? 125 : (i % 5 == 2 ? 23 : (i % 5 == 3 ? 115 : 55)))));
            i++;
        }
        alternateMarker = new String(cstr).intern();
        s = "";
        cstr = s.toCharArray();
        i = 0;
        while (i < cstr.length) {
            cstr[i] = (char) (cstr[i] ^ (i % 5 == 0 ? 102 : (i % 5 == 1 ? 125 : (i % 5 == 2 ? 23 : (i % 5 == 3 ? 115 : 55)))));
            i++;
        }
        fallbackMarker = new String(cstr).intern();
        contextPathLength = contextPath.length();
    }

    public String prependContextPath(String url) {
        if (hasQueryMarker(url)) {
            return applyContextPath(url, false);
        } else if (hasFallbackMarker(url)) {
            return applyAlternateContextPath(url, false);
        }
        return null;
    }

    public String prependAlternateContextPath(String url) {
        if (hasQueryMarker(url)) {
            return applyContextPath(url, true);
        } else if (hasFallbackMarker(url)) {
            return applyAlternateContextPath(url, true);
        }
        return null;
    }

    /**
     * True only if the marker occurs and its first occurrence comes before the first '?', or there
     * is no '?'. Null or empty input gives false.
     */
    public boolean hasQueryMarker(String url) {
        if (url == null || url.length() == 0) {
            return false;
        }
        final int questionMarkIndex = url.indexOf(QUESTION_MARK, 0);
        final int alternateMarkerIndex = url.indexOf(alternateMarker, 0);
        if (alternateMarkerIndex == -1) {
            return false;
        }
        if (questionMarkIndex != -1) {
            return alternateMarkerIndex < questionMarkIndex;
        }
        return true;
    }

    public boolean hasFallbackMarker(String url) {
        if (url == null || url.length() == 0) {
            return false;
        }
        final int questionMarkIndex = url.indexOf(QUESTION_MARK, 0);
        final int alternateMarkerIndex = url.indexOf(fallbackMarker, 0);
        if (alternateMarkerIndex == -1) {
            return false;
        }
        if (questionMarkIndex != -1) {
            return alternateMarkerIndex < questionMarkIndex;
        }
        return true;
    }

    /**
     * Needs the URL to start with contextPath, or it returns null. When a second contextPath
     * begins at contextPathLength-1, the URL already carries the prefix: true returns it as is and
     * false drops its first contextPathLength-1 characters. Otherwise true adds the prefix and
     * false returns the URL unchanged.
     */
    private String applyContextPath(String url, boolean prepend) {
        final int contextPathMarker = url.indexOf(contextPath, 0);
        if (contextPathMarker == 0) {
            final int alternateMarkerIndex = url.indexOf(contextPath, contextPathLength - 1);
            if (alternateMarkerIndex == (contextPathLength - 1)) {
                if (prepend) {
                    return url;
                }
                return url.substring((contextPathLength - 1));
            }
            if (prepend) {
                final String alternateContextPath = contextPath.substring(0, contextPathLength - 1);
                return new String(alternateContextPath).concat(url);
            }
            return url;
        }
        return null;
    }

    /**
     * A fallback marker at index 0 means no prefix yet: true adds it and false returns the URL.
     * Otherwise the URL must start with contextPath with the marker at contextPathLength-1. In
     * that case true keeps the URL and false strips the prefix; any other layout gives null.
     */
    private String applyAlternateContextPath(String url, boolean prepend) {
        final int contextPathMarkerIndex = url.indexOf(fallbackMarker, 0);
        if (contextPathMarkerIndex == 0) {
            if (prepend) {
                return new String(contextPath.substring(0, contextPathLength - 1)).concat(url);
            }
            return url;
        } else {
            String initialPart = url.substring(0, contextPathLength);
            if (contextPath.equals(initialPart)) {
                if (contextPathMarkerIndex == contextPath.length() - 1) {
                    if (prepend) {
                        return url;
                    }
                    return url.substring((contextPathLength - 1));
                }
                return null;
            }
        }
        return null;
    }
}
