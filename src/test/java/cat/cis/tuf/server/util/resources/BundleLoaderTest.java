package cat.cis.tuf.server.util.resources;

import static org.junit.Assert.assertEquals;

import cat.dcs.sis.utils.MessageBundle;

import java.util.Locale;
import java.util.MissingResourceException;

import org.junit.Test;

public class BundleLoaderTest {

	static final String BUNDLE = "cat.cis.tuf.server.util.resources.i5labels";

	@Test
	public void aMessageIsReadFromTheBundleOfTheLanguage() {
		assertEquals("Pi\u00e8ces", new MessageBundle("fr_FR", BUNDLE).getMessage("title"));
	}

	@Test
	public void aLocaleWithoutItsOwnBundleGetsTheBaseBundle() {
		assertEquals("Parts", new BundleLoader(BUNDLE, Locale.ROOT).getBundle().getString("title"));
	}

	@Test(expected = MissingResourceException.class)
	public void aMissingBundleFailsTheLoader() {
		new BundleLoader("cat.cis.tuf.server.util.resources.none", Locale.FRENCH);
	}
}
