package cat.cis.tuf.common.environment;

/**
 * How the framework's XML parsers are set up.
 */
public class ParserSettings {

	private static ParserSettings defaultSettings = new ParserSettings(true);

	private boolean namespaceAware;

	public ParserSettings(boolean namespaceAware) {
		this.namespaceAware = namespaceAware;
	}

	public static ParserSettings getDefault() {
		return defaultSettings;
	}

	public boolean isNamespaceAware() {
		return namespaceAware;
	}
}
