/*
 * File storage whose existsWithSuffix checks a key with a class-wide suffix appended, using the
 * same base-directory resolution.
 */
package cat.dcs.sis.utils.storage;

import java.io.File;

public class SuffixedFileStorage extends FileStorage {

public static final String suffix = "".intern();

    public SuffixedFileStorage(File file) {

        super(file);
    }

    public boolean existsWithSuffix(String key) {

        return super.exists2(key.concat(suffix));
    }

}
