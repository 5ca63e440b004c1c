package cat.dcs.sis.business.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletOutputStream;

import org.junit.Test;

/**
 * Stream transfer writes its value URL encoded to a servlet stream; reading
 * a stream stops at the hidden (empty) name of its character set.
 */
public class StreamTransferTest {

    @Test
    public void valueIsWrittenEncodedAndReadingStopsAtTheHiddenCharset() throws Exception {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ServletOutputStream out = new ServletOutputStream() {
            public void write(int b) {
                bytes.write(b);
            }
        };

        new StreamTransfer("a b&c=d").writeTo(out);
        assertEquals("a+b%26c%3Dd", bytes.toString("UTF-8"));

        StreamTransfer empty = new StreamTransfer();
        empty.writeTo(out);
        assertEquals(11, bytes.size());

        // a stream whose bytes arrive one at a time is still read to its end
        ByteArrayInputStream in = new ByteArrayInputStream("a+b".getBytes("UTF-8")) {
            public synchronized int available() {
                return Math.min(1, super.available());
            }
        };
        try {
            empty.readFrom(in);
            fail();
        } catch (UnsupportedEncodingException expected) {
        }
        assertEquals(-1, in.read());
    }
}
