package cat.dcs.sis.tomcat.startup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * Catalina Bootstrap class for SIS project.
 *
 * @see org.apache.catalina.startup.Bootstrap
 */
public class SISCatalinaBootstrap {

    /**
     * The main runtime method.
     * Sets the default locale to en_US and delegates to the Catalina Bootstrap.
     */
    public static void main(String args[]) {

        try {

            Locale enUSLocale = new Locale("en", "US");
            Locale.setDefault(enUSLocale);

            // call Catalina Bootstrap
            Class catalinaBootstrap =
                    Class.forName("org.apache.catalina.startup.Bootstrap");
            // The JVM binary name for String[] lets getMethod find main(String[]).
            Class stringArray =
                    Class.forName("[Ljava.lang.String;");
            Class[] types = {stringArray};
            Method bootMethod = catalinaBootstrap.getMethod("main", types);
            if (bootMethod != null)
                bootMethod.invoke(null, new Object[]{(Object) args});

        } catch (java.lang.reflect.InvocationTargetException ite) {
            ite.printStackTrace();
            // This is the exception thrown inside Bootstrap.main; it is only printed, never
            // rethrown.
            Throwable e = ite.getTargetException();
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
