package cat.cis.tuf.common.environment;

import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * The application's environment: its resource bundles and the locale it runs in.
 * The five locales are the ones the configuration suffixes stand for, in order.
 */
public class AppContext {

	private static final Locale[] LOCALES = { Locale.ENGLISH, Locale.FRENCH, Locale.GERMAN, new Locale("es"), new Locale("pt") };

	private static AppContext instance = new AppContext();

	public static AppContext getInstance() {
		return instance;
	}

	/**
	 * The resource bundle of that name on the class path as properties.
	 * @throws MissingResourceException if there is none.
	 */
	public Properties getBundle(String name) {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null) {
			loader = AppContext.class.getClassLoader();
		}
		ResourceBundle bundle = ResourceBundle.getBundle(name, Locale.getDefault(), loader);
		Properties result = new Properties();
		for (Enumeration e = bundle.getKeys(); e.hasMoreElements();) {
			String key = (String) e.nextElement();
			result.put(key, bundle.getObject(key));
		}
		return result;
	}

	private boolean isLocale(int index) {
		return Locale.getDefault().getLanguage().equals(LOCALES[index].getLanguage());
	}

	public boolean isFirstLocale() {
		return isLocale(0);
	}

	public boolean isSecondLocale() {
		return isLocale(1);
	}

	public boolean isThirdLocale() {
		return isLocale(2);
	}

	public boolean isFourthLocale() {
		return isLocale(3);
	}

	public boolean isFifthLocale() {
		return isLocale(4);
	}
}
