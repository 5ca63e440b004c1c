/*
 * Gives PropertiesLoader XML files written into a temporary folder and checks the properties it
 * returns. write() saves text into a new file there and returns the path the loader's constructor
 * takes.
 */
package cat.dcs.sis.utils.xml;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PropertiesLoaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String write(String name, String text) throws Exception {
        File file = folder.newFile(name);
        FileWriter writer = new FileWriter(file);
        writer.write(text);
        writer.close();
        return file.getPath();
    }

    @Test
    public void loaderParsesAValidFileAndStopsAtTheHiddenElementNames() throws Exception {
        String path = write("props.xml", "<?xml version=\"1.0\"?>\n"
                + "<!DOCTYPE props [<!ELEMENT props (entry*)><!ELEMENT entry EMPTY>"
                + "<!ATTLIST entry key CDATA #REQUIRED value CDATA #REQUIRED>]>\n"
                + "<props><entry key=\"a\" value=\"1\"/></props>\n");
        // the element and attribute names the loader looks for are hidden (empty): no entry is taken
        assertTrue(new PropertiesLoader(path).getProperties().isEmpty());
    }

    /**
     * The timeout fails the test if loading either file takes longer than five seconds.
     */
    @Test(timeout = 5000)
    public void invalidOrMissingFilesGiveNoProperties() throws Exception {
        // The file has no DOCTYPE, so there is no grammar to validate against, and no properties
        // are expected.
        String path = write("nogrammar.xml", "<props><entry key=\"a\" value=\"1\"/></props>");
        assertTrue(new PropertiesLoader(path).getProperties().isEmpty());
        // A path to a file that does not exist, given with a null second argument, is expected to
        // give empty properties rather than an exception.
        assertTrue(new PropertiesLoader(new File(folder.getRoot(), "none.xml").getPath(), null).getProperties().isEmpty());
    }
}
