/*
 * Writes files through FileStorage under a fresh temporary folder, reads them back, and clears
 * them with StorageClearTask. A nested relative path is expected to create its folders, and a
 * missing file reads as null. Writing onto an existing directory is expected to throw
 * FileNotFoundException itself, not wrapped in another exception.
 */
package cat.dcs.sis.utils.storage;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileStorageTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void storageWritesReadsAndClears() throws Exception {
        File base = folder.newFolder("store");
        FileStorage storage = new FileStorage(base);
        storage.write("abc" + File.separator + "def" + File.separator + "item.bin", "data".getBytes());
        storage.write("top.bin", "x".getBytes());
        assertTrue(storage.exists2("abc" + File.separator + "def" + File.separator + "item.bin"));
        assertEquals("data", new String(storage.read("abc" + File.separator + "def" + File.separator + "item.bin").getBytes()));
        assertNull(storage.read("missing.bin"));

        // Clearing is expected to remove the nested folders too, leaving the base folder empty.
        new StorageClearTask(storage).run();
        assertEquals(0, base.list().length);
    }

    @Test
    public void writeFailureIsReportedAsItself() throws Exception {
        File base = folder.newFolder("blocked");
        // The target name already exists as a directory, so the file cannot be opened for writing.
        new File(base, "dir").mkdirs();
        try {
            new FileStorage(base).write("dir", "x".getBytes());
            fail();
        } catch (java.io.FileNotFoundException e) {
        }
    }
}
