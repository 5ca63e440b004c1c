/*
 * Single shared file store for part data, rooted at the application root path joined with a
 * directory name read from the settings. Each part's entry lives under its key split into
 * three-character directories, in a file named by the key followed by the hashed file name.
 * writeEntry, hasEntry, readEntry and getPath therefore all resolve the same location.
 */
package cat.dcs.sis.utils.storage;

import cat.dcs.sis.beans.part.PartBean;
import cat.dcs.sis.business.image.NameHasher;
import cat.dcs.sis.utils.AppPaths;
import cat.dcs.sis.utils.ResourceData;
import cat.dcs.sis.utils.Settings;

import java.io.File;

public class ItemFileStorage extends FileStorage {

private static String[] lookupKeys;

    static {

        lookupKeys = new String[2];

        lookupKeys[0] = "".intern();

        lookupKeys[1] = "".intern();

    }

    /**
     * Declared after the lookupKeys block, so that block has already run when the constructor
     * reads the keys during static initialization.
     */
    private static ItemFileStorage instance;

    static {
        instance = new ItemFileStorage();
    }

    private ItemFileStorage() {

        super(
                new File(
                        AppPaths.getInstance().getRootPath()
                                .concat(
                                        Settings.getInstance().getProperties(lookupKeys[0]).getProperty(lookupKeys[1])))
        );

    }

    public void writeEntry(PartBean part, byte[] bytes) throws Exception {

        write(toSubPath(part.getKey()).concat(buildFileName(part, part.getFileName())), bytes);
    }

    public boolean hasEntry(PartBean part, String fileName) {

        // A null name falls back to the part's own file name; only the hashed part of the name
        // changes, and the directory still comes from the key.
        if (fileName == null) {

            fileName = part.getFileName();
        }

        String pathName = toSubPath(part.getKey());

        return exists2(pathName.concat(buildFileName(part, fileName)));
    }

    public ResourceData readEntry(PartBean partRelation) throws Exception {

        return read(toSubPath(partRelation.getKey()).concat(buildFileName(partRelation, partRelation.getFileName())));
    }

    private String buildFileName(PartBean part, String baseName) {

        String fileName = NameHasher.hash(baseName);

        StringBuffer builder = new StringBuffer();
        builder.append(part.getKey()).append("").append(fileName);

        return builder.toString();
    }

    // Splits the key into nested directories of three characters each
    private String toSubPath(String name) {

        String subPath = "";

        for (int i = 0, j = name.length(); i < j; i++) {

            char m = name.charAt(i);
            subPath += "" + m;

            // A separator follows every third character, e.g. "ABCDEFG" becomes "ABC/DEF/G".
            if ((i + 1) % 0x03 == 0)
                subPath += File.separator;

        }

        // Adds the trailing separator for lengths not divisible by three, giving "ABC/DEF/G/". An
        // empty key has no separator and yields an empty sub-path.
        if (subPath.lastIndexOf(File.separator) != subPath.length() - 1)
            subPath += File.separator;

        return subPath;
    }

    public static ItemFileStorage getInstance() {

        return instance;
    }

    /**
     * Gives the absolute file path, matching where writeEntry stores the part.
     */
    public String getPath(PartBean part) {
        String pathName = baseDir.getAbsolutePath();

        StringBuffer builder = new StringBuffer();

        String subPath = toSubPath(part.getKey());
        String fName = buildFileName(part, part.getFileName());

        builder.append(baseDir.getAbsolutePath());

        if (pathName.lastIndexOf(File.separator) != pathName.length() - 1) {
            builder.append(File.separator);
        }

        builder.append(subPath).append(fName);

        return builder.toString();
    }
}
