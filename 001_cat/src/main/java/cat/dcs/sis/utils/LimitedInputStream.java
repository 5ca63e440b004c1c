package cat.dcs.sis.utils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Permet de fer lectures parcials d'un InputStream
 */

public class LimitedInputStream extends BufferedInputStream {

    private int limit = 0;
    private boolean ended = false;

    public LimitedInputStream(InputStream is, int limit) {
        // Buffer capacity equals the limit.
        super(is, limit);
	this.limit = limit;
    }

    /**
     * A read quan volem llegirà com a màxim <code>limit</code> bytes i posarà el flag ended on convingui
     *
     * @see java.io.InputStream#read(byte[], int, int)
     */
    synchronized public int read(byte[] buf, int off, int len) throws IOException {
	int dif = count - pos;
	int toRead = len;
	// Once ended, every later call returns -1.
	if (ended) return -1;
	if (count == pos && count != 0) {
		ended = true;
		return -1;
	} else if (limit < len) {
		toRead = limit;
		ended = true;
	}
	// With fewer bytes buffered than requested, only those are returned and the stream ends.
	if (dif != 0 && dif < len) {
		toRead = dif;
		ended = true;
	}
	return super.read(buf,off,toRead);
    }
}
