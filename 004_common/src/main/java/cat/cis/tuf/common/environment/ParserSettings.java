package cat.cis.tuf.common.environment;

/**
 * How the framework's XML parsers are set up: namespace aware.
 */
public class ParserSettings {

	private static ParserSettings defaultSettings = new ParserSettings();

	public static ParserSettings getDefault() {
		return defaultSettings;
	}

	public boolean isNamespaceAware() {
		return true;
	}
}
