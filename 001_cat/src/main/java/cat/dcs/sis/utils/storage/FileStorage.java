/*
 * Keeps byte entries as files under one base directory, where each key is a relative path appended
 * to that directory. Reads, writes and existence checks each rebuild the full path the same way,
 * adding a separator to the base path if it lacks one. Write also creates missing parent
 * directories. clear gathers entries below the base directory into a list and deletes them from
 * the list's end backwards.
 */
package cat.dcs.sis.utils.storage;

import cat.dcs.sis.utils.ResourceData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Vector;

public class FileStorage implements Storage {

    protected File baseDir;

    public FileStorage(File baseDir) {

        this.baseDir = baseDir;
    }

    private void addFiles(File[] files, Vector result) {
        if (result == null)
            result = new Vector();

        if (files == null)
            return;

        for (int i = 0, j = files.length; i < j; i++) {

            result.addElement(files[i]);
        }
    }

    private void deleteFiles(Vector list) {

        if (list == null)
            return;

        // Walks backwards so entries added after their parent directory are deleted before it,
        // since File.delete fails on a directory that still has contents.
        for (int i = list.size() - 1; i >= 0; i--) {

            File next = (File) list.elementAt(i);
            next.delete();
        }
    }

    @Override
    public boolean exists2(String key) {

        String base = baseDir.getAbsolutePath();

        // The separator is added only when the path doesn't already end with one, e.g.
        // "/data/cache" becomes "/data/cache/", so key "ab/c" resolves to "/data/cache/ab/c".
        if (base.lastIndexOf(File.separator) != base.length() - 1)
            base += File.separator;

        String filename = base.concat(key);

        File entry = new File(filename);

        return entry.exists();
    }

    public void clear() {

        Vector list = new Vector();

        File[] files = baseDir.listFiles();

        // A null listing, as for a missing base directory, gives zero iterations.
        for (int i = 0, j = files == null ? 0 : files.length; i < j; i++) {

            File next = files[i];

            list.addElement(next);

            if (next.isDirectory()) {

                collectFiles(new File[]{next}, list);

            }

            deleteFiles(list);
        }
    }

    public ResourceData read(String key) throws Exception {

        String base = baseDir.getAbsolutePath();

        if (base.lastIndexOf(File.separator) != base.length() - 1)
            base += File.separator;

        String filename = base.concat(key);

        FileInputStream fis = null;

        ResourceData result = null;

        try {

            // A missing key leaves result null, so callers get null rather than an exception.
            if (exists2(key)) {

                fis = new FileInputStream(filename);
                result = new ResourceData(fis);

            }

        } finally {

            // Closes the stream even when building the ResourceData throws.
            if (fis != null)
                fis.close();
        }

        return result;
    }

    private void collectFiles(File[] dirs, Vector data) {

        if (data == null)
            data = new Vector();

        if (dirs == null) return;

        for (int i = 0, j = dirs.length; i < j; i++) {

            File dir = dirs[i];

            if (dir.isDirectory()) {

                addFiles(dir.listFiles(), data);
                collectFiles(dir.listFiles(), data);

            } else {
                data.addElement(dir);
            }
        }
    }

    /**
     * Synchronized so concurrent writes on one instance don't interleave; an existing file at the
     * key is overwritten.
     */
    public synchronized void write(String key, byte[] data) throws Exception {

        String base = baseDir.getAbsolutePath();

        if (base.lastIndexOf(File.separator) != base.length() - 1)
            base += File.separator;

        // The parent directory is cut at the last separator, so key "a/b.bin" creates "<base>/a",
        // and a key without separators resolves to the base directory itself.
        String filename = base.concat(key);

        (new File(filename.substring(0, filename.lastIndexOf(File.separator)))).mkdirs();

        FileOutputStream fos = null;

        try {

            fos = new FileOutputStream(filename);
            fos.write(data);

        } finally {

            if (fos != null)
                fos.close();
        }

    }

}
