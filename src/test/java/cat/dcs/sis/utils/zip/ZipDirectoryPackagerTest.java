/*
 * Runs ZipDirectoryPackager as a separate JVM through JavaProcess, with the temporary folder as
 * working directory, and checks its exit status and the entry names of the zip it writes. Status 0
 * means success and 1 failure. A second run onto an existing zip fails unless -o is given.
 */
package cat.dcs.sis.utils.zip;

import static org.junit.Assert.assertEquals;

import cat.dcs.sis.testing.JavaProcess;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.zip.ZipFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZipDirectoryPackagerTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void zipsAFolderAndRefusesAnExistingZipWithoutOverwrite() throws Exception {
    File dir = tmp.getRoot();
    new File(dir, "src/a").mkdirs();
    // The nested file gives the zip an entry two folders deep, expected as src/a/y.txt.
    Files.write(new File(dir, "src/a/y.txt").toPath(), Collections.nCopies(2000, "line"));
    Files.write(new File(dir, "src/z.txt").toPath(), "z".getBytes());

    assertEquals(0, zip(dir, "src", "out.zip"));
    // Entry names are collected into a TreeSet, so the comparison is sorted and does not depend on
    // the order inside the zip.
    assertEquals("[src/a/y.txt, src/z.txt]", entries(new File(dir, "out.zip")).toString());
    assertEquals(1, zip(dir, "src", "out.zip"));
    assertEquals(0, zip(dir, "-o", "src", "out.zip"));
    // a failure while zipping, here an output folder that is missing, gives status 1
    assertEquals(1, zip(dir, "src", "missing/out.zip"));
  }

  @Test
  public void keepsTheTopFolderOfADotSource() throws Exception {
    File src = tmp.newFolder("src");
    Files.write(new File(src, "z.txt").toPath(), "z".getBytes());
    // The source is "." run from inside src, with the zip written to the parent; the entry is
    // still expected to keep the src/ folder name.
    assertEquals(0, zip(src, ".", "../dot.zip"));
    assertEquals("[src/z.txt]", entries(new File(tmp.getRoot(), "dot.zip")).toString());
  }

  private static int zip(File dir, String... args) throws Exception {
    return JavaProcess.run(dir, ZipDirectoryPackager.class.getName(), args);
  }

  private static TreeSet<String> entries(File zip) throws Exception {
    TreeSet<String> names = new TreeSet<String>();
    ZipFile z = new ZipFile(zip);
    try {
      // Walks every entry of the zip and keeps only its name; the finally block closes the file
      // even if reading fails.
      for (java.util.Enumeration<? extends java.util.zip.ZipEntry> e = z.entries(); e.hasMoreElements();) {
        names.add(e.nextElement().getName());
      }
    } finally {
      z.close();
    }
    return names;
  }
}
