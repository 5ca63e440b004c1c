/*
 * Holds the bytes of a resource, filled either by reading a stream to its end or by copying a
 * database Blob.
 */
package cat.dcs.sis.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.sql.Blob;

/**
 * The bytes of a stored resource.
 */
public class ResourceData {

    private byte[] bytes;

    public ResourceData() {
    }

    public ResourceData(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // Reads 4096-byte chunks until read returns -1; the stream is not closed here.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        bytes = out.toByteArray();
    }

    public void setBlob(Blob blob) throws Exception {
        // Blob positions start at 1, so this copies the whole blob.
        bytes = blob.getBytes(1, (int) blob.length());
    }

    public byte[] getBytes() {
        return bytes;
    }
}
